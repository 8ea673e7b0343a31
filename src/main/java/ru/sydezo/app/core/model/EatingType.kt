/*
 * Lists meal plans, each with its own index, which runs in the reverse of declaration order.
 */
package ru.sydezo.app.core.model

enum class EatingType(val index: Int) {
    THREE_MEALS_DAY(1),
    FIVE_MEALS_DAY(0),
}
