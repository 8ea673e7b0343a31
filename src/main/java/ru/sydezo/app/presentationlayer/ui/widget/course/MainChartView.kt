/*
 * Fills the card from one MainDietaModel. It writes the aim title, then grams and percent for each
 * nutrient as texts, then a pie of the three percents with the calories in its centre. setup can
 * run again with a new model, and each call replaces the chart's data. A click anywhere on the
 * card calls the lambda given to setupBannerListener.
 */
package ru.sydezo.app.presentationlayer.ui.widget.course

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import ru.sydezo.app.R
import ru.sydezo.app.core.model.main.MainDietaModel
import ru.sydezo.app.core.ui.util.extension.color
import ru.sydezo.app.databinding.LayoutMainDietaBinding

/**
 * The nutrition card of the home feed: the day's calories in the ring, split into protein, fat and
 * carbohydrates, and the diet's target.
 */
class MainChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Bound once in init, so the let in setup always runs.
     */
    private var binding: LayoutMainDietaBinding? = null

    init {
        inflate(context, R.layout.layout_main_dieta, this)

        binding = LayoutMainDietaBinding.bind(this)
    }

    fun setup(model: MainDietaModel) {
        binding?.let {
            it.itemMainDietaAimTitle.text = model.target
            it.itemMainDietaBlockProteinGrams.setGrams(model.protein)
            it.itemMainDietaBlockProteinPercentage.setPercent(model.proteinPercent)
            it.itemMainDietaBlockFatsGrams.setGrams(model.fat)
            it.itemMainDietaBlockFatsPercentage.setPercent(model.fatPercent)
            it.itemMainDietaBlockCarboGrams.setGrams(model.carbohydrate)
            it.itemMainDietaBlockCarboPercentage.setPercent(model.carbohydratePercent)

            // Slices in protein, fat, carbohydrate order, coloured as on the nutrition screen.
            val dataSet = PieDataSet(
                listOf(
                    PieEntry(model.proteinPercent.toFloat()),
                    PieEntry(model.fatPercent.toFloat()),
                    PieEntry(model.carbohydratePercent.toFloat()),
                ),
                ""
            )
            // Colours go to slices by position, so this list must follow the entry order; percents
            // of 30, 25 and 45 give the action colour to the 30 slice.
            dataSet.colors = listOf(
                context.color(R.color.colorTextAction),
                context.color(R.color.colorGreyNormal),
                context.color(R.color.colorGreyDark),
            )
            it.itemMainDietaChart.apply {
                centerText = context.getString(R.string.main_item_dieta_center, model.calories.toString())
                // No numbers are drawn on the slices, because the percents are already shown as
                // texts.
                data = PieData(dataSet).apply { setDrawValues(false) }
                // Clears any slice left highlighted from the previous data.
                highlightValues(null)
                // The chart redraws only when invalidated after its data changes.
                invalidate()
            }
        }
    }

    fun setupBannerListener(listener: () -> Unit) {
        setOnClickListener { listener() }
    }

    private fun AppCompatTextView.setGrams(value: Long) {
        text = context.getString(R.string.main_item_dieta_grams, value.toString())
    }

    private fun AppCompatTextView.setPercent(value: Long) {
        // " %" is added after the formatted resource, so 30 gives the resource's text for 30
        // followed by " %".
        text = context.getString(R.string.main_item_dieta_percentage, value.toString()) + " %"
    }
}
