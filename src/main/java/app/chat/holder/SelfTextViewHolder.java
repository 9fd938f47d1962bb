/*
 * Binds a text or emoji message sent by the user, with the send-state header. Type 1 shows the
 * text on the selfTextBubble background. Type 4 clears the text and shows the emoji drawable as
 * the background. Any other type leaves the content view as an earlier bind set it.
 */
package app.chat.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProfileCardBinding;

import app.data.DataCache;

import app.res3.IconRes;

import app.util.AppUtils;

import cn.dradaria.care.adapters.OnChatMessageListener;
import cn.dradaria.care.customview.MessagePopupMenu;

import com.lk.baselibrary.dao.ChatMessage;
import com.lk.baselibrary.dao.room.MyDataBase;

import java.util.List;

public class SelfTextViewHolder extends RecyclerView.ViewHolder {
    private final ResendableViewHolder header;
    private final Context context;
    private final Activity activity;
    TextView contentView;

    public SelfTextViewHolder(Context context, Activity activity, DataCache cache, MyDataBase db, ProfileCardBinding binding) {

        super(binding.getRoot());
        this.header = new ResendableViewHolder(context, cache, db, binding.avatarImage, binding.loadingBar, binding.photoImage, binding.countText, binding.nameText, binding.timeText);
        this.context = context;
        this.activity = activity;
        contentView = binding.captionText;
    }


    private boolean showMenu(ChatMessage message, View v) {
        MessagePopupMenu popupMenu = new MessagePopupMenu(context, message.getMessage_id());
        popupMenu.show(contentView, 1, 0, true);
        // Returning false leaves the long press unconsumed, so the view's own long-press handling
        // also runs.
        return false;
    }

    public void setListener(OnChatMessageListener listener) {
        header.setListener(listener);
    }

    public void bind(List<ChatMessage> messages, int position) {
        header.setStatusVisible(position == 0);
        header.bindTime(messages, position);
        ChatMessage message = messages.get(position);
        // Send state is bound before the sender name.
        header.bind(message);
        header.bindSender(message);

        // Type 1 sets the bubble background every time, because a type-4 bind on a recycled view
        // replaces the background with an emoji.
        if (message.getType() == 1) {
            contentView.setText(message.getContent());
            contentView.setBackground(context.getDrawable(IconRes.selfTextBubble));
        } else if (message.getType() == 4) {
            contentView.setText("");
            contentView.setBackground(context.getDrawable(
                    AppUtils.getEmojiDrawableId(message.getContent())));
        }

        contentView.setOnLongClickListener(view -> showMenu(message, view));
    }
}
