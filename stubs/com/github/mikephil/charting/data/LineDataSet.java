// Stand-in for com.github.mikephil.charting.data.LineDataSet (MPAndroidChart, not served by Maven Central):
// how one line is drawn (colours, widths, dashes, circles, fill, value labels).
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import formatter.FillFormatter;
import formatter.ValueFormatter;

import java.util.List;

public class LineDataSet extends DataSet {
    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    private int color = Color.rgb(140, 234, 255);
    private int circleColor = Color.rgb(140, 234, 255);
    private int valueTextColor = Color.BLACK;
    private int fillColor = Color.rgb(140, 234, 255);
    private float lineWidth = 2.5f;
    /**
     * MPAndroidChart's LineDataSet starts with a circle radius of 8.
     */
    private float circleRadius = 4f;
    private float formLineWidth = 1f;
    private float formSize = 8f;
    private float valueTextSize = 17f;
    private boolean drawCircleHole = true;
    private boolean drawFilled = false;
    private DashPathEffect dashPathEffect;
    private DashPathEffect highlightDashPathEffect;
    private FillFormatter fillFormatter;
    private ValueFormatter valueFormatter;
    private Drawable fillDrawable;
    private Mode mode = Mode.LINEAR;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        highlightDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public void setLineWidth(float width) {
        // Kept in the given unit after the clamp; MPAndroidChart converts the width from dp to
        // pixels, so its getLineWidth returns pixels.
        this.lineWidth = Math.max(0.2f, Math.min(10f, width));
    }

    public void setCircleRadius(float radius) {
        // Below 1 this stores 1; MPAndroidChart keeps the old radius, logs an error and converts
        // accepted radii to pixels.
        this.circleRadius = Math.max(1f, radius);
    }

    public void setDrawCircleHole(boolean enabled) {
        this.drawCircleHole = enabled;
    }

    public void setFormLineWidth(float width) {
        this.formLineWidth = width;
    }

    public void setFormSize(float size) {
        this.formSize = size;
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    public void setFillFormatter(FillFormatter formatter) {
        // Null stays null here; MPAndroidChart puts its default fill formatter in its place.
        this.fillFormatter = formatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public void setFillDrawable(Drawable drawable) {
        this.fillDrawable = drawable;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
        this.fillDrawable = null;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public int getColor() {
        return color;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public int getFillColor() {
        return fillColor;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public DashPathEffect getDashPathEffect() {
        return dashPathEffect;
    }

    public DashPathEffect getDashPathEffectHighlight() {
        return highlightDashPathEffect;
    }

    public FillFormatter getFillFormatter() {
        return fillFormatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    public Mode getMode() {
        return mode;
    }
}
