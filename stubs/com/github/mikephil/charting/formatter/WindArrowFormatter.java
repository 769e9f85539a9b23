// Stand-in for the wind-arrow formatter of the app's fork of the charting library (MPAndroidChart 3.x
// fork; no public release has it), which is not served here. Written from the app's calls only; the
// name is a plain one.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Arrows from a list of directions in degrees, one per x index (x 0 is the first direction). A
 * direction that is not between -360 and 360 (the app passes Float.MAX_VALUE for an unknown one)
 * shows no arrow, nor does an x outside the list.
 */
public class WindArrowFormatter implements ArrowFormatter {
    private final List<Float> directions;

    public WindArrowFormatter(Collection<Float> directions) {
        this.directions = new ArrayList<>(directions);
    }

    @Override
    public float getArrowAngle(float value, AxisBase axis) {
        int index = Math.round(value);
        if (index < 0 || index >= directions.size()) {
            return Float.NaN;
        }
        Float direction = directions.get(index);
        if (direction == null || !(direction >= -360f && direction <= 360f)) {
            return Float.NaN;
        }
        return direction;
    }
}
