/*
 * Binds a voice-message row: header, a duration bubble sized by clip length, a dot for unplayed
 * clips, click-to-play and a long-press menu. The list given to the constructor is kept as the
 * same object and holds the contents of messages already played. bind hides the dot for any
 * content in it. playAudio adds the content and stores a ChatUnplay row the first time a message
 * is played, so every holder sharing the list sees the change.
 */
package app.chat.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PhotoItemBinding;

import app.data.DataCache;

import audio.AudioPlayer;

import cn.dradaria.care.customview.MessagePopupMenu;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.dao.ChatMessage;
import com.lk.baselibrary.dao.ChatUnplay;
import com.lk.baselibrary.dao.LocalMessage;
import com.lk.baselibrary.dao.room.LocalMessageDao;
import com.lk.baselibrary.dao.room.MyDataBase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PeerAudioViewHolder extends RecyclerView.ViewHolder {

    private final MessageViewHolder header;
    private final Context context;
    private final LocalMessageDao messageDao;
    TextView durationView;
    ImageView avatar;
    LinearLayout contentLayout;
    public ImageView unplayedDot;
    /**
     * The initial empty list is replaced by the constructor argument.
     */
    private List unplayedPaths = new ArrayList();
    private boolean hasPlayed = false;
    MyDataBase database;

    public PeerAudioViewHolder(Context context, List unplayedPaths, DataCache cache, MyDataBase db, PhotoItemBinding binding) {
        super(binding.getRoot());
        this.header = new MessageViewHolder(context, cache, db, binding.photoImage, binding.ratingText, binding.nameText, binding.descriptionText);
        this.context = context;
        this.database = db;
        this.unplayedPaths = unplayedPaths;
        messageDao = db.getLocalMessageDao();
        Logs.debug("chatUnplays PeerAudioViewholder -- chatUnplays长度:" + unplayedPaths.size());
        durationView = binding.priceText;
        avatar = binding.thumbnailIcon;
        contentLayout = binding.infoLayout;
        unplayedDot = binding.badgeIcon;
    }

    /**
     * Chooses the path to play. For the user's own message with an id, it uses the stored local
     * file when that row's path exists on disk, otherwise the message content. For anyone else's
     * message it uses the content. The avatar view is handed to the player.
     */
    private void playAudio(boolean self, ChatMessage message, View view) {
        unplayedDot.setVisibility(View.GONE);
        String path = null;
        if (self && message.getMessage_id() != null) {
            List<LocalMessage> ms = messageDao.getByMessageId(message.getMessage_id());
            LocalMessage m = (ms != null && ms.size() > 0) ? ms.get(0) : null;
            if (m != null && m.getFile_path() != null) {
                File file = new File(m.getFile_path());
                if (file.exists()) {
                    path = m.getFile_path();
                }
            }
            if (path == null) {
                path = message.getContent();
            }
        } else {
            path = message.getContent();
        }
        Logs.debug("path:" + path);
        //如果对象不在则加入列表并插入数据库
        if (!unplayedPaths.contains(message.getContent())) {
            ChatUnplay chatUnplay = new ChatUnplay(message.getGroupid(), message.getContent());
            database.getChatUnplayDao().insert(chatUnplay);
            unplayedPaths.add(message.getContent());
        }
        AudioPlayer.getInstance().play(context, path, self, avatar);
        hasPlayed = true;
    }

    private boolean showMenu(ChatMessage message, View v) {
        MessagePopupMenu popupMenu = new MessagePopupMenu(context, message.getMessage_id());
        popupMenu.show(durationView, 1, 0, true);
        // Returning true consumes the long press.
        return true;
    }


    /**
     * Binds the header first, then the dot and the duration. Listeners are replaced on every bind
     * so a recycled view acts on the message it now shows; the lambdas capture self and message
     * from this bind.
     */
    public void bind(List<ChatMessage> messages, int position) {
        header.setStatusVisible(position == 0);
        header.bindTime(messages, position);
        ChatMessage message = messages.get(position);
        boolean self = header.bindSender(message);
        Logs.debug("chatUnplays setData -- chatUnplays长度" + unplayedPaths.size());
        Logs.debug("chatUnplays:" + message.getContent());
        if (unplayedPaths.contains(message.getContent())) {
            unplayedDot.setVisibility(View.GONE);
        } else {
            unplayedDot.setVisibility(View.VISIBLE);
        }
        // The width grows with duration. With a screen width of 1400 and a duration of 10: 1400 /
        // 70 = 20, and 20 × 16 = 320 pixels. The +6 still gives a zero-length clip a width of 120.
        durationView.setWidth(
                (int) (MyApplication.getScreenWidth()
                        / 70 * (message.getDuration() + 6)));
        // Shows whole units followed by a double-quote mark, e.g. 10" for a duration of 10.9.
        durationView.setText((int) message.getDuration() + "\"");

        contentLayout.setOnClickListener(view -> playAudio(self, message, view));
        contentLayout.setOnLongClickListener(view -> showMenu(message, view));
    }
}
