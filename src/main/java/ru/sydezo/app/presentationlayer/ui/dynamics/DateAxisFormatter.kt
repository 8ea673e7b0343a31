/*
 * Supplies the date labels for the chart's x axis through the charting library's index formatter.
 */
package ru.sydezo.app.presentationlayer.ui.dynamics

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

internal class DateAxisFormatter(
    dates: List<String>
) : IndexAxisValueFormatter(dates)
