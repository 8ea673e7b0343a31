/*
 * Holds one float value, defaulting to zero, and whether it is filled.
 */
package ru.sydezo.app.core.model.report

data class ReportUserValueModel(
    val value: Float = 0f,
    val isFilled: Boolean
)
