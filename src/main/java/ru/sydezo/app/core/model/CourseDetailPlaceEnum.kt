/*
 * Lists the places a course detail can target: universal, home or gym.
 */
package ru.sydezo.app.core.model

enum class CourseDetailPlaceEnum {
    UNIVERSAL, HOME, GYM
}
