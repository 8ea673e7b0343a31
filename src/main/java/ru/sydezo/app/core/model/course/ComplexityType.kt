/*
 * Two complexity kinds, each paired with a fixed integer index.
 */
package ru.sydezo.app.core.model.course

enum class ComplexityType(val index: Int) {
    COMPLEX_NUTRITION(0),
    LIGHT_NUTRITION(1)
}
