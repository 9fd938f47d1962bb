/*
 * getItemOffsets reserves one pixel below every cell and one to its right except in the last
 * column. onDraw then paints those lines behind the children in the paint's colour.
 */
package cn.dradaria.care.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws one-pixel divider lines of the given colour between the cells of a grid with spanCount
 * columns.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int spanCount;

    public GridDividerDecoration(Context context, int colorRes, int spanCount) {
        paint.setColor(context.getColor(colorRes));
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Example with spanCount 3: positions 2, 5 and 8 end a row, get no right offset and sit
        // flush with the edge. The others get 1px right, and every cell gets 1px below. A
        // spanCount of 0 would throw an ArithmeticException here.
        outRect.set(0, 0, (position + 1) % spanCount == 0 ? 0 : 1, 1);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bottom line runs one pixel past the right edge so the corner where two lines
            // cross is filled.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + 1, child.getBottom() + 1, paint);
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + 1, child.getBottom(), paint);
        }
    }
}
