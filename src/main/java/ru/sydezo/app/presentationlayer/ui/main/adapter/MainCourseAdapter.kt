/*
 * Shows the main screen's mixed list of course blocks, nutrition banners and contest cards.
 * onCreateViewHolder maps view type 1 to a contest card, 2 to a nutrition widget and every other
 * value to a course block. onBindViewHolder branches on holder class, casts the item to the
 * matching wrapper and passes its MainModel to bind. Taps go out through the three constructor
 * callbacks.
 */
package ru.sydezo.app.presentationlayer.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.sydezo.app.R
import ru.sydezo.app.core.model.MainBlockState
import ru.sydezo.app.core.model.main.MainModel
import ru.sydezo.app.core.ui.components.recycler_view.AsyncRecyclerAdapter
import ru.sydezo.app.core.ui.components.recycler_view.RecyclerItem
import ru.sydezo.app.core.ui.imageloader.loadImage
import ru.sydezo.app.core.ui.imageloader.util.ScaleStrategy
import ru.sydezo.app.core.ui.util.extension.setBgColor
import ru.sydezo.app.core.ui.util.extension.setColor
import ru.sydezo.app.core.ui.util.extension.visible
import ru.sydezo.app.databinding.ItemMainBlockBinding
import ru.sydezo.app.databinding.ItemMainContestBinding
import ru.sydezo.app.databinding.ItemMainDietaBinding

class MainCourseAdapter(
    private val onCourseClick: (MainModel) -> Unit,
    private val onCourseLeftButtonClick: (MainModel, View) -> Unit,
    private val onDietaBannerClick: () -> Unit
) : AsyncRecyclerAdapter<RecyclerView.ViewHolder, RecyclerItem>() {

    /**
     * Сравнение предыдущего и следующего объекта
     */
    override fun itemContentComparator(oldItem: RecyclerItem, newItem: RecyclerItem): Boolean {
        // For these data-class wrappers, generated equality treats content as unchanged only when
        // wrapper type, mainModel, key and viewType all match.
        return oldItem == newItem
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Example: a BlockRecyclerItem has view type 3, matches neither constant and lands in the
        // else branch, as would any unknown type.
        return when (viewType) {
            ContestRecyclerItem.VIEW_TYPE -> {
                ItemMainContestBinding.inflate(inflater, parent, false)
                    .let { binding ->
                        ContestViewHolder(binding)
                    }

            }

            NutritionRecyclerItem.VIEW_TYPE -> {
                ItemMainDietaBinding.inflate(inflater, parent, false)
                    .let { binding ->
                        DietaViewHolder(binding)
                    }
            }

            else -> {
                ItemMainBlockBinding.inflate(inflater, parent, false)
                    .let { binding ->
                        MainCourseViewHolder(binding)
                    }
            }
        }
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        // Contest holders get nothing bound, and any other holder class returns early.
        when (viewHolder) {
            is ContestViewHolder -> {
            }

            is DietaViewHolder -> {
                // The cast holds only while view type 2 is used solely by NutritionRecyclerItem;
                // another item class here throws ClassCastException.
                with(item as NutritionRecyclerItem) {
                    viewHolder.bind(item.mainModel)
                }
            }

            is MainCourseViewHolder -> {
                // The else branch builds this holder for every unmapped view type, so an item that
                // is not a BlockRecyclerItem arriving here fails this cast.
                with(item as BlockRecyclerItem) {
                    viewHolder.bind(item.mainModel)
                }
            }

            else -> return
        }

    }

    inner class ContestViewHolder(
        binding: ItemMainContestBinding
    ) : RecyclerView.ViewHolder(binding.root) {

    }

    inner class DietaViewHolder(
        private val binding: ItemMainDietaBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(mainModel: MainModel) {
            binding.itemMainDietaWidget.setup(mainModel.mainDietaModel)
            // The banner callback takes no model, so every nutrition banner triggers the same
            // onDietaBannerClick.
            binding.itemMainDietaWidget.setupBannerListener {
                onDietaBannerClick.invoke()
            }
        }
    }

    inner class MainCourseViewHolder(
        private val binding: ItemMainBlockBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(mainModel: MainModel) {
            // Without a courseModel, bind returns before touching the views, so a recycled holder
            // keeps whatever the previous item set.
            val courseModel = mainModel.courseModel ?: return
            with(binding) {
                // Listeners are re-set on each bind so they capture this item's mainModel rather
                // than one from a recycled binding.
                itemMainPreviewLayout.setOnClickListener {
                    onCourseClick.invoke(mainModel)
                }

                itemMainFooterLeftButton.setOnClickListener {
                    onCourseLeftButtonClick.invoke(mainModel, it)
                }

                // Disabled courses dim the preview to half opacity; others are fully opaque.
                itemMainPreviewLayout.alpha = if (courseModel.isDisabled) 0.5f else 1f
                itemMainBlockTitle.text = courseModel.blockTitle
                itemMainPreview.loadImage(courseModel.preview) {
                    grayscale(courseModel.isImageGrayScaled)
                    scaleStrategy(ScaleStrategy.CenterCrop)
                }

                // Example: canFrost false with state ACTIVATED gives a dark grey button; canFrost
                // true, or any other state, gives the action colour, and the text stays black
                // either way.
                if (!courseModel.frost.canFrost
                    && courseModel.state == MainBlockState.ACTIVATED
                ) {
                    itemMainFooterLeftButton.setBgColor(R.color.colorGreyDark)
                    itemMainFooterLeftButton.setColor(R.color.colorBlack)
                } else {
                    itemMainFooterLeftButton.setBgColor(R.color.colorTextAction)
                    itemMainFooterLeftButton.setColor(R.color.colorBlack)
                }

                itemMainPreviewCourseTitle.text = courseModel.previewTitle
                itemMainFooterLeftButton.setText(courseModel.leftButtonText)
                itemMainFooterRightButton.text = courseModel.rightButtonTextSpannable
                itemMainPreviewFlagAward.visible(courseModel.contest)

            }
        }

    }

}
