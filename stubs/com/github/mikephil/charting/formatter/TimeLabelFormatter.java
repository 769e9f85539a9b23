// Stand-in for the time-label X formatter of the app's fork of the charting library (MPAndroidChart
// 3.x fork; no public release has it), which is not served here. Written from the app's calls only;
// the name is a plain one.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * X labels from a list of times, one per x index (x 0 is the first time): the hour, such as "3 PM",
 * in each time's own zone. An x outside the list gets an empty label.
 */
public class TimeLabelFormatter implements IAxisValueFormatter {
    private final List<Calendar> times;
    private final SimpleDateFormat format = new SimpleDateFormat("h a", Locale.getDefault());

    public TimeLabelFormatter(List<Calendar> times) {
        this.times = new ArrayList<>(times);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = Math.round(value);
        if (index < 0 || index >= times.size() || times.get(index) == null) {
            return "";
        }
        Calendar time = times.get(index);
        format.setTimeZone(time.getTimeZone());
        return format.format(time.getTime());
    }
}
