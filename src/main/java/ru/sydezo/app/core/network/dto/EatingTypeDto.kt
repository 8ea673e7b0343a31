/*
 * Meal-count options, each paired with an index that does not follow declaration order: the first
 * constant has index 1.
 */
package ru.sydezo.app.core.network.dto

enum class EatingTypeDto(val index: Int) {
    THREE_MEALS_DAY(1),
    FIVE_MEALS_DAY(0)
}
