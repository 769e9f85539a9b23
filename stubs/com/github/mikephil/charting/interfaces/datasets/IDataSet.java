// Stand-in for com.github.mikephil.charting.interfaces.datasets.IDataSet of the charting library
// (MPAndroidChart 3.x fork), which is not served here. Written from the app's calls only.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

/**
 * What the chart reads of any data set, and its visibility switch.
 */
public interface IDataSet {
    /**
     * An invisible data set is not drawn and does not count for its axis' range.
     */
    void setVisible(boolean visible);

    boolean isVisible();

    int getColor();

    YAxis.AxisDependency getAxisDependency();

    int getEntryCount();

    Entry getEntryForIndex(int index);
}
