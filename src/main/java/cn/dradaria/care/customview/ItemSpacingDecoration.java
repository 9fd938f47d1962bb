/*
 * Turns a dp gap into pixels once, then gives every item except the last that many pixels of
 * bottom offset.
 */
package cn.dradaria.care.customview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap of the given dp below every item but the last.
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spacePx;

    public ItemSpacingDecoration(Context context, int spaceDp) {
        // Rounds to the nearest pixel: 8dp at density 2.75 gives 22.0 + 0.5, which truncates to
        // 22px.
        spacePx = (int) (spaceDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // RecyclerView zeroes outRect before this call, so the last item and any view with no
        // adapter position (NO_POSITION) keep no gap.
        if (adapter != null && position != RecyclerView.NO_POSITION && position < adapter.getItemCount() - 1) {
            outRect.bottom = spacePx;
        }
    }
}
