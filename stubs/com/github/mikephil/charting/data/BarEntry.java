// Stand-in for com.github.mikephil.charting.data.BarEntry of the charting library (MPAndroidChart 3.x
// fork), which is not served here. Written from the app's calls only.
package com.github.mikephil.charting.data;

/**
 * One bar: centred on x, from 0 up (or down) to y.
 */
public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
