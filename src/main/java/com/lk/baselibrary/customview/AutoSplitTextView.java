/*
 * Rewraps a TextView's own text so each line fits the content width, breaking long lines at any
 * character rather than at word boundaries. onMeasure calls splitText only when both dimensions
 * are measured exactly and the view already has a nonzero size from an earlier layout. setText
 * then stores the wrapped result before the normal TextView measuring runs. setAutoSplitEnabled
 * turns this rewriting off.
 */
package com.lk.baselibrary.customview;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 默认设置成自动分割的textview
 */
public class AutoSplitTextView extends TextView {
    private boolean autoSplitEnabled = true;

    public AutoSplitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private String splitText(TextView tv) {
        String str = tv.getText().toString();
        Paint textViewPaint = tv.getPaint();
        // Content width from the last layout pass minus horizontal padding; each paragraph and
        // character width below is compared against it.
        float lineW = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();
        String cleaned = str.replaceAll("\r", "");
        // Carriage returns are stripped first so Windows line endings split into the same
        // paragraphs as plain newlines.
        String[] textLines = cleaned.split("\n");
        float strW = 0;
        char strChar;
        StringBuilder result = new StringBuilder();
        for (String textLine : textLines) {
            if (textViewPaint.measureText(textLine) <= lineW) {
                result.append(textLine);
            } else {
                strW = 0;
                for (int k = 0; k != textLine.length(); ++k) {
                    strChar = textLine.charAt(k);
                    float charW = textViewPaint.measureText(String.valueOf(strChar));
                    strW += charW;
                    // strW == charW lets the first character of a line through even if it alone is
                    // wider than lineW, so the loop cannot add newlines forever. On overflow, k--
                    // replays the same character so it starts the next line. With lineW 100 and
                    // 40-wide characters, 40 and 80 are appended, 120 adds a newline, and that
                    // character is added again with strW 40.
                    if (strW <= lineW || strW == charW) {
                        result.append(strChar);
                    } else {
                        strW = 0;
                        result.append("\n");
                        k--;
                    }
                }
            }
            // Restores the paragraph separator that split removed; it is added after wrapped and
            // unwrapped paragraphs alike.
            result.append("\n");
        }
        // Removes the newline added after the last paragraph unless the source text ended with
        // one. An empty text gives a single newline that is removed here, so the result is empty
        // and onMeasure skips setText.
        if (!str.endsWith("\n")) {
            result.deleteCharAt(result.length() - 1);
        }
        return result.toString();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // getWidth and getHeight come from the previous layout, so the first measure pass sees 0
        // and leaves the text alone.
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            final int width = getWidth();
            final int height = getHeight();
            if (width > 0 && height > 0 && autoSplitEnabled) {
                String newText = splitText(AutoSplitTextView.this);
                if (!TextUtils.isEmpty(newText)) {
                    setText(newText);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAutoSplitEnabled(boolean autoSplitEnabled) {
        this.autoSplitEnabled = autoSplitEnabled;
    }
}
