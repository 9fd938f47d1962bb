/*
 * Binds a voice message sent by the user: header with send state, a duration bubble, click-to-play
 * and a long-press menu. Playback prefers the local recording stored under the message id and
 * falls back to the message content.
 */
package app.chat.holder;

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

import cn.dradaria.care.adapters.OnChatMessageListener;
import cn.dradaria.care.customview.MessagePopupMenu;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.dao.ChatMessage;
import com.lk.baselibrary.dao.LocalMessage;
import com.lk.baselibrary.dao.room.LocalMessageDao;
import com.lk.baselibrary.dao.room.MyDataBase;

import java.io.File;
import java.util.List;

public class SelfAudioViewHolder extends RecyclerView.ViewHolder {

    ResendableViewHolder header;
    private final Context context;
    TextView durationView;
    ImageView avatar;
    LinearLayout contentLayout;
    private boolean played = false;
    private final LocalMessageDao messageDao;
    public SelfAudioViewHolder(Context context, DataCache cache, MyDataBase db, ProgressRowBinding binding) {
        super(binding.getRoot());
        this.context = context;
        // Argument order is resend icon, progress bar, avatar, name, time, status.
        header = new ResendableViewHolder(context, cache, db, binding.imageTwo, binding.progressBar, binding.avatarImage, binding.footerText, binding.titleText, binding.subtitleText);
        messageDao = db.getLocalMessageDao();
        durationView = binding.detailText;
        avatar = binding.imageOne;
        contentLayout = binding.footerLayout;
    }

    /**
     * A message whose id has a stored row pointing at an existing file plays that file and returns
     * early. In every other case, including no id, no row or a missing file, the content is
     * played. Both calls pass true as the own-message flag.
     */
    private void playAudio(ChatMessage message, View view) {

        String path;
        LocalMessage m = null;
        if (message.getMessage_id() != null) {
            List<LocalMessage> ms = messageDao.getByMessageId(message.getMessage_id());
            m = (ms != null && ms.size() > 0) ? ms.get(0) : null;
            if (m != null && m.getFile_path() != null && new File(m.getFile_path()).exists()) {
                path = m.getFile_path();
                AudioPlayer.getInstance().play(context, path, true, avatar);
                return;
            }
        }
        path = message.getContent();
        AudioPlayer.getInstance().play(context, path, true, avatar);
        played = true;
    }

    private boolean showMenu(ChatMessage message, View v) {
        MessagePopupMenu popupMenu = new MessagePopupMenu(context, message.getMessage_id());
        popupMenu.show(durationView, 1, 0, true);
        return true;
    }

    public void setListener(OnChatMessageListener listener) {
        header.setListener(listener);
    }

    public void bind(List<ChatMessage> messages, int position) {
        header.setStatusVisible(position == 0);
        header.bindTime(messages, position);
        ChatMessage message = messages.get(position);
        header.bindSender(message);
        header.bind(message);
        // Uses 60 where the other-sender audio row uses 70, so these bubbles are wider. With a
        // screen width of 1200 and a duration of 4: 1200 / 60 = 20, and 20 × 10 = 200 pixels.
        durationView.setWidth(
                (int) (MyApplication.getScreenWidth()
                        / 60 * (message.getDuration() + 6)));
        // The duration is truncated to an int and formatted through the audioDuration string
        // resource.
        durationView.setText(context.getString(ResourceIds.audioDuration, ((int) message.getDuration())));
        // Replaced on each bind so a recycled row plays the message it now shows.
        contentLayout.setOnClickListener(view -> playAudio(message, view));
        contentLayout.setOnLongClickListener(view -> showMenu(message, view));

    }
}
