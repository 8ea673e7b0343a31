/*
 * Groups a list of MainBlockEntity items under one titled section.
 */
package ru.sydezo.app.domainlayer.entity.response.courses

import ru.sydezo.app.domainlayer.entity.response.main.MainBlockEntity

data class CourseBlockEntity(
    val title: String,
    val courses: List<MainBlockEntity>
)
