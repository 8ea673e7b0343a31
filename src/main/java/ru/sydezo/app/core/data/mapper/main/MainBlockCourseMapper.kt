/*
 * Maps a main-block course response to its model from id and name.
 */
package ru.sydezo.app.core.data.mapper.main

import ru.sydezo.app.core.model.main.MainBlockCourse
import ru.sydezo.app.core.network.dto.response.main.MainBlockCourseDto

fun MainBlockCourseDto.toMainBlockCourse() = MainBlockCourse(
    id, name
)
