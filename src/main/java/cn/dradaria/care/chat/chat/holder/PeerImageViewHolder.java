/*
 * Binds a received image row. It hands sender, time and read status to a BaseChatViewHolder and
 * loads the message content as an image with Glide. A tap passes the content to
 * PhotoPickerActivity.startWithUrl, and a long press shows a MessageMenu for the message ID.
 */
package cn.dradaria.care.chat.chat.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ArticleCardBinding;

import app.data.DataCache;

import cn.dradaria.care.chat.photopicker.PhotoPickerActivity;
import cn.dradaria.care.customview.MessageMenu;
import cn.dradaria.care.tinychat.bean.TinyChatMessage;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lk.baselibrary.dao.room.LocalMessageDao;
import com.lk.baselibrary.dao.room.MyDataBase;

import java.util.List;

import app.res3.IconRes;

public class PeerImageViewHolder extends RecyclerView.ViewHolder {

    private final BaseChatViewHolder baseHolder;
    private final Context context;
    private final Activity activity;
    LocalMessageDao localMessageDao;
    ImageView imageView;

    public PeerImageViewHolder(Context context, Activity activity, DataCache userInfoManager, MyDataBase dataBase, ArticleCardBinding binding) {
        super(binding.getRoot());
        // The binding's views are passed in the order avatar, name, time, read status, whatever
        // their binding names suggest.
        baseHolder = new BaseChatViewHolder(context, userInfoManager, dataBase, binding.thumbnailImage, binding.dateText,binding.titleText,binding.subtitleText);
        this.context=context;
        this.activity=activity;
        this.localMessageDao =dataBase.getLocalMessageDao();
        imageView = binding.coverImage;
    }

    public void bindData(List data, int position) {
        // Only the row at position 0 gets true; in either case the read marker ends up hidden.
        baseHolder.setReadStatus(position == 0);
        baseHolder.bindTime(data, position);
        TinyChatMessage chatMessage = ((TinyChatMessage) data.get(position));
        baseHolder.bindSender(chatMessage);
        // The content string is the image location. Glide loads it asynchronously, and the
        // placeholder shows until the load finishes.
        Glide.with(context).load(chatMessage.getContent()).apply(
                new RequestOptions().placeholder(IconRes.imagePlaceholder)
        ).into(imageView);

        // Both listeners are set again on every bind, so a recycled holder acts on the message it
        // currently shows, not the one it showed before.
        imageView.setOnClickListener(v -> openPhoto(chatMessage, v));
        imageView.setOnLongClickListener(v -> showMessageMenu(chatMessage, v));
    }

    private void openPhoto(TinyChatMessage chatMessage, View v) {
        PhotoPickerActivity.startWithUrl(context, activity, chatMessage.getContent());
    }

    /**
     * The menu is anchored to the image. Returning true consumes the long press.
     */
    private boolean showMessageMenu(TinyChatMessage chatMessage, View v) {
        new MessageMenu(context, chatMessage.getId()).show(imageView, 1, 0, true);
        return true;
    }
}
