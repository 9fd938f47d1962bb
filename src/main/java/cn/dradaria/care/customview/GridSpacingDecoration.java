/*
 * getItemOffsets reserves size pixels to the right of and below every cell, and onDraw paints
 * those strips in the given colour behind the children. Every cell gets both strips, the last
 * column and bottom row included.
 */
package cn.dradaria.care.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lines of the given colour and width (in px) to the right of and below every grid cell.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int size;

    public GridSpacingDecoration(Context context, int colorRes, int size) {
        this.size = size;
        paint.setColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The same offset for every position, with no special case for the edges.
        outRect.set(0, 0, size, size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right strip runs size pixels past the bottom to fill the corner square. With
            // size 2 and a cell spanning top to 100, it covers x right..right+2 and y top..102.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom() + size, paint);
            // The bottom strip spans only the cell's width, since the corner is already painted.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
        }
    }
}
