/*
 * Bridges RemoteDataSource to the domain CoursesRepository with no cached state. The list and
 * detail calls map DTO results into domain models inside a new BaseEntity and carry the error over
 * as is.
 */
package ru.sydezo.app.core.data.repository

import ru.sydezo.app.core.data.mapper.course.toCourseList
import ru.sydezo.app.core.data.mapper.course.toCourseProgram
import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.domain.entity.base.BaseNullEntity
import ru.sydezo.app.core.domain.repository.CoursesRepository
import ru.sydezo.app.core.model.courses.CourseList
import ru.sydezo.app.core.model.courses.CourseProgram
import ru.sydezo.app.core.network.RemoteDataSource

class CoursesRepositoryImpl(
    private val remoteDataSource: RemoteDataSource,
) : CoursesRepository {

    override suspend fun getCoursesList(): BaseEntity<List<CourseList>> {
        // Each DTO is mapped one by one, so order and count are kept. For example, three courses
        // give three CourseList items.
        val coursesList = remoteDataSource.getCoursesList()
        return BaseEntity(
            coursesList.result?.map { it.toCourseList() },
            coursesList.error,
        )
    }

    override suspend fun getCourseProgramDetail(courseId: Long): BaseEntity<CourseProgram> {
        val courseProgramDetail = remoteDataSource.getCourseProgramDetail(courseId)
        return BaseEntity(
            courseProgramDetail.result?.toCourseProgram(),
            courseProgramDetail.error,
        )
    }

    override suspend fun changeCourseProgramPlace(courseId: Long, place: String): BaseNullEntity {
        // The source's BaseNullEntity is returned unchanged, because there is no result here to
        // map.
        return remoteDataSource.changeCourseProgramPlace(courseId, place)
    }
}
