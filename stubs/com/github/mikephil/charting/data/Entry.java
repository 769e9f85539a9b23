// Stand-in for com.github.mikephil.charting.data.Entry of the charting library (MPAndroidChart 3.x
// fork), which is not served here. Written from the app's calls only.
package com.github.mikephil.charting.data;

/**
 * One point of a data set: x on the X axis, y on the data set's Y axis.
 */
public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
