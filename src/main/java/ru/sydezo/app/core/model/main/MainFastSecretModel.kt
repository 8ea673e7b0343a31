/*
 * Groups diet info with a pie chart data set, three nutrient percentages and an over-limit flag.
 */
package ru.sydezo.app.core.model.main

import com.github.mikephil.charting.data.PieDataSet

data class MainFastSecretModel(val info: MainDietaModel,val pieDataSet: PieDataSet, val proteinPercent: Long, val fatPercent: Long, val carboPercent: Long,val isOverNormally:Boolean)
