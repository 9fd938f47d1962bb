/*
 * An app-compat edit text that declares index constants for the four compound-drawable slots and a
 * listener type with no methods. Its listener setter keeps nothing, and every touch event goes
 * straight to the base class.
 */
package com.lk.baselibrary.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class DrawableEditText extends androidx.appcompat.widget.AppCompatEditText {
    final int leftIndex = 0;   // Drawables array
    final int topIndex = 1;    // Left, Top,
    final int rightIndex = 2;  // Right and bottom locations
    final int bottomIndex = 3;

    public interface OnDrawableClickListener {
    }

    public DrawableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnDrawableClickListener(final OnDrawableClickListener listener) {

    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // There are no case labels, so each action falls through to the base handling.
        switch (event.getAction()) {

        }
        return super.onTouchEvent(event);
    }
}
