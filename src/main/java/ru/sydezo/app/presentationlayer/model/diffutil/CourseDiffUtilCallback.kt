/*
 * Drives DiffUtil for the main screen list of MainModel rows, each tagged by a MainTypeEnum that
 * selects which nested model holds its data. Both callbacks branch on the old row's type only and
 * read the same nested model from the new row. The when covers every enum constant without an
 * else, so a new constant will not compile until both methods handle it.
 */
package ru.sydezo.app.presentationlayer.model.diffutil

import androidx.recyclerview.widget.DiffUtil

import ru.sydezo.app.presentationlayer.model.main.MainModel
import ru.sydezo.app.presentationlayer.model.main.MainTypeEnum

class CourseDiffUtilCallback constructor(
	private val oldList: List<MainModel>,
	private val newList: List<MainModel>
) : DiffUtil.Callback() {

	override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
		val oldElement = oldList[oldItemPosition]
		val newElement = newList[newItemPosition]
		return when (oldElement.type) {
			MainTypeEnum.CONTEST -> oldElement.mainContestModel == newElement.mainContestModel
			// A diet row keeps its identity while calories and target match. A change of calories
			// from 1800 to 2000 makes it a different item, whereas a change in protein, fat or
			// carbohydrate only marks it as changed.
			MainTypeEnum.DIETA -> {
				oldElement.mainDietaModel.calories == newElement.mainDietaModel.calories
						&& oldElement.mainDietaModel.target == newElement.mainDietaModel.target
			}
			// Because of the safe calls, two rows whose courseModel is null compare as null ==
			// null, which is true, so they pair as the same item.
			MainTypeEnum.BLOCK -> oldElement.courseModel?.userPackId == newElement.courseModel?.userPackId
		}
	}

	override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
		val oldElement = oldList[oldItemPosition]
		val newElement = newList[newItemPosition]
		return when (oldElement.type) {
			MainTypeEnum.CONTEST -> oldElement.mainContestModel == newElement.mainContestModel
			MainTypeEnum.DIETA -> {
				oldElement.mainDietaModel.calories == newElement.mainDietaModel.calories
						&& oldElement.mainDietaModel.protein == newElement.mainDietaModel.protein
						&& oldElement.mainDietaModel.fat == newElement.mainDietaModel.fat
						&& oldElement.mainDietaModel.carbohydrate == newElement.mainDietaModel.carbohydrate
						&& oldElement.mainDietaModel.target == newElement.mainDietaModel.target
			}
			MainTypeEnum.BLOCK -> {
				oldElement.courseModel?.userPackId == newElement.courseModel?.userPackId
						&& oldElement.courseModel?.state?.name == newElement.courseModel?.state?.name
						&& oldElement.courseModel?.frost?.canFrost == newElement.courseModel?.frost?.canFrost
						&& oldElement.courseModel?.leftButtonText == newElement.courseModel?.leftButtonText
						&& newElement.courseModel?.rightButtonTextSpannable == oldElement.courseModel?.rightButtonTextSpannable
						&& oldElement.courseModel?.preview == newElement.courseModel?.preview
						&& oldElement.courseModel?.previewTitle == newElement.courseModel?.previewTitle
						&& oldElement.courseModel?.courseId == newElement.courseModel?.courseId
			}
		}
	}

	override fun getOldListSize(): Int {
		return oldList.size
	}

	override fun getNewListSize(): Int {
		return newList.size
	}
}
