/*
 * Holds a titled section of courses, each in the main-screen block shape.
 */
package ru.sydezo.app.core.network.dto.response.courses

import ru.sydezo.app.core.network.dto.response.main.MainBlockDto

data class CourseBlockDto(
    val title: String,
    val courses: List<MainBlockDto>,
)
