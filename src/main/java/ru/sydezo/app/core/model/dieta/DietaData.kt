/*
 * Plain pair of strings describing a diet's type and target.
 */
package ru.sydezo.app.core.model.dieta

data class DietaData(
    val type: String,
    val target: String
)
