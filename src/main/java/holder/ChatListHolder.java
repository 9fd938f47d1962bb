/*
 * Shows one group of WhiteContactInfoUtli contacts. setData picks the group by position, and the
 * nested adapter's tap and long-press handlers read that group when an event fires.
 * setHeaderFooterVisible sets select mode, which decides whether a tap goes to the check listener
 * or the click listener. The listeners are plain fields read at event time, so they may be set
 * before or after setData.
 */
package holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lk.baselibrary.dao.WhiteContactInfoUtli;

import java.util.List;

import app.binding.ChatItemBinding;
import cn.dradaria.care.adapters.WhiteContactAdapter;

/**
 * One row of the contact groups: the group's contacts in a nested list. In select mode a tap
 * selects the contact, otherwise it opens it; a long press edits it; the footer clears the
 * selection.
 */
public class ChatListHolder extends RecyclerView.ViewHolder {
    public interface ItemClickListener {
        void onItemClicked(WhiteContactInfoUtli item);
    }

    public interface ItemLongClickListener {
        void onMemberEdit(WhiteContactInfoUtli item);
    }

    public interface CheckListener {
        void onItemSelected(WhiteContactInfoUtli item, boolean selectedFromCheckBox);
    }

    public interface MoreListener {
        void onClearAll();
    }

    private final ChatItemBinding binding;
    private final WhiteContactAdapter whiteContactAdapter;
    private List<WhiteContactInfoUtli> group;
    private boolean selectMode;
    private ItemClickListener itemClickListener;
    private ItemLongClickListener itemLongClickListener;
    private CheckListener checkListener;
    private MoreListener moreListener;

    /** itemView carries its ChatItemBinding as the tag. */
    public ChatListHolder(View itemView, Context context) {
        super(itemView);
        // If the tag is missing, binding is null, and the next line throws NullPointerException.
        binding = (ChatItemBinding) itemView.getTag();
        // The adapter is created with no data and kept for every group this holder shows. Here
        // only its selection state changes, in setHeaderFooterVisible.
        whiteContactAdapter = new WhiteContactAdapter(context, null);
        binding.contactList.setLayoutManager(new LinearLayoutManager(context));
        binding.contactList.setAdapter(whiteContactAdapter);
        whiteContactAdapter.setItemClickListener((view, position) -> {
            // A tap before setData, or at a position outside the current group, is ignored.
            if (group == null || position < 0 || position >= group.size()) {
                return;
            }
            WhiteContactInfoUtli item = group.get(position);
            // In select mode the tap goes to the check listener with false as its second argument.
            // Otherwise it goes to the click listener, and either call is skipped when that
            // listener is unset.
            if (selectMode) {
                if (checkListener != null) {
                    checkListener.onItemSelected(item, false);
                }
            } else if (itemClickListener != null) {
                itemClickListener.onItemClicked(item);
            }
        });
        // A long press on a contact row edits that member.
        binding.contactList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View row) {
                // The listener is set again each time a row is attached, because RecyclerView
                // reuses row views. Returning false leaves the long press unconsumed when nothing
                // handles it.
                row.setOnLongClickListener(v -> {
                    // The position is read when the press happens, not at attach time, so it
                    // matches the row's current binding. NO_POSITION, which is -1, fails the
                    // bounds check.
                    int position = binding.contactList.getChildAdapterPosition(row);
                    if (itemLongClickListener == null || group == null || position < 0 || position >= group.size()) {
                        return false;
                    }
                    itemLongClickListener.onMemberEdit(group.get(position));
                    return true;
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View row) {
            }
        });
        // Without a listener the footer tap does nothing.
        binding.footerView.setOnClickListener(v -> {
            if (moreListener != null) {
                moreListener.onClearAll();
            }
        });
    }

    /**
     * Keeps a reference to items.get(position). An out-of-range position throws from the list, and
     * the adapter is not refreshed here.
     */
    public void setData(int position, List<List<WhiteContactInfoUtli>> items) {
        group = items.get(position);
    }

    /** The header shows in select mode, the footer in check mode. */
    public void setHeaderFooterVisible(boolean hasHeader, boolean hasFooter) {
        // Select mode follows hasHeader alone, so hasFooter only changes the footer's visibility
        // and the adapter's selection state.
        selectMode = hasHeader;
        binding.headerView.setVisibility(hasHeader ? View.VISIBLE : View.GONE);
        binding.footerView.setVisibility(hasFooter ? View.VISIBLE : View.GONE);
        whiteContactAdapter.setSelectionState(hasHeader, hasFooter);
    }

    public WhiteContactAdapter getWhiteContactAdapter() {
        return whiteContactAdapter;
    }

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setItemLongClickListener(ItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    public void setCheckListener(CheckListener listener) {
        checkListener = listener;
    }

    public void setMoreListener(MoreListener listener) {
        moreListener = listener;
    }
}
