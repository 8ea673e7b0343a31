/*
 * Two drill layout kinds; TrainingDrillsEntity picks GENERAL unless told otherwise.
 */
package ru.sydezo.app.domainlayer.entity.response.training

enum class TrainingDrillsEnumEntity {
    LAP,
    GENERAL
}
