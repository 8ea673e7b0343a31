package ru.sydezo.app.presentationlayer.model.diffutil

import androidx.recyclerview.widget.DiffUtil

import ru.sydezo.app.presentationlayer.model.courses.CourseListModel
import ru.sydezo.app.presentationlayer.model.courses.CourseModel

/**
 * Compares rows that each hold a list of courses.
 */
class CoursesListDiffUtilCallback constructor(
	private val oldList: List<CourseListModel>,
	private val newList: List<CourseListModel>
) : DiffUtil.Callback() {

	override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
		val oldItem = oldList[oldItemPosition]
		val newItem = newList[newItemPosition]
		// Rows are matched by the size of their course lists only, so two rows with the same count
		// are paired.
		return oldItem.list.size == newItem.list.size
	}

	override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
		val oldItem = oldList[oldItemPosition]
		val newItem = newList[newItemPosition]
		// Compares the first course of the old row with the first course of the new row.
		val tmpNewList = ArrayList<CourseModel>().apply {
			addAll(oldItem.list)
			addAll(newItem.list)
		}
		// Only the first course of each list is compared
		oldItem.list.forEach { oldElement ->
			return areModelTheSame(oldElement, newItem.list[0])
		}
		// Reached only when the old row's list is empty; an empty new list with a non-empty old
		// one throws at list[0].
		return true
	}

	private fun areModelTheSame(oldElement: CourseModel, newElement: CourseModel): Boolean {
		return oldElement.userPackId == newElement.userPackId
				&& oldElement.state.name == newElement.state.name
				&& oldElement.frost.canFrost == newElement.frost.canFrost
				&& oldElement.leftButtonText == newElement.leftButtonText
				&& newElement.rightButtonTextSpannable == oldElement.rightButtonTextSpannable
				&& oldElement.preview == newElement.preview
				&& oldElement.previewTitle == newElement.previewTitle
				&& oldElement.courseId == newElement.courseId
	}

	override fun getOldListSize(): Int {
		return oldList.size
	}

	override fun getNewListSize(): Int {
		return newList.size
	}
}
