/*
 * Binds a chat row whose body is a caption TextView. Type 101 shows the content as text on a
 * bubble drawable. Type 110 shows no text and uses the content to pick an emoji drawable as the
 * background. Shared row parts go through a SelfMessageViewHolder built from the profile-card
 * binding, and a long press on the caption opens the action popup for the message id.
 */
package cn.dradaria.care.chat.chat.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProfileCardBinding;
import app.data.DataCache;
import app.res3.IconRes;
import app.util.AppUtils;

import cn.dradaria.care.customview.MessageActionPopup;
import cn.dradaria.care.tinychat.bean.TinyChatMessage;

import com.lk.baselibrary.dao.room.MyDataBase;

import java.util.List;

public class SpecialMessageHolder extends RecyclerView.ViewHolder {
    private final Context context;
    private final Activity activity;
    private final SelfMessageViewHolder helper;
    TextView textView;

    public SpecialMessageHolder(Context context,
                                Activity activity,
                                DataCache repository,
                                MyDataBase database,
                                ProfileCardBinding viewBinding) {
        super(viewBinding.getRoot());

        helper = new SelfMessageViewHolder(
                context, repository, database,
                viewBinding.avatarImage, viewBinding.loadingBar,
                viewBinding.photoImage, viewBinding.countText,
                viewBinding.nameText, viewBinding.timeText
        );

        this.context = context;
        this.activity = activity;
        textView = viewBinding.captionText;
    }

    /**
     * Returns false, so the long press is not consumed and the view's normal touch handling, such
     * as a click on release, still runs after the popup opens.
     */
    private boolean onMessageLongClick(TinyChatMessage message, View v) {
        MessageActionPopup layout = new MessageActionPopup(context, message.getId());
        layout.show(textView, 1, 0, true);
        return false;
    }

    public void setListener(MessageListener listener) {
        helper.setClickListener(listener);
    }

    public void bind(List<TinyChatMessage> messages, int position) {
        helper.setReadStatus(position == 0);
        helper.bindTime(messages, position);

        TinyChatMessage message = messages.get(position);
        helper.bindMessage(message);

        helper.bindSender(message);

        // Any other type changes neither the text nor the background, so a recycled row keeps
        // whatever an earlier message set.
        if (message.getContentType() == 101) {
            textView.setText(message.getContent());

            Drawable drawable = context.getDrawable(IconRes.textBubble);
            textView.setBackground(drawable);
        } else if (message.getContentType() == 110) {
            // Cleared so that only the emoji drawable shows.
            textView.setText("");

            Drawable drawable = context.getDrawable(AppUtils.getEmojiDrawableId(message.getContent()));
            textView.setBackground(drawable);
        }

        textView.setOnLongClickListener(v -> onMessageLongClick(message, v));
    }
}
