// Stand-in for the slider of the app's fork of the charting library (MPAndroidChart 3.x fork; no
// public release has it), which is not served here. Written from the app's calls only; the names
// are plain ones.
package com.github.mikephil.charting.components;

/**
 * The chart's selection: the index (an x value of the data) under the vertical line the user drags
 * across the chart. It starts at 0; the listener hears of every change.
 */
public class Slider {
    private int selectedIndex;
    private OnIndexChangeListener listener;

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Replaces the previous listener; null removes it.
     */
    public void setOnIndexChangeListener(OnIndexChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Called by the chart as the user drags. The listener is told only when the index changes.
     */
    public void setSelectedIndex(int index) {
        if (index != selectedIndex) {
            selectedIndex = index;
            if (listener != null) {
                listener.onIndexChanged(index);
            }
        }
    }

    public interface OnIndexChangeListener {
        void onIndexChanged(int index);
    }
}
