package listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Long click on a row of the tiny chat list, with the list, the row view and its position.
 */
public interface ItemLongClickListener {
    void onItemLongClick(RecyclerView parent, View view, int position);
}
