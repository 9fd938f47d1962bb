/*
 * Subclasses supply onLoadMore, and the check runs on every scroll callback, using the layout
 * manager handed in.
 */
package cn.dradaria.care.customview;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore when a downward scroll shows the last row of the list.
 */
public abstract class LoadMoreListener extends RecyclerView.OnScrollListener {
    private final LinearLayoutManager layoutManager;

    public LoadMoreListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract void onLoadMore();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Example with 20 items: once the last visible position reaches 19, every further downward
        // scroll event calls onLoadMore again, so the subclass must ignore repeats while a load is
        // running. Upward scrolls (dy < 0) never trigger it.
        if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
            onLoadMore();
        }
    }
}
