/*
 * Binds a list of watch messages to rows of an item layout in a RecyclerView, and reports taps on
 * a row's detail view to one registered listener. The owner passes the cached device data to the
 * constructor and supplies the list through setMessages. onCreateViewHolder inflates a row and
 * stores its binding in the row's tag, and onBindViewHolder reads that binding back to fill the
 * row. A message with empty text becomes a date-only row. Any other message shows its time, the
 * device avatar, its text, an optional location and an optional detail button.
 */
package cn.dradaria.care.chat.watch_msg;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemStatsBinding;

import cn.dradaria.care.bean.WatchMessageData;
import cn.dradaria.common.utils.Logs;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.data.DataCache;

import app.res3.IconRes;

import java.util.ArrayList;
import java.util.List;

import app.common.ClickUtils;

import app.util.AppUtils;

public class WatchMessageAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 before setMessages is called. After that it holds
     * the caller's list itself, because setMessages assigns it without copying.
     */
    private List messages = new ArrayList();
    private DataCache userStore;
    /**
     * Overwritten on every inflate and every bind, so it only points at the row handled most
     * recently. Each row's own binding lives in that row's view tag.
     */
    private ItemStatsBinding binding;
    private OnItemClickListener listener;

    /**
     * The view argument is not used. The listener gets the message and the position the row had
     * when it was bound.
     */
    private void dispatchClick(WatchMessageData messageData, int position, View v) {
        if (listener != null){
            listener.onItemClick(messageData, position);
        }
    }

    public WatchMessageAdapter(Context context, DataCache userStore) {
        this.context = context;
        this.userStore = userStore;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = ItemStatsBinding.inflate(LayoutInflater.from(context), parent, false);
        // Keeping the binding on the root view lets onBindViewHolder find this row's views when
        // the holder is recycled for another position.
        binding.getRoot().setTag(binding);
        return new ViewHolder(binding.getRoot());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setMessages(List messages) {
        this.messages = messages;
        // Redraws every row, since nothing compares the new list with the old one.
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(WatchMessageData messageData, int position);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        binding = (ItemStatsBinding)holder.itemView.getTag();
        WatchMessageData message = (WatchMessageData) messages.get(position);
        Logs.debugWithTag("WatchMessageAdapter", "message:" + message.getMessage() + ",detail=" + message.getDetail() + ",timestamp:" + message.getTimestamp() + ",binding=" + binding);
        // Empty or null text marks a row that shows only the date from formatDate, with the
        // message body and the avatar hidden.
        if (TextUtils.isEmpty(message.getMessage())){
            binding.statusView.setText(ClickUtils.formatDate(message.getTimestamp()));
            binding.contentLayout.setVisibility(View.GONE);
            binding.imageView.setVisibility(View.GONE);
        }else{
            // Both views are made visible again because a recycled row may have been hidden as a
            // date-only row.
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.imageView.setVisibility(View.VISIBLE);
            binding.statusView.setText(ClickUtils.formatTime(message.getTimestamp()));
            // The avatar comes from the device returned by getOrSwitchDevice, not from the
            // message. The default avatar shows until the image loads.
            Glide.with(context).load(userStore.getOrSwitchDevice().getAvator()).apply(new RequestOptions().placeholder(IconRes.defaultAvatar)).into(binding.imageView);

            if (message.getType().equals("watchMobileDisk")){
                // LinkMovementMethod makes the clickable spans in the built text respond to taps.
                binding.titleView.setMovementMethod(LinkMovementMethod.getInstance());
                binding.titleView.setText(AppUtils.buildAgreementSpan(context, message.getMessage()));
            }else{
                binding.titleView.setText(message.getMessage());
            }

            // The location text goes into timeView, which is hidden when there is no location.
            if (TextUtils.isEmpty(message.getLocation())){
                binding.timeView.setVisibility(View.GONE);
            }else{
                binding.timeView.setVisibility(View.VISIBLE);
                binding.timeView.setText(message.getLocation());
            }
            binding.valueView.setVisibility(message.isHasDetail()?View.VISIBLE:View.GONE);
            // Set on every bind so that a recycled row reports the message it now shows.
            binding.valueView.setOnClickListener((v) -> dispatchClick(message, position, v));
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
