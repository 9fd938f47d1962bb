/*
 * Binds an image sent by the user, with the send-state header. A message without an id has its
 * content treated as a local file path. A message with an id uses the file recorded in its local
 * message row when that file still exists, otherwise the content as a remote image. The image
 * view's tag remembers the local path it last loaded, so a rebind can skip reloading the same
 * file; loadImage clears the tag.
 */
package app.chat.holder;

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

import cn.dradaria.care.adapters.OnChatMessageListener;
import cn.dradaria.care.chat.photopicker.PhotoPickerActivity;
import cn.dradaria.care.customview.MessagePopupMenu;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lk.baselibrary.dao.ChatMessage;
import com.lk.baselibrary.dao.LocalMessage;
import com.lk.baselibrary.dao.room.LocalMessageDao;
import com.lk.baselibrary.dao.room.MyDataBase;

import java.io.File;
import java.util.List;

public class SelfImageViewHolder extends RecyclerView.ViewHolder {

    private final ResendableViewHolder header;
    private final Context context;
    private final Activity activity;
    ImageView imageView;
    LocalMessageDao messageDao;

    public SelfImageViewHolder(Context context, Activity activity, DataCache cache, MyDataBase db, ProgressImageRowBinding binding) {

        super(binding.getRoot());

        this.header = new ResendableViewHolder(context, cache, db, binding.imageOne, binding.progressBar, binding.avatarImage, binding.detailText, binding.titleText, binding.subtitleText);

        this.context = context;

        this.activity = activity;

        this.messageDao = db.getLocalMessageDao();

        // The image view is looked up by id in the row rather than taken from the binding.
        this.imageView = itemView.findViewById(ViewIds.chatImage);

    }

    /**
     * Loads the content through Glide and clears the tag, so a later bind of a local file does not
     * match stale state and reloads.
     */
    private void loadImage(ChatMessage message) {

        imageView.setTag(null);

        Glide.with(context).load(message.getContent()).apply(new RequestOptions()

                .placeholder(IconRes.imagePlaceholder)

        ).into(imageView);

        imageView.setOnClickListener(view -> openPhoto(message, view));

    }

    private void openPhoto(ChatMessage message, View view) {

        PhotoPickerActivity.startWithUrl(

                context,

                activity,

                message.getContent()

        );

    }

    /**
     * Opens a local file by URI; used when the stored file exists.
     */
    private void openFile(Uri uri, View view) {

        PhotoPickerActivity.startWithUri(

                context,

                activity,

                uri

        );

    }

    private boolean showMenu(ChatMessage message, View v) {

        MessagePopupMenu popupMenu = new MessagePopupMenu(context, message.getMessage_id());

        popupMenu.show(imageView, 1, 0, true);

        return true;

    }

    public void setListener(OnChatMessageListener listener) {

        header.setListener(listener);

    }

    public void bind(List<ChatMessage> messages, int position) {

        header.setStatusVisible(position == 0);

        header.bindTime(messages, position);

        ChatMessage message = messages.get(position);

        // Send state is bound before the sender name.
        header.bind(message);

        header.bindSender(message);

        LocalMessage m = null;

        // With no id, the content is a local path. The tag records it, Glide loads the file URI, a
        // click opens that URI, and the method returns here.
        if (message.getMessage_id() == null) {

            File file = new File(message.getContent());

            final Uri uri = Uri.fromFile(file);

            if (uri == null)

                return;

            imageView.setTag(message.getContent());

            Glide.with(context).load(uri).apply(new RequestOptions()

                    .placeholder(IconRes.imagePlaceholder)

            ).into(imageView);

            imageView.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View v) {

                    PhotoPickerActivity.startWithUri(

                            context,

                            activity,

                            uri

                    );

                }

            });

            return;

        }

        // Only the first row for the id is used; a null or empty result falls back to loading the
        // content.
        List<LocalMessage> ms = messageDao.getByMessageId(message.getMessage_id());

        m = (ms != null && ms.size() > 0) ? ms.get(0) : null;

        if (m != null) {

            File file = m.getFile_path() == null ? null : new File(m.getFile_path());

            final Uri uri = (file != null && file.exists()) ? Uri.fromFile(file) : null;

            if (uri == null) {

                loadImage(message);

            } else {

                imageView.setOnClickListener(view -> openFile(uri, view));

                // The same path as the last load means the view already shows this file, so the
                // Glide request is skipped; the click listener set above is still refreshed.
                if (imageView.getTag() != null && imageView.getTag().equals(m.getFile_path()))

                    return;

                // Recorded before loading so the next bind can compare against it.
                imageView.setTag(m.getFile_path());

                Glide.with(context).load(uri).apply(new RequestOptions()

                        .placeholder(IconRes.imagePlaceholder)

                ).into(imageView);

            }

        } else {

            loadImage(message);

        }

        // Replaced on each bind so a recycled row's menu targets the current message id.
        imageView.setOnLongClickListener(view -> showMenu(message, view));

    }

}
