/*
 * Compares two snapshots of grouped course lists for RecyclerView's DiffUtil, which reads both
 * sizes, pairs positions through areItemsTheSame and asks areContentsTheSame only for pairs it has
 * matched. A group is matched by the size of its inner course list alone. Its contents are then
 * checked course by course with areModelTheSame.
 */
package ru.sydezo.app.diffutil

import androidx.recyclerview.widget.DiffUtil
import ru.sydezo.app.core.model.courses.CourseListModel
import ru.sydezo.app.core.model.courses.CourseModel

class CoursesListDiffUtilCallback(
    private val oldList: List<CourseListModel>,
    private val newList: List<CourseListModel>
) : DiffUtil.Callback() {
    /**
     * Two groups count as the same item whenever their course lists have equal sizes, so an old
     * group of 3 courses matches any new group of 3, whatever courses they hold.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldCourseListModel = oldList[oldItemPosition]
        val newCourseListModel = newList[newItemPosition]
        return oldCourseListModel.list.size == newCourseListModel.list.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldCourseListModel = oldList[oldItemPosition]
        val newCourseListModel = newList[newItemPosition]
        val fullModels = ArrayList<CourseModel>().apply {
            addAll(oldCourseListModel.list)
            addAll(newCourseListModel.list)
        }
        // Each course of the old list is compared with the course at the same position in the new
        // list; areItemsTheSame has already matched their sizes.
        oldCourseListModel.list.forEachIndexed { index, oldCourse ->
            if (!areModelTheSame(oldCourse, newCourseListModel.list[index])) return false
        }
        // Reached when every course matches, or when the old course list is empty.
        return true
    }

    /**
     * Two courses match only when all eight listed fields are equal; state is compared by its name
     * and only canFrost is read from frost, so changes elsewhere in those objects go unseen.
     */
    @Suppress("ComplexCondition")
    private fun areModelTheSame(oldCourse: CourseModel, newCourse: CourseModel): Boolean {
        return oldCourse.userPackId == newCourse.userPackId &&
                oldCourse.state.name == newCourse.state.name &&
                oldCourse.frost.canFrost == newCourse.frost.canFrost &&
                oldCourse.leftButtonText == newCourse.leftButtonText &&
                newCourse.rightButtonTextSpannable == oldCourse.rightButtonTextSpannable &&
                oldCourse.preview == newCourse.preview &&
                oldCourse.previewTitle == newCourse.previewTitle &&
                oldCourse.courseId == newCourse.courseId
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }
}
