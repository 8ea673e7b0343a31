/*
 * Layout kind of a drills block, either lap-based or general.
 */
package ru.sydezo.app.core.network.dto.response.training

enum class TrainingDrillsEnumDto {
    LAP,
    GENERAL,
}
