// Stand-in for com.github.mikephil.charting.components.XAxis of the charting library (MPAndroidChart
// 3.x fork), which is not served here. Written from the app's calls only. The arrow formatter and
// arrow colour are the fork's own (no public release has them); their names here are plain ones.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ArrowFormatter;

/**
 * The horizontal axis. Besides its labels it can show an arrow under each label (the fork's wind
 * arrows): the chart's arrow drawable, turned by the angle the arrow formatter gives for that x.
 */
public class XAxis extends AxisBase {
    private XAxisPosition position = XAxisPosition.BOTTOM;
    private boolean avoidFirstLastClipping;
    private ArrowFormatter arrowFormatter;
    private boolean arrowColorSet;
    private int arrowColor;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    /**
     * When on, the first and last labels are moved inside the chart instead of being cut at its
     * edges.
     */
    public void setAvoidFirstLastClipping(boolean enabled) {
        this.avoidFirstLastClipping = enabled;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return avoidFirstLastClipping;
    }

    /**
     * Null draws no arrows.
     */
    public void setArrowFormatter(ArrowFormatter formatter) {
        this.arrowFormatter = formatter;
    }

    public ArrowFormatter getArrowFormatter() {
        return arrowFormatter;
    }

    /**
     * Tints the arrows; without it the drawable keeps its own colours.
     */
    public void setArrowColor(int color) {
        this.arrowColorSet = true;
        this.arrowColor = color;
    }

    public boolean isArrowColorSet() {
        return arrowColorSet;
    }

    public int getArrowColor() {
        return arrowColor;
    }

    /**
     * Where the labels go. This stand-in draws them below the chart only.
     */
    public enum XAxisPosition {
        BOTTOM
    }
}
