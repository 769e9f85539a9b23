package net.calbenia.pws.presentation.common.format;

import android.content.Context;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.Locale;

import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

/**
 * Labels for the forecast chart's Y axes in the configured units: the left axis carries
 * temperatures, the right axis wind speeds and the second right axis accumulated precipitation
 * (which steps by 0.1, so it keeps one decimal).
 */
public class AxisFormatters {
    private final UnitFormatter unitFormatter;

    public AxisFormatters(Context context, UnitsConfiguration unitsConfiguration) {
        this.unitFormatter = new UnitFormatter(context, unitsConfiguration);
    }

    public IAxisValueFormatter leftAxisFormatter() {
        return (float value, AxisBase axis) -> unitFormatter.formatTemperature(String.valueOf(Math.round(value)));
    }

    public IAxisValueFormatter rightAxisFormatter() {
        return (float value, AxisBase axis) -> unitFormatter.formatSpeed(String.valueOf(Math.round(value)));
    }

    public IAxisValueFormatter secondRightAxisFormatter() {
        return (float value, AxisBase axis) -> unitFormatter.formatPrecipitation(String.format(Locale.getDefault(), "%.1f", value));
    }
}
