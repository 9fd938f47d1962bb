/*
 * Renders line data in three passes the caller invokes separately: drawData for fill, line and
 * circles, drawValues for labels, and drawHighlighted for crosshairs. Each pass turns the visible
 * entries of a set into pixel pairs through pixels(), which refreshes the inherited xBounds. Later
 * steps in the same pass read xBounds.min to map a point back to its entry. All of these paints
 * are shared across sets, so each set's style, colour and path effect is set before use and reset
 * after.
 */
package chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import app.chart.provider.LineChartDataProvider;

import chart.animation.ChartAnimator;
import chart.highlight.ChartHighlight;
import chart.utils.DeviceUtils;
import chart.utils.ValueTransformer;
import chart.utils.ViewPortHandler;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Draws the line data sets: fill, line, circles, value labels and the highlight cross.
 */
public class LineChartRenderer extends LineScatterCandleRenderer {
    protected LineChartDataProvider lineProvider;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineChartDataProvider lineProvider, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.lineProvider = lineProvider;
        // Switches the inherited render paint from the base FILL to STROKE; drawData still sets
        // the style explicitly before each fill and line.
        renderPaint.setStyle(Paint.Style.STROKE);
    }

    private ValueTransformer transformer() {
        // Every set is mapped through the left-axis transformer, whatever axis a set itself names.
        return lineProvider.getTransformer(YAxis.AxisDependency.LEFT);
    }

    /**
     * Pixel x, y pairs of the set's entries inside the visible, animated range.
     */
    private float[] pixels(LineDataSet set) {
        // Must run before xBounds.min is read; drawValues relies on this call to line up its entry
        // lookups.
        xBounds.updateBounds(lineProvider, set);
        // Interleaved x, y floats: for example, min 3 and range 2 cover entries 3, 4 and 5, giving
        // 6 floats.
        int count = xBounds.range + 1;
        float[] points = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(xBounds.min + i);
            points[i * 2] = e.getX();
            // Scaling y by phaseY makes the line grow from zero height while the animator runs.
            points[i * 2 + 1] = e.getY() * animator.getPhaseY();
        }
        // Converts the array in place from value space to screen pixels.
        transformer().pointValuesToPixel(points);
        return points;
    }

    @Override
    public void drawData(Canvas canvas) {
        if (lineProvider.getLineData() == null) {
            return;
        }
        for (Object o : lineProvider.getLineData().getDataSets()) {
            LineDataSet set = (LineDataSet) o;
            // Invisible and empty sets are skipped, so pixels() always gets at least one entry.
            if (!set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            float[] points = pixels(set);
            Path line = new Path();
            // With a single visible entry the path holds only this moveTo, and the fill below is
            // skipped because it needs two points (4 floats).
            line.moveTo(points[0], points[1]);
            for (int i = 2; i < points.length; i += 2) {
                line.lineTo(points[i], points[i + 1]);
            }
            if (set.isDrawFilledEnabled() && points.length >= 4) {
                // Without a fill formatter the fill reaches down to value 0; only the y of base is
                // used after transformation.
                float fillY = set.getFillFormatter() == null ? 0f
                        : set.getFillFormatter().getFillLinePosition(set, lineProvider);
                float[] base = {0f, fillY};
                transformer().pointValuesToPixel(base);
                Path fill = new Path(line);
                // Closes the area by dropping from the last point to the base line, running back
                // to the first point's x and closing.
                fill.lineTo(points[points.length - 2], base[1]);
                fill.lineTo(points[0], base[1]);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    // Save and restore confine the clip to this fill, so the line and circles
                    // drawn next are not clipped.
                    canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) viewPortHandler.contentLeft(), (int) viewPortHandler.contentTop(),
                            (int) viewPortHandler.contentRight(), (int) viewPortHandler.contentBottom());
                    drawable.draw(canvas);
                    canvas.restore();
                } else {
                    renderPaint.setStyle(Paint.Style.FILL);
                    renderPaint.setColor(set.getFillColor());
                    // 85 of 255 alpha fills at about a third opacity; the reset below returns the
                    // shared paint to opaque.
                    renderPaint.setAlpha(85);
                    canvas.drawPath(fill, renderPaint);
                    renderPaint.setAlpha(255);
                }
            }
            // Style goes back to STROKE here because the colour fill above left the shared paint
            // as FILL.
            renderPaint.setStyle(Paint.Style.STROKE);
            renderPaint.setColor(set.getColor());
            renderPaint.setStrokeWidth(DeviceUtils.convertDpToPixel(set.getLineWidth()));
            renderPaint.setPathEffect(set.getDashPathEffect());
            canvas.drawPath(line, renderPaint);
            // Clears the dash so it does not carry over to the next set's fill.
            renderPaint.setPathEffect(null);
            float radius = DeviceUtils.convertDpToPixel(set.getCircleRadius());
            for (int i = 0; i < points.length; i += 2) {
                // Colour is set on every point because drawing the hole switches the same paint to
                // white.
                circlePaint.setColor(set.getCircleColor());
                canvas.drawCircle(points[i], points[i + 1], radius, circlePaint);
                if (set.isDrawCircleHoleEnabled()) {
                    circlePaint.setColor(android.graphics.Color.WHITE);
                    canvas.drawCircle(points[i], points[i + 1], radius / 2f, circlePaint);
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas canvas) {
        if (lineProvider.getLineData() == null || !isDrawingValuesAllowed(lineProvider)) {
            return;
        }
        for (Object o : lineProvider.getLineData().getDataSets()) {
            LineDataSet set = (LineDataSet) o;
            // The empty check keeps pixels() and the index lookups below off empty sets.
            if (!isDataSetDrawable(set) || set.getEntryCount() == 0) {
                continue;
            }
            valuePaint.setColor(set.getValueTextColor());
            valuePaint.setTextSize(DeviceUtils.convertDpToPixel(set.getValueTextSize()));
            float[] points = pixels(set);
            for (int i = 0; i < points.length; i += 2) {
                // i counts floats, so i / 2 is the entry offset within the visible range that
                // pixels() just computed.
                Entry e = set.getEntryForIndex(xBounds.min + i / 2);
                // Without a formatter the raw float is printed, so 12 appears as 12.0.
                String text = set.getValueFormatter() == null ? String.valueOf(e.getY())
                        : set.getValueFormatter().getFormattedValue(e.getY());
                // Labels sit above the point by the circle radius plus 4 dp, so they clear the
                // circle.
                canvas.drawText(text, points[i], points[i + 1] - DeviceUtils.convertDpToPixel(set.getCircleRadius() + 4f), valuePaint);
            }
        }
    }

    @Override
    public void drawExtras(Canvas canvas) {
    }

    @Override
    public void drawHighlighted(Canvas canvas, ChartHighlight[] indices) {
        if (lineProvider.getLineData() == null) {
            return;
        }
        for (ChartHighlight highlight : indices) {
            // The highlight's data-set index picks the set; a null result skips this highlight.
            LineDataSet set = (LineDataSet) lineProvider.getLineData().getDataSetByIndex(highlight.getDataSetIndex());
            if (set == null) {
                continue;
            }
            // Takes the entry whose x is closest to the highlighted x, with no preference on y
            // (NaN).
            Entry e = set.getEntryForXValue(highlight.getX(), Float.NaN, DataSet.Rounding.CLOSEST);
            if (!isInBoundsX(e, set)) {
                continue;
            }
            // y is scaled by phaseY like the drawn line, so the cross meets the point as it is
            // drawn during animation.
            float[] point = {e.getX(), e.getY() * animator.getPhaseY()};
            transformer().pointValuesToPixel(point);
            highlightPaint.setPathEffect(set.getDashPathEffectHighlight());
            // Draws a vertical and a horizontal line across the whole content rect through the
            // point, forming a crosshair.
            canvas.drawLine(point[0], viewPortHandler.contentTop(), point[0], viewPortHandler.contentBottom(), highlightPaint);
            canvas.drawLine(viewPortHandler.contentLeft(), point[1], viewPortHandler.contentRight(), point[1], highlightPaint);
        }
    }

    /**
     * No buffers are kept; pixels() allocates a fresh point array each time it runs.
     */
    @Override
    public void initBuffers() {
    }
}
