/*
 * Declares suspend calls for the main courses, the menu, one course's detail and course
 * activation. Freezing, unfreezing and reading freeze info are keyed by userPackId rather than
 * courseId. Freezing also takes a day count and returns nothing, while unfreezing returns only an
 * optional error.
 */
package ru.sydezo.app.core.domain.repository

import ru.sydezo.app.core.domain.entity.base.BaseEntity
import ru.sydezo.app.core.domain.entity.base.BaseNullEntity
import ru.sydezo.app.core.model.init.MainMenu
import ru.sydezo.app.core.model.main.CourseDetail
import ru.sydezo.app.core.model.main.CourseFreeze
import ru.sydezo.app.core.model.main.MainCourse
import ru.sydezo.app.core.model.request.course.CourseActivateRequest

interface MainRepository {
    suspend fun getCourseDetail(courseId: Long): BaseEntity<CourseDetail>

    suspend fun getMainCourses(): BaseEntity<MainCourse>

    suspend fun updateMenu(): BaseEntity<MainMenu>

    suspend fun activateCourse(body: CourseActivateRequest)

    suspend fun freezeCourse(
        userPackId: Long,
        days: Long
    )

    suspend fun unfreezeCourse(userPackId: Long): BaseNullEntity

    suspend fun getCourseFreezeInfo(userPackId: Long): BaseEntity<CourseFreeze>
}
