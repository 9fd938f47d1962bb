/*
 * Turns an axis's value span into evenly spaced label positions stored back on the AxisBase.
 * computeAxisRange replaces the caller's min and max with the values under the content area's top
 * and bottom edges when the chart is zoomed on Y, then passes them to computeAxisValues.
 * computeAxisValues picks a rounded step and writes entries, entryCount, decimals and, with limit
 * lines enabled, centeredEntries onto the axis. The constructor creates the paints once, for
 * subclasses to draw with.
 */
package chart.renderer;

import android.graphics.Color;
import android.graphics.Paint;

import app.chart.AxisBase;

import chart.utils.DeviceUtils;
import chart.utils.PointD;
import chart.utils.ValueTransformer;
import chart.utils.ViewPortHandler;

public abstract  class AxisRenderer extends ViewPortRenderer {
    protected AxisBase axis;
    protected Paint axisLinePaint;
    protected Paint gridPaint;
    protected Paint labelPaint;
    protected Paint limitLinePaint;
    protected ValueTransformer transformer;


    /**
     * Paints are only built when a ViewPortHandler is supplied; with a null handler every paint
     * field stays null and getLabelPaint returns null.
     */
    public AxisRenderer(ViewPortHandler viewPortHandler, ValueTransformer valueTransformer, AxisBase axisBase) {
        super(viewPortHandler);
        this.transformer = valueTransformer;
        this.axis = axisBase;
        if (this.viewPortHandler != null) {
            this.labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.axisLinePaint = new Paint();
            this.axisLinePaint.setColor(Color.GRAY);
            this.axisLinePaint.setStrokeWidth(1.0f);
            this.axisLinePaint.setStyle(Paint.Style.STROKE);
            // Alpha 90 of 255 draws the gray axis line partly transparent.
            this.axisLinePaint.setAlpha(90);
            this.gridPaint = new Paint();
            this.gridPaint.setColor(Color.BLACK);
            this.gridPaint.setStrokeWidth(1.0f);
            this.gridPaint.setStyle(Paint.Style.STROKE);
            this.limitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.limitLinePaint.setStyle(Paint.Style.STROKE);
        }
    }

    public void computeAxisRange(float min, float max, boolean inverted) {
        PointD top;
        PointD bottom;
        float newMin;
        float newMax;
        ViewPortHandler handler = this.viewPortHandler;
        if (handler != null) {
            // The span is only read from the screen when the content area is wider than 10 and the
            // Y axis is zoomed in; otherwise the caller's min and max are used unchanged.
            if (handler.contentWidth() > 10.0f && !this.viewPortHandler.isFullyZoomedOutY()) {
                ValueTransformer valueTransformer = this.transformer;
                ViewPortHandler topHandler = this.viewPortHandler;
                top = valueTransformer.getValuesByTouchPoint(topHandler.contentLeft(), topHandler.contentTop());
                ValueTransformer valueTransformer2 = this.transformer;
                ViewPortHandler bottomHandler = this.viewPortHandler;
                bottom = valueTransformer2.getValuesByTouchPoint(bottomHandler.contentLeft(), bottomHandler.contentBottom());
                // Without inversion the bottom edge supplies the minimum and the top edge the
                // maximum; an inverted axis swaps them.
                if (!inverted) {
                    newMin = (float) bottom.y;
                    newMax = (float) top.y;
                } else {
                    newMin = (float) top.y;
                    newMax = (float) bottom.y;
                }
                max = (float) newMax;
                min = (float) newMin;
                // Both points are passed to PointD.recycleInstance once their y values are copied,
                // and they are not read again afterwards.
                PointD.recycleInstance(top);
                PointD.recycleInstance(bottom);
            }
        }
        computeAxisValues(min, max);
    }

    protected void computeAxisValues(float min, float max) {
        float current = min;
        float end = max;
        int labelCount = this.axis.getLabelCount();
        double range = Math.abs(end - current);
        if (labelCount != 0) {
            // Zero labels, a zero range or an infinite range fall through to the reset at the end,
            // which leaves the axis with no entries.
            if (!(range <= 0.0d) && !Double.isInfinite(range)) {
                // The raw step is the range split by the label count: 0 to 100 with 5 labels gives
                // 20 before DeviceUtils.roundToNextSignificant rounds it.
                double interval = DeviceUtils.roundToNextSignificant(range / labelCount);
                // With a custom axis minimum, the step is raised to at least the axis line width
                // value.
                if (this.axis.isAxisMinCustom()) {
                    double lineWidth = (double) this.axis.getLineWidth();
                    if (interval < lineWidth) {
                        interval = (double) this.axis.getLineWidth();
                    }
                }
                // magnitude is the power of ten at or below the step. For a step of 70, log10 is
                // about 1.85, which truncates to 1 and gives 10. If that stays 10 after rounding,
                // 70 / 10 = 7 exceeds 5, so the step widens to floor(10 * 10) = 100.
                double magnitude = DeviceUtils.roundToNextSignificant(Math.pow(10.0d, (double) ((int) Math.log10(interval))));
                if (((int) (interval / magnitude)) > 5) {
                    interval = Math.floor(magnitude * 10.0d);
                }
                // With limit lines enabled the count starts at one, which adds one entry beyond
                // the steps counted below.
                int entryCount = this.axis.isDrawLimitLinesEnabled() ? 1 : 0;
                // Forced labels give exactly labelCount entries from min to max inclusive: 0 to
                // 100 with 5 labels gives step 25 and entries 0, 25, 50, 75 and 100.
                if (this.axis.isForceLabels()) {
                    interval = (double) (((float) range) / ((float) (labelCount - 1)));
                    this.axis.entryCount = labelCount;
                    // The entries array only grows. A larger existing array is reused, and
                    // entryCount marks how many of its slots are valid.
                    if (this.axis.entries.length < labelCount) {
                        this.axis.entries = new float[labelCount];
                    }
                    for (int i = 0; i < labelCount; i++) {
                        this.axis.entries[i] = current;
                        current = (float) (((double) current) + interval);
                    }
                } else {
                    // first is the smallest multiple of the step at or above min; a zero step
                    // yields 0.
                    double first = interval == 0.0d ? 0.0d : Math.ceil(current / interval) * interval;
                    if (this.axis.isDrawLimitLinesEnabled()) {
                        first -= interval;
                    }
                    // last is the largest multiple of the step at or below max, passed through
                    // DeviceUtils.nextUp before the inclusive loop. Trace for min 3, max 97 and
                    // step 20: first is 20, last is 80, and there are four entries, 20 to 80. With
                    // limit lines enabled, first drops to 0, the loop counts five, and the
                    // starting one makes six, written as 0 to 100.
                    double last = interval == 0.0d ? 0.0d : DeviceUtils.nextUp(Math.floor(end / interval) * interval);
                    if (interval != 0.0d) {
                        for (double step = first; step <= last; step += interval) {
                            entryCount++;
                        }
                    }
                    this.axis.entryCount = entryCount;
                    if (this.axis.entries.length < entryCount) {
                        this.axis.entries = new float[entryCount];
                    }
                    double value = first;
                    int i = 0;
                    while (i < entryCount) {
                        // In Java -0.0 == 0.0 is true, so this stores positive zero in place of a
                        // negative zero.
                        if (value == 0.0d) {
                            value = 0.0d;
                        }
                        this.axis.entries[i] = (float) value;
                        value += interval;
                        i++;
                    }
                    // The later centering loop runs over the computed entries rather than the
                    // requested label count.
                    labelCount = entryCount;
                }
                // Sets the number of decimals the step needs. A step of 0.25 gives ceil(0.60) = 1
                // and 0.05 gives ceil(1.30) = 2; steps of 1 or more need none.
                if (interval < 1.0d) {
                    this.axis.decimals = (int) Math.ceil(-Math.log10(interval));
                } else {
                    this.axis.decimals = 0;
                }
                if (this.axis.isDrawLimitLinesEnabled()) {
                    if (this.axis.centeredEntries.length < labelCount) {
                        this.axis.centeredEntries = new float[labelCount];
                    }
                    // Centered entries sit half a step after each entry: entry 20 with step 20
                    // gives 30.
                    float offset = ((float) interval) / 2.0f;
                    for (int i = 0; i < labelCount; i++) {
                        this.axis.centeredEntries[i] = this.axis.entries[i] + offset;
                    }
                    return;
                }
                return;
            }
        }
        // The reset path sets fresh empty arrays and a zero count, so readers see no entries.
        AxisBase axisBase = this.axis;
        axisBase.entries = new float[0];
        axisBase.centeredEntries = new float[0];
        axisBase.entryCount = 0;
    }

    public Paint getLabelPaint() {
        return this.labelPaint;
    }

}
