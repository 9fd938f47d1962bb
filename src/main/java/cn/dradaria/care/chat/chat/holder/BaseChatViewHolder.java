/*
 * Shared binding logic for one chat row: the sender's avatar and name, the timestamp header and
 * the read-status marker. It captures the logged-in user and the current device from DataCache
 * once, at construction. bindSender then compares each message's sender ID against them to decide
 * where the name and avatar come from. Row holders either wrap an instance or extend this class,
 * and call these methods on each bind.
 */
package cn.dradaria.care.chat.chat.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.data.DataCache;
import app.data.DrawableIds;

import cn.dradaria.care.tinychat.bean.TinyChatMessage;
import cn.dradaria.common.utils.Logs;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.UserInfo;
import com.lk.baselibrary.dao.room.ChatGroupContactInfoDao;
import com.lk.baselibrary.dao.room.DeviceInfoDao;
import com.lk.baselibrary.dao.room.MyDataBase;

import java.util.List;

import app.util.AppUtils;
import app.util.TimeUtils;

import app.common.ClickUtils;

public class BaseChatViewHolder {

    public ImageView avatarView;
    public TextView nameView;
    public TextView timeView;
    public Context context;
    public TextView readStatusView;
    protected UserInfo userInfo;
    protected DeviceInfo deviceInfo;
    protected DeviceInfoDao deviceInfoDao;
    protected ChatGroupContactInfoDao chatGroupContactInfoDao;

    /**
     * The user and device are read once here, so a holder keeps the values that were current when
     * it was created, even after it is recycled for later rows.
     */
    public BaseChatViewHolder(Context mContext, DataCache userInfoManager, MyDataBase dataBase, ImageView avatarIv, TextView nickNameTv, TextView timeTv, TextView readStatusTv) {
        this.context=mContext;
        this.userInfo =userInfoManager.getUserInfo2();
        this.deviceInfo =userInfoManager.getOrSwitchDevice();
        this.deviceInfoDao = dataBase.getDeviceInfoDao();
        this.chatGroupContactInfoDao = dataBase.getChatGroupContactInfoDao();
        this.avatarView = avatarIv;
        this.nameView = nickNameTv;
        this.timeView = timeTv;
        this.readStatusView = readStatusTv;
    }

    //true：表示是自己发的
    public boolean bindSender(TinyChatMessage chatMessage) {
        // The sender counts as self only when its ID equals the user's openid; the returned flag
        // lets callers pick local playback paths or other self-only behaviour.
        boolean isSelf = chatMessage.getSendID().equals(userInfo.getOpenid());
        String senderName;
        if ((isSelf)) {
            // For own messages the avatar string is parsed as an index that selects both the
            // relation name and a local image resource; the nickname is passed along with the
            // index.
            int faceIndex = ClickUtils.parseIndex(chatMessage.getSenderAvator());
            senderName = AppUtils.getRelationName(context, faceIndex, chatMessage.getSenderNickname());
            avatarView.setImageResource(AppUtils.getColorFromIndex(context, faceIndex));
        } else {
            // A message from the current device takes its name and avatar from DeviceInfo. Glide
            // loads the avatar asynchronously and uses a sex-based resource both as the
            // placeholder and on error.
            if (chatMessage.getSendID().equals(deviceInfo.getImei())) {
                senderName = deviceInfo.getName();
                Glide.with(context).load(deviceInfo.getAvator()).apply(
                        new RequestOptions().placeholder(AppUtils.getStatusColorId(deviceInfo.getSex()))
                                .error(AppUtils.getStatusColorId(deviceInfo.getSex()))
                ).into(avatarView);

            } else if (chatMessage.getSenderAvator().startsWith("http")) {//头像是网络地址，直接加载
                senderName = chatMessage.getSenderNickname();
                Glide.with(context).load(chatMessage.getSenderAvator()).apply(
                        new RequestOptions().placeholder(context.getDrawable(DrawableIds.avatarPlaceholder))
                ).into(avatarView);
                Logs.info("senderInfo: isSelf=" + isSelf
                        + ",senderID=" + chatMessage.getSendID() + ",imei=" + deviceInfo.getImei());
            } else {
                // Avatar strings that are not web addresses are treated like the self case: parsed
                // as an index into local names and images.
                int faceIndex = ClickUtils.parseIndex(chatMessage.getSenderAvator());
                senderName = AppUtils.getRelationName(context, faceIndex, chatMessage.getSenderNickname());
                avatarView.setImageResource(AppUtils.getColorFromIndex(context, faceIndex));
            }
        }
        nameView.setText(senderName);
        return isSelf;
    }

    public void bindTime(List data, int position) {
        // A time header appears when this message is more than three minutes after the one above
        // it in the list, which groups bursts of messages under one timestamp.
        long curTime = ((TinyChatMessage) data.get(position)).getSendTime();
        int lastIndex = position - 1;
        boolean show = false;
        // The first row has no predecessor, so it always shows its time.
        if (lastIndex < 0) {
            show = true;
        } else {
            TinyChatMessage lastMsg = ((TinyChatMessage) data.get(lastIndex));
            long lastTime = lastMsg.getSendTime();
            // 1000 * 60 * 3 = 180000 ms. With a previous send at 10:00:00, a message at 10:03:00
            // differs by exactly 180000 and stays hidden because the test is strict; one at
            // 10:03:01 (181000) shows.
            int m = 1000 * 60 * 3;
            show = (curTime - lastTime) > m;
        }

        if (show) {
            timeView.setVisibility(View.VISIBLE);
            timeView.setText(TimeUtils.formatRelativeTime(curTime));
        } else {
            timeView.setVisibility(View.GONE);
        }
    }

    /**
     * Both branches hide the marker. INVISIBLE keeps its layout space and GONE removes it, so the
     * flag only changes the row's spacing.
     */
    public void setReadStatus(boolean isReaded) {
        if (isReaded) {
            readStatusView.setVisibility(View.INVISIBLE);
        } else {
            readStatusView.setVisibility(View.GONE);
        }
    }
}
