// Stand-in for com.github.mikephil.charting.components.YAxis of the charting library (MPAndroidChart
// 3.x fork), which is not served here. Written from the app's calls only. RIGHT2 and RIGHT3 are the
// fork's extra right axes (no public release has them).
package com.github.mikephil.charting.components;

/**
 * A vertical axis. The chart has one for each AxisDependency; a data set names the one it is
 * scaled to. The fork's extra right axes draw no grid lines unless asked to.
 */
public class YAxis extends AxisBase {
    private final AxisDependency axisDependency;

    public YAxis(AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
        setDrawGridLines(axisDependency == AxisDependency.LEFT || axisDependency == AxisDependency.RIGHT);
    }

    public AxisDependency getAxisDependency() {
        return axisDependency;
    }

    /**
     * LEFT is drawn left of the chart; RIGHT, RIGHT2 and RIGHT3 are drawn right of it, in that order
     * outwards.
     */
    public enum AxisDependency {
        LEFT, RIGHT, RIGHT2, RIGHT3
    }
}
