/*
 * Runs the main tab screen: five tabs over a ViewPager of four fragments, where the centre tab
 * opens a bottom device-list dialog instead of a page, so tab and page indexes are translated both
 * ways. presenter, devicePresenter and database are used from onCreate on and must be set first,
 * as by the Dagger injection in initView. EventBus subscribers on the main thread react to MQTT
 * and app events by refreshing fragments, re-running presenter.checkDeviceCount, opening call
 * screens or showing dialogs. Activity-result launchers built as field initializers carry the app
 * update, the notification permission and the camera-and-microphone check before
 * presenter.requestVideoCall. onCreate registers EventBus and a connectivity receiver; onDestroy
 * unregisters both.
 */
package cn.dradaria.care.activities.main;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.dradaria.care.activities.bank_main.BankMainActivity;
import cn.dradaria.care.activities.cloud_album.CloudAlbumActivity;
import cn.dradaria.care.activities.cloud_album.CloudAlbumStatusActivity;
import cn.dradaria.care.activities.edit_phone.EditPhoneActivity;
import cn.dradaria.care.adapters.DeviceListAdapter;
import cn.dradaria.care.chat.watch_msg.WatchMessageActivity;
import cn.dradaria.care.bean.AppVersionInfo;
import cn.dradaria.care.bean.VideoCallResponse;
import cn.dradaria.care.bean.VideoPushData;
import cn.dradaria.care.customview.ItemSpacingDecoration;
import cn.dradaria.care.customview.MyViewPager;
import cn.dradaria.care.fragments.LocationFragment;
import cn.dradaria.care.fragments.mime.MyFragment;
import cn.dradaria.care.fragments.sports.SportsFragment;
import cn.dradaria.care.fragments.wechat.WeChatFragment;
import cn.dradaria.care.function.web.WebActivity;
import cn.dradaria.care.net.NetWorkStatusReceiver;
import cn.dradaria.care.utils.Event;
import cn.dradaria.common.utils.Logs;
import cn.dradaria.common.utils.permission.PermissionUtils;

import com.google.android.material.tabs.TabLayout;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseFragment;
import com.lk.baselibrary.base.RxBaseActivity;
import com.lk.baselibrary.bean.BindPhoneEvent;
import com.lk.baselibrary.bean.ChangeBindDeviceEvent;
import com.lk.baselibrary.bean.ChangeChatGroupDisbandEvent;
import com.lk.baselibrary.bean.ChangeLocationViewDevices;
import com.lk.baselibrary.bean.ChangeUnBindEvent;
import com.lk.baselibrary.bean.GetCharNumber;
import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.UserInfo;
import com.lk.baselibrary.dao.room.MyDataBase;
import com.lk.baselibrary.agoraevent.AgoraCallEvent;
import com.lk.baselibrary.mqtt.event.AlbumEvent;
import com.lk.baselibrary.mqtt.event.BaiduCallEvent;
import com.lk.baselibrary.mqtt.event.DialogEvent;
import com.lk.baselibrary.mqtt.event.FamilyEvent;
import com.lk.baselibrary.mqtt.event.MqttEvent;
import com.lk.baselibrary.mqtt.event.MsgEvent;
import com.lk.baselibrary.mqtt.event.NewChatMessageEvent;
import com.lk.baselibrary.mqtt.event.RefreshLocationEvent;
import com.lk.baselibrary.mqtt.event.ResetEvent;
import com.lk.baselibrary.mqtt.event.ResetMessage;
import com.lk.baselibrary.mqtt.event.VideoEvent;

import app.common.AppPrefs;
import app.common.DeviceUtils;
import app.common.NotificationHelper;
import app.common.PrefsStore;
import app.common.ScreenUtils;
import app.common.StatusBarUtils;

import app.common.ClickUtils;

import app.data.ColorIds;
import app.data.DataCache;
import app.data.InputRules;
import app.data.ResourceIds;
import app.data.StyleIds;

import app.binding.ItemListBinding;
import app.binding.TabPagerBinding;

import app.view.MainViewCallback;
import contract.VideoCallView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import push2.PushInitializer;

import app.res3.IconRes;
import app.res3.LayoutRes;
import app.data.ViewIds;

import app.util.AppUtils;
import app.util.ChatUtils;
import app.util.DialogUtils;
import app.util.PermissionResultDispatcher;
import app.util.ToastUtils;

import user.protocol.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivity extends RxBaseActivity implements MainViewCallback, VideoCallView {
    /**
     * Cached from devicePresenter.getUserInfo2 in onCreate and again in onResume while null; its
     * openid and access token feed most presenter.checkDeviceCount calls, and onResume finishes
     * the activity when it stays null.
     */
    private UserInfo userInfo;

    /**
     * Last known primary page fragment, read from pagerAdapter in onCreate, onResume and
     * onRequestPermissionsResult; onCreate falls back to the first list entry while the adapter
     * has reported none.
     */
    private Fragment currentFragment;


    LocationFragment locationFragment;
    WeChatFragment weChatFragment;
    MyFragment myFragment;
    MainPresenter presenter;
    /**
     * Default tab position used by onResume and resetToDefaultTab; onCreate recomputes it,
     * choosing 4 for eSIM builds, otherwise 1 when isAbroad is true and 0 when it is false, so
     * this initializer only holds until then.
     */
    private int selectedTab = ClickUtils.isAbroad() ? 1 : 0;


    /**
     * Source of the user info and the current device; handlers switch, clear or update the current
     * device here before acting on it.
     */
    DataCache devicePresenter;
    /**
     * Registered for connectivity changes at the end of onCreate and unregistered in onDestroy;
     * the pair must stay matched, since unregistering a receiver that was never registered throws.
     */
    NetWorkStatusReceiver networkStatusReceiver = new NetWorkStatusReceiver();

    /**
     * Bottom device-list dialog, non-null while one built by showDeviceListDialog is open; each
     * dismiss path in this class clears it, so the next centre-tab tap builds a fresh list.
     */
    private Dialog dialog;
    private Toast toast;
    private NotificationManager notificationManager;
    private MainPagerAdapter pagerAdapter;
    /**
     * Raw list of page fragments filled by initFragments; its order, chat, location, sports, mine,
     * is the page order the adapter, onTabItemSelected and onPageSelected rely on.
     */
    private List fragments;

    /**
     * eSIM activation prompt, created on first need by the tab listener and then reused; onDestroy
     * dismisses it if showing and drops the reference.
     */
    private ConfirmDialog confirmDialog;



    /**
     * Indexed by TabLayout position, so each icon array needs one entry per tab built in
     * setupTabs, five in all; the centre entry is the same icon in both arrays, so the device tab
     * never changes look.
     */
    static final int[] tabIconsUnselected = {
            IconRes.tab_chat_normal,
            IconRes.tab_location_normal,
            IconRes.tab_device,
            IconRes.tab_sports_normal,
            IconRes.tab_mine_normal
    };
    static final int[] tabIconsSelected = {

            IconRes.tab_chat_selected,
            IconRes.tab_location_selected,
            IconRes.tab_device,
            IconRes.tab_sports_selected,
            IconRes.tab_mine_selected
    };

    /**
     * Copied from the launching intent's wxStatus extra in onCreate, with 1 when the extra is
     * missing.
     */
    private int wxStatus = 1;
    private long lastBackPressTime=0;


    private FragmentManager fragmentManager;
    private TabPagerBinding binding;



    /**
     * Teardown mirrors onCreate: presenter resources and the connectivity receiver are released
     * first, and EventBus is unregistered last, after which no subscriber method here receives
     * events.
     */
    @Override
    protected void onDestroy() {
        presenter.releaseResources();
        unregisterReceiver(networkStatusReceiver);
        super.onDestroy();
        Logs.infoWithTag("MainActivity", "MainActivity -- onDestroy");

        // Dismissing the eSIM prompt here avoids the leaked-window error Android reports for a
        // dialog still showing when its activity is destroyed.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        confirmDialog = null;

        EventBus.getDefault().unregister(this);
    }

    /**
     * 刷新聊天页面
     *
     * @param getCharNumber
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCharNumber(GetCharNumber getCharNumber) {
        refreshWeChatFragment();
        Logs.infoWithTag("MainActivity", "MainActivity receive GetCharNumber event");
    }



    /**
     * 刷新微信界面
     */
    public void refreshWeChatFragment() {
        // Requires weChatFragment, which initFragments creates during onCreate; the chat-count and
        // new-message handlers and the chat tab all call this.
        weChatFragment.refreshData();
    }



    /**
     * 页面事件监听
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Event event) {
        // ChooseMoreFragment and Sport both jump to page 2, the sports fragment, without
        // animation; onPageSelected then maps page 2 to tab 3 and highlights it.
        switch (event.type) {
            case ChooseMoreFragment:
                viewPager.setCurrentItem(2, false);
                break;
            case Sport:
                viewPager.setCurrentItem(2, false);
                break;
            // Integer.valueOf(1).equals means event.data must be the Integer 1 to reach
            // checkAlbumAuth; null or any other value, including a Long 1, goes to viewAlbum.
            case Cloud:
                // from the album's status screen; type 1: the watch's album is turned on first
                if (Integer.valueOf(1).equals(event.data)) {
                    presenter.checkAlbumAuth();
                } else {
                    presenter.viewAlbum();
                }
                break;
            // The onBackPressed event returns to the default tab and makes the bottom bar visible
            // again through resetToDefaultTab.
            case onBackPressed:
                resetToDefaultTab();
                break;
        }
    }

    /**
     * 新聊天事件
     *
     * @param newChatMessageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hasNewMessage(NewChatMessageEvent newChatMessageEvent) {
        refreshWeChatFragment();
    }

    /**
     * 是否解绑
     *
     * @param changeUnBindEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isUnBind(ChangeUnBindEvent changeUnBindEvent) {
        // Only a true isUnBind triggers work: the device count is re-checked with a null imei, the
        // same null-imei call every caller except the checkedResults case makes.
        if (changeUnBindEvent.isUnBind()) {
            Logs.debugWithTag("MainActivity", "presenter.checkDeviceCount 7");
            presenter.checkDeviceCount(userInfo.getOpenid(), userInfo.getAccesstoken(), null);
        }
    }

    @Override
    public void notifyLocationDevicesChanged() {
        // Posted sticky, so EventBus keeps the latest instance and also hands it to subscribers
        // that register after this post.
        EventBus.getDefault().postSticky(new ChangeLocationViewDevices());
    }

    /**
     * 绑定设备变化后刷新设备
     *
     * @param changeBindDeviceEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeBindDevice(ChangeBindDeviceEvent changeBindDeviceEvent) {
        // Unlike the other handlers, this one reads the openid and token straight from
        // devicePresenter rather than the cached userInfo field, so it works even while that field
        // is null.
        if (changeBindDeviceEvent.isChange()) {
            Logs.debugWithTag("MainActivity", "presenter.checkDeviceCount 6");
            presenter.checkDeviceCount(devicePresenter.getUserInfo2().getOpenid(), devicePresenter.getUserInfo2().getAccesstoken(), null);
        }
    }

    /**
     * 处理视频呼叫
     *
     * @param videoCallResponse
     */
    @Override
    public void handleVideoCall(VideoCallResponse videoCallResponse) {
        Logs.infoWithTag("MainActivity","==============" + videoCallResponse);

        // video_type selects the call path: 1 opens startVideoChat with a uid and channel, 10
        // opens startBaiduVideoChat with room id, user id and user name; both pass
        // InputRules.video_call, whereas the MQTT and push paths pass video_push. Any other type
        // is only logged.
        if (videoCallResponse.getVideo_type()==1){
            ChatUtils.startVideoChat(this, videoCallResponse.getAppid(), videoCallResponse.getToken(), videoCallResponse.getUid(), videoCallResponse.getChannelID(), videoCallResponse.getVideo_id(), videoCallResponse
                            .getDistinguishability_width(),
                    videoCallResponse.getDistinguishability_heiger(), InputRules.video_call);
        }else if (videoCallResponse.getVideo_type()==10){
            ChatUtils.startBaiduVideoChat(this, videoCallResponse.getAppid(), videoCallResponse.getToken(), videoCallResponse.getVideo_id(), videoCallResponse.getRoomid(), videoCallResponse.getUserid(), videoCallResponse.getUsername(), videoCallResponse
                            .getDistinguishability_width(),
                    videoCallResponse.getDistinguishability_heiger(), InputRules.video_call);
        }else {
            Logs.warnWithTag("MainActivity","unknown video type:"+videoCallResponse.getVideo_type());
        }
    }

    /**
     * 解散群组后刷新设备数量
     *
     * @param changeChatGroupDisbandEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeChatGroupDisband(ChangeChatGroupDisbandEvent changeChatGroupDisbandEvent) {
        // Fills database when it is still null, so later handlers that read it find it set; the
        // handler's own work is the device-count re-check.
        if (database == null) {
            database = MyDataBase.getInstance(MyApplication.getAppContext());
        }
        Logs.debugWithTag("MainActivity", "presenter.checkDeviceCount 5");
        presenter.checkDeviceCount(userInfo.getOpenid(), userInfo.getAccesstoken(), null);
    }



    /**
     * 处理设备消息
     *
     * @param msgEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgEvent(MsgEvent msgEvent) {
        // Dispatches on the message type string; rail, lowBattery, sos and applicationRrecord are
        // accepted but do nothing here, and unknown types are ignored.
        switch (msgEvent.getType()) {
            case "checkedResults":
                // Only an agree answer re-checks devices, and this is the one call that passes the
                // event's imei instead of null.
                if ("agree".equals(msgEvent.getAction())) {
                    Logs.debugWithTag("MainActivity", "presenter.checkDeviceCount 3");
                    presenter.checkDeviceCount(userInfo.getOpenid(), userInfo.getAccesstoken(), msgEvent.getImei());
                }
                break;
            case "rail":
                break;
            case "lowBattery":
                break;
            case "sos":
                break;
            case "identityTransfered":
                // identityTransfered makes the current device's identity admin and writes it both
                // to the in-memory store and to the device table, so the two stay in step.
                DeviceInfo deviceInfo = devicePresenter.getOrSwitchDevice();
                deviceInfo.setIdentity("admin");
                devicePresenter.updateDevice(deviceInfo);
                database.getDeviceInfoDao().Update(deviceInfo);
                break;
            case "unbind":
                // unbind clears the current device only when it is the watch that was unbound,
                // then re-checks the count; e.g. current imei A with event imei B leaves A
                // selected.
                if (devicePresenter.getOrSwitchDevice() != null) {
                    if (devicePresenter.getOrSwitchDevice().getImei().equals(msgEvent.getImei())) {
                        devicePresenter.setDevice(null);
                    }
                }
                Logs.debugWithTag("MainActivity", "presenter.checkDeviceCount 4");
                presenter.checkDeviceCount(userInfo.getOpenid(), userInfo.getAccesstoken(), null);
                break;
            case "applicationRrecord":
                break;
        }
    }

    /**
     * A watch alert (guard, SOS, SMS, address book, watch setting) that came while the app is open:
     * the screen in front shows the dispatcher's text; confirming leads where its notification leads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showWatchAlert(DialogEvent dialogEvent) {
        showWatchMessageDialog(getString(ResourceIds.app_name), dialogEvent.getContent(), dialogEvent.getImei());
    }

    /**
     * A family member's bind request (or its answer) that came while the app is open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showFamilyRequest(FamilyEvent familyEvent) {
        // The text comes from AppUtils.getFamilyMessage for this event, and the dialog follows the
        // same path as watch alerts.
        showWatchMessageDialog(getString(ResourceIds.notification_title), AppUtils.getFamilyMessage(this, familyEvent), familyEvent.getImei());
    }

    /**
     * Shows the confirm dialog on whichever activity is on top, not necessarily this one;
     * confirming opens WatchMessageActivity for the watch, passing its imei as bind_imei.
     */
    private void showWatchMessageDialog(String title, String content, String imei) {
        DialogUtils.showConfirmDialog(ClickUtils.getTopActivity(), title, content, () -> {
            Intent intent = new Intent(this, WatchMessageActivity.class);
            intent.putExtra("bind_imei", imei);
            startActivity(intent);
        });
    }

    /**
     * A video call from the watch over MQTT: the call screen opens for it as for a pushed call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAgoraCall(AgoraCallEvent call) {
        // The calling watch becomes the current device before the call screen opens; video_push is
        // the same mode handleVideoPush uses for pushed calls.
        devicePresenter.switchDevice(call.videoImei);
        ChatUtils.startVideoChat(this, call.appid, call.token, call.uid, call.channelID, call.videoId, call.disWidth, call.disHeight, InputRules.video_push);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaiduCall(BaiduCallEvent call) {
        // Same as onAgoraCall, but through startBaiduVideoChat with room id, user id and user
        // name.
        devicePresenter.switchDevice(call.videoImei);
        ChatUtils.startBaiduVideoChat(this, call.appid, call.token, call.videoId, call.roomid, call.userid, call.username, call.disWidth, call.disHeight, InputRules.video_push);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void albumEvent(AlbumEvent albumEvent) {

        // Only a watchUploadPicture album event refreshes myFragment; other album types are
        // ignored.
        if ("watchUploadPicture".equals(albumEvent.getType())) {
            myFragment.refreshPresenter();
        }
    }

    /**
     * mqtt change status
     *
     * @param mqttEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chatGroupDisbandOrOut(MqttEvent mqttEvent) {
        // chatGroupRemove deletes every stored device row with the event's imei, then re-checks
        // devices; deleting rows from the table does not change the list being walked, so the
        // index loop stays valid.
        if (mqttEvent.getType().equals("chatGroupRemove")) {
            String imei = mqttEvent.getImei();
            List<DeviceInfo> deviceInfoDaoAll = database.getDeviceInfoDao().getAll();
            for (int i = 0; i < deviceInfoDaoAll.size(); i++) {
                if (deviceInfoDaoAll.get(i).getImei().equals(imei)) {
                    DeviceInfo deviceInfo = deviceInfoDaoAll.get(i);
                    database.getDeviceInfoDao().delete(deviceInfo);
                }
            }

            Logs.debugWithTag("MainActivity", "presenter.checkDeviceCount 8");
            presenter.checkDeviceCount(userInfo.getOpenid(), userInfo.getAccesstoken(), null);
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-activity context such as a
     * service or the application, which Android otherwise rejects.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MainActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }


    public void setPresenter(MainPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void openCloudAlbum() {
        startActivity(new Intent(this, CloudAlbumActivity.class));
    }

    @Override
    public void openAlbumStatusCloud() {
        Intent intent = new Intent(this, CloudAlbumStatusActivity.class);
        // type_notify_album tells CloudAlbumStatusActivity which status to show: 1 here, 2 from
        // openAlbumStatusPhotoSync.
        intent.putExtra("type_notify_album", 1);
        startActivity(intent);
    }

    @Override
    public void openAlbumStatusPhotoSync() {
        Intent intent = new Intent(this, CloudAlbumStatusActivity.class);
        intent.putExtra("type_notify_album", 2);
        startActivity(intent);
    }

    @Override
    public void onError(String str) {

    }

    @Override
    public void handleVideoPush(String videoPush) {
        // A payload that fails to parse yields null and the call screen is skipped; the user id is
        // narrowed by the cast to the int startVideoChat takes.
        VideoPushData videoPushData = (VideoPushData) AppUtils.fromJson2(videoPush, VideoPushData.class);
        if (videoPushData != null) {
            ChatUtils.startVideoChat(activity, videoPushData.getAppId(), videoPushData.getToken(), (int) videoPushData.getUserId(), videoPushData.getChannelId(), videoPushData.getVideoId(), videoPushData.getVideoWidth(), videoPushData.getVideoHeight(), InputRules.video_push);
        }
    }

    /**
     * Pager over the fragments list. getCount reports the list size and getItem returns the entry
     * at a position, so list order fixes page order. currentFragment holds the last object passed
     * to setPrimaryItem and stays null until setPrimaryItem first runs.
     */
    private class MainPagerAdapter extends FragmentStatePagerAdapter {

        private BaseFragment currentFragment;

        MainPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // fragments must be filled before the adapter is set on the pager, which onCreate does
            // by calling initFragments first.
            return fragments.size();
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // The cast requires every entry of fragments to be a BaseFragment; the value is kept
            // before delegating so getCurrentFragment reflects the page now in front.
            currentFragment = (BaseFragment) object;
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        public BaseFragment getCurrentFragment() {
            return currentFragment;
        }
    }


    /**
     * onSucess
     *
     * @param qZoneAbroadAppVersionInfo
     */
    @Override
    public void showAppUpdateDialog(final AppVersionInfo qZoneAbroadAppVersionInfo, final com.google.android.play.core.appupdate.AppUpdateInfo appUpdateInfo) {
        // A non-forced update, or one with no version info, is offered once per activity instance
        // through upgradeDialogShown, while a forced one is shown every time; e.g. a second
        // non-forced call returns here at once.
        Logs.debugWithTag("MainActivity", "onGetAbroadAppVersionSuccess showUpdateDialog:" + upgradeDialogShown + " " + !presenter.isUpdateCheckDue());
        if (qZoneAbroadAppVersionInfo == null || !qZoneAbroadAppVersionInfo.isForceUpgrade()) {
            if (upgradeDialogShown) {
                return;
            } else {
                upgradeDialogShown = true;
            }
        }

        // The check time is stored whenever a dialog is about to show, before the user answers it.
        AppPrefs.getInstance(MyApplication.getAppContext()).setCheckAppVersionTime(System.currentTimeMillis());

        // Without version info the title stays null and the body is the generic new_version text;
        // with it, new_version becomes the title and the body is the release text.
        String title = null;

        String content = getResources().getString(ResourceIds.new_version);
        if (qZoneAbroadAppVersionInfo != null) {
            title = getResources().getString(ResourceIds.new_version);
            content = qZoneAbroadAppVersionInfo.getVersionContent();
        }
        boolean forceUpdate = false;
        if (qZoneAbroadAppVersionInfo != null) {
            forceUpdate = qZoneAbroadAppVersionInfo.isForceUpgrade();
        }
        presenter.showConfirmDialog(this, title, content, forceUpdate, new MainPresenter.DialogCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // Confirm dismisses the presenter's dialog and starts the update flow with
                // appUpdateLauncher and the AppUpdateInfo; cancel does nothing here.
                presenter.dismissDialog();
                presenter.startUpdateFlow(appUpdateLauncher, appUpdateInfo);
            }
        });
    }

    /**
     * 在线更新页面
     */
    private boolean upgradeDialogShown = false;
    /**
     * Registered as a field initializer, during construction, since registerForActivityResult
     * throws once the activity has reached STARTED; the update result is only logged.
     */
    private ActivityResultLauncher appUpdateLauncher =
            registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> {
                if (result != null) {
                    Logs.infoWithTag("MainActivity", "aBroadAppUpdateLauncher onActivityResult" + result.getResultCode());
                } else {
                    Logs.infoWithTag("MainActivity", "aBroadAppUpdateLauncher onActivityResult");
                }
            });


    /**
     * 初始化一些组件，UI控件-----------------------------------
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.updateScreenSize(this);
        disableTitlebar();
        binding = TabPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // eSIM builds open on tab 4, the mine tab, which the eSIM gate in the tab listener always
        // lets through; other builds open on location (1) abroad or chat (0).
        if(ClickUtils.isEsimVersion()){
            selectedTab = 4;
        }else {
            selectedTab = ClickUtils.isAbroad() ? 1 : 0;
        }
        // attachView runs before any presenter work is started below, so presenter callbacks can
        // reach this view.
        presenter.attachView(this);
        // Abroad builds register the in-app update when a check is due; other builds check the
        // version in onResume instead.
        if (ClickUtils.isAbroad() && presenter.isUpdateCheckDue()) {
            presenter.registerAppUpdate();
        }
        StatusBarUtils.setStatusBarCompatView(this, null);
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//改变开启沉浸式状态栏后状态栏的颜色
        // viewPager and tabLayout must be set before setupTabs, which adds the tabs to tabLayout.
        viewPager = binding.viewPager;
        tabLayout = binding.tabLayout;
        setupTabs();
        notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clears every notification the app has posted once the main screen opens.
        notificationManager.cancelAll();
        Logs.debugWithTag("MainActivity", DeviceUtils.isDebuggable(this) ? "debug模式" : "release模式");
        Logs.debugWithTag("MainActivity", this.getClass().getSimpleName() + "  onCreate");
        wxStatus = getIntent().getIntExtra("wxStatus", 1);
        //注册EventBus
        EventBus.getDefault().register(this);
        // May still be null here; onResume retries and finishes the activity if it stays null.
        userInfo = devicePresenter.getUserInfo2();
        toast = Toast.makeText(this, getString(ResourceIds.press_again_exit, getString(ResourceIds.app_name)), Toast.LENGTH_SHORT);

        // initFragments must come before the adapter, whose getCount reads fragments.
        initFragments();

        fragmentManager = getSupportFragmentManager();
        pagerAdapter = new MainPagerAdapter(fragmentManager);
        viewPager.setAdapter(pagerAdapter);
        // With four pages, a limit of 3 keeps every page's fragment alive once created: even from
        // page 0, page 3 lies within 3 pages.
        viewPager.setOffscreenPageLimit(3);


        // If the adapter has reported no primary item yet, the first list entry, weChatFragment,
        // stands in.
        currentFragment = pagerAdapter.getCurrentFragment();

        if (currentFragment == null) {
            currentFragment = (Fragment) fragments.get(0);
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float offset, int offsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {
                Logs.debugWithTag("MainActivity", "MainActivity onPageSelected:" + i);
                // 第三个 Tab 不对应页面，之后的页面对应的 Tab 下标加一
                int realPosition = i;
                // E.g. page 3, the mine fragment, becomes tab 4, while pages 0 and 1 keep their
                // index.
                if (i >= 2) {
                    realPosition = i + 1;
                }
                // Every tab is repainted by its own position: the selected one gets its
                // tabIconsSelected icon and the selected colour, the others their unselected icon
                // and the normal colour.
                int tabCount = binding.tabLayout.getTabCount();
                TabLayout.Tab tab = binding.tabLayout.getTabAt(realPosition);
                binding.tabLayout.selectTab(tab);
                for (int j = 0; j < tabCount; j++) {
                    if (j == tab.getPosition()) {
                        ImageView imageView = (ImageView) binding.tabLayout.getTabAt(j).getCustomView().findViewById(ViewIds.tab_icon);
                        imageView.setImageResource(tabIconsSelected[j]);
                        TextView textView = (TextView) binding.tabLayout.getTabAt(j).getCustomView().findViewById(ViewIds.tab_title);
                        textView.setTextColor(getResources().getColor(ColorIds.tab_selected));
                    } else {
                        ImageView imageView = (ImageView) binding.tabLayout.getTabAt(j).getCustomView().findViewById(ViewIds.tab_icon);
                        imageView.setImageResource(tabIconsUnselected[j]);
                        TextView textView = (TextView) binding.tabLayout.getTabAt(j).getCustomView().findViewById(ViewIds.tab_title);
                        textView.setTextColor(getResources().getColor(ColorIds.tab_normal));
                    }

                }
            }
        });

        preferences = PrefsStore.getOrCreateInstance(this);


        PushInitializer.init(this);

        MyApplication.getInstance().connectMqttIfNeeded();

        // Asks about notification permission on every creation while it is missing.
        requestNotificationPermission();

        // The connectivity broadcast goes to networkStatusReceiver until onDestroy unregisters it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(networkStatusReceiver, intentFilter);

    }

    MyViewPager viewPager;
    TabLayout tabLayout;
    MyDataBase database;
    PrefsStore preferences;

    private final AtomicBoolean updateChecking = new AtomicBoolean(false);


    /**
     * 初始化Fragment
     */
    private void initFragments() {
        // has_bind records whether the device table holds at least one row; e.g. two stored
        // devices give true, an empty table gives false.
        List<DeviceInfo> deviceInfos = database.getDeviceInfoDao().getAll();
        if (deviceInfos != null & deviceInfos.size() != 0) {
            PrefsStore.getInstance().putBoolean("has_bind", true);
        } else {
            PrefsStore.getInstance().putBoolean("has_bind", false);
        }
        locationFragment = LocationFragment.newInstance();
        weChatFragment = WeChatFragment.newInstance();
        myFragment = MyFragment.newInstance();
        // The add order fixes the pages: 0 chat, 1 location, 2 sports, 3 mine; onTabItemSelected
        // and onPageSelected depend on it.
        fragments = new ArrayList();
        fragments.add(weChatFragment);
        fragments.add(locationFragment);
        fragments.add(SportsFragment.newInstance());
        fragments.add(myFragment);
    }

    /**
     * Builds five tabs by hand from custom views, then adds one listener for all tab events. Only
     * the chat tab starts with its selected icon; the centre tab uses layout_tab_center, sets no
     * title, and its icon is the same in both icon arrays.
     */
    private void setupTabs() {
        // 手动构建 Tab
        TabLayout.Tab tab1 = tabLayout.newTab();
        View tabView1 = LayoutInflater.from(this).inflate(LayoutRes.layout_tab_item, null);
        ImageView icon1 = tabView1.findViewById(ViewIds.tab_icon);
        icon1.setImageResource(IconRes.tab_chat_selected);
        TextView text1 = tabView1.findViewById(ViewIds.tab_title);
        text1.setText(ResourceIds.tab_chat);
        tab1.setCustomView(tabView1);
        tabLayout.addTab(tab1);

        // Tab 2
        TabLayout.Tab tab2 = tabLayout.newTab();
        View tabView2 = LayoutInflater.from(this).inflate(LayoutRes.layout_tab_item, null);
        ImageView icon2 = tabView2.findViewById(ViewIds.tab_icon);
        icon2.setImageResource(IconRes.tab_location_normal);
        TextView text2 = tabView2.findViewById(ViewIds.tab_title);
        text2.setText(ResourceIds.tab_location);
        text2.setSelected(true);
        tab2.setCustomView(tabView2);
        tabLayout.addTab(tab2);

        // Tab 3
        TabLayout.Tab tab3 = tabLayout.newTab();
        View tabView3 = LayoutInflater.from(this).inflate(LayoutRes.layout_tab_center, null);
        ImageView icon3 = tabView3.findViewById(ViewIds.tab_icon);
        icon3.setImageResource(IconRes.tab_device);
        tab3.setCustomView(tabView3);
        tabLayout.addTab(tab3);

        // Tab 4
        TabLayout.Tab tab4 = tabLayout.newTab();
        View tabView4 = LayoutInflater.from(this).inflate(LayoutRes.layout_tab_item, null);
        ImageView icon4 = tabView4.findViewById(ViewIds.tab_icon);
        icon4.setImageResource(IconRes.tab_sports_normal);
        TextView text4 = tabView4.findViewById(ViewIds.tab_title);
        text4.setText(ResourceIds.tab_sports);
        tab4.setCustomView(tabView4);
        tabLayout.addTab(tab4);


        TabLayout.Tab tab5 = tabLayout.newTab();
        View tabView5 = LayoutInflater.from(this).inflate(LayoutRes.layout_tab_item, null);
        ImageView icon5 = tabView5.findViewById(ViewIds.tab_icon);
        icon5.setImageResource(IconRes.tab_mine_normal);
        TextView text5 = tabView5.findViewById(ViewIds.tab_title);
        text5.setText(ResourceIds.tab_mine);
        tab5.setCustomView(tabView5);
        tabLayout.addTab(tab5);


        // Added after the tabs, so TabLayout's automatic selection of the first added tab fires no
        // callback here.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Logs.debugWithTag("ssssssssssssssss", "onTabReselected:" + tab.getPosition());
                // eSIM gate, repeated in all three callbacks: in eSIM builds, while a current
                // device exists with an empty esim id, every tab but 4 shows the activation prompt
                // and stops.
                if(ClickUtils.isEsimVersion() ){
                    if(tab.getPosition() != 4){
                        if(presenter.getCurrentDevice() != null && TextUtils.isEmpty(presenter.getCurrentDevice().getEsimid())){ //esim开通
                            // One prompt instance is reused; its texts and listener are reset on
                            // each use, and show runs only if it is not already showing, so
                            // repeated taps never stack prompts.
                            if(confirmDialog == null){
                                confirmDialog = new ConfirmDialog(activity);
                            }
                            confirmDialog.setTitleText(null);
                            confirmDialog.setContentText(getResources().getString(ResourceIds.esim_not_activated));
                            confirmDialog.setConfirmText(getResources().getString(ResourceIds.to_activate));
                            confirmDialog.setCancelText(getResources().getString(ResourceIds.cancel));
                            confirmDialog.setOnConfirmListener(new ConfirmDialog.ConfirmDialogListener(){

                                @Override
                                public void onConfirm() {
                                    confirmDialog.dismiss();
                                    Intent intent = new Intent();
                                    // The activation screen is started by class name inside this
                                    // package, so renaming that class breaks the link at runtime,
                                    // not at compile time.
                                    intent.setClassName(getPackageName(), "cn.dradaria.care.activitys.ESimActivateActivity");
                                    startActivity(intent);
                                }

                                @Override
                                public void cancel() {
                                    confirmDialog.dismiss();
                                }
                            });
                            if(!confirmDialog.isShowing()){
                                confirmDialog.show();
                            }
                            return;
                        }
                    }
                }

                // Tabs 0 and 1 match pages 0 and 1; tabs 3 and 4 match pages 2 and 3, so the
                // comparison subtracts one, e.g. tab 4 against page 3.
                if (tab.getPosition() < 2) {
                    if (tab.getPosition() == viewPager.getCurrentItem()) {
                        return;
                    } else {
                        onTabItemSelected(tab.getPosition());
                    }

                } else if (tab.getPosition() == 2) {
                    onTabItemSelected(tab.getPosition());
                } else if (tab.getPosition() > 2) {
                    if (tab.getPosition() - 1 == viewPager.getCurrentItem()) {
                        return;
                    } else {
                        onTabItemSelected(tab.getPosition());
                    }

                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Logs.debugWithTag("ssssssssssssssss", "onTabSelected:" + tab.getPosition());
                // When the gate stops here, TabLayout has already moved its selection to the tab,
                // but the page and the icons are left unchanged.
                if(ClickUtils.isEsimVersion() ){
                    if(tab.getPosition() != 4){
                        if(presenter.getCurrentDevice() != null && TextUtils.isEmpty(presenter.getCurrentDevice().getEsimid())){ //esim开通
                            if(confirmDialog == null){
                                confirmDialog = new ConfirmDialog(activity);
                            }
                            confirmDialog.setTitleText(null);
                            confirmDialog.setContentText(getResources().getString(ResourceIds.esim_not_activated));
                            confirmDialog.setConfirmText(getResources().getString(ResourceIds.to_activate));
                            confirmDialog.setCancelText(getResources().getString(ResourceIds.cancel));
                            confirmDialog.setOnConfirmListener(new ConfirmDialog.ConfirmDialogListener(){

                                @Override
                                public void onConfirm() {
                                    confirmDialog.dismiss();
                                    Intent intent = new Intent();
                                    intent.setClassName(getPackageName(), "cn.dradaria.care.activitys.ESimActivateActivity");
                                    startActivity(intent);
                                }

                                @Override
                                public void cancel() {
                                    confirmDialog.dismiss();
                                }
                            });
                            if(!confirmDialog.isShowing()){
                                confirmDialog.show();
                            }
                            return;
                        }
                    }
                }

                // Switches the page or opens the device dialog first, then repaints the chosen
                // tab's title and every tab's icon by position.
                onTabItemSelected(tab.getPosition());

                TextView textView1 = (TextView) tab.getCustomView().findViewById(ViewIds.tab_title);
                textView1.setTextColor(getResources().getColor(ColorIds.tab_selected));
                int tabCount = binding.tabLayout.getTabCount();
                for (int i = 0; i < tabCount; i++) {
                    if (i == tab.getPosition()) {
                        ImageView imageView = (ImageView) tab.getCustomView().findViewById(ViewIds.tab_icon);
                        imageView.setImageResource(tabIconsSelected[i]);
                    } else {
                        ImageView imageView = (ImageView) binding.tabLayout.getTabAt(i).getCustomView().findViewById(ViewIds.tab_icon);
                        imageView.setImageResource(tabIconsUnselected[i]);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Logs.debugWithTag("ssssssssssssssss", "onTabUnselected:" + tab.getPosition());
                // With the gate active, the tab being left keeps its title colour, matching
                // onTabSelected, which changed nothing when the gate stopped it.
                if(ClickUtils.isEsimVersion() ){
                    if(tab.getPosition() != 4){
                        if(presenter.getCurrentDevice() != null && TextUtils.isEmpty(presenter.getCurrentDevice().getEsimid())){ //esim开通
                            return;
                        }
                    }
                }
                TextView textView1 = (TextView) tab.getCustomView().findViewById(ViewIds.tab_title);
                textView1.setTextColor(getResources().getColor(ColorIds.tab_normal));
            }
        });

    }

    /**
     * Registered at construction for the same reason as appUpdateLauncher. The grant result is
     * logged; a denial with no rationale left opens the app settings page.
     */
    private ActivityResultLauncher<String> notificationPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                Logs.infoWithTag("MainActivity", "POST_NOTIFICATIONS result:" + isGranted);
                if (!isGranted && !androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                    PermissionUtils.openAppSettings(this);
                }
            });

    /**
     * 适配android13 通知权限
     */
    private void requestNotificationPermission() {
        // From API 33 notifications need the runtime POST_NOTIFICATIONS permission, so a denied
        // one gets an explaining dialog whose confirm opens the system prompt. Older versions have
        // no such permission; if notifications are switched off, confirming opens the app settings
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
                DialogUtils.showConfirmDialog(this, getString(ResourceIds.notification_permission_title), getString(ResourceIds.notification_permission_content, getString(ResourceIds.app_name)), () -> {
                    requestPostNotificationPermission();
                });
            }
        } else {
            // 检查通知是否被启用
            boolean areNotificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
            if (!areNotificationsEnabled) {
                DialogUtils.showConfirmDialog(this, getString(ResourceIds.notification_permission_title), getString(ResourceIds.notification_permission_content, getString(ResourceIds.app_name)), () -> {
                    openAppSettings();
                });
            }
        }
    }

    /**
     * The launcher shows the system prompt. If the result is a denial and
     * shouldShowRequestPermissionRationale returns false, the app settings page opens.
     */
    private void requestPostNotificationPermission() {
        notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
    }

    private void openAppSettings() {

        PermissionUtils.openAppSettings(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only logs: the new intent is not passed to setIntent, so getIntent still returns the one
        // that created the activity.
        super.onNewIntent(intent);
        Logs.debugWithTag("MainActivity", "onNewIntent");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The install listener is dropped on every pause, the update listener only outside abroad
        // builds; onResume registers the update listener again each time.
        presenter.unregisterInstallListener();

        if (!ClickUtils.isAbroad()) {
            presenter.unregisterUpdateListener();
        }
        Logs.debugWithTag("ssssssssssss", "MainActivity onPause");

    }

    @Override
    protected void onResume() {
        super.onResume();
        Logs.debugWithTag("MainActivity", this.getClass().getSimpleName() + "onResume");
        // userInfo is re-read when onCreate got none; if it is still null the activity finishes,
        // since the device-count check below needs its openid and token.
        if (userInfo == null) {
            userInfo = devicePresenter.getUserInfo2();
        }
        if (userInfo == null) {
            finish();
            return;
        }

        presenter.registerUpdateListener();
        // Before the adapter has reported a primary page, the default tab is selected; e.g.
        // abroad, selectedTab 1 fires onTabSelected and shows page 1, while 0 only fires
        // onTabReselected on the already selected chat tab, which returns because page 0 is
        // current.
        currentFragment = pagerAdapter.getCurrentFragment();
        if (currentFragment == null) {
            binding.tabLayout.getTabAt(selectedTab).select();
        }

        Logs.debugWithTag("MainActivity", "presenter.checkDeviceCount 1");
        // The bound devices are re-checked on every resume; outside abroad builds the app version
        // is also checked when a check is due.
        presenter.checkDeviceCount(userInfo.getOpenid(), userInfo.getAccesstoken(), null);
        if (!ClickUtils.isAbroad()) {
            if (presenter.isUpdateCheckDue()) {
                presenter.checkAppVersion();
            }
        }

    }

    /**
     * 权限处理
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The result goes to the base class and PermissionResultDispatcher first; only request
        // code 1111 is handled here. An empty grantResults, as from a cancelled request, returns
        // early, and a first result other than 0 (PERMISSION_GRANTED) shows a toast.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionResultDispatcher.onPermissionsResult(requestCode, permissions, grantResults);
        currentFragment = pagerAdapter.getCurrentFragment();

        if (grantResults.length == 0 || requestCode != 1111) {
            return;
        }
        if (grantResults[0] != 0) {
            ToastUtils.show("您拒绝定位我们将无法拿到当前位置");
        }
    }

    /**
     * onSuccess
     *
     * @param str
     */
    @Override
    public void onSuccess(String str) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBindPhoneStatus(BindPhoneEvent bindPhoneEvent) {
    }

    /**
     * 连接云端刷新位置事件
     *
     * @param refreshLocationEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLocation(RefreshLocationEvent refreshLocationEvent) {
        Logs.debugWithTag("MainActivity", "refresh location event");
        // Only when the location page exists: the pager returns to the default tab with the bar
        // visible, then the location fragment refreshes.
        if (locationFragment != null) {
            resetToDefaultTab();
            locationFragment.refreshLocation();
        }
    }

    /**
     * 接收固件重置消息
     *
     * @param resetMessage
     */
    @Deprecated
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(ResetMessage resetMessage) {
        // The device-count check is started first, then every stored row with the reset watch's
        // imei is deleted.
        Logs.debugWithTag("MainActivity", "presenter.checkDeviceCount 2");
        presenter.checkDeviceCount(userInfo.getOpenid(), userInfo.getAccesstoken(), null);
        List<DeviceInfo> deviceInfoDaoAll = database.getDeviceInfoDao().getAll();
        for (int i = 0; i < deviceInfoDaoAll.size(); i++) {
            if (deviceInfoDaoAll.get(i).getImei().equals(resetMessage.getmImei())) {
                DeviceInfo deviceInfo = deviceInfoDaoAll.get(i);
                database.getDeviceInfoDao().delete(deviceInfo);
            }
        }
    }

    /**
     * 接收固件重置消息
     *
     * @param resetEvent
     */
    @Deprecated
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setReset(ResetEvent resetEvent) {
        Logs.infoWithTag("MainActivity", "MainActivity receive reset event");
        // A reset event simply closes this activity.
        finish();
    }

    /**
     * 接收视频呼叫消息
     *
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchToForeground(VideoEvent videoEvent) {
        handleVideoCallPayload();
    }

    private void handleVideoCallPayload() {
        // Only outside abroad builds, and only when a call payload is stored: the push is fetched,
        // then the stored payload and notification 0 are cleared, so a later VideoEvent finds
        // nothing to fetch.
        if (!ClickUtils.isAbroad()) {
            if (!TextUtils.isEmpty(PrefsStore.getInstance().getString("video_call_payload", ""))) {
                presenter.fetchVideoPush();
                PrefsStore.remove("video_call_payload");
                NotificationHelper.cancel(0);

            }
        }
    }

    /**
     * 回到默认 Tab 并显示底部导航
     */
    public void resetToDefaultTab() {
        // selectedTab serves as both page and tab index; e.g. 1 selects page 1 and tab 1, the
        // location fragment. The tab bar is set visible in every case.
        viewPager.setCurrentItem(selectedTab, false);
        binding.tabLayout.getTabAt(selectedTab).select();
        binding.tabLayout.setVisibility(View.VISIBLE);
    }

    public void onPageChanged(int position) {
    }

    @Override
    public void initView() {
        // Builds the Dagger component from the application component and a module bound to this
        // activity, then injects this activity's members; onCreate assigns none of presenter,
        // devicePresenter and database itself, so they must be set before it.
        MainActivityModule mainActivityModule = new MainActivityModule(MainActivity.this, this);
        DaggerMainComponent.builder()
                .setAppComponent(MyApplication.getAppComponent())
                .setModule(mainActivityModule)
                .build()
                .inject(this);

    }

    @Override
    public void initData2() {

    }

    @Override
    public void openWebPage(String webUrl) {
        WebActivity.startWebUrl(this, webUrl);
    }

    @Override
    public void showUnbindConfirm() {
        // The body is an HTML-formatted string filled with the account and device-name labels and
        // shown on the top activity; confirming asks the presenter to unbind the device.
        String deviceName = context.getString(ResourceIds.device_name);
        String accounts = context.getString(ResourceIds.account);
        String string = context.getResources().getString(ResourceIds.unbind_content, accounts, deviceName);
        DialogUtils.showRichMessageDialog(ClickUtils.getTopActivity(), getString(ResourceIds.unbind_title), AppUtils.fromHtml(context, string), () -> {

            onConfirmAction();
        });
    }

    private void onConfirmAction() {
        presenter.unbindDevice();
    }

    private static void onEmptyAction() {
    }

    @Override
    public void showUnavailableDialog() {
        // An information-only dialog: its confirm action, onEmptyAction, does nothing.
        DialogUtils.showConfirmDialog(this, getString(ResourceIds.unavailable_title), getString(ResourceIds.unavailable_content), () -> {
            onEmptyAction();
        });
    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    public void onDataLoaded() {

    }

    @Override
    public void openBankMain() {
        startActivity(new Intent(this, BankMainActivity.class));
    }

    /**
     * Wired to the list's empty layout: switches to the selected device, then checks camera and
     * microphone; DevicePermissionCallback asks for a video call when all are granted, or passes
     * the rationale path to DevicePermissionListener.
     */
    private void requestLocationPermissionForDevice(DeviceListAdapter mAdapter, View view){
        devicePresenter.switchDevice(mAdapter.getSelectedDevice().getImei());
        PermissionUtils.requestPermissionsWithResult(context, PermissionUtils.CAMERA_MICROPHONE, new DevicePermissionCallback(this));
    }
    private void openEditPhone(){
        startActivity(new Intent(activity, EditPhoneActivity.class));
    }
    /**
     * Switches to the selected device first, then reads its phone through
     * presenter.getCurrentDevice; with no number stored, a dialog offers EditPhoneActivity,
     * otherwise ACTION_DIAL opens the dialer with the number filled in without placing the call.
     */
    private void onCallDeviceClick(DeviceListAdapter mAdapter, View view){
        devicePresenter.switchDevice(mAdapter.getSelectedDevice().getImei());
        if (TextUtils.isEmpty(presenter.getCurrentDevice().getPhone())) {
            DialogUtils.showMessageDialog(activity, getString(ResourceIds.phone_empty_title), getString(ResourceIds.phone_empty_content),
                    getString(ResourceIds.to_set), getString(ResourceIds.cancel),
                    () -> {
                        openEditPhone();
                    });
        } else {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + presenter.getCurrentDevice().getPhone())));
        }

    }
    /**
     * Closes the list from its header and clears the field; the dismiss listener that follows then
     * finds null and does nothing.
     */
    private void dismissDeviceDialog(View view){
        if (null != dialog) {
            dialog.dismiss();
            dialog = null;
        }
    }
    /**
     * Runs for any dismissal of the device dialog and clears the field, so the next centre-tab tap
     * rebuilds the list.
     */
    private void onDeviceDialogDismissed(DialogInterface dialogInterface){
        if (null != dialog) {
            dialog.dismiss();
            this.dialog = null;
        }
    }
    /**
     * Tab to page, the inverse of onPageSelected: 0 and 1 keep their index, 2 toggles the device
     * dialog, 3 shows page 2 and 4 shows page 3. The chat tab also refreshes its data and the mine
     * tab calls myFragment.onResume directly.
     */
    private void onTabItemSelected(int position){
        Logs.debugWithTag("MainActivity", "onTabItemSelected:" + position);
        switch (position) {
            case 0:
                viewPager.setCurrentItem(0, false);
                refreshWeChatFragment();
                break;
            case 1:
                viewPager.setCurrentItem(1, false);
                break;
            case 2:
                showDeviceListDialog();
                break;
            case 3:
                viewPager.setCurrentItem(2, false);
                break;
            case 4:
                viewPager.setCurrentItem(3, false);
                myFragment.onResume();
                break;
            default:
                break;
        }
    }
    /**
     * Toggles: with no dialog open it builds and shows one, otherwise it dismisses and clears it.
     * The list takes the local devices and the current device at build time, and each open builds
     * it again.
     */
    private void showDeviceListDialog() {
        if (null == dialog) {
            dialog = new Dialog(context, StyleIds.bottom_dialog);
            ItemListBinding itemListBinding = ItemListBinding.inflate(LayoutInflater.from(context));
            ConstraintLayout constraintLayout = itemListBinding.getRoot();
            dialog.setContentView(constraintLayout);//注意：要先将contentView设置后才能设置x及y轴的偏移量
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // Full width, content height, pinned to the bottom centre of the screen.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            dialog.getWindow().setAttributes(params);

            DeviceListAdapter mAdapter = new DeviceListAdapter(context, presenter.getLocalDevices(), presenter.getCurrentDevice());
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            itemListBinding.recyclerView.setLayoutManager(mLayoutManager);
            itemListBinding.recyclerView.setAdapter(mAdapter);
            // Devices sit in one horizontal row, spaced by ItemSpacingDecoration.
            itemListBinding.recyclerView.addItemDecoration(new ItemSpacingDecoration(context, 15));

            itemListBinding.emptyLayout.setOnClickListener((view) -> {
                requestLocationPermissionForDevice(mAdapter, view);
            });

            itemListBinding.itemLayout.setOnClickListener((view) -> {
                onCallDeviceClick(mAdapter, view);
            });
            itemListBinding.headerText.setOnClickListener((view) -> {
                dismissDeviceDialog(view);
            });



            dialog.setOnDismissListener(
                    (dialogInterface) -> {
                        onDeviceDialogDismissed(dialogInterface);
                    });
            dialog.show();
        } else {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void attachPresenter(Object presenter) {
        // The argument must be a MainPresenter; the cast throws for anything else.
        setPresenter((MainPresenter) presenter);
    }

    /**
     * Package-private so DevicePermissionListener can launch the multiple-permission request.
     */
    ActivityResultLauncher<String[]> getRequestPermissionsLauncher() {
        return requestPermissionsLauncher;
    }


    /**
     * Created at construction, like the other launchers. The result map is checked against
     * CALL_VIDEO or CAMERA_MICROPHONE, chosen by useCallVideoPermissions; any explicit false shows
     * the rationale dialog and stops, while missing keys or a null map still lead to
     * requestVideoCall. E.g. a set of two with results true and false gives the dialog and no
     * call.
     */
    private final ActivityResultLauncher<String[]> requestPermissionsLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    new ActivityResultCallback<Map<String, Boolean>>() {
                        @Override
                        public void onActivityResult(Map<String, Boolean> o) {
                            onPermissionsResult(o);
                        }

                        public void onPermissionsResult(Map<String, Boolean> permissions) {
                            if (permissions != null) {
                                final String[] target =  ClickUtils.useCallVideoPermissions() ? PermissionUtils.CALL_VIDEO : PermissionUtils.CAMERA_MICROPHONE;
                                for (String item : target) {
                                    Boolean granted = permissions.get(item);
                                    if (Boolean.FALSE.equals(granted)) {
                                        PermissionUtils.showHtmlRationaleDialog(context, PermissionUtils.CAMERA_MICROPHONE);
                                        return;
                                    }
                                }
                            }
                            presenter.requestVideoCall();
                        }
                    }
            );



}
