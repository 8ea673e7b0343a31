/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registries): keeps the chart settings and data the app passes; draws nothing. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private float granularity = 1f;
    private int gridColor;
    private float axisMinimum;
    private float axisMaximum;
    private boolean customAxisMin;
    private boolean customAxisMax;
    private ValueFormatter valueFormatter;

    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }
    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setGranularity(float granularity) { this.granularity = granularity; }
    public float getGranularity() { return granularity; }
    public void setGridColor(int color) { gridColor = color; }
    public int getGridColor() { return gridColor; }
    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public float getAxisMinimum() { return axisMinimum; }
    public float getAxisMaximum() { return axisMaximum; }
    public void setAxisMinimum(float min) { customAxisMin = true; axisMinimum = min; }
    public void setAxisMaximum(float max) { customAxisMax = true; axisMaximum = max; }
    public void resetAxisMaximum() { customAxisMax = false; }

    /** Takes the data range for each end that has no custom value. */
    public void calculate(float dataMin, float dataMax) {
        // A flat range stays flat here, while the library widens equal ends, say 5 and 5, to 4 and
        // 6.
        if (!customAxisMin) axisMinimum = dataMin;
        if (!customAxisMax) axisMaximum = dataMax;
    }
}
