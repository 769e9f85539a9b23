// Stand-in for com.github.mikephil.charting.data.CombinedData of the charting library (MPAndroidChart
// 3.x fork), which is not served here. Written from the app's calls only.
package com.github.mikephil.charting.data;

/**
 * The line data and the bar data of one CombinedChart. Bars are drawn first, lines over them.
 */
public class CombinedData {
    private LineData lineData;
    private BarData barData;

    public void setData(LineData data) {
        this.lineData = data;
        notifyDataChanged();
    }

    public void setData(BarData data) {
        this.barData = data;
        notifyDataChanged();
    }

    public LineData getLineData() {
        return lineData;
    }

    public BarData getBarData() {
        return barData;
    }

    /**
     * Brings the ranges up to date after data sets or entries were added.
     */
    public void notifyDataChanged() {
        if (lineData != null) {
            lineData.notifyDataChanged();
        }
        if (barData != null) {
            barData.notifyDataChanged();
        }
    }

    /**
     * Entries of all data sets, visible or not.
     */
    public int getEntryCount() {
        int count = 0;
        if (lineData != null) {
            count += lineData.getEntryCount();
        }
        if (barData != null) {
            count += barData.getEntryCount();
        }
        return count;
    }

    /**
     * Float.MAX_VALUE while there is no entry.
     */
    public float getXMin() {
        float min = Float.MAX_VALUE;
        if (lineData != null) {
            min = Math.min(min, lineData.getXMin());
        }
        if (barData != null) {
            min = Math.min(min, barData.getXMin());
        }
        return min;
    }

    /**
     * -Float.MAX_VALUE while there is no entry.
     */
    public float getXMax() {
        float max = -Float.MAX_VALUE;
        if (lineData != null) {
            max = Math.max(max, lineData.getXMax());
        }
        if (barData != null) {
            max = Math.max(max, barData.getXMax());
        }
        return max;
    }
}
