/*
 * Holds calories, a target text, and protein, fat and carbohydrate amounts with their percents;
 * every number defaults to zero.
 */
package ru.sydezo.app.presentationlayer.model.main

data class MainDietaModel(
        val calories: Long = 0,
        val target: String = "",
        val protein: Long = 0,
        val fat: Long = 0,
        val carbohydrate: Long = 0,
        val proteinPercent: Long = 0,
        val fatPercent: Long = 0,
        val carbohydratePercent: Long = 0
)
