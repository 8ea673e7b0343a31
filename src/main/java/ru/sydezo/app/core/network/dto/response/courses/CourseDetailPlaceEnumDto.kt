/*
 * Place kinds; Gson maps JSON strings to these constants by name, and unknown strings become null.
 */
package ru.sydezo.app.core.network.dto.response.courses

enum class CourseDetailPlaceEnumDto {
    UNIVERSAL,
    HOME,
    GYM
}
