/*
 * Binds one image chat row. Read status, time, sender and message state go through a
 * SelfMessageViewHolder, while this holder picks the image source and the click actions. A message
 * with no id is shown straight from the file path in its content. A message with an id is looked
 * up in the local message table: if a record exists its stored file is shown, otherwise Glide
 * loads the content as given. The ImageView's tag holds the path last loaded, and each of the
 * three loading paths resets or overwrites it.
 */
package cn.dradaria.care.chat.chat.holder;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProgressImageRowBinding;
import app.data.DataCache;
import app.res3.IconRes;
import app.data.ViewIds;

import cn.dradaria.care.chat.photopicker.PhotoPickerActivity;
import cn.dradaria.care.customview.MessageActionPopup;
import cn.dradaria.care.tinychat.bean.TinyChatMessage;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lk.baselibrary.dao.LocalMessage;
import com.lk.baselibrary.dao.room.LocalMessageDao;
import com.lk.baselibrary.dao.room.MyDataBase;

import java.io.File;
import java.util.List;

public class ImageMessageHolder extends RecyclerView.ViewHolder {
    private final Context context;
    private final Activity activity;
    /**
     * Looked up by id on the row root rather than taken from the binding; bind uses its tag to
     * tell which file it already shows.
     */
    ImageView imageView;
    LocalMessageDao messageDao;
    private final SelfMessageViewHolder helper;

    public ImageMessageHolder(Context context,
                              Activity activity,
                              DataCache repository,
                              MyDataBase database,
                              ProgressImageRowBinding viewBinding) {
        super(viewBinding.getRoot());

        helper = new SelfMessageViewHolder(
                context, repository, database,
                viewBinding.imageOne, viewBinding.progressBar,
                viewBinding.avatarImage, viewBinding.detailText,
                viewBinding.titleText, viewBinding.subtitleText
        );

        this.context = context;
        this.activity = activity;
        messageDao = database.getLocalMessageDao();
        imageView = itemView.findViewById(ViewIds.chatImage);
    }

    /**
     * Fallback when no local copy is known. The tag is cleared first so a later bind with a stored
     * file is not skipped as already shown. A tap then previews the content as a URL.
     */
    private void loadImage(TinyChatMessage message) {
        imageView.setTag(null);
        Glide.with(context)
                .load(message.getContent())
                .apply(new RequestOptions()
                        .placeholder(IconRes.imagePlaceholder))
                .into(imageView);

        imageView.setOnClickListener((v) -> onImageClick(message, v));
    }

    private void onImageClick(TinyChatMessage message, View v) {
        PhotoPickerActivity.startWithUrl(context, activity, message.getContent());
    }

    private void previewUri(Uri uri, View v) {
        PhotoPickerActivity.startWithUri(context, activity, uri);
    }

    /**
     * Returns true, so the long press is consumed and no click follows; the popup is keyed by the
     * message id and anchored to the image.
     */
    private boolean onImageLongClick(TinyChatMessage message, View v) {
        MessageActionPopup layout = new MessageActionPopup(context, message.getId());
        layout.show(imageView, 1, 0, true);
        return true;
    }

    public void setListener(MessageListener listener) {
        helper.setClickListener(listener);
    }

    public void bind(List<TinyChatMessage> messages, int position) {
        helper.setReadStatus(position == 0);
        helper.bindTime(messages, position);

        TinyChatMessage message = messages.get(position);
        helper.bindMessage(message);
        helper.bindSender(message);

        LocalMessage localMessage = null;
        if (message.getId() == null) {
            Uri uri = Uri.fromFile(new File(message.getContent()));
            if (uri == null) {
                return;
            }

            imageView.setTag(message.getContent());
            Glide.with(context)
                    .load(uri)
                    .apply(new RequestOptions()
                            .placeholder(IconRes.imagePlaceholder))
                    .into(imageView);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoPickerActivity.startWithUri(context, activity, uri);
                }
            });
            // Drops any long-click listener left by an earlier message on this recycled view, so
            // no action popup opens for a message without an id.
            imageView.setOnLongClickListener(null);

            return;
        }

        // When several records share the id, only the first is used; a null or empty result falls
        // back to loadImage.
        List<LocalMessage> data = messageDao.getByMessageId(message.getId());
        if (data != null && data.size() > 0) {
            localMessage = data.get(0);
        }

        if (localMessage == null) {
            loadImage(message);
        } else {
            Uri uri = Uri.fromFile(new File(localMessage.getFile_path()));
            if (uri == null) {
                loadImage(message);
            } else {
                imageView.setOnClickListener(v -> previewUri(uri, v));

                // this file is already shown by the view
                if (imageView.getTag() != null && imageView.getTag().equals(localMessage.getFile_path())) {
                    return;
                }

                // Example: binding a message whose stored path is /a.jpg sets the tag to /a.jpg,
                // so rebinding the same message returns at the check above without a new Glide
                // request.
                imageView.setTag(localMessage.getFile_path());
                Glide.with(context)
                        .load(uri)
                        .apply(new RequestOptions()
                                .placeholder(IconRes.imagePlaceholder))
                        .into(imageView);
            }
        }

        // Gives messages with an id that reach this line a long-click action popup.
        imageView.setOnLongClickListener(v -> onImageLongClick(message, v));
    }
}
