package net.calbenia.pws.presentation.chart;

import net.calbenia.pws.presentation.common.ActivityComponent;

/**
 * Adds nothing to ActivityComponent; the raw type leaves the view type unbound.
 */
public class ChartFilterAdapter extends ActivityComponent {}
