// Stand-in for com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider of the charting
// library (MPAndroidChart 3.x fork), which is not served here. Written from the app's calls only.
package com.github.mikephil.charting.interfaces.dataprovider;

/**
 * The chart, as handed to a fill formatter. The app's fill formatter reads nothing from it, so this
 * stand-in declares no members.
 */
public interface LineDataProvider {
}
