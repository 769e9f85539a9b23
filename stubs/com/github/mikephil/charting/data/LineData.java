// Stand-in for com.github.mikephil.charting.data.LineData of the charting library (MPAndroidChart 3.x
// fork), which is not served here. Written from the app's calls only.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * The line data sets of a chart, drawn in the order they were added.
 */
public class LineData extends ChartData<ILineDataSet> {
}
