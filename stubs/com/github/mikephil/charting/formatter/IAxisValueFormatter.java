// Stand-in for com.github.mikephil.charting.formatter.IAxisValueFormatter of the charting library
// (MPAndroidChart 3.x fork), which is not served here. Written from the app's calls only.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/**
 * Turns a value on an axis into the label shown there.
 */
public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
