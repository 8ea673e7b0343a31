/*
 * Adapts RemoteDataSource responses to the domain MainRepository. Each read fetches a response,
 * maps its result DTO to a domain model and copies its error unchanged into a new BaseEntity.
 * Write operations are forwarded to the data source, and activateCourse converts its request to a
 * DTO first.
 */
package ru.sydezo.app.core.data.repository

import ru.sydezo.app.core.data.mapper.course.toCourseDetail
import ru.sydezo.app.core.data.mapper.course.toCourseFreeze
import ru.sydezo.app.core.data.mapper.init.toMainMenu
import ru.sydezo.app.core.data.mapper.main.toMainCourse
import ru.sydezo.app.core.data.mapper.request.course.toCourseActivateRequestDto
import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.domain.entity.base.BaseNullEntity
import ru.sydezo.app.core.domain.repository.MainRepository
import ru.sydezo.app.core.model.init.MainMenu
import ru.sydezo.app.core.model.main.CourseDetail
import ru.sydezo.app.core.model.main.CourseFreeze
import ru.sydezo.app.core.model.main.MainCourse
import ru.sydezo.app.core.model.request.course.CourseActivateRequest
import ru.sydezo.app.core.network.RemoteDataSource

class MainRepositoryImpl(
    private val remoteDataSource: RemoteDataSource
) : MainRepository {

    /**
     * A null result stays null through the safe call, so callers must check both error and result
     * instead of expecting a value.
     */
    override suspend fun getMainCourses(): BaseEntity<MainCourse> {
        val result = remoteDataSource.getMainCourses()
        return BaseEntity(
            result = result.result?.toMainCourse(),
            error = result.error
        )
    }

    override suspend fun getCourseDetail(courseId: Long): BaseEntity<CourseDetail> {
        val result = remoteDataSource.getCourseDetail(courseId)
        return BaseEntity(
            result = result.result?.toCourseDetail(),
            error = result.error
        )
    }

    /**
     * Whatever the data source returns is discarded, so this call reports no error to its caller.
     */
    override suspend fun activateCourse(body: CourseActivateRequest) {
        remoteDataSource.activateCourse(body.toCourseActivateRequestDto())
    }

    override suspend fun getCourseFreezeInfo(userPackId: Long): BaseEntity<CourseFreeze> {
        val result = remoteDataSource.getCourseFreezeInfo(userPackId)
        return BaseEntity(
            result = result.result?.toCourseFreeze(),
            error = result.error
        )
    }

    /**
     * Both arguments are passed through unchecked, so any range rule for days is left to the data
     * source.
     */
    override suspend fun freezeCourse(userPackId: Long, days: Long) {
        remoteDataSource.freezeCourse(userPackId, days)
    }

    /**
     * Returned as-is without mapping, unlike the read methods.
     */
    override suspend fun unfreezeCourse(userPackId: Long): BaseNullEntity {
        return remoteDataSource.unfreezeCourse(userPackId)
    }

    /**
     * Follows the same wrapping as the other reads: the menu DTO is mapped with toMainMenu and the
     * error is copied unchanged.
     */
    override suspend fun updateMenu(): BaseEntity<MainMenu> {
        val result = remoteDataSource.updateMenu()
        return BaseEntity(
            result = result.result?.toMainMenu(),
            error = result.error
        )
    }
}
