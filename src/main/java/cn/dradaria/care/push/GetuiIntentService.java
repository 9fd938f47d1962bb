/*
 * Receives events from the push SDK's intent service and turns transmitted payloads into on-screen
 * alerts. onReceiveMessageData acknowledges each message, drops it if the user has not agreed to
 * the protocol, parses the JSON into VideoPushData and branches on its type. Type 2 shows an
 * incoming video call as an overlay dialog or a notification, type 3 withdraws that call, and
 * types 4 to 7 post notifications that open SplashActivity with a deep-link URI and extras.
 * Command results are sent by action code to helpers that map the numeric result code to a string
 * resource for logging. The client id callback posts a PushTokenEvent with device, locale and
 * time-zone details, and the remaining callbacks only log.
 */
package cn.dradaria.care.push;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.data.DrawableIds;
import app.data.RawIds;
import app.data.ResourceIds;

import app.res3.LayoutRes;
import app.data.ViewIds;

import cn.dradaria.care.activities.splash.SplashActivity;
import cn.dradaria.care.bean.VideoPushData;
import cn.dradaria.common.utils.Logs;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;
import com.lk.baselibrary.MyApplication;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import events.PushTokenEvent;

import app.common.PrefsStore;
import app.common.NotificationHelper;

import org.greenrobot.eventbus.EventBus;

import app.util.AppUtils;

import app.common.ClickUtils;

import push2.NotificationDialogHelper;

/**
 * Subclass of the SDK's intent service whose overridden callbacks receive push events.
 */
public class GetuiIntentService extends GTIntentService {

    private static final String TAG = "GetuiIntentService";

    /**
     * Maps the SDK's numeric result code to a readable string resource and logs it; codes not
     * listed keep the unknown-exception text. The code arrives as a string, so a non-numeric value
     * makes Integer.parseInt throw NumberFormatException.
     */
    private void logBindAliasResult(BindAliasCmdMessage bindAliasCmdMessage) {
        String sn = bindAliasCmdMessage.getSn();
        String code = bindAliasCmdMessage.getCode();

        int textId = ResourceIds.bind_alias_unknown_exception;
        switch (Integer.parseInt(code)) {
            case 0:
                textId = ResourceIds.bind_alias_success;
                break;
            case 30001:
                textId = ResourceIds.bind_alias_error_frequency;
                break;
            case 30002:
                textId = ResourceIds.bind_alias_error_param_error;
                break;
            case 30003:
                textId = ResourceIds.bind_alias_error_request_filtered;
                break;
            case 30004:
                textId = ResourceIds.bind_alias_unknown_exception;
                break;
            case 30005:
                textId = ResourceIds.bind_alias_error_cid_lost;
                break;
            case 30006:
                textId = ResourceIds.bind_alias_error_connect_lost;
                break;
            case 30007:
                textId = ResourceIds.bind_alias_error_alias_invalid;
                break;
            case 30008:
                textId = ResourceIds.bind_alias_error_code_30008;
                break;
            default:
                break;
        }

        Logs.infoWithTag(TAG, "bindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(textId));
    }

    /**
     * Logs the fields of a feedback command result; nothing else is done with them.
     */
    private void logFeedbackResult(FeedbackCmdMessage feedbackCmdMsg) {
        String appid = feedbackCmdMsg.getAppid();
        String taskid = feedbackCmdMsg.getTaskId();
        String actionid = feedbackCmdMsg.getActionId();
        String result = feedbackCmdMsg.getResult();
        long timestamp = feedbackCmdMsg.getTimeStamp();
        String cid = feedbackCmdMsg.getClientId();

        Logs.infoWithTag(TAG, "onReceiveCommandResult -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nactionid = " + actionid + "\nresult = " + result + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }

    /**
     * Runs a click listener stored as the dialog view's tag, if there is one, before starting the
     * call intent, so whatever that listener does happens first.
     */
    private void onDialogClicked(View dialog, Intent intent, View v) {
        Object tag = dialog.getTag();
        if (tag instanceof View.OnClickListener) {
            ((View.OnClickListener) tag).onClick(v);
        }
        startActivity(intent);
    }

    /**
     * Same scheme as the alias helpers but with the 2xxxx tag codes; 20007 has no case and, like
     * any other unlisted code, logs the unknown-exception text.
     */
    private void logSetTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();

        int textId = ResourceIds.set_tag_unknown_exception;
        switch (Integer.parseInt(code)) {
            case 0:
                textId = ResourceIds.set_tag_success;
                break;
            case 20001:
                textId = ResourceIds.set_tag_error_count;
                break;
            case 20002:
                textId = ResourceIds.set_tag_error_frequency;
                break;
            case 20003:
                textId = ResourceIds.set_tag_error_repeat;
                break;
            case 20004:
                textId = ResourceIds.set_tag_error_unbind;
                break;
            case 20005:
                textId = ResourceIds.set_tag_unknown_exception;
                break;
            case 20006:
                textId = ResourceIds.set_tag_error_null;
                break;
            case 20008:
                textId = ResourceIds.set_tag_error_not_online;
                break;
            case 20009:
                textId = ResourceIds.set_tag_error_in_blacklist;
                break;
            case 20010:
                textId = ResourceIds.add_tag_error_num_exceed;
                break;
            case 20011:
                textId = ResourceIds.set_tag_error_code_20011;
                break;
            default:
                break;
        }

        Logs.infoWithTag(TAG, "settag result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(textId));
    }

    /**
     * Mirror of logBindAliasResult for unbinding, with the same 3xxxx codes mapped to the unbind
     * strings.
     */
    private void logUnBindAliasResult(UnBindAliasCmdMessage unBindAliasCmdMessage) {
        String sn = unBindAliasCmdMessage.getSn();
        String code = unBindAliasCmdMessage.getCode();

        int textId = ResourceIds.unbind_alias_unknown_exception;
        switch (Integer.parseInt(code)) {
            case 0:
                textId = ResourceIds.unbind_alias_success;
                break;
            case 30001:
                textId = ResourceIds.unbind_alias_error_frequency;
                break;
            case 30002:
                textId = ResourceIds.unbind_alias_error_param_error;
                break;
            case 30003:
                textId = ResourceIds.unbind_alias_error_request_filtered;
                break;
            case 30004:
                textId = ResourceIds.unbind_alias_unknown_exception;
                break;
            case 30005:
                textId = ResourceIds.unbind_alias_error_cid_lost;
                break;
            case 30006:
                textId = ResourceIds.unbind_alias_error_connect_lost;
                break;
            case 30007:
                textId = ResourceIds.unbind_alias_error_alias_invalid;
                break;
            case 30008:
                textId = ResourceIds.unbind_alias_error_code_30008;
                break;
            default:
                break;
        }
        Logs.infoWithTag(TAG, "unbindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(textId));
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Logs.debugWithTag(TAG, "onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // Time zone id, language and maker are gathered for the token event below.
        String timeZone = TimeZone.getDefault().getID();
        String language = Locale.getDefault().getLanguage();
        Calendar cal = Calendar.getInstance();
        int tzVal = cal.get(Calendar.ZONE_OFFSET);
        // Integer division truncates the raw offset to whole hours: 28800000 ms gives 8, and
        // 19800000 ms gives 5, dropping the half hour; the value is only logged, not sent.
        int hours = tzVal / (1000 * 60 * 60);
        String manufacture = Build.MANUFACTURER;
        Logs.infoWithTag(TAG, "onReceiveClientId -> " + "clientid = " + clientid + ",manufacture:"
                + manufacture + ",language=" + language + ",timezone=" + timeZone + ",tzVal=" + hours);
        // Subscribers receive the client id together with the maker, the app's OAID value, the
        // language and the time zone id.
        EventBus.getDefault().post(new PushTokenEvent(manufacture, clientid, MyApplication.getOaidValue(),
                language, timeZone));
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // Feedback goes out before the consent check, so every delivered message is acknowledged
        // even when it is then ignored; the returned flag only feeds the log.
        boolean ret = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        Logs.debugWithTag(TAG, "call sendFeedbackMessage = " + (ret ? "success" : "failed"));

        Logs.debugWithTag(TAG, "onReceiveMessageData -> appid = " + appid + "\ntaskid = "
                + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg + "\ncid = " + cid);
        // Without the stored agreement flag nothing is parsed or shown.
        if (!PrefsStore.getInstance().getBoolean("agree_protocol", false)) {
            Logs.warnWithTag(TAG, "App does not consent CTA, so ignore this message!");
            return;
        }
        // A message with no payload is logged and falls through to the closing separator log.
        if (payload == null) {
            Logs.errorWithTag(TAG, "receiver payload = null");
        } else {
            // Decoded with the platform default charset.
            String data = new String(payload);

            // the payload may carry a call token, so only its length is logged
            Logs.infoWithTag(TAG, "receiver payload length = " + data.length());
            // The parsed type field chooses the branch below; a null parse result ends handling
            // after a warning.
            VideoPushData callData = (VideoPushData) AppUtils.fromJson2(data, VideoPushData.class);
            if (callData == null) {
                Logs.warnWithTag(TAG, "invalid push data:" + data);
                return;
            }
            //视频呼叫

            if (callData.getType() == 2) {
                // The raw payload is kept under this key so the call can be picked up later; the
                // type 3 branch removes the same key.
                PrefsStore.getInstance().putString("video_call_payload", data);

                // Extras carry the call parameters to SplashActivity, tagged with the videocall
                // URI; NEW_TASK is required when starting from a service, and CLEAR_TASK replaces
                // any existing task.
                Intent intent = new Intent(this, SplashActivity.class);
                intent.setData(Uri.parse("npush://cn.dradaria.care/videocall"));
                intent.putExtra("imei", callData.getImei());
                intent.putExtra("appid", callData.getAppId());
                intent.putExtra("token", callData.getToken());
                intent.putExtra("uid", (int) callData.getUserId());
                intent.putExtra("video_id", callData.getVideoId());
                intent.putExtra("channelID", callData.getChannelId());
                intent.putExtra("heiger", callData.getVideoHeight());
                intent.putExtra("width", callData.getVideoWidth());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                // The dialog is used only when the screen is unlocked and the app may draw
                // overlays; a locked screen or missing overlay permission falls back to the
                // notification.
                boolean showInDlg = false;
                KeyguardManager km = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
                //锁屏时，无论是否启动悬浮窗都使用通知方式
                if (km.inKeyguardRestrictedInputMode() || !Settings.canDrawOverlays(context)) {//判断设备是否锁屏
                    showInDlg = false;
                } else {
                    showInDlg = true;
                }
                //使用对话框
                if (showInDlg) {
                    Logs.infoWithTag(TAG, "using dialog");
                    View dialog = View.inflate(context, LayoutRes.call_dialog, null);
                    // The avatar loads only for a non-empty URL starting with http, with the user
                    // drawable as placeholder and 12 dp rounded corners; otherwise the layout's
                    // own image stays.
                    if (!TextUtils.isEmpty(callData.getAvator()) && callData.getAvator().startsWith("http")) {
                        ImageView dialog_logo = (ImageView) dialog.findViewById(ViewIds.dialog_logo);
                        Glide.
                                with(context)
                                .load(callData.getAvator())
                                .apply(new RequestOptions().
                                        placeholder(getDrawable(DrawableIds.user))
                                        .bitmapTransform(new RoundedCorners(
                                                ClickUtils.dpToPx(context, 12f))))
                                .into(dialog_logo);
                    }

                    // The background comes from a raw resource with 3 dp rounded corners.
                    ImageView dialog_bg = (ImageView) dialog.findViewById(ViewIds.notification_content_bottom);
                    Glide
                            .with(context)
                            .load(RawIds.notification_bg)
                            .apply(RequestOptions
                                    .bitmapTransform(new RoundedCorners(
                                            ClickUtils.dpToPx(context, 3f))))
                            .into(dialog_bg);

                    TextView dialog_title = (TextView) dialog.findViewById(ViewIds.notification_title);
                    dialog_title.setText(callData.getTitle());
                    TextView dialog_content = (TextView) dialog.findViewById(ViewIds.notification_content);
                    // The body is a fixed string resource, while the notification branch uses the
                    // payload's content.
                    dialog_content.setText(ResourceIds.video_call_notification_content);
                    // Tapping anywhere on the dialog view runs onDialogClicked, which then starts
                    // the call intent.
                    dialog.setOnClickListener((v) -> {
                        onDialogClicked(dialog, intent, v);
                    });
                    // The same helper instance hides this view when a type 3 message arrives.
                    NotificationDialogHelper.getInstance(context).show(dialog);
                } else {//使用通知方式
                    Logs.infoWithTag(TAG, "using notification");
                    // Uses notification id 0, the id the type 3 branch cancels.
                    NotificationHelper.showVideoCallNotification(0, callData.getTitle(), callData.getContent(), intent);
                }

            } else if (callData.getType() == 3) {//取消视频
                // Type 3 undoes type 2: it cancels notification 0, hides the dialog and drops the
                // stored payload.
                NotificationHelper.cancelAppNotification(0);
                NotificationDialogHelper.getInstance(context).hide();
                PrefsStore.remove("video_call_payload");
            }
            //群聊消息
            else if (callData.getType() == 4) {//群聊
                Intent intent = new Intent(this, SplashActivity.class);
                intent.setData(Uri.parse("npush://cn.dradaria.care/singleGroupMessage"));
                intent.putExtra("imei", callData.getImei());
                intent.putExtra("chatId", callData.getChatId());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The id is the IMEI hash reduced to 0..99999 plus the type, so different message
                // types for one device get separate ids while repeats of one type reuse theirs.
                // Example: a hash of -123456789 gives -56789 after %, 56789 after abs, and 56793
                // for type 4.
                NotificationHelper.showAppNotification(
                        Math.abs(callData.getImei().hashCode() % 100000) + 4,
                        callData.getTitle(),
                        callData.getContent(),
                        intent);
            } else if (callData.getType() == 5) {
                // Differs from type 4 only in the URI path and the id offset.
                Intent intent = new Intent(this, SplashActivity.class);
                intent.setData(Uri.parse("npush://cn.dradaria.care/chatGroupMessage"));
                intent.putExtra("imei", callData.getImei());
                intent.putExtra("chatId", callData.getChatId());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                NotificationHelper.showAppNotification(
                        Math.abs(callData.getImei().hashCode() % 100000) + 5,
                        callData.getTitle(),
                        callData.getContent(),
                        intent);
            } else if (callData.getType() == 6) {//通讯录
                // Address-book and family-member types pass the IMEI under the deviceId extra
                // instead of imei.
                Intent intent = new Intent(this, SplashActivity.class);
                intent.setData(Uri.parse("npush://cn.dradaria.care/addressBook"));
                intent.putExtra("deviceId", callData.getImei());
                intent.putExtra("chatId", callData.getChatId());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                NotificationHelper.showAppNotification(
                        Math.abs(callData.getImei().hashCode() % 100000) + 6,
                        callData.getTitle(),
                        callData.getContent(),
                        intent);
            } else if (callData.getType() == 7) {

                Intent intent ;
                 // Type 7 carries no chatId, only the device.
                 intent = new Intent(this, SplashActivity.class);
                intent.setData(Uri.parse("npush://cn.dradaria.care/familyMember"));
                intent.putExtra("deviceId", callData.getImei());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                NotificationHelper.showAppNotification(
                        Math.abs(callData.getImei().hashCode() % 100000) + 7,
                        callData.getTitle(),
                        callData.getContent(),
                        intent);
            }
            else {
                // Any type outside 2 to 7 is only logged with its full payload.
                Logs.warnWithTag(TAG, "unknown getui payload:" + data);
            }
        }

        Logs.debugWithTag(TAG, "----------------------------------------------------------------------------------------------");
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Logs.debugWithTag(TAG, "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Logs.debugWithTag(TAG, "onReceiveCommandResult -> " + cmdMessage);

        // Each action code selects the command subtype its cast expects: 10009 for tags, 10010 for
        // bind alias, 10011 for unbind alias and 10006 for feedback; other actions get only the
        // log line above.
        int action = cmdMessage.getAction();

        if (action == 10009) {
            logSetTagResult((SetTagCmdMessage) cmdMessage);
        } else if ((action == 10010)) {
            logBindAliasResult((BindAliasCmdMessage) cmdMessage);
        } else if ((action == 10011)) {
            logUnBindAliasResult((UnBindAliasCmdMessage) cmdMessage);
        } else if ((action == 10006)) {
            logFeedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    /**
     * Notification messages that the SDK shows itself are only logged here.
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        Logs.infoWithTag(TAG, "onNotificationMessageArrived -> " + "appid = " + msg.getAppid() + "\ntaskid = " + msg.getTaskId() + "\nmessageid = " + msg.getMessageId() + "\npkg = " + msg.getPkgName() + "\ncid = " + msg.getClientId() + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg.getContent());
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        Logs.infoWithTag(TAG, "onNotificationMessageClicked -> " + "appid = " + msg.getAppid() + "\ntaskid = " + msg.getTaskId() + "\nmessageid = " + msg.getMessageId() + "\npkg = " + msg.getPkgName() + "\ncid = " + msg.getClientId() + "\ntitle = " + msg.getTitle() + "\ncontent = " + msg.getContent());
    }

}
