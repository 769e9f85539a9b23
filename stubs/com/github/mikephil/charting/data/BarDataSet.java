// Stand-in for com.github.mikephil.charting.data.BarDataSet of the charting library (MPAndroidChart
// 3.x fork), which is not served here. Written from the app's calls only.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Entries drawn as bars of the data set's colour; the bar width is the BarData's.
 */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }
}
