/*
 * Extends BaseChatViewHolder for the user's own messages. It shows a progress bar or a failure
 * icon according to the send state, and turns a tap on the failure icon into a retry callback
 * through MessageListener.
 */
package cn.dradaria.care.chat.chat.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.data.DataCache;

import cn.dradaria.care.tinychat.bean.TinyChatMessage;

import com.lk.baselibrary.dao.room.MyDataBase;

public class SelfMessageViewHolder extends BaseChatViewHolder {
    public ImageView failIcon;
    public ProgressBar progressBar;
    private MessageListener clickListener;

    public SelfMessageViewHolder(Context context, DataCache userInfoManager, MyDataBase dataBase, ImageView failIcon, ProgressBar progressBar, ImageView avatarIv, TextView nickNameTv, TextView timeTv, TextView readStatusTv) {
        super(context, userInfoManager, dataBase, avatarIv, nickNameTv, timeTv, readStatusTv);
        this.failIcon = failIcon;
        this.progressBar = progressBar;
    }

    /**
     * The tap handler reads this field when the tap happens, so the listener can be set before or
     * after bindMessage.
     */
    public void setClickListener(MessageListener clickListener) {
        this.clickListener = clickListener;
    }

    public void bindMessage(TinyChatMessage message) {
        // 0：初始，1：发送中，2：发送失败
        switch (message.getSendState()) {
            // States outside 0 to 2 leave both views as they were, which on a recycled holder can
            // be the previous message's state.
            case 0:
                this.failIcon.setVisibility(View.GONE);
                this.progressBar.setVisibility(View.GONE);
                break;
            case 1:
                this.failIcon.setVisibility(View.GONE);
                this.progressBar.setVisibility(View.VISIBLE);
                break;
            case 2:
                failIcon.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // The listener is set again on each bind so that a retry targets the current message.
        // Without a listener the tap does nothing and the failure icon stays.
        this.failIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener == null) return;
                // The views switch to the sending look before the callback runs; the callback's
                // owner must report failure again to bring the icon back.
                failIcon.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                clickListener.onMessage(message);
            }
        });
    }
}
