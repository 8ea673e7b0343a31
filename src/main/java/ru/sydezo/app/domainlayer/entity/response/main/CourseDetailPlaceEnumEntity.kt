/*
 * Three place identifiers; Gson matches JSON strings against these constant names.
 */
package ru.sydezo.app.domainlayer.entity.response.main

enum class CourseDetailPlaceEnumEntity { UNIVERSAL, HOME, GYM }
