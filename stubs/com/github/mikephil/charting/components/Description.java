// Stand-in for com.github.mikephil.charting.components.Description of the charting library
// (MPAndroidChart 3.x fork), which is not served here. Written from the app's calls only.
package com.github.mikephil.charting.components;

/**
 * The chart's description text. The app turns it off, so this stand-in never draws one; it only
 * keeps the settings of ComponentBase.
 */
public class Description extends ComponentBase {
}
