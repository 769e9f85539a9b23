// Stand-in for com.github.mikephil.charting.components.Legend of the charting library (MPAndroidChart
// 3.x fork), which is not served here. Written from the app's calls only.
package com.github.mikephil.charting.components;

/**
 * The chart's legend. The app turns it off and shows its own legend, so this stand-in never draws
 * one; it only keeps the settings of ComponentBase.
 */
public class Legend extends ComponentBase {
}
