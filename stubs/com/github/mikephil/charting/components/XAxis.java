// Stand-in for com.github.mikephil.charting.components.XAxis (MPAndroidChart, not served by Maven Central).
package com.github.mikephil.charting.components;

import app.chart.AxisBase;

public class XAxis extends AxisBase {
    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    /**
     * Stored only; labels are always drawn below.
     */
    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
