/*
 * Adapts a list of TinyChatMessage objects to six row kinds, chosen by content type and by whether
 * the sender ID differs from the logged-in user's openid. getItemViewType maps each message to an
 * ITEM_TYPE ordinal. onCreateViewHolder inflates the matching binding and holder, and
 * onBindViewHolder repeats the mapping to cast and bind. Own-message holders receive the
 * MessageListener on every bind, and received voice rows share the chatUnplays list.
 */
package cn.dradaria.care.chat.chat.holder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ArticleCardBinding;
import app.binding.PhotoItemBinding;
import app.binding.ProfileCardBinding;
import app.binding.ProgressImageRowBinding;
import app.binding.ProgressRowBinding;
import app.binding.RoundedImageRowBinding;

import app.data.DataCache;

import cn.dradaria.care.chat.chat.ChatActivity;
import cn.dradaria.care.tinychat.bean.TinyChatMessage;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.dao.UserInfo;
import com.lk.baselibrary.dao.room.MyDataBase;
import com.squareup.picasso.Picasso;

import java.util.List;

import listener.ItemLongClickListener;

public class TinyChatAdapter extends RecyclerView.Adapter {

    private final Activity activity;
    private final Picasso picasso;
    private final LayoutInflater inflater;
    private final List messages;
    private final UserInfo userInfo;
    private final Context context;
    private final DataCache dataCache;
    private final MyDataBase database;
    /**
     * The same list object is handed to every PeerAudioViewHolder, which appends content strings
     * of played messages to it.
     */
    private final List chatUnplays;
    private MessageListener messageListener;
    private ItemLongClickListener itemLongClickListener;

    /**
     * The ordinals are the view-type integers: PEER_TEXT 0, SELF_TEXT 1, PEER_IMAGE 2, SELF_IMAGE
     * 3, PEER_AUDIO 4, SELF_AUDIO 5. Reordering the constants changes every mapping below,
     * including the literal 0 returns.
     */
    private enum ITEM_TYPE {
        PEER_TEXT, SELF_TEXT,
        PEER_IMAGE, SELF_IMAGE,
        PEER_AUDIO, SELF_AUDIO
    }

    public void setItemLongClickListener(ItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public TinyChatAdapter(Context context, Activity activity, Picasso picasso, List data, List chatUnplays, DataCache userInfoManager, MyDataBase dataBase) {
        super();
        this.inflater = LayoutInflater.from(context);
        this.activity = activity;
        this.picasso = picasso;
        this.context=context;
        this.messages = data;
        this.chatUnplays = chatUnplays;
        this.dataCache =userInfoManager;
        this.database = dataBase;
        // Read once, so the self-or-peer decision for every row uses the user cached when the
        // adapter was built.
        this.userInfo = dataCache.getUserInfo2();
        Logs.debugWithTag("ChatAdapter", "ChatAdapter -- chatUnplays长度" + chatUnplays.size());
    }

    @Override
    public int getItemCount() {
        return this.messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        int contentType = ((TinyChatMessage) messages.get(position)).getContentType();
        //发送者为空或为自己时按自己发的处理
        boolean isPeer = !TextUtils.isEmpty(((TinyChatMessage) messages.get(position)).getSendID())
                && !((TinyChatMessage) messages.get(position)).getSendID().equals(userInfo.getOpenid());
        switch (contentType) {
            // Content types 101 and 110 both map to text rows.
            case 101:
            case 110:
                if (isPeer) {
                    return ITEM_TYPE.PEER_TEXT.ordinal();
                } else {
                    return ITEM_TYPE.SELF_TEXT.ordinal();
                }
            // For 10005, only a peer message gets its own branch; the self case returns 0, the
            // PEER_TEXT ordinal, so it is bound as a received text row.
            case 10005:
                if (isPeer) {
                    return ITEM_TYPE.PEER_TEXT.ordinal();
                } else {
                    return 0;
                }
            case 102:
                if (isPeer) {
                    return ITEM_TYPE.PEER_IMAGE.ordinal();
                } else {
                    return ITEM_TYPE.SELF_IMAGE.ordinal();
                }
            case 103:
                if (isPeer) {
                    return ITEM_TYPE.PEER_AUDIO.ordinal();
                } else {
                    return ITEM_TYPE.SELF_AUDIO.ordinal();
                }
            // Any other content type falls back to 0 (PEER_TEXT), so such messages are created and
            // bound as TextMessageHolder.
            default:
                return 0;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        // The type is recomputed here instead of using the holder's own type; the casts below hold
        // only while this mapping matches onCreateViewHolder's.
        int itemType = getItemViewType(position);
        // Own-message holders get the listener again after each bind; received rows never receive
        // it.
        if (itemType == ITEM_TYPE.SELF_AUDIO.ordinal()) {
            VoiceMessageHolder holder = (VoiceMessageHolder) baseViewHolder;
            holder.bind(messages, position);
            holder.setListener(messageListener);
        } else if (itemType == ITEM_TYPE.PEER_AUDIO.ordinal()) {
            PeerAudioViewHolder holder = (PeerAudioViewHolder) baseViewHolder;
            holder.bindData(messages, position);
        } else if (itemType == ITEM_TYPE.SELF_TEXT.ordinal()) {
            SpecialMessageHolder holder = (SpecialMessageHolder) baseViewHolder;
            holder.bind(messages, position);
            holder.setListener(messageListener);
        } else if (itemType == ITEM_TYPE.PEER_TEXT.ordinal()) {
            TextMessageHolder holder = (TextMessageHolder) baseViewHolder;
            holder.bind(messages, position);
        } else if (itemType == ITEM_TYPE.SELF_IMAGE.ordinal()) {
            ImageMessageHolder holder = (ImageMessageHolder) baseViewHolder;
            holder.bind(messages, position);
            holder.setListener(messageListener);
        } else if (itemType == ITEM_TYPE.PEER_IMAGE.ordinal()) {
            PeerImageViewHolder holder = (PeerImageViewHolder) baseViewHolder;
            holder.bindData(messages, position);
        } else {
            Logs.infoWithTag("ChatAdapter", "unknown view type!");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == ITEM_TYPE.PEER_TEXT.ordinal()) {
            RoundedImageRowBinding binding = RoundedImageRowBinding.inflate(LayoutInflater.from(context), viewGroup, false);
            return new TextMessageHolder(context, activity, dataCache, database, binding);
        } else if (viewType == ITEM_TYPE.SELF_TEXT.ordinal()) {
            ProfileCardBinding binding = ProfileCardBinding.inflate(LayoutInflater.from(context), viewGroup, false);
            return new SpecialMessageHolder(context, activity, dataCache, database, binding);
        } else if (viewType == ITEM_TYPE.PEER_IMAGE.ordinal()) {
            // This binding uses inflateWithParent, while the other row kinds call inflate.
            ArticleCardBinding binding = ArticleCardBinding.inflateWithParent(LayoutInflater.from(context), viewGroup, false);
            return new PeerImageViewHolder(context, activity, dataCache, database, binding);
        } else if (viewType == ITEM_TYPE.SELF_IMAGE.ordinal()) {
            ProgressImageRowBinding binding = ProgressImageRowBinding.inflate(LayoutInflater.from(context), viewGroup, false);
            return new ImageMessageHolder(context, activity, dataCache, database, binding);
        } else if (viewType == ITEM_TYPE.PEER_AUDIO.ordinal()) {
            PhotoItemBinding binding = PhotoItemBinding.inflate(LayoutInflater.from(context), viewGroup, false);
            // This listener is attached once at creation; bindData on the holder later sets its
            // own long-click listener on the same layout.
            binding.infoLayout.setOnLongClickListener(v -> this.onAudioLongClick(binding, v));
            return new PeerAudioViewHolder(context, chatUnplays, dataCache, database, binding);
        } else if (viewType == ITEM_TYPE.SELF_AUDIO.ordinal()) {
            ProgressRowBinding binding = ProgressRowBinding.inflate(LayoutInflater.from(context), viewGroup, false);
            return new VoiceMessageHolder(context, dataCache, database, binding);
        }
        // getItemViewType yields only ordinals 0 to 5, all handled above, so this is reached only
        // for a view type from elsewhere.
        return null;
    }


    //收到的语音消息长按，交给外部的长按监听处理
    private boolean onAudioLongClick(PhotoItemBinding binding, View v) {
        Logs.debugWithTag("ChatAdapter", "onLongClick: devuser061911");
        // Assumes the hosting activity is a ChatActivity. getChildAdapterPosition returns
        // RecyclerView.NO_POSITION (-1) if the row is not currently laid out.
        int pos1 = ((ChatActivity) activity).recyclerView.getChildAdapterPosition(binding.getRoot());
        if (itemLongClickListener != null) {
            Logs.debugWithTag("ChatAdapter", "onLongClick: devuser06192---" + pos1);
            itemLongClickListener.onItemLongClick(((ChatActivity) activity).recyclerView, binding.getRoot(), pos1);
            return true;
        }
        // With no listener the press is not consumed, so other long-press handling can still run.
        return false;
    }

    /**
     * Holders pick up the listener only on their next bind, so rows already bound keep the
     * previous one until they are rebound.
     */
    public void setMessageListener(MessageListener listener) {
        this.messageListener = listener;
    }

}
