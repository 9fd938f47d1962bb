/*
 * A numeric EditText that draws its own row of boxes: a rounded border, a white inner fill and
 * vertical lines that split it into numberLength cells, with each typed digit shown either as a
 * character or as a filled dot. Attributes read in the two-argument constructor set sizes, colors
 * and the visible flag before initPaints builds the paints, and onSizeChanged then builds the
 * border rectangles that onDraw draws. onTextChanged keeps filledCount in step with the text, caps
 * the text at numberLength, stores it once every cell is full and moves the selection to the end.
 */
package cn.dradaria.care.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.InputType;
import android.text.Selection;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.data.StyleableIds;

import app.util.DensityUtils;

public class NumInputRectView extends AppCompatEditText {
    private int viewWidth;
    private int viewHeight;

    private Paint linePaint;
    private Paint textPaint;

    private RectF outerRect;
    private RectF innerRect;

    /**
     * Cell count; also returned by getMaxPasswordLength.
     */
    private int numberLength = 6;
    private int borderWidth = 5;
    private int borderRadius = 6;
    private int borderColor = 0xff333333;
    private int circleStrokeWidth = 12;
    private int defaultSplitLineWidth = 5;
    /**
     * true draws the digits themselves, false draws a dot for each digit.
     */
    private boolean visible = true;
    private String originText;
    private float numberSize = 0;
    private int numberColor = 0xff000000;

    public interface OnInputListener {


    }
    /**
     * Number of characters entered; set in onTextChanged and used by onDraw as the number of cells
     * to fill.
     */
    private int filledCount = 0;

    public NumInputRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.numInputRectView);
        numberLength = ta.getInt(StyleableIds.numInputRectViewNumberLength, numberLength);
        borderWidth = ta.getDimensionPixelSize(StyleableIds.numInputRectViewBorderWidth, borderWidth);
        borderRadius = ta.getDimensionPixelSize(StyleableIds.numInputRectViewBorderRadius, borderRadius);
        borderColor = ta.getColor(StyleableIds.numInputRectViewBorderColor, borderColor);
        circleStrokeWidth = ta.getDimensionPixelSize(StyleableIds.numInputRectViewCircleStrokeWidth, circleStrokeWidth);
        visible = ta.getBoolean(StyleableIds.numInputRectViewVisible, visible);
        numberSize = ta.getDimensionPixelSize(StyleableIds.numInputRectViewNumberSize, (int) numberSize);
        numberColor = ta.getColor(StyleableIds.numInputRectViewNumberColor, numberColor);
        ta.recycle();

        initPaints();
    }

    /**
     * This constructor skips the styled attributes, so every setting keeps its field default.
     */
    public NumInputRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Sets textPaint's text size as a side effect, so later text drawing uses the size last
     * measured with; returns the pixel height of the text's bounds.
     */
    private int measureTextHeight(CharSequence text, float wid) {
        textPaint.setTextSize(wid);
        Rect rect = new Rect();
        textPaint.getTextBounds(text.toString(), 0, text.length(), rect);
        return rect.height();
    }


    private void initPaints() {
        // A hidden cursor, number input, a transparent background and no padding leave only the
        // boxes drawn in onDraw showing.
        setCursorVisible(false);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setBackgroundColor(Color.TRANSPARENT);
        // A size of 0 means no size attribute was given, so the EditText's own text size is
        // adopted; otherwise the pixel size is converted with DensityUtils.px2sp and applied to
        // the EditText.
        if (numberSize == 0) {
            setNumberSize((int) getTextSize());
        } else {
            setTextSize(DensityUtils.px2sp(getContext(), getNumberSize()));
        }
        setPadding(0, 0, 0, 0);

        //实心正方形的画笔
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(borderColor);
        linePaint.setStrokeWidth(borderWidth);
        // FILL because the border is drawn as two stacked filled rectangles rather than as a
        // stroke.
        linePaint.setStyle(Paint.Style.FILL);

       
        // The paint is built once here; a later setVisible only switches the branch that onDraw
        // takes.
        if (!visible) {
            //密码用画笔
            textPaint = new Paint();
            textPaint.setAntiAlias(true);
            textPaint.setColor(numberColor);
            textPaint.setStrokeWidth(circleStrokeWidth);

        } else {
       
            textPaint = new Paint();
            textPaint.setAntiAlias(true);
            textPaint.setColor(numberColor);
            textPaint.setTextSize(numberSize);
           
        }

    }

    public void saveOriginText(CharSequence text) {
        if (text != null)
            originText = text.toString();
    }

    public void setOnInputListener(OnInputListener onInputListener) {
     
    }

    public int getBorderColor() {
        return borderColor;
    }

    public float getBorderRadius() {
        return borderRadius;
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public float getCircleStrokeWidth() {
        return circleStrokeWidth;
    }

    public int getDefaultSplitLineWidth() {
        return defaultSplitLineWidth;
    }

    public int getMaxPasswordLength() {
        return numberLength;
    }

    public int getNumberColor() {
        return numberColor;
    }

    public int getNumberLength() {
        return numberLength;
    }

    public float getNumberSize() {
        return numberSize;
    }

    public String getOriginText() {
        return originText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The superclass draws first, and the boxes are then painted over whatever it drew.
        super.onDraw(canvas);
        linePaint.setColor(borderColor);
        canvas.drawRoundRect(outerRect, borderRadius, borderRadius, linePaint);
        linePaint.setColor(Color.WHITE);
        // The white inner rectangle is inset by borderWidth on every side, so only a ring of
        // borderColor that wide stays visible.
        canvas.drawRoundRect(innerRect, borderRadius, borderRadius, linePaint);
        
        linePaint.setColor(borderColor);
        linePaint.setStrokeWidth(defaultSplitLineWidth);
        // 绘制分割线
        for (int i = 1; i < numberLength; i++) {
            // Lines go only at the inner cell boundaries, e.g. a width of 600 with 6 cells puts
            // them at x = 100, 200, 300, 400 and 500.
            int x = viewWidth * i / numberLength;
            canvas.drawLine(x, 0, x, viewHeight, linePaint);
        }

        // The vertical center of the view; the integer division happens before the float
        // conversion, so a height of 101 gives 50.
        float radius = viewHeight / 2;
        // Half a cell width, so for the 600 by 6 example the cell centers fall at 50, 150, 250 and
        // so on.
        float circleXspan = viewWidth / numberLength / 2;
        if (!visible) {
            //绘制填充的小圆圈
            for (int i = 0; i < filledCount; i++) {
                float cx = (viewWidth / numberLength * i) + circleXspan;
                // Each filled cell gets a dot whose radius is circleStrokeWidth, centered in the
                // cell.
                canvas.drawCircle(cx, radius, circleStrokeWidth, textPaint);
            }
        } else {
            char[] chars = getText().toString().toCharArray();
            for (int i = 0; i < filledCount; i++) {
              
                // The character is moved left and down by half its measured height so it sits
                // roughly centered in its cell; the height is used for both directions.
                int size = measureTextHeight(chars[i] + "", getNumberSize());
                float cx = (viewWidth / numberLength * i) + circleXspan;
                canvas.drawText(chars[i] + "", cx - size / 2, radius + size / 2, textPaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Exact sizes are checked against the height of "0" at numberSize plus borderWidth, e.g. a
        // 40px digit with a 5px border needs an exact height and width of at least 45px or
        // measuring throws.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY && measureTextHeight("0", getNumberSize()) + borderWidth > MeasureSpec.getSize(heightMeasureSpec)) {
            throw new IllegalArgumentException("text height more than the layout_height");
        }
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY && measureTextHeight("0", getNumberSize()) + borderWidth > MeasureSpec.getSize(widthMeasureSpec)) {
            throw new IllegalArgumentException("text width more than the box width");
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Uses the measured size rather than w and h; both rectangles are built only here, so
        // onDraw depends on this having run.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        outerRect = new RectF(0, 0, viewWidth, viewHeight);
        innerRect = new RectF(outerRect.left + borderWidth, outerRect.top + borderWidth, outerRect.right - borderWidth, outerRect.bottom - borderWidth);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        filledCount = text.length();
        // The text is saved as originText once it fills every cell.
        if (filledCount == numberLength) {
           
            saveOriginText(text);
            
        }
        // Longer text is cut back with setText, which re-enters this method, resets filledCount to
        // numberLength and saves the text, so the selection below lands at the truncated length.
        if (filledCount > numberLength) {
         
            setText(text.subSequence(0, numberLength));
        } else {
   
            invalidate();
        }
        // Keeps the caret after the last character, so typing continues at the end.
        Selection.setSelection(getText(), filledCount);
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        linePaint.setColor(this.borderColor);
        postInvalidate();
    }

    public void setBorderRadius(int borderRadius) {
        this.borderRadius = borderRadius;
        postInvalidate();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        linePaint.setStrokeWidth(this.borderWidth);
        postInvalidate();
    }

    public void setCircleStrokeWidth(int circleStrokeWidth) {
        this.circleStrokeWidth = circleStrokeWidth;
        textPaint.setStrokeWidth(this.circleStrokeWidth);
        postInvalidate();
    }

    /**
     * Unlike most setters here, this one, setNumberSize and setVisible do not request a redraw, so
     * the change shows on the next draw.
     */
    public void setDefaultSplitLineWidth(int defaultSplitLineWidth) {
        this.defaultSplitLineWidth = defaultSplitLineWidth;
    }

    public void setNumberColor(int numberColor) {
        this.numberColor = numberColor;
        textPaint.setColor(this.numberColor);
        postInvalidate();
    }

    public void setNumberLength(int numberLength) {
        this.numberLength = numberLength;
        postInvalidate();
    }

    public void setNumberSize(float numberSize) {
        this.numberSize = numberSize;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

}
