/*
 * Declares suspend calls to list courses, fetch one course's program, and move a program to a
 * place given as a string. Only the move returns BaseNullEntity, which carries just an optional
 * error.
 */
package ru.sydezo.app.core.domain.repository

import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.domain.entity.base.BaseNullEntity
import ru.sydezo.app.core.model.courses.CourseList
import ru.sydezo.app.core.model.courses.CourseProgram

interface CoursesRepository {
    suspend fun getCoursesList(): BaseEntity<List<CourseList>>

    suspend fun changeCourseProgramPlace(courseId: Long, place: String): BaseNullEntity

    suspend fun getCourseProgramDetail(courseId: Long): BaseEntity<CourseProgram>
}
