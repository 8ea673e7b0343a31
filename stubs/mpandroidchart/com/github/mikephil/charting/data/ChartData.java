/* Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by the registries): keeps the chart settings and data the app passes; draws nothing. */
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
    private final List<T> dataSets;
    private boolean drawValues = true;
    private int valueTextColor;
    private Typeface valueTypeface;
    private float valueTextSize;

    @SafeVarargs
    public ChartData(T... dataSets) { this.dataSets = Arrays.asList(dataSets); }

    public List<T> getDataSets() { return dataSets; }
    public List<Entry> getEntries() {
        List<Entry> entries = new ArrayList<>();
        for (T set : dataSets) entries.addAll(set.getEntries());
        return entries;
    }
    /**
     * These setters only store the value here, while the library applies each one to every data
     * set.
     */
    public void setDrawValues(boolean enabled) { drawValues = enabled; }
    public void setValueTextColor(int color) { valueTextColor = color; }
    public void setValueTypeface(Typeface tf) { valueTypeface = tf; }
    public void setValueTextSize(float size) { valueTextSize = size; }
}
