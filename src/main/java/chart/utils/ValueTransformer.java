/*
 * Linear mapping between a value window set by prepare and the view port's content rectangle.
 * pointValuesToPixel rewrites value pairs as pixels, and getValuesByTouchPoint inverts that for
 * one pixel. Until prepare runs, the window has minimum 0 and range 1 on both axes.
 */
package chart.utils;

/**
 * Maps chart values to pixels of the view port's content rectangle and back.
 */
public class ValueTransformer {
    private final ViewPortHandler viewPortHandler;
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;

    public ValueTransformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void prepare(float xMin, float xRange, float yMin, float yRange) {
        this.xMin = xMin;
        // A zero range becomes 1 so the mapping never divides by zero. For example, if all points
        // share one y, they sit at yMin and map to contentBottom.
        this.xRange = xRange == 0 ? 1f : xRange;
        this.yMin = yMin;
        this.yRange = yRange == 0 ? 1f : yRange;
    }

    /**
     * Turns x, y value pairs into pixels in place.
     */
    public void pointValuesToPixel(float[] points) {
        // Pairs are read two at a time, and a trailing odd element is left untouched.
        for (int i = 0; i + 1 < points.length; i += 2) {
            // Example: xMin 0, xRange 10, contentLeft 20 and width 100 put x 5 at pixel 70.
            points[i] = viewPortHandler.contentLeft() + (points[i] - xMin) / xRange * viewPortHandler.contentWidth();
            // Y is flipped because pixel y grows downward: yMin maps to contentBottom and yMin +
            // yRange maps to contentTop.
            points[i + 1] = viewPortHandler.contentBottom() - (points[i + 1] - yMin) / yRange * viewPortHandler.contentHeight();
        }
    }

    public PointD getValuesByTouchPoint(float x, float y) {
        double valueX = xMin + (x - viewPortHandler.contentLeft()) / viewPortHandler.contentWidth() * xRange;
        double valueY = yMin + (viewPortHandler.contentBottom() - y) / viewPortHandler.contentHeight() * yRange;
        return PointD.getInstance(valueX, valueY);
    }
}
