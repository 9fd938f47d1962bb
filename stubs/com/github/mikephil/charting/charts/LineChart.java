// Stand-in for com.github.mikephil.charting.charts.LineChart (MPAndroidChart, not served by Maven Central):
// draws the axes with their grid and labels, then the line data through chart.renderer.LineChartRenderer.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import app.chart.AxisBase;
import app.chart.provider.LineChartDataProvider;

import chart.data.LineChartData;
import chart.highlight.ChartHighlight;
import chart.renderer.AxisRenderer;
import chart.renderer.LineChartRenderer;
import chart.utils.DeviceUtils;
import chart.utils.PointD;
import chart.utils.ValueTransformer;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

public class LineChart extends Chart implements LineChartDataProvider {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    /**
     * Only handed out to callers: never calculated or drawn, unlike the library, which draws a
     * right axis unless it is disabled.
     */
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final ValueTransformer transformer = new ValueTransformer(viewPortHandler);
    private final AxisRenderer xAxisRenderer = new AxisRenderer(viewPortHandler, transformer, xAxis) { };
    private final AxisRenderer yAxisRenderer = new AxisRenderer(viewPortHandler, transformer, axisLeft) { };
    private final LineChartRenderer renderer = new LineChartRenderer(this, animator, viewPortHandler);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    @Override
    public LineChartData getLineData() {
        return data instanceof LineChartData ? (LineChartData) data : null;
    }

    @Override
    public ValueTransformer getTransformer(YAxis.AxisDependency axis) {
        // One transformer serves both sides, so data tied to the right axis is placed on the left
        // axis's scale.
        return transformer;
    }

    @Override
    public float getLowestVisibleX() {
        // With no zoom or scroll here, the visible range is always the whole x axis.
        return xAxis.getAxisMinimum();
    }

    @Override
    public float getHighestVisibleX() {
        return xAxis.axisMaximum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            return;
        }
        xAxis.calculate(data.getXMin(), data.getXMax());
        axisLeft.calculate(data.getYMin(), data.getYMax());
        labelPaint.setTextSize(axisLeft.getTextSize());
        float left = axisLeft.isEnabled() ? labelPaint.measureText(String.valueOf((int) axisLeft.axisMaximum)) + axisLeft.getXOffset() * 2 : 0f;
        float bottom = xAxis.getTextSize() + xAxis.getYOffset() * 2;
        float edge = DeviceUtils.convertDpToPixel(12f);
        viewPortHandler.setChartDimens(getWidth(), getHeight(), left + edge, edge, edge, bottom + edge);
        transformer.prepare(xAxis.getAxisMinimum(), xAxis.axisRange, axisLeft.getAxisMinimum(), axisLeft.axisRange);
        xAxisRenderer.computeAxisRange(xAxis.getAxisMinimum(), xAxis.axisMaximum, false);
        yAxisRenderer.computeAxisRange(axisLeft.getAxisMinimum(), axisLeft.axisMaximum, false);
        drawAxis(canvas, axisLeft, false);
        drawAxis(canvas, xAxis, true);
        renderer.drawData(canvas);
        renderer.drawValues(canvas);
        if (highlighted != null) {
            renderer.drawHighlighted(canvas, highlighted);
        }
        if (description.isEnabled()) {
            labelPaint.setTextSize(description.getTextSize());
            labelPaint.setColor(description.getTextColor());
            labelPaint.setTextAlign(description.getTextAlign());
            canvas.drawText(description.getText(), getWidth() - edge, getHeight() - edge / 2, labelPaint);
        }
    }

    private void drawAxis(Canvas canvas, AxisBase axis, boolean horizontal) {
        if (!axis.isEnabled()) {
            return;
        }
        float[] point = new float[2];
        labelPaint.setTextSize(axis.getTextSize());
        labelPaint.setColor(axis.getTextColor());
        labelPaint.setTextAlign(horizontal ? Paint.Align.CENTER : Paint.Align.RIGHT);
        for (int i = 0; i < axis.entryCount; i++) {
            point[0] = horizontal ? axis.entries[i] : xAxis.getAxisMinimum();
            point[1] = horizontal ? axisLeft.getAxisMinimum() : axis.entries[i];
            transformer.pointValuesToPixel(point);
            if (axis.isDrawGridLinesEnabled()) {
                linePaint.setColor(axis.getGridColor());
                linePaint.setStrokeWidth(axis.getGridLineWidth());
                if (horizontal) {
                    canvas.drawLine(point[0], viewPortHandler.contentTop(), point[0], viewPortHandler.contentBottom(), linePaint);
                } else {
                    canvas.drawLine(viewPortHandler.contentLeft(), point[1], viewPortHandler.contentRight(), point[1], linePaint);
                }
            }
            if (axis.isDrawLabels()) {
                String label = axis.getFormattedLabel(i);
                if (horizontal) {
                    canvas.drawText(label, point[0], viewPortHandler.contentBottom() + axis.getYOffset() + axis.getTextSize(), labelPaint);
                } else {
                    canvas.drawText(label, viewPortHandler.contentLeft() - axis.getXOffset(), point[1] + axis.getTextSize() / 3, labelPaint);
                }
            }
        }
        if (axis.isDrawAxisLines()) {
            linePaint.setColor(axis.getAxisLineColor());
            linePaint.setStrokeWidth(axis.getAxisLineWidth());
            if (horizontal) {
                canvas.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentBottom(), viewPortHandler.contentRight(), viewPortHandler.contentBottom(), linePaint);
            } else {
                canvas.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentTop(), viewPortHandler.contentLeft(), viewPortHandler.contentBottom(), linePaint);
            }
        }
    }

    /**
     * A tap highlights the nearest value of the first data set.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null || data.getEntryCount() == 0) {
            return false;
        }
        // Only a finger lift counts. The touched x is rounded to a whole number and only data set
        // 0 is searched, unlike the library, which looks through every set. Example: a lift at x
        // value 3.6 asks for the entry closest to 4.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            PointD value = transformer.getValuesByTouchPoint(event.getX(), event.getY());
            highlightValue(new ChartHighlight(Math.round(value.x), 0, -1), true);
            PointD.recycleInstance(value);
        }
        return true;
    }
}
