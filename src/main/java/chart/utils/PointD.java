package chart.utils;

/**
 * A point in chart values.
 */
public class PointD {
    public double x;
    public double y;

    public static PointD getInstance(double x, double y) {
        PointD point = new PointD();
        point.x = x;
        point.y = y;
        return point;
    }

    /**
     * Points are not pooled, so there is nothing to give back.
     */
    public static void recycleInstance(PointD point) {
    }
}
