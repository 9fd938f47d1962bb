// Stand-in for com.github.mikephil.charting.components.YAxis (MPAndroidChart, not served by Maven Central).
package com.github.mikephil.charting.components;

import app.chart.AxisBase;

/**
 * Keeps only the side, unlike MPAndroidChart's YAxis.
 */
public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency dependency;

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return dependency;
    }
}
