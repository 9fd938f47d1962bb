package listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Long click on a row of a chat list, with the list, the row view and its position.
 */
public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView parent, View itemView, int position);
}
