/*
 * Pairs a place identifier from the place enum with its title.
 */
package ru.sydezo.app.domainlayer.entity.response.main

data class CourseDetailPlaceEntity(
    val id: CourseDetailPlaceEnumEntity,
    val title: String,
)
