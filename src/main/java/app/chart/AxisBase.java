/*
 * Holds an axis's range, label and styling settings for chart drawing, on top of the text settings
 * inherited from ComponentBase. calculate turns a data minimum and maximum into axisMinimum,
 * axisMaximum and axisRange. It uses any bound fixed by setAxisMinimum or setAxisMaximum in place
 * of the data, and pads the other bound with spaceTop or spaceBottom. The entries array, filled
 * from outside this class, is what getFormattedLabel and getLongestLabel read. Each value is
 * formatted through getValueFormatter, which rebuilds its default formatter whenever decimals
 * changes.
 */
package app.chart;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import chart.utils.DeviceUtils;

import app.formatter.DefaultAxisValueFormatter;
import formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 图表轴的基类，提供轴相关的通用属性和方法。
 */
public abstract class AxisBase extends ComponentBase {
    /**
     * Number of label values; isDrawLimitLinesEnabled reports true only while this is above zero.
     */
    public int entryCount;
    /**
     * Axis values at label positions, read by index in getFormattedLabel; it starts empty, so the
     * label methods return empty strings until it is filled.
     */
    public float[] entries = new float[]{};
    public float[] centeredEntries = new float[]{};
    /**
     * Decimal places handed to DefaultAxisValueFormatter; changing it makes getValueFormatter
     * replace a default formatter on its next call.
     */
    public int decimals;
    /**
     * 标签的格式化程序
     */
    protected ValueFormatter valueFormatter;

    /**
     * Kept between 2 and 25 by setLabelCount.
     */
    private int     labelCount        = 6;
    /**
     * 计算最小值时从数据最小值中减去的空间
     */
    protected float spaceTop          = 0;
    /**
     * 计算最大值时加到数据最大值上的空间
     */
    protected float spaceBottom       = 0;
    /**
     * 是否设置了自定义的最小值/最大值
     */
    protected boolean axisMinCustomized = false;
    /**
     * Set by setAxisMaximum; while true, calculate keeps axisMaximum instead of the padded data
     * maximum.
     */
    protected boolean axisMaxCustomized = false;
    /**
     * 调用 setLineWidth 后为 true
     */
    protected boolean axisMinCustom = false;
    /**
     * Set only through setLabelCount(int, boolean); the one-argument overload resets it to false.
     */
    protected boolean forceLabels = false;
    /**
     * 此轴的范围（最大值与最小值之差）
     */
    public float axisRange = 0f;
    private   int   gridColor     = Color.GRAY;
    private   float gridLineWidth = 1f;
    private   int   axisLineColor = Color.GRAY;

    protected float lineWidth           = 1f;
    protected boolean drawGridLines     = true;
    protected boolean drawLabels        = true;
    protected boolean drawAxisLines     = true;
    protected boolean drawLimitLines    = false;
    private DashPathEffect    gridDashPathEffect = null;
    private float             axisLineWidth      = 1f;
    private DashPathEffect    axisDashPathEffect = null;
    /**
     * 是否在数据后面绘制限制线
     */
    protected boolean         drawLimitLinesBehindData = false;
    /**
     * Created empty in the constructor and returned as is by getLimitLines, so callers work on
     * this same list.
     */
    protected List limitLines;

    protected boolean drawMinMaxLabels = true;

    /**
     * Overwritten by calculate and setAxisMaximum; it stays zero until one of them runs.
     */
    public float axisMaximum = 0f;

    public float axisMinimum = 0f;

    /**
     * Converts the default text size and both offsets from dp to pixels, replacing the plain
     * values ComponentBase starts with.
     */
    public AxisBase() {
        // default textSize
        textSize = DeviceUtils.convertDpToPixel(10f);
        xOffset = DeviceUtils.convertDpToPixel(5f);
        yOffset = DeviceUtils.convertDpToPixel(5f);
        limitLines = new ArrayList<>();
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public boolean isDrawAxisLines() {
        return drawAxisLines;
    }

    public boolean isDrawLimitLinesBehindData() {
        return drawLimitLinesBehindData;
    }

    public boolean isForceLabels() {
        return forceLabels;
    }

    public boolean isAxisMinCustom() {
        return axisMinCustom;
    }

    public void setAxisLineColor(int color) {
        this.axisLineColor = color;
    }

    public void setAxisLineWidth(float width) {
        // Stored in pixels, so the argument is read as dp.
        this.axisLineWidth = DeviceUtils.convertDpToPixel(width);
    }

    /**
     * The range is taken against the current axisMinimum, so a later setAxisMinimum recomputes it;
     * for example, minimum 0 then maximum 50 gives axisRange 50.
     */
    public void setAxisMaximum(float max) {
        axisMaxCustomized = true;
        axisMaximum = max;
        axisRange = Math.abs(max - axisMinimum);
    }

    public void setAxisMinimum(float min) {
        axisMinCustomized = true;
        axisMinimum = min;
        axisRange = Math.abs(axisMaximum - min);
    }

    public void setDrawAxisLine(boolean enabled) {
        this.drawAxisLines = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        this.drawLabels = enabled;
    }

    /**
     * 启用/禁用绘制栅格线
     *
     * @param enabled 是否绘制栅格线
     */
    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public void setLineWidth(float width) {
        this.lineWidth = width;
        this.axisMinCustom = true;
    }

    /**
     * Clamps to 2..25, so 40 becomes 25 and 1 becomes 2, and clears forceLabels.
     */
    public void setLabelCount(int count) {
        if (count > 25) {
            count = 25;
        }
        if (count < 2) {
            count = 2;
        }
        labelCount = count;
        forceLabels = false;
    }

    /**
     * The one-argument call clears forceLabels, so the flag must be assigned after it.
     */
    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
        forceLabels = force;
    }

    /**
     * 设置计算最大值时额外增加的空间
     */
    public void setSpaceBottom(float spaceBottom) {
        this.spaceBottom = spaceBottom;
    }

    public void setSpaceTop(float spaceTop) {
        this.spaceTop = spaceTop;
    }

    /**
     * Passing null installs a default formatter built with the current decimals instead of leaving
     * the field empty.
     */
    public void setValueFormatter(ValueFormatter f) {
        if (f == null) {
            this.valueFormatter = new DefaultAxisValueFormatter(decimals);
        } else {
            this.valueFormatter = f;
        }
    }

    /**
     * 计算此轴的最小值和最大值
     *
     * @param dataMin 此轴的数据的最小值
     * @param dataMax 此轴的数据的最大值
     */
    public void calculate(float dataMin, float dataMax) {

        // A custom minimum replaces the data minimum outright and ignores spaceTop; otherwise
        // spaceTop is subtracted, so data minimum 10 with spaceTop 2 gives 8.
        if (this.axisMinCustomized) {
            dataMin = this.axisMinimum;
        } else {
            dataMin -= this.spaceTop;
        }
        // A custom maximum replaces the data maximum; otherwise spaceBottom is added, so data
        // maximum 90 with spaceBottom 5 gives 95.
        if (this.axisMaxCustomized) {
            dataMax = this.axisMaximum;
        } else {
            dataMax += this.spaceBottom;
        }
        // 处理范围为0的情况
        if (Math.abs(dataMax - dataMin) == 0) {
            // A zero span is widened by one on each side, so a minimum and maximum of 5 become 4
            // and 6 and axisRange is 2 instead of 0. This also moves a custom bound.
            dataMax += 1f;
            dataMin -= 1f;
        }
        this.axisMinimum = dataMin;
        this.axisMaximum = dataMax;
        axisRange = Math.abs(dataMax - dataMin);
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    /**
     * @param axisIndex 标签的索引
     * @return 索引axisIndex处的轴标签的格式化标签
     */
    public String getFormattedLabel(int axisIndex) {
        // An out-of-range index, including any index while entries is empty, yields an empty
        // string instead of throwing.
        if (axisIndex < 0 || axisIndex >= entries.length) {
            return "";
        } else {
            return getValueFormatter().getFormattedValue(entries[axisIndex], this);
        }
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public int getGridColor() {
        return gridColor;
    }

    public DashPathEffect getAxisDashPathEffect() {
        return axisDashPathEffect;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public List getLimitLines() {
        return limitLines;
    }

    /**
     * @return 标签的最长格式化字符串。
     */
    public String getLongestLabel() {
        // Lengths are compared in characters and the first of equally long labels is kept; with no
        // entries the result is an empty string.
        String longest = "";

        for (int i = 0; i < entries.length; i++) {
            String text = getFormattedLabel(i);

            if (text != null && longest.length() < text.length()) {
                longest = text;
            }
        }

        return longest;
    }

    public ValueFormatter getValueFormatter() {
        // Creates a default formatter lazily and rebuilds it when its decimals differ from the
        // field; a formatter of another type is returned unchanged.
        if (valueFormatter == null ||
                (valueFormatter instanceof DefaultAxisValueFormatter
                        && ((DefaultAxisValueFormatter) valueFormatter).getDecimals() != decimals)) {
            valueFormatter = new DefaultAxisValueFormatter(decimals);
        }
        return valueFormatter;
    }

    public boolean isDrawLimitLinesEnabled() {
        // Needs both the flag and at least one counted entry.
        return drawLimitLines && entryCount > 0;
    }

    /**
     * @return 是否绘制标签
     */
    public boolean isDrawLabels() {
        return drawLabels;
    }

    public boolean isDrawMinMaxLabels() {
        return drawMinMaxLabels;
    }
}
