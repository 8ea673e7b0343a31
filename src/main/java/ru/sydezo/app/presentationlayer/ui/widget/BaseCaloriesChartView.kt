/*
 * The init block runs after the PieChart constructor, so these three settings replace its defaults
 * for every constructor overload JvmOverloads produces.
 */
package ru.sydezo.app.presentationlayer.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.PieChart

/**
 * The calories ring: a pie of the shares alone, with no description, legend or touch.
 */
class BaseCaloriesChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    PieChart(context, attrs, defStyleAttr) {

    init {
        description.isEnabled = false
        legend.isEnabled = false
        isTouchEnabled = false
    }
}
