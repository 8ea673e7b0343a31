/*
 * Holds a float report value, zero by default, with a filled flag.
 */
package ru.sydezo.app.presentationlayer.model.report

data class ReportUserValueModel(
    val value: Float = 0f,
    val isFilled: Boolean
)
