/*
 * Binds a plain chat row whose message body goes into the binding's dateText view. Type 101 shows
 * as text, type 110 as an emoji drawable named by the content, and any other type as the
 * not-supported string. Unlike the other holders, it uses a BaseChatViewHolder for read status,
 * time and sender, never calls bindMessage and offers no setListener.
 */
package cn.dradaria.care.chat.chat.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RoundedImageRowBinding;
import app.data.DataCache;
import app.data.ResourceIds;
import app.util.AppUtils;

import cn.dradaria.care.customview.MessageActionPopup;
import cn.dradaria.care.tinychat.bean.TinyChatMessage;

import com.lk.baselibrary.dao.room.MyDataBase;

import java.util.List;

public class TextMessageHolder extends RecyclerView.ViewHolder {
    private final Activity activity;
    private final Context context;
    private final BaseChatViewHolder messageHelper;
    TextView contentView;

    public TextMessageHolder(Context context,
                             Activity activity,
                             DataCache repository,
                             MyDataBase database,
                             RoundedImageRowBinding viewBinding) {
        super(viewBinding.getRoot());

        messageHelper = new BaseChatViewHolder(context, repository, database,
                viewBinding.avatarImage, viewBinding.timeText,
                viewBinding.titleText, viewBinding.subtitleText);

        this.context = context;
        this.activity = activity;

        contentView = viewBinding.dateText;
    }

    /**
     * Returns false, so the popup opens without consuming the long press.
     */
    private boolean onMessageLongClick(TinyChatMessage message, View v) {
        MessageActionPopup popup = new MessageActionPopup(context, message.getId());
        popup.show(contentView, 1, 0, true);
        return false;
    }

    public void bind(List<TinyChatMessage> messages, int position) {
        messageHelper.setReadStatus(position == 0);
        messageHelper.bindTime(messages, position);

        TinyChatMessage message = messages.get(position);

        messageHelper.bindSender(message);

        String content = message.getContent();
        if (message.getContentType() == 101) {
            contentView.setText(content);
            // Cleared so an emoji set by an earlier message on this recycled view does not stay
            // behind the text.
            contentView.setBackground(null);
        } else if (message.getContentType() == 110) {
            // the content names the drawable to show instead of text
            contentView.setText("");

            Drawable drawable = context.getDrawable(AppUtils.getEmojiDrawableId(message.getContent()));
            contentView.setBackground(drawable);
        } else {
            // Unknown types still get text, so a recycled view never keeps the previous message's
            // content.
            String notSupport = context.getString(ResourceIds.messageNotSupported);
            contentView.setText(notSupport);
            contentView.setBackground(null);
        }

        contentView.setOnLongClickListener(v -> onMessageLongClick(message, v));
    }
}
