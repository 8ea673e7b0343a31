/*
 * Drill type values; Gson matches JSON strings to these constant names.
 */
package ru.sydezo.app.core.network.dto.response.training

enum class TrainingTypeDto {
    GENERAL,
    SUPERSET
}
