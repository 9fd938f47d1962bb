/*
 * Binds a received voice message row: sender, timestamp, an unplayed dot, a bubble whose width
 * grows with duration, and click and long-click handlers. Tapping the bubble resolves a playable
 * path and records the message as played, both in the database and in the list shared with the
 * adapter. It then hands the path to AudioPlayer. The constructor only wires views, so bindData
 * must run for each position the holder shows.
 */
package cn.dradaria.care.chat.chat.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PhotoItemBinding;

import app.data.DataCache;

import cn.dradaria.care.customview.MessageMenu;
import cn.dradaria.care.tinychat.bean.TinyChatMessage;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.dao.ChatUnplay;
import com.lk.baselibrary.dao.LocalMessage;
import com.lk.baselibrary.dao.room.LocalMessageDao;
import com.lk.baselibrary.dao.room.MyDataBase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import audio.AudioPlayer;

public class PeerAudioViewHolder extends RecyclerView.ViewHolder {

    private final Context context;
    private final BaseChatViewHolder baseHolder;
    private final LocalMessageDao localMessageDao;
    TextView durationView;
    ImageView playIcon;
    MyDataBase database;
    public ImageView unplayDot;
    LinearLayout contentLayout;

    /**
     * Replaced in the constructor by the adapter's chatUnplays list, so every received-voice
     * holder reads and appends to the same list object.
     */
    private List unplayedPaths = new ArrayList<>();
    private boolean played = false;//代表是否点开过

    public PeerAudioViewHolder(Context context, List unplayedPaths, DataCache userInfoManager, MyDataBase dataBase, PhotoItemBinding binding) {
        super(binding.getRoot());
        // The binding's views are passed in the order avatar, name, time, read status, whatever
        // their binding names suggest.
        baseHolder = new BaseChatViewHolder(context, userInfoManager, dataBase, binding.photoImage,binding.ratingText, binding.nameText, binding.descriptionText);
        this.context=context;
        this.database=dataBase;
        this.unplayedPaths = unplayedPaths;
        localMessageDao = dataBase.getLocalMessageDao();
        Logs.debugWithTag("PeerAudioViewholder", "PeerAudioViewholder -- chatUnplays长度" + unplayedPaths.size());
        durationView = binding.priceText;
        playIcon = binding.thumbnailIcon;
        contentLayout = binding.infoLayout;
        unplayDot = binding.badgeIcon;
    }

    public void bindData(List data, int position) {
        // Only the row at position 0 gets true; in either case the marker ends up hidden.
        baseHolder.setReadStatus(position == 0);
        baseHolder.bindTime(data, position);
        TinyChatMessage chatMessage = ((TinyChatMessage) data.get(position));
        final boolean isSelf = baseHolder.bindSender(chatMessage);
        Logs.debugWithTag("PeerAudioViewholder", "setData -- chatUnplays长度" + unplayedPaths.size());
        Logs.debugWithTag("PeerAudioViewholder", chatMessage.getContent());
        // The click handler adds a message's content to this list when it is first played, so
        // membership means already played and hides the dot.
        if (unplayedPaths.contains(chatMessage.getContent())) {
            unplayDot.setVisibility(View.GONE);
        } else {
            unplayDot.setVisibility(View.VISIBLE);
        }
        int duration = 0;
        // A null duration is treated as 0 instead of being unboxed.
        if (chatMessage.getDuration() != null) {
            duration = chatMessage.getDuration();
        }
        // Integer arithmetic: on a 1080-pixel screen, 1080 / 70 = 15, and a 4-second clip gives 15
        // * (4 + 6) = 150 px; a 0-second clip still gets 90 px.
        int width=MyApplication.getScreenWidth() / 70* (duration + 6);
        durationView.setWidth(width);
        durationView.setText(duration + "\"");
        contentLayout.setOnClickListener(v -> {
                    unplayDot.setVisibility(View.GONE);
                    String path = chatMessage.getContent();
                    // For own messages, the locally recorded file is preferred when a LocalMessage
                    // row exists and its file is still on disk; otherwise the message content is
                    // used as the path.
                    if (isSelf && chatMessage.getId() != null) {
                        List<LocalMessage> messages = localMessageDao.getByMessageId(chatMessage.getId());
                        if (messages != null && messages.size() > 0) {
                            path = messages.get(0).getFile_path();
                        } else {
                            path = null;
                        }
                        if (path == null || !(new File(path).exists())) {
                            path = chatMessage.getContent();
                        }
                    }
                    Logs.debugWithTag("PeerAudioViewholder", "path:" + path + ",groupId=" + chatMessage.getGroupID() + ",senderID=" + chatMessage.getSendID());
                    // The membership check stops a second tap from inserting a duplicate
                    // ChatUnplay row. Adding to the shared list makes later binds hide the dot
                    // without a database read.
                    if (!this.unplayedPaths.contains(chatMessage.getContent())) {
                        // Group messages are keyed by group ID, and one-to-one messages by the
                        // sender's ID.
                        String otherId = TextUtils.isEmpty(chatMessage.getGroupID()) ? chatMessage.getSendID() : chatMessage.getGroupID();
                        database.getChatUnplayDao().insert(new ChatUnplay(otherId,chatMessage.getContent()));
                        this.unplayedPaths.add(chatMessage.getContent());
                    }
                    // isSelf is passed on together with the play icon, so the player can reflect
                    // playback state on that icon.
                    AudioPlayer.getInstance().play(context, path, isSelf, playIcon);
                    this.played = true;
                }
        );
        // This replaces the long-click listener the adapter set on this layout when it was
        // created. Returning true consumes the long press.
        contentLayout.setOnLongClickListener(v -> {
            new MessageMenu(context, chatMessage.getId()).show(durationView, 1, 0, true);
            return true;
        });
    }
}
