/*
 * Binds an image message row. The header goes through MessageViewHolder, and Glide loads the
 * picture from the message content with a placeholder. A click opens the picture in
 * PhotoPickerActivity, and a long press opens the message menu anchored on the image.
 */
package app.chat.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ArticleCardBinding;

import app.data.DataCache;

import cn.dradaria.care.chat.photopicker.PhotoPickerActivity;
import cn.dradaria.care.customview.MessagePopupMenu;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lk.baselibrary.dao.ChatMessage;
import com.lk.baselibrary.dao.room.LocalMessageDao;
import com.lk.baselibrary.dao.room.MyDataBase;

import java.util.List;

import app.res3.IconRes;

public class PeerImageViewHolder extends RecyclerView.ViewHolder {
    ImageView imageView;
    private final MessageViewHolder header;
    private final Context context;
    private final Activity activity;
    LocalMessageDao messageDao;

    public PeerImageViewHolder(Context context, Activity activity, DataCache cache, MyDataBase db, ArticleCardBinding binding) {

    super(binding.getRoot());
        // Row views are passed in the header's order: avatar, name, time, status.
        this.header = new MessageViewHolder(context, cache, db, binding.thumbnailImage, binding.dateText, binding.titleText, binding.subtitleText);
        this.context = context;
        this.activity = activity;
        this.messageDao = db.getLocalMessageDao();
        this.imageView = binding.coverImage;
        }

    private void openPhoto(ChatMessage message, View view) {

        PhotoPickerActivity.startWithUrl(
                context,
                activity,
                message.getContent()
        );
    }

    private boolean showMenu(ChatMessage message, View v) {
        MessagePopupMenu popupMenu = new MessagePopupMenu(context, message.getMessage_id());
        popupMenu.show(imageView, 1, 0, true);
        // Returning true consumes the long press.
        return true;
    }

    /**
     * Binds the header first, then the image; the bindSender result is not used here. Listeners
     * are reset on each bind so a recycled row acts on the message it currently shows.
     */
    public void bind(List<ChatMessage> messages, int position) {
        header.setStatusVisible(position == 0);
        header.bindTime(messages, position);
        ChatMessage message = messages.get(position);
        header.bindSender(message);

        Glide.with(context).load(message.getContent()).apply(new RequestOptions()
                .placeholder(IconRes.imagePlaceholder)
        ).into(imageView);
        imageView.setOnClickListener(view -> openPhoto(message, view));
        imageView.setOnLongClickListener(view -> showMenu(message, view));
    }
}
