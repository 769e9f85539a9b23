// Stand-in for com.github.mikephil.charting.data.BarData of the charting library (MPAndroidChart 3.x
// fork), which is not served here. Written from the app's calls only.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * The bar data sets of a chart and the width of their bars, in x units.
 */
public class BarData extends ChartData<IBarDataSet> {
    private float barWidth = 0.85f;

    public void setBarWidth(float width) {
        this.barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }
}
