/*
 * Turns raw MQTT JSON payloads into in-app events and system notifications. onMessageArrived
 * parses each payload once as a generic MqttEvent to read its type, then parses the same string
 * again into the class that type needs. It then hands the result to a chat handler, to
 * showDialogOrNotification, or, for "accountMessage", to dispatchMsgEvent. Most branches ask
 * whether the app process is in the foreground: if it is, they post to EventBus for the open
 * screens; if not, they build a system notification. The cached session (current user openid and
 * current device) and the local device table are read throughout, and some message types also
 * update or delete entries in them.
 */
package push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import app.data.DataCache;
import app.data.MipmapIds;
import app.data.RawIds;
import app.data.ResourceIds;

import cn.dradaria.care.tinychat.bean.TinyChatMessage;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.agoraevent.AgoraCallEvent;
import com.lk.baselibrary.bean.ESIMEvent;
import com.lk.baselibrary.bean.GetCharNumber;
import com.lk.baselibrary.dao.ChatMessage;
import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.room.ChatGroupContactInfoDao;
import com.lk.baselibrary.dao.room.DeviceInfoDao;
import com.lk.baselibrary.dao.room.MyDataBase;
import com.lk.baselibrary.mqtt.event.AddressBookEvent;
import com.lk.baselibrary.mqtt.event.AlbumEvent;
import com.lk.baselibrary.mqtt.event.AlbumInviteEvent;
import com.lk.baselibrary.mqtt.event.BaiduCallEvent;
import com.lk.baselibrary.mqtt.event.ChatBaseEvent;
import com.lk.baselibrary.mqtt.event.ChatSingleEvent;
import com.lk.baselibrary.mqtt.event.DialogEvent;
import com.lk.baselibrary.mqtt.event.FamilyEvent;
import com.lk.baselibrary.mqtt.event.MqttEvent;
import com.lk.baselibrary.mqtt.event.MsgBaseEvent;
import com.lk.baselibrary.mqtt.event.MsgEvent;
import com.lk.baselibrary.mqtt.event.NewChatMessageEvent;
import com.lk.baselibrary.mqtt.event.RefLocationTimeEvent;
import com.lk.baselibrary.mqtt.event.RejectEvent;
import com.lk.baselibrary.mqtt.event.SecurityGuardEvent;
import com.lk.baselibrary.mqtt.event.SmsEvent;
import com.lk.baselibrary.mqtt.event.SystemMessageEvent;
import com.lk.baselibrary.mqtt.event.TinyChatEvent;
import com.lk.baselibrary.mqtt.event.WatchEvent;
import com.lk.baselibrary.mqtt.event.WiFiListEvent;

import java.util.List;

import app.common.PrefsStore;
import app.common.NotificationHelper;

import org.greenrobot.eventbus.EventBus;

import app.common.ProcessChecker;

import app.util.AppUtils;

import app.common.ClickUtils;

/**
 * 路由 MQTT 收到的消息到事件总线,并显示通知
 */
public class MqttEventDispatcher {
    /**
     * Shared cache that supplies the current user's openid and the current device;
     * dispatchMsgEvent also writes to it when permissions change or a device is unbound or
     * disbanded.
     */
    private final DataCache session;
    private final ChatGroupContactInfoDao chatGroupDao;

    /**
     * Context obtained from MyApplication at construction; used for resources, the notification
     * service, the package name and the foreground check.
     */
    private Context context;

    /**
     * Captures the context and the group contact DAO once, so both stay fixed for the life of this
     * dispatcher.
     */
    public MqttEventDispatcher(
            DataCache cache
    ) {
        session = cache;
        this.context = MyApplication.getAppContext();
        chatGroupDao = MyDataBase.getInstance(this.context).getChatGroupContactInfoDao();
    }

    /**
     * Handles a group chat payload: drops echoes of the user's own messages, tags the message with
     * the envelope's group id, then either delivers it live or only signals that the message list
     * changed.
     */
    private void handleChatGroupMessage(ChatBaseEvent chatBaseEvent) {
        ChatMessage message = chatBaseEvent.getMessage();
        Logs.debugWithTag("MqttEventbus", "chatGroupMessage:" + message);
        //发送者是自己的消息不接收
        if (message.getSenderID().equals(session.getUserInfo2().getOpenid()))
            return;
        // The group id comes from the envelope rather than the message, and it is copied on before
        // posting so that subscribers receiving the bare ChatMessage can tell which group it
        // belongs to.
        message.setGroupid(chatBaseEvent.getGroupid());
        Logs.infoWithTag("MqttEventbus", "chatGroupMessage,推送次数:" + 1);
        // The message is posted live only when both conditions hold. For example, with
        // GroupChatActivity on top but a cached device in group B while the event is for group A,
        // only NewChatMessageEvent is posted.
        if (ClickUtils.isCurrentActivity("GroupChatActivity") && session.getOrSwitchDevice().getGroupid().equals(chatBaseEvent.getGroupid())) {
            EventBus.getDefault().post(message);
        } else {
            // 通知消息界面更新
            EventBus.getDefault().post(new NewChatMessageEvent());
        }
    }


    /**
     * Shared by the group and private voice-chat paths. When flag is true (private), the sender id
     * is compared with the cached device's imei and ChatActivity must be current. When flag is
     * false (group), the message's group id is compared with the cached device's group id and
     * ChatAllActivity must be current.
     */
    private void handleChatMessage(TinyChatEvent chatEvent, boolean flag) {
        TinyChatMessage message = chatEvent.getMessage();
        Logs.debugWithTag("MqttEventbus", "chatMessage:" + message);
        //发送者是自己的消息不接收
        if (message.getSendID().equals(session.getUserInfo2().getOpenid()))
            return;

        boolean isMatched = false;
        if (flag) {
            if (session.getOrSwitchDevice().getImei().equals(message.getSendID()) && ClickUtils.isCurrentActivity("ChatActivity")) {
                isMatched = true;
            }
        } else {
            if (session.getOrSwitchDevice().getGroupid().equals(message.getGroupID()) && ClickUtils.isCurrentActivity("ChatAllActivity")) {
                isMatched = true;
            }
        }
        Logs.debugWithTag("MqttEventbus", "isMatched=" + isMatched + ",deviceImei=" + session.getOrSwitchDevice().getImei() + ",groupId=" + session.getOrSwitchDevice().getGroupid() + ",isSingle=" + flag + ",isCurrent=" + ClickUtils.isCurrentActivity("ChatActivity"));
        // A match posts the TinyChatMessage itself for the open screen to append; any other case
        // only posts NewChatMessageEvent.
        if (isMatched) {
            EventBus.getDefault().post(message);
        } else {
            // 通知消息界面更新
            EventBus.getDefault().post(new NewChatMessageEvent());
        }
    }

    /**
     * Private chat counterpart of handleChatGroupMessage, matched on the envelope's imei instead
     * of a group id.
     */
    private void handleChatSingleMessage(ChatSingleEvent chatSingleEvent) {
        ChatMessage message = chatSingleEvent.getMessage();
        Logs.debugWithTag("MqttEventbus", "chatSingleMessage:" + message);
        //发送者是自己的消息不接收
        if (message.getSenderID().equals(session.getUserInfo2().getOpenid()))
            return;
        Logs.debugWithTag("MqttEventbus", "cache imei:" + session.getOrSwitchDevice().getImei() + ",mqtt imei:" + chatSingleEvent.getImei() + ",last activity:" + ClickUtils.getLastActivity());

        // Live delivery needs SingleChatActivity on top and the event's imei equal to the cached
        // device's imei; a message from another device while that screen is open still only
        // triggers NewChatMessageEvent.
        if (ClickUtils.isCurrentActivity("SingleChatActivity") && session.getOrSwitchDevice().getImei().equals(chatSingleEvent.getImei())) {
            EventBus.getDefault().post(message);
        } else {
            // 通知消息界面更新
            EventBus.getDefault().post(new NewChatMessageEvent());
        }
    }

    //一般信息弹窗
    private void showNotification(int id, String title, String content, String imei) {

        // Implicit intent: whichever activity handles the action "android.intent.action.MESSAGE"
        // with the default category is opened on tap and receives the device imei as "bind_imei".
        Intent intent = new Intent();
        intent.putExtra("bind_imei", imei);
        intent.setAction("android.intent.action.MESSAGE");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification built here shares one
        // PendingIntent, and its extras are replaced by those of the latest call. FLAG_IMMUTABLE
        // supplies the mutability flag that Android 12 and later require.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        String channelId = "lksh";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setContentTitle(title)
                .setContentText(content)
                .setSubText(context.getString(ResourceIds.notification_sub_text))
                .setSmallIcon(MipmapIds.app_icon)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), MipmapIds.app_icon))
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL).build();
        // On Android 8 and later a notification only appears on a registered channel. Re-creating
        // an existing channel id does not change its vibration, so changing these settings needs a
        // new channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, ClickUtils.getAppName(context), NotificationManager.IMPORTANCE_HIGH);
            channel.enableVibration(true);
            channel.setVibrationPattern(new long[]{500, 500, 500});
            notificationManager.createNotificationChannel(channel);
            // Callers pass id 0, so each general notification replaces the previous one instead of
            // stacking.
            notificationManager.notify(id, builder.build());
        } else {
            notificationManager.notify(id, builder.build());
        }
    }

    //不在前台时显示一般信息弹窗
    private void showDialogOrNotification(String content, String imei, int scene) {
        // In the foreground the text goes to the UI as a DialogEvent carrying the imei and scene;
        // otherwise it becomes a general notification under the app name.
        if (ProcessChecker.isProcessForeground(context, context.getPackageName())) {
            DialogEvent dialogEvent = new DialogEvent();
            dialogEvent.setContent(content);
            dialogEvent.setImei(imei);
            dialogEvent.setScene(scene);
            EventBus.getDefault().post(dialogEvent);
        } else
            showNotification(0, context.getString(ResourceIds.app_name), content, imei);
        // Posted after both branches, so subscribers to GetCharNumber are triggered whether a
        // dialog or a notification was used.
        EventBus.getDefault().post(new GetCharNumber());
    }

    //报警信息弹窗
    private void showAlertNotification(int id, String title, String content, String imei, int sound) {
        Uri soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + sound);
        Intent intent = new Intent();
        intent.putExtra("bind_imei", imei);
        intent.setAction("android.intent.action.MESSAGE");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // Uses a separate channel from showNotification because a channel's sound can only be set
        // when the channel is first created; sharing "lksh" would lose the alert sound.
        String channelId = "lkshSos";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setContentTitle(title)
                .setContentText(content)
                .setSubText(context.getString(ResourceIds.notification_sub_text))
                .setSmallIcon(MipmapIds.app_icon)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), MipmapIds.app_icon))
                .setContentIntent(pendingIntent)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setSound(soundUri).build();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, ClickUtils.getAppName(context), NotificationManager.IMPORTANCE_HIGH);
            channel.enableVibration(true);
            channel.setVibrationPattern(new long[]{500, 500, 500});
            // The channel sound is what plays on Android 8 and later; setSound on the builder only
            // takes effect on older versions.
            channel.setSound(soundUri,
                    (new AudioAttributes.Builder())
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build());
            notificationManager.createNotificationChannel(channel);
            notificationManager.notify(id, builder.build());
        } else {
            notificationManager.notify(id, builder.build());
        }
    }


    /**
     * Works in two stages. The first switch handles types that do not need a stored device and
     * returns from each. The rest go through the device lookup and the second switch. Most cases
     * branch on the foreground check: in the foreground the event goes to EventBus, in the
     * background a system notification is shown instead.
     */
    public void dispatchMsgEvent(MsgEvent msgEvent) {
        Logs.debugWithTag("MqttEventbus", "event:" + msgEvent.toString());
        String type = msgEvent.getType();
        switch (type) {
            case "LoginOffLine":
                // Clears the saved password and every app notification before the UI is told or a
                // notification is shown.
                PrefsStore.getOrCreateInstance(MyApplication.getAppContext());
                PrefsStore.remove("password");
                MyApplication.clearNotifications();
                if (ProcessChecker.isProcessForeground(MyApplication.getAppContext(), context.getPackageName())) {
                    EventBus.getDefault().post(msgEvent);
                } else {
                    showNotification(0, context.getString(ResourceIds.app_name), context.getString(ResourceIds.notification_login), msgEvent.getImei());
                }
                return;
            case "reject":
                // RejectEvent is posted only when the rejection concerns the currently cached
                // device; rejections for other devices are only logged.
                if (msgEvent.getImei().equals(session.getOrSwitchDevice().getImei())) {
                    EventBus.getDefault().post(new RejectEvent());
                } else {
                    Logs.warnWithTag("MqttEventbus", "unknown reject message");
                }
                return;
            case "checkedResults":
                String action = msgEvent.getAction();
                if (ProcessChecker.isProcessForeground(MyApplication.getAppContext(), context.getPackageName())) {
                    // showDialog is true unless WatchMessageActivity is the current screen; the
                    // same rule recurs in several cases below.
                    msgEvent.setShowDialog(!ClickUtils.isCurrentActivity("WatchMessageActivity"));
                    EventBus.getDefault().post(msgEvent);
                } else {
                    String agree = context.getResources().getString(ResourceIds.notification_agree);
                    String refuse = context.getResources().getString(ResourceIds.notification_refuse);
                    String content;
                    // Only the exact action "agree" selects the agree text; any other value,
                    // including an unknown one, selects the refuse text, formatted with the imei.
                    if (action.equals("agree")) {
                        content = String.format(agree, msgEvent.getImei());
                    } else {
                        content = String.format(refuse, msgEvent.getImei());
                    }
                    // In the background the event is still posted with showDialog false, so
                    // subscribers can refresh without popping a dialog, and the notification
                    // follows.
                    msgEvent.setShowDialog(false);
                    EventBus.getDefault().post(msgEvent);
                    showNotification(0, context.getString(ResourceIds.app_name), content, msgEvent.getImei());
                }
                return;
            case "identityTransfered":
                // When the device is stored locally, its identity is set to "admin" and saved
                // before anything is shown.
                DeviceInfo info = MyDataBase.getInstance(MyApplication.getAppContext()).getDeviceInfoDao().getById(msgEvent.getImei());
                if (info != null) {
                    info.setIdentity("admin");
                    MyApplication.getAppComponent().getDataBase().getDeviceInfoDao().Update(info);
                }
                if (ProcessChecker.isProcessForeground(MyApplication.getAppContext(), context.getPackageName())) {
                    msgEvent.setShowDialog(!ClickUtils.isCurrentActivity("WatchMessageActivity"));
                    EventBus.getDefault().post(msgEvent);
                } else {
                    String identity = context.getResources().getString(ResourceIds.notification_identity);
                    String content = String.format(identity, msgEvent.getName());
                    showNotification(0, context.getString(ResourceIds.app_name), content, msgEvent.getImei());
                }
                return;
            case "permissionsMsg":
                // Looks the device up in the session cache, not the database. An unknown imei is
                // only logged.
                DeviceInfo deviceInfo = session.findDeviceByImei(msgEvent.getImei());
                if (deviceInfo != null) {
                    deviceInfo.setPermissions(msgEvent.getPermissions());
                    // update to cache
                    session.updateDevice(deviceInfo);
                } else {
                    Logs.infoWithTag("MqttEventbus", "unknown imei(" + msgEvent.getImei() + " for permissionsMsg");
                }
                // Breaks rather than returns, so the event continues to the database lookup and
                // the second switch. There no case matches, content stays empty, and the method
                // returns without a notification.
                break;
            case "systemUpdate":
                if (ProcessChecker.isProcessForeground(MyApplication.getAppContext(), context.getPackageName())) {
                    msgEvent.setShowDialog(!ClickUtils.isCurrentActivity("WatchMessageActivity"));
                    EventBus.getDefault().post(msgEvent);
                } else {
                    // Background text is the event's content wrapped in 【】 brackets.
                    StringBuilder builder = new StringBuilder();
                    builder.append("【");
                    builder.append(msgEvent.getContent());
                    builder.append("】");
                    showNotification(0, context.getString(ResourceIds.app_name), builder.toString(), msgEvent.getImei());
                }
                return;
            case "battery":
                // Battery reports only ask listeners to refresh the location time for that imei;
                // nothing is shown.
                EventBus.getDefault().post(new RefLocationTimeEvent(msgEvent.getImei()));
                return;
            case "applicationOvertime":
                // Read before the foreground check but used only on the background path to pick
                // the notification text.
                DeviceInfo info1 = MyApplication.getAppComponent().getDataBase().getDeviceInfoDao().getById(msgEvent.getImei());
                if (ProcessChecker.isProcessForeground(MyApplication.getAppContext(), context.getPackageName())) {
                    msgEvent.setShowDialog(!ClickUtils.isCurrentActivity("WatchMessageActivity"));
                    EventBus.getDefault().post(msgEvent);
                } else {
                    String received_authorizationAnswer = context.getResources().getString(ResourceIds.received_authorizationAnswer);
                    String received_authorizationRequest = context.getResources().getString(ResourceIds.received_authorizationRequest);
                    // With no local record for the imei, the request template is formatted with
                    // the event's name.
                    if (info1 == null) {
                        String content = String.format(received_authorizationRequest, msgEvent.getName());
                        showNotification(0, context.getString(ResourceIds.app_name), content, msgEvent.getImei());
                        return;
                    }
                    // When the local record has identity "admin", the answer template gets the
                    // event's phone and the locally stored device name; any other identity falls
                    // back to the request template.
                    if (info1.getIdentity().equals("admin")) {
                        String phoneNumber = msgEvent.getPhone();
                        String name = info1.getName();

                        String content = String.format(received_authorizationAnswer, phoneNumber, name);
                        showNotification(0, context.getString(ResourceIds.app_name), content, msgEvent.getImei());
                    } else {
                        String content = String.format(received_authorizationRequest, msgEvent.getName());
                        showNotification(0, context.getString(ResourceIds.app_name), content, msgEvent.getImei());
                    }
                }
                return;
            case "wifi":
                // Wraps the Wi-Fi list from the event in its own event type for the subscribers
                // that show it.
                WiFiListEvent wiFiListEvent = new WiFiListEvent(msgEvent.getWifi());
                EventBus.getDefault().post(wiFiListEvent);
                return;
        }

        // Types that reach this point need a locally stored device. If the imei is not in the
        // database, the event is dropped with no UI or log.
        DeviceInfo info1 = MyApplication.getAppComponent().getDataBase().getDeviceInfoDao().getById(msgEvent.getImei());
        if (info1 == null) return;
        // Seeds a prefix of the device name in 【】 brackets. For a device named "Watch1", the sos
        // case below yields "【Watch1】触发SOS".
        StringBuilder builder = new StringBuilder();
        builder.append("【");
        builder.append(info1.getName());
        builder.append("】");
        Logs.debugWithTag("MqttEventbus", "info:" + info1);
        String content = "";
        switch (msgEvent.getType()) {
            case "sos":
                builder.append("触发SOS");
                content = builder.toString();
                // In the foreground the event goes to the UI and playAlert sounds the alert keyed
                // by the type "sos"; in the background the alert-sound notification is used
                // instead.
                if (ProcessChecker.isProcessForeground(MyApplication.getAppContext(), context.getPackageName())) {
                    EventBus.getDefault().post(msgEvent);
                    MyApplication.getInstance().playAlert(MyApplication.getAppContext(), msgEvent.getType());
                    return;
                } else {
                    showAlertNotification(0, context.getString(ResourceIds.app_name), content, msgEvent.getImei(), RawIds.alert_sound);
                }
                return;
            case "rail":
                String action = msgEvent.getAction();
                String enter = context.getResources().getString(ResourceIds.notification_enter);
                String exit = context.getResources().getString(ResourceIds.notification_exit);
                // Only action "enter" selects the enter template; anything else uses the exit
                // template. Both get the local device name and the rail name, and the text is used
                // only in the background.
                if (action.equals("enter")) {
                    content = String.format(enter, info1.getName(), msgEvent.getRailName());
                } else {
                    content = String.format(exit, info1.getName(), msgEvent.getRailName());
                }
                // Foreground rail alerts post the event and play the "rail" alert; the prepared
                // text is not used on this path.
                if (ProcessChecker.isProcessForeground(MyApplication.getAppContext(), context.getPackageName())) {
                    msgEvent.setShowDialog(!ClickUtils.isCurrentActivity("WatchMessageActivity"));
                    EventBus.getDefault().post(msgEvent);
                    MyApplication.getInstance().playAlert(MyApplication.getAppContext(), msgEvent.getType());
                    return;
                } else {
                    showAlertNotification(0, context.getString(ResourceIds.app_name), content, msgEvent.getImei(), RawIds.alert_sound);
                }
                return;
            case "lowBattery":
                if (ProcessChecker.isProcessForeground(MyApplication.getAppContext(), context.getPackageName())) {
                    msgEvent.setShowDialog(!ClickUtils.isCurrentActivity("WatchMessageActivity"));
                    EventBus.getDefault().post(msgEvent);
                    MyApplication.getInstance().playAlert(MyApplication.getAppContext(), msgEvent.getType());
                    return;
                } else {
                    // Background low-battery text formats the event's name and battery value, then
                    // appends "%" after formatting, outside the template.
                    String batteryStr = context.getResources().getString(ResourceIds.notification_battery);
                    content = String.format(batteryStr, msgEvent.getName(), msgEvent.getBattery()) + "%";
                    builder.append(content);
                    showAlertNotification(0, context.getString(ResourceIds.app_name), content, msgEvent.getImei(), RawIds.alert_sound);
                    return;
                }
            case "Recall":
                if (ProcessChecker.isProcessForeground(MyApplication.getAppContext(), context.getPackageName())) {
                    EventBus.getDefault().post(msgEvent);
                } else {
                    // Uses NotificationHelper with fixed id 10089 and replaces a null content with
                    // an empty string before showing it.
                    NotificationHelper.showTextNotification(MyApplication.getInstance().getApplicationContext(), 10089, msgEvent.getContent() == null ? "" : msgEvent.getContent());
                }
                return;
            // In the background this breaks out of the switch instead of returning, so the
            // "【name】收到短信" text reaches the final text notification at the end of the method.
            case "sms":
                builder.append("收到短信");
                content = builder.toString();
                if (ProcessChecker.isProcessForeground(MyApplication.getAppContext(), context.getPackageName())) {
                    EventBus.getDefault().post(msgEvent);
                } else {
                    break;
                }
                return;
            case "photograph":
                builder.append("上传照片");
                content = builder.toString();
                if (ProcessChecker.isProcessForeground(MyApplication.getAppContext(), context.getPackageName())) {
                    // No dialog is requested while TakePhotoActivity is already the current
                    // screen.
                    msgEvent.setShowDialog(!ClickUtils.isCurrentActivity("TakePhotoActivity"));
                    EventBus.getDefault().post(msgEvent);
                } else {
                    // Explicit intent naming TakePhotoActivity by class name within this package,
                    // passing the imei as "currentImei" so the opened screen shows that device;
                    // shown with id 10087.
                    Intent takePhotoIntent = new Intent();
                    takePhotoIntent.addCategory(Intent.CATEGORY_DEFAULT);
                    takePhotoIntent.putExtra("currentImei", msgEvent.getImei());
                    takePhotoIntent.setComponent(new ComponentName(MyApplication.getInstance().getApplicationContext().getApplicationContext().getPackageName(), "cn.dradaria.care.activities.take_photo.TakePhotoActivity"));
                    NotificationHelper.showIntentNotification(MyApplication.getInstance().getApplicationContext().getApplicationContext(), 10087, builder.toString(), takePhotoIntent);
                }
                return;
            case "video":
                // An incoming call is dropped while VideoChatViewActivity is already the current
                // screen.
                if (ClickUtils.isCurrentActivity("VideoChatViewActivity")) {
                    Logs.warnWithTag("MqttEventbus", "already in video call");
                    return;
                }
                // Only calls whose openid matches the logged-in user are handled; the shared
                // parameters are read once here and copied into whichever call event applies.
                if (msgEvent.getOpenid().equals(session.getUserInfo2().getOpenid())) {
                    int disWidth = msgEvent.getDistinguishability_width();
                    int disHeight = msgEvent.getDistinguishability_heiger();
                    String videoId = msgEvent.getVideo_id();
                    int limitTime = (int) msgEvent.getLimit_time();
                    int waitTime = (int) msgEvent.getWait_time();
                    String videoImei = msgEvent.getImei();
                    String videoUserName = msgEvent.getUsername();
                    String videoDeviceName = msgEvent.getDevice_username();
                    String password = msgEvent.getPassword();
                    String juphoonAppKey = msgEvent.getJuphoonAppKey();
                    // 声网
                    if (msgEvent.getVideo_type() == 1) {
                        AgoraCallEvent agoraCallEvent = new AgoraCallEvent();
                        agoraCallEvent.appid = msgEvent.getAppid();
                        agoraCallEvent.uid = msgEvent.getUid();
                        agoraCallEvent.token = msgEvent.getToken();
                        agoraCallEvent.channelID = msgEvent.getChannelID();
                        agoraCallEvent.limitTime = limitTime;
                        agoraCallEvent.waitTime = waitTime;
                        agoraCallEvent.disWidth = disWidth;
                        agoraCallEvent.disHeight = disHeight;
                        agoraCallEvent.videoImei = videoImei;
                        agoraCallEvent.videoId = videoId;
                        agoraCallEvent.deviceName = videoDeviceName;
                        EventBus.getDefault().post(agoraCallEvent);
                    } else if (msgEvent.getVideo_type() == 10) {
                        // 百度视频
                        BaiduCallEvent baiduCallEvent = new BaiduCallEvent();
                        baiduCallEvent.appid = msgEvent.getAppid();
                        baiduCallEvent.roomid = msgEvent.getRoomid();
                        baiduCallEvent.limitTime = limitTime;
                        baiduCallEvent.waitTime = waitTime;
                        baiduCallEvent.disWidth = disWidth;
                        baiduCallEvent.disHeight = disHeight;
                        baiduCallEvent.videoImei = videoImei;
                        baiduCallEvent.videoId = videoId;
                        baiduCallEvent.deviceName = videoDeviceName;
                        baiduCallEvent.token = msgEvent.getToken();
                        baiduCallEvent.userid = msgEvent.getUserid();
                        baiduCallEvent.username = msgEvent.getUsername();
                        EventBus.getDefault().post(baiduCallEvent);
                    }
                }
                return;
            case "unbind":
                // Deletes the local row for the unbound imei, then reloads the remaining devices
                // to pick the new current one.
                MyDataBase.getInstance(MyApplication.getAppContext()).getDeviceInfoDao().delete(MyDataBase.getInstance(MyApplication.getAppContext()).getDeviceInfoDao().getById(msgEvent.getImei()));
                List<DeviceInfo> deviceInfos = MyDataBase.getInstance(MyApplication.getAppContext()).getDeviceInfoDao().getAll();
                // The event is posted once here with showDialog false, before the session changes.
                // In the foreground it is posted again with showDialog true after the switch.
                msgEvent.setShowDialog(false);
                EventBus.getDefault().post(msgEvent);
                // With no devices left, the cached device is cleared; otherwise the first
                // remaining device becomes current.
                if (deviceInfos == null || deviceInfos.size() == 0) {
                    session.setDevice(null);
                } else {
                    session.updateDevice(deviceInfos.get(0));
                }
                if (ProcessChecker.isProcessForeground(MyApplication.getAppContext(), context.getPackageName())) {
                    msgEvent.setShowDialog(true);
                    EventBus.getDefault().post(msgEvent);
                } else {
                    DeviceInfoDao deviceInfoDao = MyDataBase.getInstance(MyApplication.getAppContext()).getDeviceInfoDao();
                    String removeBindName = MyApplication.getAppContext().getResources().getString(ResourceIds.remove_bind_name);
                    // Background text is formatted with the event's name and bind number; all
                    // three branches below show that same notification.
                    String content2 = String.format(removeBindName, msgEvent.getName(), msgEvent.getBindNo());
                    List<DeviceInfo> deviceInfo = deviceInfoDao.getAll();
                    if (deviceInfo != null && deviceInfo.isEmpty()) {
                        if (PrefsStore.getInstance().getInt("LOGIN_TYPE", -1) == 3) {
                            showNotification(0, context.getString(ResourceIds.app_name), content2, msgEvent.getImei());
                        } else {
                            showNotification(0, context.getString(ResourceIds.app_name), content2, msgEvent.getImei());
                        }
                    } else {
                        showNotification(0, context.getString(ResourceIds.app_name), content2, msgEvent.getImei());
                    }
                }
                return;

            case "CostFlow":
                // The text is fixed and includes the local device name. It is shown only in the
                // background, through an explicit intent to CheckTrafficActivity with id 10089.
                content = "收到 " + info1.getName() + " 的话费流量查询短信";
                if (ProcessChecker.isProcessForeground(MyApplication.getAppContext(), context.getPackageName())) {
                    msgEvent.setShowDialog(!ClickUtils.isCurrentActivity("CheckTrafficActivity"));
                    EventBus.getDefault().post(msgEvent);
                } else {
                    Intent trafficIntent = new Intent();
                    trafficIntent.addCategory(Intent.CATEGORY_DEFAULT);
                    trafficIntent.putExtra("currentImei", msgEvent.getImei());
                    trafficIntent.setComponent(new ComponentName(MyApplication.getInstance().getApplicationContext().getApplicationContext().getPackageName(), "cn.dradaria.care.activities.check_traffic.CheckTrafficActivity"));
                    NotificationHelper.showIntentNotification(MyApplication.getInstance().getApplicationContext().getApplicationContext(), 10089, content, trafficIntent);
                }
                return;
            default:
                break;
        }
        // Reached by sms in the background and by any type with no case here. Those leave content
        // empty and end without a notification.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // The current time cast to int serves as the id, so each such notification normally gets
        // its own id and does not replace earlier ones.
        NotificationHelper.showTextNotification(MyApplication.getAppContext(), (int) System.currentTimeMillis(), content);
    }

    public void onMessageArrived(String message) {
        // Parses the payload once as MqttEvent just to read type and common fields; unparseable
        // payloads are logged and dropped.
        MqttEvent event = AppUtils.fromJson2(message, MqttEvent.class);
        if (event == null) {
            Logs.warnWithTag("MqttEventbus", "invalid mqtt message:" + message);
            return;
        }

        Logs.warnWithTag("MqttEventbus", "messageArrived, 推送:" + event.toString());

        Logs.infoWithTag("MqttEventbus", "chatGroupMessage, badge:" + event.getBadge() + ",eventStr:" + message + ",event.getType():" + event.getType());
        // Each case parses the same raw string again into its own event class; a null parse result
        // drops the message silently, and unknown types are ignored.
        switch (event.getType()) {
            case "accountMessage":
                // For account messages the envelope holds a MsgEvent, which goes through
                // dispatchMsgEvent's two-stage routing.
                MsgBaseEvent msgEvent = AppUtils.fromJson2(message, MsgBaseEvent.class);
                if (msgEvent != null) {
                    MsgEvent event1 = msgEvent.getMessage();
                    dispatchMsgEvent(event1);
                    break;
                }
                Logs.warnWithTag("MqttEventbus", "invalid video event:" + message);
                break;
            case "stopEsim":
                if (ClickUtils.isEsimSupported()) {
                    ESIMEvent event2 = new ESIMEvent();
                    event2.setActivate(false);
                    event2.setImei(event.getImei());
                    // Posted sticky, so a subscriber that registers later still receives the
                    // deactivation. It is posted only when eSIM support is reported.
                    EventBus.getDefault().postSticky(event2);
                }
                return;
            case "api_messageVoice":
                //微聊收到消息
                TinyChatEvent chatEvent = AppUtils.fromJson2(message, TinyChatEvent.class);
                // Group voice chat takes the flag false path in handleChatMessage, which matches
                // on the group id.
                if (chatEvent != null) {
                    handleChatMessage(chatEvent, false);
                }

                return;

            case "api_singleMessageVoice":
                //微聊-私聊收到消息
                TinyChatEvent singleChatEvent = AppUtils.fromJson2(message, TinyChatEvent.class);
                if (singleChatEvent != null) {
                    // Private voice chat takes the flag true path, which matches the sender id
                    // against the cached device's imei.
                    handleChatMessage(singleChatEvent, true);
                }

                return;
            case "deviceNowLocation":
                // Location updates are forwarded unchanged as the generic MqttEvent.
                EventBus.getDefault().post(event);
                break;

            // 聊天组消息
            case "chatGroupMessage":
                ChatBaseEvent chatBaseEvent = AppUtils.fromJson2(message, ChatBaseEvent.class);
                if (chatBaseEvent != null) {
                    handleChatGroupMessage(chatBaseEvent);
                }
                break;

            //私聊天消息
            case "singleGroupMessage":
                ChatSingleEvent chatSingleEvent = AppUtils.fromJson2(message, ChatSingleEvent.class);
                if (chatSingleEvent != null) {
                    handleChatSingleMessage(chatSingleEvent);
                }
                break;

            // 家庭成员申请或者拒绝消息
            case "familyMember":
                FamilyEvent familyEvent = AppUtils.fromJson2(message, FamilyEvent.class);
                if (familyEvent != null) {

                    // The text is built before the foreground check but is only used for a
                    // background topic 2 notification.
                    String content = AppUtils.getFamilyMessage(context, familyEvent);
                    if (ProcessChecker.isProcessForeground(context, context.getPackageName())) {
                        EventBus.getDefault().post(familyEvent);
                    } else {
                        // In the background, topic 1 formats the family_add template with phone
                        // and name, topic 2 uses the prepared text, and any other topic shows
                        // nothing.
                        if (familyEvent.getTopic() == 1) {
                            String add = context.getResources().getString(ResourceIds.family_add);
                            String addfamily = String.format(add, familyEvent.getPhone(), familyEvent.getName());
                            showNotification(0, context.getString(ResourceIds.notification_title), addfamily, event.getImei());
                        } else if (familyEvent.getTopic() == 2) {
                            showNotification(0, context.getString(ResourceIds.notification_title), content, event.getImei());
                        }

                    }

                }
                break;

            // 报警功能
            case "securityGuard":
                SecurityGuardEvent securityGuardEvent = AppUtils.fromJson2(message, SecurityGuardEvent.class);
                if (securityGuardEvent != null) {
                    String content = AppUtils.getSecurityGuardMessage(context, securityGuardEvent);
                    // The text is built by AppUtils from the event; delivery follows the
                    // dialog-or-notification rule with the event's scene.
                    showDialogOrNotification(content, event.getImei(), securityGuardEvent.getScene());
                }
                break;

            //服务通知
            case "serviceMessage":
                SystemMessageEvent serviceMessageEvent = AppUtils.fromJson2(message, SystemMessageEvent.class);
                if (serviceMessageEvent != null) {
                    String content = AppUtils.getSystemMessage(context, serviceMessageEvent);
                    showDialogOrNotification(content, event.getImei(), serviceMessageEvent.getScene());
                }
                break;

            // 通讯录功能
            case "addressBook":
                AddressBookEvent addressBookEvent = AppUtils.fromJson2(message, AddressBookEvent.class);
                if (addressBookEvent != null) {
                    String content = AppUtils.getAddressBookMessage(context, addressBookEvent);
                    // Address book events surface to the user only for topic 3; other topics are
                    // parsed and ignored.
                    if (addressBookEvent.getTopic() == 3) {
                        showDialogOrNotification(content, event.getImei(), addressBookEvent.getScene());
                    }
                }
                break;
            //相册服务功能
            case "watchQuitYun":
            // These album types share one event class and are always posted; the fields inside
            // tell subscribers which one arrived.
            case "watchMobileDisk":
            case "watchUploadPicture":
                AlbumEvent albumEvent = AppUtils.fromJson2(message, AlbumEvent.class);
                if (albumEvent != null) {
                    EventBus.getDefault().post(albumEvent);
                }
                break;

            case "watchYunParams":
                AlbumInviteEvent inviteEvent = AppUtils.fromJson2(message, AlbumInviteEvent.class);
                if (inviteEvent != null) {
                    EventBus.getDefault().post(inviteEvent);
                }
                break;

            case "electricity":
            case "watchSetting":
                WatchEvent watchEvent = AppUtils.fromJson2(message, WatchEvent.class);
                if (watchEvent != null) {
                    String content = AppUtils.getWatchMessage(context, watchEvent, message);
                    // Only three scene and topic pairs reach the user: scene 6 with topic 3, scene
                    // 7 with any topic, and scene 8 with topic 2. Other combinations are parsed
                    // and ignored.
                    if (watchEvent.getScene() == 6 && watchEvent.getTopic() == 3) {
                        showDialogOrNotification(content, event.getImei(), watchEvent.getScene());
                    } else if (watchEvent.getScene() == 7) {
                        showDialogOrNotification(content, event.getImei(), watchEvent.getScene());
                        // Scene 7 also posts a sticky activation event for eSIM subscribers when
                        // eSIM support is reported.
                        if (ClickUtils.isEsimSupported()) {
                            ESIMEvent esimEvent = new ESIMEvent();
                            esimEvent.setActivate(true);
                            esimEvent.setImei(event.getImei());
                            EventBus.getDefault().postSticky(esimEvent);
                        }
                    } else if (watchEvent.getScene() == 8 && watchEvent.getTopic() == 2)
                        showDialogOrNotification(content, event.getImei(), watchEvent.getScene());

                }
                break;

            case "sms":
                SmsEvent smsEvent = AppUtils.fromJson2(message, SmsEvent.class);
                if (smsEvent != null) {
                    String content = AppUtils.getSmsMessage(context, smsEvent);
                    showDialogOrNotification(content, event.getImei(), smsEvent.getScene());
                }
                break;

            case "chatGroupRemove":
                // In the foreground the raw event is posted; in the background the text names the
                // removed device and the account.
                if (ProcessChecker.isProcessForeground(MyApplication.getAppContext(), context.getPackageName())) {
                    EventBus.getDefault().post(event);
                } else {
                    String gropuRemove = context.getResources().getString(ResourceIds.notification_device_removed);
                    String content = String.format(gropuRemove, event.getDevice_name(), event.getAccount_name());
                    showNotification(0, context.getString(ResourceIds.app_name), content, event.getImei());
                }
                break;
            case "chatGroupDisband":
                // The local device row is deleted first, so it is removed even when the user who
                // disbanded the group gets no further UI below.
                MyDataBase.getInstance(MyApplication.getAppContext()).getDeviceInfoDao().delete(MyDataBase.getInstance(MyApplication.getAppContext()).getDeviceInfoDao().getById(event.getImei()));
                // When the current user disbanded the group, nothing is posted or shown.
                if (event.getOperator().equals(session.getUserInfo2().getOpenid()))
                    return;
                if (ProcessChecker.isProcessForeground(MyApplication.getAppContext(), context.getPackageName())) {
                    EventBus.getDefault().post(event);
                } else {
                    String gropuRemove = context.getResources().getString(ResourceIds.notification_chatGroup_remove);
                    String content = String.format(gropuRemove, event.getName());
                    List<DeviceInfo> deviceInfo = MyDataBase.getInstance(MyApplication.getAppContext()).getDeviceInfoDao().getAll();
                    // Session data is cleared only when the device table is now empty. LOGIN_TYPE
                    // 3 removes the saved account and password and clears the device; other logins
                    // clear both device and user. With devices remaining, only the notification is
                    // shown.
                    if (deviceInfo != null && deviceInfo.isEmpty()) {
                        if (PrefsStore.getInstance().getInt("LOGIN_TYPE", -1) == 3) {
                            //如果是体验登录，需要清空保存的账号和密码
                            PrefsStore.getOrCreateInstance(MyApplication.getAppContext());
                            PrefsStore.remove("account");
                            PrefsStore.getOrCreateInstance(MyApplication.getAppContext());
                            PrefsStore.remove("password");
                            session.setDevice(null);
                            showNotification(0, context.getString(ResourceIds.app_name), content, event.getImei());
                        } else {
                            session.setDevice(null);
                            session.setUser(null);
                            showNotification(0, context.getString(ResourceIds.app_name), content, event.getImei());
                        }
                    } else {
                        showNotification(0, context.getString(ResourceIds.app_name), content, event.getImei());
                    }
                }
                break;
            default:
                break;
        }
    }
}
