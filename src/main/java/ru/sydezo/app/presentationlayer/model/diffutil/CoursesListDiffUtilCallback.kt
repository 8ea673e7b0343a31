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
		// Compares each course of the old row with the course at the same position in the new row.
		val tmpNewList = ArrayList<CourseModel>().apply {
			addAll(oldItem.list)
			addAll(newItem.list)
		}
		// Every course of each list is compared by position
		oldItem.list.forEachIndexed { index, oldElement ->
			if (!areModelTheSame(oldElement, newItem.list[index])) return false
		}
		// Reached when every course of the old row matches the new row at the same position.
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
