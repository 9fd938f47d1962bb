// Stand-in for com.github.mikephil.charting.components.Legend (MPAndroidChart, not served by Maven Central):
// only switched on or off here.
package com.github.mikephil.charting.components;

import app.chart.ComponentBase;

public class Legend extends ComponentBase {
}
