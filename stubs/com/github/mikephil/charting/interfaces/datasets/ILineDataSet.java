// Stand-in for com.github.mikephil.charting.interfaces.datasets.ILineDataSet of the charting library
// (MPAndroidChart 3.x fork), which is not served here. Written from the app's calls only.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;

/**
 * What the chart reads to draw a line data set.
 */
public interface ILineDataSet extends IDataSet {
    LineDataSet.Mode getMode();

    float getLineWidth();

    float getCircleRadius();

    boolean isDrawCirclesEnabled();

    boolean isDrawCircleHoleEnabled();

    int getCircleColor();

    boolean isDrawFilledEnabled();

    int getFillAlpha();

    int getFillColor();

    IFillFormatter getFillFormatter();

    /**
     * Null for a solid line.
     */
    DashPathEffect getDashPathEffect();
}
