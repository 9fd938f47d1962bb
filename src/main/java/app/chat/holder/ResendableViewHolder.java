/*
 * Extends the shared header with send-state feedback for the user's own messages. It shows a
 * progress bar while sending and a resend icon on failure. Clicking the icon hands the message
 * back to a listener for another try.
 */
package app.chat.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.data.DataCache;

import cn.dradaria.care.adapters.OnChatMessageListener;

import com.lk.baselibrary.dao.ChatMessage;
import com.lk.baselibrary.dao.room.MyDataBase;

public class ResendableViewHolder extends MessageViewHolder {

    public ImageView resendIcon;
    public ProgressBar sendProgress;
    private OnChatMessageListener listener;

    /**
     * May be called after bind, because the click handler reads the listener only at click time.
     */
    public void setListener(OnChatMessageListener listener) {
        this.listener = listener;
    }

    public ResendableViewHolder(
            Context context,
            DataCache cache,
            MyDataBase db,
            ImageView resendIcon, ProgressBar sendProgress,
            ImageView avatar, TextView nameView,
            TextView timeView, TextView statusView
    ) {
        super(context, cache, db, avatar, nameView, timeView, statusView);
        this.resendIcon = resendIcon;
        this.sendProgress = sendProgress;
    }

    public void bind(ChatMessage message) {
        // State 0 hides both views, 1 shows progress and 2 shows the resend icon. Any other state
        // leaves both views as an earlier bind left them.
        switch (message.getSendState()) {
            case 0:
                resendIcon.setVisibility(View.GONE);
                sendProgress.setVisibility(View.GONE);
                break;
            case 1:
                resendIcon.setVisibility(View.GONE);
                sendProgress.setVisibility(View.VISIBLE);
                break;
            case 2:
                resendIcon.setVisibility(View.VISIBLE);
                sendProgress.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        resendIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the click does nothing and the resend icon stays visible.
                if (listener == null)
                    return;
                // Switches to the sending look before the callback so the row shows progress at
                // once.
                resendIcon.setVisibility(View.GONE);
                sendProgress.setVisibility(View.VISIBLE);
                listener.onMessage(message);
            }
        });
    }
}
