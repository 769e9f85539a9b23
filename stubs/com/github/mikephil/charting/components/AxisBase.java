// Stand-in for com.github.mikephil.charting.components.AxisBase of the charting library
// (MPAndroidChart 3.x fork), which is not served here. Written from the app's calls only.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * What the X axis and the Y axes share: grid and axis-line colours, a fixed range (otherwise the
 * range follows the data), the label formatter and the smallest step between two labels.
 */
public abstract class AxisBase extends ComponentBase {
    private int gridColor = Color.GRAY;
    private int axisLineColor = Color.GRAY;
    private boolean drawGridLines = true;
    private boolean minimumCustom;
    private boolean maximumCustom;
    private float minimum;
    private float maximum;
    private IAxisValueFormatter valueFormatter;
    private float granularity = 1f;
    private boolean granularityEnabled;

    public void setGridColor(int color) {
        this.gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setAxisLineColor(int color) {
        this.axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    /**
     * Fixes the lower end of the axis; without it the range follows the data.
     */
    public void setAxisMinimum(float min) {
        this.minimumCustom = true;
        this.minimum = min;
    }

    /**
     * Fixes the upper end of the axis; without it the range follows the data.
     */
    public void setAxisMaximum(float max) {
        this.maximumCustom = true;
        this.maximum = max;
    }

    public boolean isAxisMinimumCustom() {
        return minimumCustom;
    }

    public boolean isAxisMaximumCustom() {
        return maximumCustom;
    }

    public float getAxisMinimum() {
        return minimum;
    }

    public float getAxisMaximum() {
        return maximum;
    }

    /**
     * Null brings back the plain number labels.
     */
    public void setValueFormatter(IAxisValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /**
     * The smallest step between two labels; used only while granularity is enabled.
     */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularityEnabled(boolean enabled) {
        this.granularityEnabled = enabled;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }
}
