// Stand-in for com.github.mikephil.charting.interfaces.datasets.IBarDataSet of the charting library
// (MPAndroidChart 3.x fork), which is not served here. Written from the app's calls only.
package com.github.mikephil.charting.interfaces.datasets;

/**
 * A data set drawn as bars; the chart reads only what IDataSet gives.
 */
public interface IBarDataSet extends IDataSet {
}
