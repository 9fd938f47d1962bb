/*
 * Binds a text-style row whose content view depends on message type. Type 1 is plain text, and
 * type 4 is an emoji drawn as the view's background. Type 6 is a video-call notice chosen by its
 * content key, and any other type shows an online or offline status string. A cancelled-call row
 * can also show an underlined link that opens a web page. A long press opens the message menu
 * without consuming the event.
 */
package app.chat.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RoundedImageRowBinding;

import app.data.DataCache;
import app.data.ResourceIds;

import app.res3.IconRes;

import app.common.ClickUtils;

import app.util.AppUtils;

import cn.dradaria.care.customview.MessagePopupMenu;
import cn.dradaria.care.function.web.WebActivity;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.dao.ChatMessage;
import com.lk.baselibrary.dao.room.MyDataBase;

import java.util.List;

public class PeerTextViewHolder extends RecyclerView.ViewHolder {
    TextView contentView;
    TextView cancelView;
    private final MessageViewHolder header;
    private final Context context;
    private final Activity activity;

    public PeerTextViewHolder(Context context, Activity activity, DataCache cache, MyDataBase db, RoundedImageRowBinding binding) {
        super(binding.getRoot());
        this.header = new MessageViewHolder(context, cache, db, binding.avatarImage, binding.timeText, binding.titleText, binding.subtitleText);
        this.context = context;
        this.activity = activity;
        contentView = binding.dateText;
        cancelView = binding.statusText;
    }

    /**
     * Opens web page 13 through WebActivity; the unused view parameter lets it serve as a
     * method-reference click listener.
     */
    private void openWebPage(View view) {
        WebActivity.startWebPage(context, 13);
    }

    private boolean showMenu(ChatMessage message, View v) {
        MessagePopupMenu popupMenu = new MessagePopupMenu(context, message.getMessage_id());
        popupMenu.show(contentView, 1, 0, true);
        // Returning false leaves the long press unconsumed, so the view's other long-press
        // handling still runs.
        return false;
    }


    public void bind(List<ChatMessage> messages, int position) {
        header.setStatusVisible(position == 0);
        header.bindTime(messages, position);
        ChatMessage message = messages.get(position);
        header.bindSender(message);
        String content = message.getContent();
        // Resets the icon and link first, since a recycled view may still carry the call icon or a
        // visible link from an earlier bind.
        contentView.setCompoundDrawables(null,null,null,null);
        cancelView.setVisibility(View.GONE);
        if (message.getType() == 1) {
            contentView.setBackground(null);
            contentView.setText(content);
        } else if (message.getType() == 4) {
            contentView.setText("");
            contentView.setBackground(context.getDrawable(
                    AppUtils.getEmojiDrawableId(message.getContent())));
        } else if (message.getType() == 6) {
            Drawable drawable = context.getDrawable(IconRes.videoCallIcon);
            // setCompoundDrawables needs bounds already set on the drawable, so the icon is sized
            // to its minimum dimensions here.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            contentView.setCompoundDrawables(drawable,null,null,null);
            contentView.setBackgroundResource(IconRes.videoCallBubble);
            if (!TextUtils.isEmpty(message.getContent()) && message.getContent().equals("upWatchHangUp"))
                contentView.setText(ResourceIds.watchHangUp);
            else if (!TextUtils.isEmpty(message.getContent()) && message.getContent().equals("upVideoCallTime"))
                contentView.setText(context.getString(ResourceIds.videoCallTime, ClickUtils.formatDuration((int) (message.getDuration()))));
            else if (!TextUtils.isEmpty(message.getContent()) && message.getContent().equals("upWatchCanceled")){
                contentView.setText(context.getString(ResourceIds.watchCanceled));
                // the link is shown only when no later message is a cancellation
                for (int i = position + 1; ; i++){
                    // Reaching the end without a match shows the link. In a 9-message list with
                    // cancellations at 3 and 7, row 3 stops at 7 with no link, while row 7 checks
                    // 8, hits 9 and shows it. Only content is compared, whatever the later
                    // message's type.
                    if (i >= messages.size()) {
                        cancelView.setVisibility(View.VISIBLE);
                        cancelView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                        cancelView.setOnClickListener(this::openWebPage);
                        break;
                    }
                    if (!TextUtils.isEmpty(messages.get(i).getContent()) && messages.get(i).getContent().equals("upWatchCanceled"))
                        break;
                }
            }
            else {
                // Unknown video-call content is logged and shown as empty text, keeping the call
                // icon and bubble.
                Logs.infoWithTag("PeerTextViewholder", "unknown video call message:" +message.getContent() );
                contentView.setText("");
            }
        } else {
            contentView.setBackground(null);
            // An online value of 0 selects the offline string; any other value selects online.
            String text = context.getString(message.getOnline() == 0
                    ? ResourceIds.statusOffline : ResourceIds.statusOnline);
            contentView.setText(text);
        }

        contentView.setOnLongClickListener(view -> showMenu(message, view));
    }
}
