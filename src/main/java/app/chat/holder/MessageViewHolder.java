/*
 * Binds the header parts shared by every chat row: the sender's name and avatar, an optional
 * timestamp and a status view. Each row holder builds one from its own views and calls
 * setStatusVisible, bindTime and bindSender on every bind. bindSender's result tells the caller
 * whether the current user sent the message. The user is read from the cache once, at
 * construction, so the holder compares against that user for its whole lifetime.
 */
package app.chat.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.data.DataCache;

import app.util.AppUtils;
import app.util.TimeUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lk.baselibrary.dao.ChatMessage;
import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.UserInfo;
import com.lk.baselibrary.dao.room.ChatGroupContactInfoDao;
import com.lk.baselibrary.dao.room.DeviceInfoDao;
import com.lk.baselibrary.dao.room.MyDataBase;

import java.util.List;

public class MessageViewHolder {
        public Context context;
        /**
         * Snapshot taken in the constructor; its openid decides which messages count as the user's
         * own.
         */
        protected UserInfo userInfo;
        public ImageView avatar;
        protected DeviceInfoDao deviceInfoDao;
        protected ChatGroupContactInfoDao groupContactDao;
        public TextView nameView;
        public TextView timeView;
        public TextView statusView;

        public MessageViewHolder(
                Context context,
                DataCache cache,
                MyDataBase db,
                ImageView avatar, TextView nameView,
                TextView timeView, TextView statusView
        ) {
            this.context = context;
            this.userInfo = cache.getUserInfo2();
            this.deviceInfoDao = db.getDeviceInfoDao();
            this.groupContactDao = db.getChatGroupContactInfoDao();
            this.avatar = avatar;
            this.nameView = nameView;
            this.timeView = timeView;
            this.statusView = statusView;
        }

        /**
         * Returns true when the sender id equals the current user's openid. Own messages and
         * senders that are not devices get a relation name and an avatar resource, both chosen by
         * relationship index. Device senders are looked up by id, and their avatar is loaded
         * through Glide.
         */
        public boolean bindSender(ChatMessage message) {
            boolean self = message.getSenderID().equals(userInfo.getOpenid());
            String name;
            if (self) {
                name = AppUtils.getRelationName(context, message.getRelationshipIndex(), message.getRelationship());
                avatar.setImageResource(AppUtils.getColorFromIndex(context, message.getRelationshipIndex()));
            } else {
                // sender type "2" is a device
                if (message.getSenderType().equals("2")) {
                    DeviceInfo sender = deviceInfoDao.getById(message.getSenderID());
                    String senderAvator = null;
                    // If no device row is found, the name stays null and Glide gets a null URL,
                    // leaving the placeholder or error image chosen from this default sex value.
                    String senderSex_ = "";
                    if (sender != null) {
                        name = sender.getName();
                        senderAvator = sender.getAvator();
                        senderSex_ = sender.getSex();
                    } else {
                        name = null;
                    }
                    Glide.with(context).load(senderAvator).apply(new RequestOptions()
                            .placeholder(AppUtils.getStatusColorId(senderSex_))
                            .error(AppUtils.getStatusColorId(senderSex_))
                    ).into(avatar);
                } else {
                    name = AppUtils.getRelationName(context, message.getRelationshipIndex(), message.getRelationship());
                    avatar.setImageResource(AppUtils.getColorFromIndex(context, message.getRelationshipIndex()));
                }
            }
            nameView.setText(name);
            return self;
        }

        /**
         * Shows the time for the first row, or when the message is more than 180 units after the
         * previous one. For example, previous 1000 and current 1200 give a delta of 200, so the
         * time shows; current 1180 gives exactly 180 and hides it. The position must be a valid
         * index.
         */
        public void bindTime(List<ChatMessage> messages, int position) {
            double current = messages.get(position).getTimestamp();
            if ((position - 1) < 0) {
                timeView.setVisibility(View.VISIBLE);
                // The cast applies to current before the multiplication, so a fractional timestamp
                // is truncated first and then scaled by 1000 in long arithmetic.
                timeView.setText(TimeUtils.formatRelativeTime((long) current*1000));
            } else {
                double previous = messages.get(position - 1).getTimestamp();
                double delta = current - previous;
                if (delta > 3 * 60) {
                    timeView.setVisibility(View.VISIBLE);
                    timeView.setText(TimeUtils.formatRelativeTime((long) current*1000));
                } else {
                    timeView.setVisibility(View.GONE);
                }
            }
        }

        /**
         * True hides the status view but keeps its space (INVISIBLE); false removes it from the
         * layout (GONE). Callers pass position == 0.
         */
        public void setStatusVisible(boolean visible) {
            if (visible) {
                statusView.setVisibility(View.INVISIBLE);
            } else {
                statusView.setVisibility(View.GONE);
            }
        }
    }
