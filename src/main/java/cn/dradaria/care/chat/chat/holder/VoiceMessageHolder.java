/*
 * Binds a voice chat row. The duration label is sized by the clip length, and a tap on the bubble
 * plays the clip through the shared AudioPlayer, which is handed the icon view. Playback prefers a
 * file recorded for the message id in the local message table and falls back to the message
 * content as the source. Shared row parts go through a SelfMessageViewHolder, and a long press
 * opens the action popup for the message id.
 */
package cn.dradaria.care.chat.chat.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProgressRowBinding;
import app.data.DataCache;
import app.data.ResourceIds;

import audio.AudioPlayer;
import cn.dradaria.care.customview.MessageActionPopup;
import cn.dradaria.care.tinychat.bean.TinyChatMessage;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.dao.LocalMessage;
import com.lk.baselibrary.dao.room.LocalMessageDao;
import com.lk.baselibrary.dao.room.MyDataBase;

import java.io.File;
import java.util.List;

public class VoiceMessageHolder extends RecyclerView.ViewHolder {
    private final LocalMessageDao messageDao;
    SelfMessageViewHolder helper;
    TextView durationView;
    ImageView iconView;
    LinearLayout bubbleLayout;
    /**
     * Set only when playback falls back to the content; the local-file branch returns before
     * reaching it.
     */
    private boolean played = false;
    private final Context context;

    public VoiceMessageHolder(Context context,
                              DataCache repository,
                              MyDataBase database,
                              ProgressRowBinding viewBinding) {
        super(viewBinding.getRoot());

        this.context = context;
        helper = new SelfMessageViewHolder(
                context, repository, database,
                viewBinding.imageTwo, viewBinding.progressBar,
                viewBinding.avatarImage, viewBinding.footerText,
                viewBinding.titleText, viewBinding.subtitleText
        );

        messageDao = database.getLocalMessageDao();

        durationView = viewBinding.detailText;
        iconView = viewBinding.imageOne;
        bubbleLayout = viewBinding.footerLayout;
    }

    /**
     * Runs on each tap with the message captured at bind time, so the database lookup happens here
     * rather than during bind.
     */
    private void playVoice(TinyChatMessage message, View v) {
        LocalMessage localMessage = null;
        // Messages without an id skip the lookup and play their content directly.
        if (message.getId() != null) {
            List<LocalMessage> data = messageDao.getByMessageId(message.getId());
            if (data != null && data.size() > 0) {
                localMessage = data.get(0);
            }
            // prefer the locally stored file when it still exists
            if (localMessage != null && localMessage.getFile_path() != null && new File(localMessage.getFile_path()).exists()) {
                AudioPlayer.getInstance().play(context, localMessage.getFile_path(), true, iconView);
                return;
            }
        }
        AudioPlayer.getInstance().play(context, message.getContent(), true, iconView);
        played = true;
    }

    /**
     * Returns true, so the long press is consumed and does not also start playback.
     */
    private boolean onVoiceLongClick(TinyChatMessage message, View v) {
        MessageActionPopup popup = new MessageActionPopup(context, message.getId());
        popup.show(durationView, 1, 0, true);
        return true;
    }

    public void setListener(MessageListener listener) {
        helper.setClickListener(listener);
    }

    public void bind(List<TinyChatMessage> messages, int position) {
        helper.setReadStatus(position == 0);
        helper.bindTime(messages, position);

        TinyChatMessage message = messages.get(position);
        helper.bindSender(message);
        helper.bindMessage(message);

        // Width grows linearly with duration in sixtieths of the screen width, with the integer
        // division done first. Example: on a 1080 px screen with duration 4, 1080 / 60 = 18, and
        // 18 × (6 + 4) = 180 px. Duration 0 still gets 6 units.
        int length = MyApplication.getScreenWidth() / 60 * (6 + message.getDuration());
        durationView.setWidth(length);
        durationView.setText(context.getString(ResourceIds.voiceDurationFormat, message.getDuration()));

        // Both listeners are reassigned on every bind, so a recycled row plays and acts on the
        // current message.
        bubbleLayout.setOnClickListener(v -> playVoice(message, v));
        bubbleLayout.setOnLongClickListener(v -> onVoiceLongClick(message, v));
    }
}
