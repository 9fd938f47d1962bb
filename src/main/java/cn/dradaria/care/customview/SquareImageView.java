/*
 * Image view that measures both sides against the width constraint.
 */
package cn.dradaria.care.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for the height as well, so the parent's height limit plays no
        // part in sizing.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
