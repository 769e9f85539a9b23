// Stand-in for the arrow formatter type of the app's fork of the charting library (MPAndroidChart 3.x
// fork; no public release has it), which is not served here. Written from the app's calls only; the
// name is a plain one.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/**
 * Gives the arrow shown under an X axis label: the angle, in degrees clockwise from pointing up, by
 * which the chart's arrow drawable is turned at that x. Float.NaN shows no arrow there.
 */
public interface ArrowFormatter {
    float getArrowAngle(float value, AxisBase axis);
}
