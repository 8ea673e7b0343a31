/*
 * Kinds of drill block held in TrainingDrills.type; GENERAL is its default.
 */
package ru.sydezo.app.core.model.training

enum class TrainingDrillsEnum {
    LAP,
    GENERAL,
}
