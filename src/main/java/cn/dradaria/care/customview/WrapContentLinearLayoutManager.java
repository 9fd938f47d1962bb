package cn.dradaria.care.customview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dradaria.common.utils.Logs;

/**
 * Vertical LinearLayoutManager for chat lists whose data may change under a running layout: the
 * RecyclerView inconsistency exception is logged instead of crashing the screen.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Logs.errorWithTag("WrapContentLinearLayoutManager", "layout: " + e.getMessage());
        }
    }
}
