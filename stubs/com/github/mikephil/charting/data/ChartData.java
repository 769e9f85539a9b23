// Stand-in for com.github.mikephil.charting.data.ChartData of the charting library (MPAndroidChart
// 3.x fork), which is not served here. Written from the app's calls only.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * The data sets of one kind (lines or bars) and the x range they cover, which notifyDataChanged
 * brings up to date.
 */
public abstract class ChartData<T extends IDataSet> {
    private final List<T> dataSets = new ArrayList<>();
    private float xMin = Float.MAX_VALUE;
    private float xMax = -Float.MAX_VALUE;

    public void addDataSet(T dataSet) {
        if (dataSet != null) {
            dataSets.add(dataSet);
            notifyDataChanged();
        }
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    /**
     * Entries of all data sets, visible or not.
     */
    public int getEntryCount() {
        int count = 0;
        for (T dataSet : dataSets) {
            count += dataSet.getEntryCount();
        }
        return count;
    }

    public void notifyDataChanged() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        for (T dataSet : dataSets) {
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                float x = dataSet.getEntryForIndex(i).getX();
                xMin = Math.min(xMin, x);
                xMax = Math.max(xMax, x);
            }
        }
    }

    /**
     * Float.MAX_VALUE while there is no entry.
     */
    public float getXMin() {
        return xMin;
    }

    /**
     * -Float.MAX_VALUE while there is no entry.
     */
    public float getXMax() {
        return xMax;
    }
}
