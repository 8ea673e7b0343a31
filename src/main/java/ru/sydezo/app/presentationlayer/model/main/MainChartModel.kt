/*
 * Holds total calories with protein, fats and carbo values, each defaulting to zero.
 */
package ru.sydezo.app.presentationlayer.model.main

data class MainChartModel(
        val totalCalories: Long = 0,
        val protein: Long = 0,
        val fats: Long = 0,
        val carbo: Long = 0
)
