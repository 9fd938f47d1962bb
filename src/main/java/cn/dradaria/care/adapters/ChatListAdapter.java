/*
 * Feeds a RecyclerView in which each row stands for one inner list of contacts, taken from a list
 * of lists. Every row is inflated from the same item layout and handed to a ChatListHolder. On
 * bind, the holder receives its row index, the whole outer list, the header and footer flags, and
 * any registered listeners. Its nested white-contact adapter receives that row's inner list. The
 * listener setters only store references, so they take effect on rows bound afterwards; setItems
 * and setHeaderFooterVisible redraw every row.
 */
package cn.dradaria.care.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChatItemBinding;

import holder.ChatListHolder;

import com.lk.baselibrary.dao.WhiteContactInfoUtli;

import java.util.List;

public class ChatListAdapter extends RecyclerView.Adapter<ChatListHolder> {

    /**
     * The outer index is the row position. The list may be null, in which case getItemCount
     * reports zero rows.
     */
    private List<List<WhiteContactInfoUtli>> items;

    private Context m;
    private boolean hasHeader = false;
    private boolean hasFooter = false;
    private ChatListHolder.MoreListener moreListener;
    private ChatListHolder.ItemClickListener clickListener;
    private ChatListHolder.CheckListener checkListener;
    private ChatListHolder.ItemLongClickListener longClickListener;
    /**
     * Holds only the most recently inflated binding; each row keeps its own binding in its root
     * view's tag.
     */
    private ChatItemBinding binding;

    public ChatListAdapter(List<List<WhiteContactInfoUtli>> items, Context context) {

        this.items = items;
        this.m = context;
    }

    @Override
    public ChatListHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        binding = ChatItemBinding.inflate(LayoutInflater.from(m), parent, false);
        binding.getRoot().setTag(binding);
            return new ChatListHolder(binding.getRoot(), m);

    }

    @Override
    public void onBindViewHolder(ChatListHolder holder, int position) {

        bindItem(holder, position);
    }

    public void bindItem(ChatListHolder holder, int position){
        // A row whose inner list is null is left untouched, so a recycled holder keeps whatever it
        // showed before.
        if (items == null || items.size() == 0 || items.get(position) == null) {

            return;

        } else {

            // The holder gets the entire outer list plus its index, not just its own inner list.
            holder.setData(position, this.items);

            holder.setHeaderFooterVisible(hasHeader, hasFooter);


            holder.getWhiteContactAdapter().setItems(items.get(position));

            // Null listeners are skipped rather than cleared, so a holder keeps any listener it
            // was given in an earlier bind.
            if (clickListener != null) {
                holder.setItemClickListener(clickListener);
            }
            if (longClickListener != null) {
                holder.setItemLongClickListener(longClickListener);
            }
            if (checkListener != null) {
                holder.setCheckListener(checkListener);
            }
            if (moreListener != null) {
                holder.setMoreListener(moreListener);
            }

        }
    }


    public void setHeaderFooterVisible(boolean hasHeader, boolean hasFooter) {
        this.hasHeader = hasHeader;
        this.hasFooter = hasFooter;
        notifyDataSetChanged(); // 通知适配器更新视图
    }
    public void setItems(List<List<WhiteContactInfoUtli>>  items) {

        this.items = items;
        notifyDataSetChanged();

    }

    public void setClickListener(ChatListHolder.ItemClickListener itemClickListener) {

        this.clickListener = itemClickListener;
    }

    public void setCheckListener(ChatListHolder.CheckListener checkListener) {

        this.checkListener = checkListener;
    }

    @Override
    public int getItemCount() {
        return items == null? 0: items.size() ;
    }

    public void setMoreListener(ChatListHolder.MoreListener listener) {
        this.moreListener = listener;
    }

    public void setLongClickListener(ChatListHolder.ItemLongClickListener listener) {

        this.longClickListener = listener;
    }


}
