/*
 * Launch screen that waits for protocol agreement, routes the user, and then forwards
 * push-notification intents. onCreate calls checkAgreement, which either shows UserProtocolDialog
 * or goes straight to routeAfterAgreement. The first start opens GuideActivity, a missing user
 * opens the login screen, and otherwise the presenter is asked for related devices. The presenter
 * answers through showRelatedDevices, showNoDevices or showLoadError; the first two post a
 * runnable that reaches proceedToMain or BankMainActivity, and proceedToMain later parses the push
 * intent. Push data leads to presenter calls (sendSosMessage, bindDevice, loadChatInfo), whose
 * results come back through showSosPush, showBindResult and showChatInfo.
 */
package cn.dradaria.care.activities.splash;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import app.binding.FrameContainerBinding;

import app.common.PrefsStore;
import app.common.SharedPrefsUtils;
import app.common.StatusBarUtils;

import data.AppConstants;
import app.data.DataCache;
import app.data.ResourceIds;

import app.data.InputRules;

import app.res3.StatusBarColorRes;

import app.util.AppUtils;
import app.util.ChatUtils;
import app.util.ToastUtils;

import cn.dradaria.care.activities.bank_main.BankMainActivity;
import cn.dradaria.care.activities.guide.GuideActivity;
import cn.dradaria.care.activities.main.MainActivity;
import cn.dradaria.care.bean.NubiaPushData;
import cn.dradaria.care.bean.SosPushData;
import cn.dradaria.care.bean.VideoPushData;
import cn.dradaria.care.chat.group_chat.GroupChatActivity;
import cn.dradaria.care.chat.single_chat.SingleChatActivity;
import cn.dradaria.care.chat.watch_msg.WatchMessageActivity;
import cn.dradaria.care.response.AllChatInfoResponse;
import cn.dradaria.common.utils.Logs;

import com.dorrelix.location.bean.RegionSecurityNotification;
import com.dorrelix.location.function.security_guard.DrawRegionActivity;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.RxBaseActivity;
import com.lk.baselibrary.mqtt.event.UserAgreeCtaEvent;

import java.util.ArrayList;
import java.util.List;

import cyvator.CyvaTorPresenter;
import cyvator.CyvaTorView;

import compat.NotchHelper;

import user.protocol.UserProtocolDialog;

public class SplashActivity extends RxBaseActivity implements CyvaTorView {

    /**
     * Latest routing runnable posted by showRelatedDevices or showNoDevices; it is only assigned
     * and posted.
     */
    private Runnable pendingRunnable;
    /**
     * attachView stores this through setPresenter. Push handling, device lookup and showNoDevices
     * all call it.
     */
    CyvaTorPresenter presenter;
    private FrameContainerBinding binding;
    private PrefsStore preferences;
    /**
     * Read from the "request_code" extra and 0 when absent. Only 0 makes proceedToMain open
     * MainActivity.
     */
    private int requestCode;
    DataCache deviceManager;
    /**
     * True once a posted routing runnable has run, and reset to false on each onPause.
     */
    public boolean ready = false;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread; onDestroy removes
     * everything still pending on it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        disableTitlebar();
        applyNotchMode();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // 初始化布局
        binding = FrameContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarColor2(this, getResources().getColor(StatusBarColorRes.statusBar));
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR requests dark status-bar icons, to match the light bar
        // color set above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        preferences = PrefsStore.getOrCreateInstance(this);
        // Read once here; onNewIntent does not update it.
        requestCode = getIntent().getIntExtra("request_code", 0);
        Logs.infoWithTag("SplashActivity", "intent:" + getIntent().toString() + ",content:" + getIntent().getStringExtra("content"));
        checkAgreement();
    }
    /**
     * 用户不同意协议
     */
    public void killAppProcesses() {
        // Runs 100 ms later on a Handler for the calling thread. It kills each listed process
        // whose pid differs from this one, then this process itself.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> mList = mActivityManager.getRunningAppProcesses();
                for (ActivityManager.RunningAppProcessInfo run : mList) {
                    if (run.pid != android.os.Process.myPid()) {
                        android.os.Process.killProcess(run.pid);
                    }
                }
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }, 100);
    }
    public void setPresenter(CyvaTorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        // Builds SplashComponent from the app component and a SplashModule holding this activity
        // twice plus preferences, then injects this activity.
        SplashComponent.builder()
                .setAppComponent(MyApplication.getAppComponent())
                .setSplashModule(new SplashModule(this,this,preferences))
                .build()
                .inject(this);
    }

    @Override
    public void initData2() {
    }

    private void checkAgreement() {

        // "agree_protocol" defaults to false, so the dialog appears on every start until the user
        // confirms once.
        if (!preferences.getBoolean("agree_protocol", false)) {
            final UserProtocolDialog dialog = new UserProtocolDialog(this);
            dialog.setListener(new UserProtocolDialog.ProtocolListener() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    // The flag is saved before routing so that later starts skip the dialog.
                    preferences.putBoolean("agree_protocol", true);
                    // Blocks the current thread for 500 ms before the event is posted and routing
                    // starts.
                    SystemClock.sleep(500);
                    // Posts UserAgreeCtaEvent on the default EventBus so that subscribers learn of
                    // the agreement.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new UserAgreeCtaEvent());
                    routeAfterAgreement();
                }

                @Override
                public void cancel() {
                    // Declining ends the app through killAppProcesses instead of continuing.
                    killAppProcesses();
                }
            });
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } else {
            routeAfterAgreement();
        }

    }

    private void routeAfterAgreement() {
        // firstUse is true until it is cleared here, so the guide shows once, on the first start.
        if (SharedPrefsUtils.getBoolean2("firstUse", true)) {
            SharedPrefsUtils.putBoolean("firstUse", false);
            startActivityByClass(GuideActivity.class);
            finish();
        } else if (deviceManager.getUserInfo2() == null) {
            Intent intent = new Intent();
            intent.setClassName(this, "cn.dradaria.care.login.LoginActivity");
            startActivity(intent);
            finish();
        } else {
            Logs.infoWithTag("SplashActivity", "requestDeviceInfo() start checking bonded device");
            // Only this branch reaches the device query; the guide and login branches finish
            // without it.
            queryBoundDevice();
        }
    }

    private void applyNotchMode() {
        // Cutout modes exist only from API 28. SHORT_EDGES lets the window extend into a display
        // cutout on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            NotchHelper.setLayoutInDisplayCutoutMode(lp, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
            getWindow().setAttributes(lp);
        }
    }

    private void proceedToMain() {
        // Only a requestCode of 0 opens MainActivity and schedules push handling; any other value
        // just finishes.
        if (requestCode == 0) {
            MainActivity.start(this);
            // dispatchIntent is posted 50 ms later on the same handler that onDestroy clears, so
            // it runs only if it fires before the activity is destroyed.
            handler.postDelayed(this::dispatchIntent, 50);
        }
        finish();
    }

    private void dispatchIntent() {
        handlePushIntent();
    }

    /**
     * npush URIs with host cn.dradaria.care choose by the first path segment. zpush URIs and intents
     * without data go to handleZPush. Any other scheme or host is ignored.
     */
    private void handlePushIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            Logs.infoWithTag("SplashActivity", "intent is null");
            return;
        }
        // With data, the URI's scheme and host pick the handler. Without data, the intent is read
        // as a zpush payload.
        if (intent.getData() != null) {
            Uri uri = getIntent().getData();
            String scheme = uri.getScheme();
            String host = uri.getHost();
            List<String> segments = uri.getPathSegments();
            if ("npush".equals(scheme) && "cn.dradaria.care".equals(host)) {
                String segment = segments.get(0);
                if ("sos".equals(segment)) {
                    // sosMsgId wins; messageId is the fallback when sosMsgId is null or empty.
                    String messageId = intent.getStringExtra("sosMsgId");
                    if (TextUtils.isEmpty(messageId)) {
                        messageId = intent.getStringExtra("messageId");
                    }
                    presenter.sendSosMessage(messageId);
                    Logs.debugWithTag("SplashActivity", "sos getui:messageId=" + messageId);
                } else if ("videocall".equals(segment)) {
                    String videoId = intent.getStringExtra("video_id");
                    // The bind result arrives in showBindResult, which starts the call on success;
                    // the stored "video_call_payload" entry is removed right after the request.
                    presenter.bindDevice(videoId);
                    PrefsStore.remove("video_call_payload");
                } else if ("singleGroupMessage".equals(segment)) {
                    String imei = intent.getStringExtra("chatId");
                    // When isBaiduVideo is true, single and group chat pushes only show
                    // chatUnavailable instead of loading chat info.
                    if (InputRules.isBaiduVideo()) {
                        ToastUtils.showShortToast(ResourceIds.chatUnavailable);
                    } else {
                        presenter.loadChatInfo(imei, "singleGroupMessage");
                    }
                } else if ("chatGroupMessage".equals(segment)) {
                    String imei = intent.getStringExtra("chatId");
                    if (InputRules.isBaiduVideo()) {
                        ToastUtils.showShortToast(ResourceIds.chatUnavailable);
                    } else {
                        presenter.loadChatInfo(imei, "chatGroupMessage");
                    }
                } else if ("securityGuard".equals(segment) || "addressBook".equals(segment) || "familyMember".equals(segment)) {
                    String imei = intent.getStringExtra("deviceId");
                    Intent intent2 = new Intent(context, WatchMessageActivity.class);
                    intent2.putExtra("bind_imei", imei);
                    context.startActivity(intent2);
                } else {
                    Logs.warnWithTag("SplashActivity", "unknown getui message:" + uri);
                }
            } else if ("zpush".equals(scheme) && "cn.dradaria.care".equals(host)) {
                handleZPush(intent);
            }
        } else {
            handleZPush(intent);
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Back and home return true, so they are consumed and cannot leave the splash; other keys
        // get the default handling.
        if (i != KeyEvent.KEYCODE_BACK && i != KeyEvent.KEYCODE_HOME) {
            return super.onKeyDown(i, keyEvent);
        }
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so handlePushIntent and showBindResult (both read
        // getIntent) see the new push. The push is handled at once, without the agreement and
        // routing steps.
        setIntent(intent);
        Logs.infoWithTag("SplashActivity", "onNewIntent() intent:" + getIntent().toString() + ",content:" + getIntent().getStringExtra("content"));
        handlePushIntent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending runnables, including a delayed dispatchIntent and any routing runnable
        // that has not yet run.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ready = false;
    }

    public Context getContext() {
        return this;
    }

    @Override
    public void showRelatedDevices() {
        // Posted to the handler rather than run in place, so routing happens on the UI thread.
        pendingRunnable = new Runnable() {
            @Override
            public void run() {
                ready = true;
                proceedToMain();
            }
        };
        handler.post(pendingRunnable);
    }

    @Override
    public void showNoDevices() {
        pendingRunnable = new Runnable() {
            @Override
            public void run() {
                ready = true;
                // hasDevices is checked again here. If it reports devices, proceedToMain runs;
                // otherwise BankMainActivity opens with the presenter's openid in the "open_id"
                // extra.
                if (presenter.hasDevices()) {
                    proceedToMain();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("open_id", presenter.getOpenid());
                    intent.setClass(getContext(), BankMainActivity.class);
                    startActivity(intent);
                }
                // Finishes in both branches, even though proceedToMain already calls finish
                // itself.
                finish();
            }
        };
        handler.post(pendingRunnable);
    }

    @Override
    public void showLoadError() {
        // A failed device load falls back to the login screen by class name.
        Intent intent = new Intent();
        intent.setClassName(this.getPackageName(), "cn.dradaria.care.login.LoginActivity");
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void attachView(Object presenter) {
        // The cast throws ClassCastException for anything that is not a CyvaTorPresenter.
        setPresenter((CyvaTorPresenter) presenter);
    }

    @Override
    public void showChatInfo(AllChatInfoResponse allChatInfoResponse, String chatType) {
        // Opens the first entry of the list named by chatType. A null response, a null or empty list,
        // or any other chatType shows chatUnavailable.
        if (allChatInfoResponse != null) {
            if (chatType.equals("singleGroupMessage") && allChatInfoResponse.getSingleDataList() != null && !allChatInfoResponse.getSingleDataList().isEmpty()) {
                openChat((AllChatInfoResponse.ChatInfo) allChatInfoResponse.getSingleDataList().get(0));
            } else if (chatType.equals("chatGroupMessage") && allChatInfoResponse.getGroupDataList() != null && !allChatInfoResponse.getGroupDataList().isEmpty()) {
                openChat((AllChatInfoResponse.ChatInfo) allChatInfoResponse.getGroupDataList().get(0));
            } else {
                ToastUtils.showShortToast(ResourceIds.chatUnavailable);
            }
        } else {
            ToastUtils.showShortToast(ResourceIds.chatUnavailable);
        }
    }

    private void openChat(AllChatInfoResponse.ChatInfo chatInfo) {
        Intent intent;
        // The runtime type decides: a SingleChatInfo opens SingleChatActivity, and any other
        // ChatInfo is cast to GroupInfo and opens GroupChatActivity.
        if (chatInfo instanceof AllChatInfoResponse.SingleChatInfo) {
            intent = new Intent(context, SingleChatActivity.class);
            intent.putExtra("single_chat_info", (AllChatInfoResponse.SingleChatInfo) chatInfo);
        } else {
            AllChatInfoResponse.GroupInfo groupInfoVar = (AllChatInfoResponse.GroupInfo) chatInfo;
            intent = new Intent(context, GroupChatActivity.class);
            intent.putExtra("group_chat_info", groupInfoVar);
            // The device extra is added only when the group has at least one device, and the first
            // one is used.
            if (groupInfoVar.getDevices().size() > 0) {
                intent.putExtra("group_chat_device", (Parcelable) groupInfoVar.getDevices().get(0));
            }
            // Members are copied into a new ArrayList because putParcelableArrayListExtra takes an
            // ArrayList.
            ArrayList arrayList = new ArrayList<>();
            arrayList.addAll(groupInfoVar.getMembers());
            intent.putParcelableArrayListExtra("group_chat_members", arrayList);
        }
        startActivity(intent);
    }

    @Override
    public void showSosPush(SosPushData sosPushData) {
        if (sosPushData != null) {
            openSosRegion(sosPushData.getImei(), sosPushData.getAddr(), sosPushData.getLatitude(), sosPushData.getLongitude());
        } else {
            Logs.infoWithTag("SplashActivity", "invalid sos data for push");
        }
    }

    private void openSosRegion(String imei, String addr, double latitude, double longitude) {
        Intent intent = new Intent();
        // The notification is fixed to type 5, is not editable and has no security guard id. Only
        // imei, address id and coordinates come from the push.
        RegionSecurityNotification region = new RegionSecurityNotification();
        region.setImei(imei);
        region.setType(5);
        region.setCanEdite(false);
        region.setAddrId(addr);
        region.setSecurityGuardId(null);
        region.setLatitude(latitude);
        region.setLongitude(longitude);
        intent.setClass(context, DrawRegionActivity.class);
        intent.putExtra("INTENT_DATA3", region);
        context.startActivity(intent);
    }

    private void queryBoundDevice() {
        // The MQTT connection is requested before the device query starts.
        MyApplication.getInstance().connectMqttIfNeeded();
        try {
            presenter.loadRelatedDevices();
            Logs.debugWithTag("SplashActivity", "retrofit开始查询当前关联设备======>" + System.currentTimeMillis());
        } catch (Exception e) {
            Logs.warnWithTag("SplashActivity", "retrofit发生了错误：" + e.getMessage());
        }
    }

    private void handleVideoCallIntent() {
        // Called from showBindResult on success. It rereads the current intent, so after
        // onNewIntent it uses the newest push.
        Intent intent = getIntent();
        if (intent == null) {
            Logs.infoWithTag("SplashActivity", "intent is null");
            return;
        }
        if (intent.getData() != null) {
            Uri uri = getIntent().getData();
            String scheme = uri.getScheme();
            String host = uri.getHost();
            List<String> segments = uri.getPathSegments();
            if ("npush".equals(scheme) && "cn.dradaria.care".equals(host)) {
                String segment = segments.get(0);
                if ("videocall".equals(segment)) {
                    // When isBaiduVideo is true, startBaiduVideoChat runs with room and user
                    // fields; otherwise startVideoChat runs with uid and channelID.
                    if (InputRules.isBaiduVideo()) {
                        String imei = intent.getStringExtra("imei");
                        deviceManager.switchDevice(imei);
                        String appid = intent.getStringExtra("appid");
                        String token = intent.getStringExtra("token");
                        String roomId = intent.getStringExtra("roomid");
                        String videoId = intent.getStringExtra("video_id");
                        String username = intent.getStringExtra("username");
                        long userId = intent.getLongExtra("userid", 0);
                        int height = intent.getIntExtra("heiger", 240);
                        int width = intent.getIntExtra("width", 240);
                        // getLongExtra and getIntExtra return their defaults when a key holds a
                        // String. A userId of 0 therefore triggers rereading userid, heiger and
                        // width as strings, and a -1 from parsing falls back to 240. Example:
                        // userid "42" and heiger "480" sent as strings give userId 42 and height
                        // 480.
                        if (userId == 0) {
                            userId = InputRules.parseLong(intent.getStringExtra("userid"));
                            height = InputRules.parseInt(intent.getStringExtra("heiger"));
                            width = InputRules.parseInt(intent.getStringExtra("width"));
                            if (width == -1) {
                                width = 240;
                            }
                            if (height == -1) {
                                height = 240;
                            }
                        }
                        Logs.infoWithTag("SplashActivity", "baidu getui:imei=" + imei + ",appId=" + appid + ",roomId=" + roomId + ",videoId=" + videoId + ",username=" + username + ",userId=" + userId + ",height=" + height + ",width=" + width);
                        ChatUtils.startBaiduVideoChat(activity, appid, token, videoId, roomId, userId, username, width, height, AppConstants.videoCallMode);
                        // The return keeps the other video path below from also running.
                        return;
                    }
                    String imei2 = intent.getStringExtra("imei");
                    deviceManager.switchDevice(imei2);
                    String appid2 = intent.getStringExtra("appid");
                    String token2 = intent.getStringExtra("token");
                    int uid = intent.getIntExtra("uid", 0);
                    String videoId2 = intent.getStringExtra("video_id");
                    String channelId = intent.getStringExtra("channelID");
                    int height2 = intent.getIntExtra("heiger", 240);
                    int width2 = intent.getIntExtra("width", 240);
                    Logs.debugWithTag("SplashActivity", "agora getui:imei=" + imei2 + ",videoId=" + videoId2 + ",channelId=" + channelId + ",height=" + height2 + ",width=" + width2 + ",uid=" + uid);
                    ChatUtils.startVideoChat(activity, appid2, token2, uid, channelId, videoId2, width2, height2, AppConstants.videoCallMode);
                }
            } else if ("zpush".equals(scheme) && "cn.dradaria.care".equals(host)) {
                // A zpush URI is handled by handleZPushVideo, like an intent with no data.
                handleZPushVideo(intent);
            }
        } else {
            handleZPushVideo(intent);
        }
    }

    private void handleZPush(Intent intent) {
        // content holds JSON; missing or empty content is logged and ignored.
        String content = intent.getStringExtra("content");
        if (TextUtils.isEmpty(content)) {
            Logs.infoWithTag("SplashActivity", "unknown zpush");
            return;
        }
        NubiaPushData nubiaPushData = (NubiaPushData) AppUtils.fromJson2(content, NubiaPushData.class);
        if (nubiaPushData != null) {
            // Type 1 requests the SOS message by its id. Type 2 re-parses the same JSON as
            // VideoPushData and binds its video id. Other types are dropped without a log.
            if (nubiaPushData.getType() == 1) {
                Logs.infoWithTag("SplashActivity", "nubia sos push, messageId=" + nubiaPushData.getMessageId());
                presenter.sendSosMessage(nubiaPushData.getMessageId());
            } else if (nubiaPushData.getType() == 2) {
                VideoPushData videoPushData = (VideoPushData) AppUtils.fromJson2(content, VideoPushData.class);
                if (videoPushData != null) {
                    presenter.bindDevice(videoPushData.getVideoId());
                } else {
                    Logs.infoWithTag("SplashActivity", "unknown video data:" + content);
                }
            }
        } else {
            Logs.infoWithTag("SplashActivity", "unknown push data:" + content);
        }
    }

    private void handleZPushVideo(Intent intent) {
        String content = intent.getStringExtra("content");
        if (TextUtils.isEmpty(content)) {
            return;
        }
        NubiaPushData nubiaPushData = (NubiaPushData) AppUtils.fromJson2(content, NubiaPushData.class);
        if (nubiaPushData != null) {
            // Only type 2 is handled. The device is switched and the call starts directly from the
            // JSON fields, without a bind request.
            if (nubiaPushData.getType() == 2) {
                VideoPushData videoPushData = (VideoPushData) AppUtils.fromJson2(content, VideoPushData.class);
                if (videoPushData != null) {
                    deviceManager.switchDevice(videoPushData.getImei());
                    ChatUtils.startBaiduVideoChat(this, videoPushData.getAppId(), videoPushData.getToken(), videoPushData.getVideoId(), videoPushData.getRoomId(), videoPushData.getUserId(), videoPushData.getUserName(), videoPushData.getVideoWidth(), videoPushData.getVideoHeight(), AppConstants.videoCallMode);
                } else {
                    Logs.infoWithTag("SplashActivity", "unknown video data:" + content);
                }
            }
        } else {
            Logs.infoWithTag("SplashActivity", "unknown push data:" + content);
        }
    }

    @Override
    public void showBindResult(boolean success) {
        // Success starts the call from the current intent. On failure, isBaiduVideo shows
        // videoCallFailed; otherwise the single chat for the intent's imei extra is loaded.
        if (success) {
            handleVideoCallIntent();
        } else if (InputRules.isBaiduVideo()) {
            ToastUtils.showShortToastDirect(ResourceIds.videoCallFailed);
        } else {
            presenter.loadChatInfo(getIntent().getStringExtra("imei"), "singleGroupMessage");
        }
    }
}
