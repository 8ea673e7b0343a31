/*
 * Compares two snapshots of the main list for DiffUtil, where each MainModel row carries a type of
 * CONTEST, DIETA or BLOCK. Both methods choose the branch from the old row's type alone, then read
 * the matching field of the new row.
 */
package ru.sydezo.app.diffutil

import androidx.recyclerview.widget.DiffUtil
import ru.sydezo.app.core.model.main.MainModel
import ru.sydezo.app.core.model.main.MainTypeEnum

class CourseDiffUtilCallback(
    private val oldList: List<MainModel>,
    private val newList: List<MainModel>
) : DiffUtil.Callback() {


    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * The when has no else, so it must cover every MainTypeEnum entry; adding an entry stops this
     * from compiling until a branch is added.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = run {

        when (oldList[oldItemPosition].type) {
            // Contest rows use whole-object equality of mainContestModel for both identity and
            // contents, so any change to it becomes a remove plus insert.
            MainTypeEnum.CONTEST -> {
                oldList[oldItemPosition].mainContestModel  == newList[newItemPosition].mainContestModel

            }
            // Diet rows keep their identity while calories and target are equal. Contents add
            // protein, fat and carbohydrate, so protein going from 50 to 60 alone rebinds the row
            // in place.
            MainTypeEnum.DIETA -> {
                oldList[oldItemPosition].mainDietaModel.calories ==  newList[newItemPosition].mainDietaModel.calories &&
                        oldList[oldItemPosition].mainDietaModel.target ==  newList[newItemPosition].mainDietaModel.target
            }

            // Course blocks are keyed by userPackId through safe calls, so two rows with a null
            // courseModel compare null == null and count as the same block.
            MainTypeEnum.BLOCK -> {
                oldList[oldItemPosition].courseModel?.userPackId == newList[newItemPosition].courseModel?.userPackId
            }
        }

    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = when (oldList[oldItemPosition].type) {

            MainTypeEnum.CONTEST -> {
                (oldList[oldItemPosition].mainContestModel == newList[newItemPosition].mainContestModel)

            }
            MainTypeEnum.DIETA -> {
                oldList[oldItemPosition].mainDietaModel.calories == newList[newItemPosition].mainDietaModel.calories &&
                oldList[oldItemPosition].mainDietaModel.protein ==  newList[newItemPosition].mainDietaModel.protein &&
                oldList[oldItemPosition].mainDietaModel.fat ==  newList[newItemPosition].mainDietaModel.fat &&
                oldList[oldItemPosition].mainDietaModel.carbohydrate ==  newList[newItemPosition].mainDietaModel.carbohydrate &&
                oldList[oldItemPosition].mainDietaModel.target ==  newList[newItemPosition].mainDietaModel.target
            }

            // Safe calls here make a state or frost that is null on both sides compare as equal.
            MainTypeEnum.BLOCK -> {
                oldList[oldItemPosition].courseModel?.userPackId == newList[newItemPosition].courseModel?.userPackId &&
                oldList[oldItemPosition].courseModel?.state?.name == newList[newItemPosition].courseModel?.state?.name &&
                oldList[oldItemPosition].courseModel?.frost?.canFrost == newList[newItemPosition].courseModel?.frost?.canFrost &&
                oldList[oldItemPosition].courseModel?.leftButtonText == newList[newItemPosition].courseModel?.leftButtonText &&
                newList[newItemPosition].courseModel?.rightButtonTextSpannable == oldList[oldItemPosition].courseModel?.rightButtonTextSpannable &&
                oldList[oldItemPosition].courseModel?.preview == newList[newItemPosition].courseModel?.preview &&
                oldList[oldItemPosition].courseModel?.previewTitle == newList[newItemPosition].courseModel?.previewTitle &&
                oldList[oldItemPosition].courseModel?.courseId == newList[newItemPosition].courseModel?.courseId
            }
    }
}
