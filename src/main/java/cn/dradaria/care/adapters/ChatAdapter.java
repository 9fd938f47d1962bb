/*
 * Decides each row's kind in getItemViewType from the message's content type and its sender,
 * builds a holder with its own layout binding for that kind in onCreateViewHolder, and in
 * onBindViewHolder passes the whole message list plus the position to that holder. Own rows get
 * the item listener again at every bind, so a listener set later reaches rows as they are rebound.
 * Received voice rows send long presses through onLongClick, which needs the RecyclerView captured
 * in onAttachedToRecyclerView. The cached user info is read for every type lookup.
 */
package cn.dradaria.care.adapters;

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
import app.chat.holder.PeerAudioViewHolder;
import app.chat.holder.PeerImageViewHolder;
import app.chat.holder.PeerTextViewHolder;
import app.chat.holder.SelfAudioViewHolder;
import app.chat.holder.SelfImageViewHolder;
import app.chat.holder.SelfTextViewHolder;
import app.data.DataCache;

import com.lk.baselibrary.dao.ChatMessage;
import com.lk.baselibrary.dao.room.MyDataBase;
import com.squareup.picasso.Picasso;

import java.util.List;

import listener.OnItemLongClickListener;

/**
 * Rows of the group chat. Type 2 is an image, 3 a voice message, every other type a text row; a
 * message with no sender or the user's own openid is the user's own. The message and unplayed
 * lists are the caller's: after changing them the caller notifies this adapter.
 */
public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each own type is its peer type plus one, and getItemViewType depends on that pairing, so
     * renumbering these breaks the mapping between messages and holders.
     */
    private static final int PEER_TEXT = 0, SELF_TEXT = 1, PEER_IMAGE = 2, SELF_IMAGE = 3, PEER_AUDIO = 4, SELF_AUDIO = 5;

    private final Context context;
    private final Activity activity;
    private final List<ChatMessage> messages;
    /**
     * Handed only to received voice holders, as the caller's own list and not a copy.
     */
    private final List<String> unplayed;
    private final DataCache dataCache;
    private final MyDataBase database;
    /**
     * May be null, and it is handed to own rows as it stands on each bind.
     */
    private OnChatMessageListener itemListener;
    private OnItemLongClickListener longClickListener;
    /**
     * Null until the adapter is attached, and onLongClick does nothing while it is null.
     */
    private RecyclerView recyclerView;

    public ChatAdapter(Context context, Activity activity, Picasso picasso, List<ChatMessage> messages, List<String> unplayed, DataCache dataCache, MyDataBase database) {
        this.context = context;
        this.activity = activity;
        this.messages = messages;
        this.unplayed = unplayed;
        this.dataCache = dataCache;
        this.database = database;
    }

    public void setItemListener(OnChatMessageListener listener) {
        this.itemListener = listener;
    }

    public void setLongClickListener(OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        ChatMessage message = messages.get(position);
        // A sender that is empty or equal to the user's openid marks an own message; a non-empty
        // sender makes getUserInfo2() required, and a null result would throw here.
        boolean peer = !TextUtils.isEmpty(message.getSenderID()) && !message.getSenderID().equals(dataCache.getUserInfo2().getOpenid());
        // For example, type 3 from a peer gives base 4 (PEER_AUDIO) and returns 4; the same
        // message from the user returns 5. Type 7 sent by the user falls to text and returns 1.
        int base = message.getType() == 2 ? PEER_IMAGE : message.getType() == 3 ? PEER_AUDIO : PEER_TEXT;
        return peer ? base : base + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's.
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case SELF_TEXT:
                return new SelfTextViewHolder(context, activity, dataCache, database, ProfileCardBinding.inflate(inflater, parent, false));
            case PEER_IMAGE:
                return new PeerImageViewHolder(context, activity, dataCache, database, ArticleCardBinding.inflateWithParent(inflater, parent, false));
            case SELF_IMAGE:
                return new SelfImageViewHolder(context, activity, dataCache, database, ProgressImageRowBinding.inflate(inflater, parent, false));
            case PEER_AUDIO:
                PhotoItemBinding binding = PhotoItemBinding.inflate(inflater, parent, false);
                // The listener sits on the info area, but the root is passed on because
                // getChildAdapterPosition only resolves direct children of the RecyclerView. It is
                // attached once at creation, so the position is looked up at press time rather
                // than fixed at bind.
                binding.infoLayout.setOnLongClickListener(v -> onLongClick(binding.getRoot()));
                return new PeerAudioViewHolder(context, unplayed, dataCache, database, binding);
            case SELF_AUDIO:
                return new SelfAudioViewHolder(context, dataCache, database, ProgressRowBinding.inflate(inflater, parent, false));
            default:
                return new PeerTextViewHolder(context, activity, dataCache, database, RoundedImageRowBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are matched by class, and only own rows receive the item listener; received rows
        // are bound without one.
        if (holder instanceof SelfTextViewHolder) {
            ((SelfTextViewHolder) holder).bind(messages, position);
            ((SelfTextViewHolder) holder).setListener(itemListener);
        } else if (holder instanceof PeerTextViewHolder) {
            ((PeerTextViewHolder) holder).bind(messages, position);
        } else if (holder instanceof SelfImageViewHolder) {
            ((SelfImageViewHolder) holder).bind(messages, position);
            ((SelfImageViewHolder) holder).setListener(itemListener);
        } else if (holder instanceof PeerImageViewHolder) {
            ((PeerImageViewHolder) holder).bind(messages, position);
        } else if (holder instanceof SelfAudioViewHolder) {
            ((SelfAudioViewHolder) holder).bind(messages, position);
            ((SelfAudioViewHolder) holder).setListener(itemListener);
        } else if (holder instanceof PeerAudioViewHolder) {
            ((PeerAudioViewHolder) holder).bind(messages, position);
        }
    }

    /** A long press on a received voice row goes to the screen's long-click listener. */
    private boolean onLongClick(View row) {
        // Returning false leaves the press unconsumed when nothing can handle it.
        if (longClickListener == null || recyclerView == null) {
            return false;
        }
        // The position is NO_POSITION (-1) if the row is no longer tied to an adapter position,
        // for example while it is being removed.
        longClickListener.onItemLongClick(recyclerView, row, recyclerView.getChildAdapterPosition(row));
        return true;
    }
}
