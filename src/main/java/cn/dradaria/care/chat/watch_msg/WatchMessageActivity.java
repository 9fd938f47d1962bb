/*
 * Shows one device's message history as a list of date headers and message rows, with the newest
 * at the bottom, and turns a tap on a row into the screen or server call for that message type.
 * onCreate inflates the layout and injects the services. initView then wires the list,
 * pull-to-refresh and the settings button, and initData picks the device and requests the first
 * page. loadMessages converts each page of server messages into display rows and puts them at the
 * top of the shared messages list, with pageSeq and isEnd tracking how far back paging has gone.
 * The review screen result, album authorization and markMessageReviewed all end by clearing a
 * row's detail flag on the server and refreshing that row.
 */
package cn.dradaria.care.chat.watch_msg;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.RefreshListBinding;

import app.data.DataCache;
import app.data.ColorIds;
import app.data.ResourceIds;

import app.common.ResultSubscriber;
import app.common.StatusBarUtils;

import cn.dradaria.care.activities.battery_saving.BatterySavingActivity;
import cn.dradaria.care.activities.contact.WatchContactsActivity;
import cn.dradaria.care.activities.edit_phone.EditPhoneActivity;
import cn.dradaria.care.activities.morefunction.FirmwareUpdateActivity;
import cn.dradaria.care.activities.review_application.ReviewApplicationActivity;
import cn.dradaria.care.activities.watch_sms.WatchSmsActivity;
import cn.dradaria.care.base.mvp.BaseActivity;
import cn.dradaria.care.bean.MessageData;
import cn.dradaria.care.bean.WatchMessageData;
import cn.dradaria.care.chat.watch_msg_settings.WatchMessageSettingsActivity;
import cn.dradaria.care.customview.ItemSpacingDecoration;
import cn.dradaria.care.function.web.WebActivity;
import cn.dradaria.care.request.GetMessageRequest;
import cn.dradaria.care.request.ReviewMessageRequest;
import cn.dradaria.care.request.ViewAlbumReq;
import cn.dradaria.care.response.CommonAlbumResponse;
import cn.dradaria.care.response.GetMessageResponse;
import cn.dradaria.common.utils.Logs;

import com.dorrelix.location.bean.RegionSecurityNotification;
import com.dorrelix.location.function.security_guard.DrawRegionActivity;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.UserInfo;
import com.lk.baselibrary.mqtt.event.AddressBookEvent;
import com.lk.baselibrary.mqtt.event.AlbumEvent;
import com.lk.baselibrary.mqtt.event.AlbumInviteEvent;
import com.lk.baselibrary.mqtt.event.FamilyEvent;
import com.lk.baselibrary.mqtt.event.SecurityGuardEvent;
import com.lk.baselibrary.mqtt.event.SmsEvent;
import com.lk.baselibrary.mqtt.event.SystemMessageEvent;
import com.lk.baselibrary.mqtt.event.WatchEvent;

import injection.AppModule;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.RxSchedulers;

import o3.ApiService;
import o3.BaseResponseObserver;

import app.res3.IconRes;

import app.util.AppUtils;
import app.util.DialogUtils;
import app.util.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.common.ClickUtils;

/**
 * 手表消息
 */
public class WatchMessageActivity extends BaseActivity {
    /**
     * Supplies the user info, the device lookup and the current-device switch, and is handed to
     * the list adapter, so injection in onCreate has to happen before initView builds the adapter.
     */
    @Inject
    DataCache deviceRepository;
    /**
     * Carries the four network calls used here: message pages, message status changes, album
     * authorization and album invitation.
     */
    @Inject
    ApiService apiService;
    /**
     * Every request goes through bindLifecycle with this activity before it is scheduled and
     * subscribed.
     */
    @Inject
    RxSchedulers requestManager;
    private RefreshListBinding binding;
    private WatchMessageAdapter messageAdapter;
    private UserInfo userInfo;
    private DeviceInfo deviceInfo;
    /**
     * Copied from each page response that has data; once true, pull-to-refresh shows a toast and
     * stops without making another request.
     */
    private boolean isEnd = false;
    /**
     * Paging cursor: set to the seq of the first item of each page and sent as the seq of the next
     * request; the first request sends its starting value of 0.
     */
    private int pageSeq = 0;
    /**
     * Rows shown by the adapter, oldest first. Date headers carry only a timestamp and sit between
     * message rows. Whenever the list is non-empty, index 0 holds a date header, because every
     * batch that is stored or prepended starts with one.
     */
    List<WatchMessageData> messages = new ArrayList<>();
    /**
     * Receives the result of the family-member review screen, which reports back the list position
     * of the tapped row under "msg_position".
     */
    private final ActivityResultLauncher<Intent> reviewLauncher = this.registerForActivityResult(new StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Only RESULT_OK with a non-null data intent leads to marking the row; any other
            // result code is just logged.
            if (result.getResultCode() == Activity.RESULT_OK) {
                final Intent intent = result.getData();
                if (intent != null) {
                    int pos = intent.getIntExtra("msg_position", 0);
                    // The bounds leave out index 0, which is always a date header, and any
                    // position at or past the current list size, so messages.get cannot throw
                    // here.
                    if (pos > 0 && pos < messages.size()) {
                        // 标记消息为已处理
                        WatchMessageActivity.this.markMessageReviewed(messages.get(pos), pos);
                    }
                }
            } else {
                Logs.infoWithTag("WatchMessageActivity", "no change for review");
            }
        }
    });

    /**
     * Requests one page of size 10 for the user's openid and the device's imei, starting from
     * lastSeq. It turns the page into display rows and merges them into messages. The refresh
     * listener and initData both pass pageSeq, so each call continues from the cursor left by the
     * previous page.
     */
    private void loadMessages(int lastSeq) {
        final GetMessageRequest content = new GetMessageRequest();
        content.setOpenid(this.userInfo.getOpenid());
        content.setImei(this.deviceInfo.getImei());
        content.setSeq(lastSeq);
        content.setSize(10);
        // subscribeOn puts the request on the io scheduler wherever it appears in the chain, and
        // observeOn delivers the callbacks on the main thread, where the list, the adapter and the
        // refresh indicator are touched.
        requestManager.bindLifecycle(apiService.getMessageList(content), this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultSubscriber() {

                    @Override
                    public void onSuccess(BaseResponse response) {
                        GetMessageResponse result = (GetMessageResponse) response;
                        handleResponse(result);
                    }

                    // Builds this page's rows in a local list called today, then either seeds
                    // messages with them or prepends them. The spinner is stopped first, so it
                    // also ends when the page has no data.
                    public void handleResponse(GetMessageResponse t) {
                        binding.refreshLayout.setRefreshing(false);
                        List<WatchMessageData> today = new ArrayList<>();
                        if (t.getData() != null) {
                            // isEnd is only updated when the response has data; a response without
                            // data leaves the previous value in place.
                            isEnd = t.getData().isEnd();
                            List<MessageData> sourceData = t.getData().getMsgs();
                            if (sourceData != null && sourceData.size() > 0) {
                                // The first item's seq becomes the cursor for the next
                                // pull-to-refresh.
                                pageSeq = sourceData.get(0).getSeq();
                                // 是否过滤第一项
                                long oldestTime = sourceData.get(0).getCreateTime();
                                // The first item is treated as the oldest and the last as the
                                // newest, so the page is taken to be in ascending time order.
                                long latestTime = sourceData.get(sourceData.size() - 1).getCreateTime();
                                // If the newest message of this older page is on the same day as
                                // the current top header, that header is removed, because this
                                // batch brings its own header for that day. Example: list [header
                                // B, B 08:00] and page [A 09:00, B 06:00] give today [header A, A
                                // 09:00, header B, B 06:00]. After the old header is removed and
                                // today is prepended, the list is [header A, A 09:00, header B, B
                                // 06:00, B 08:00].
                                if (messages.size() > 0 && ClickUtils.isSameDay(latestTime, messages.get(0).getTimestamp())) {
                                    // 移除第一项
                                    messages.remove(0);
                                    messageAdapter.notifyItemRemoved(0);
                                }
                                // 日期标题项，每换一天插入一个
                                WatchMessageData first = new WatchMessageData();
                                first.setTimestamp(oldestTime);
                                today.add(first);
                                // A new header is added whenever an item's day differs from the
                                // day of the last header, and oldestTime then moves to that item's
                                // time. Example: items at day1 09:00, day1 15:00 and day2 08:00
                                // give header day1, two rows, header day2, one row.
                                for (MessageData item : sourceData) {
                                    if (!ClickUtils.isSameDay(oldestTime, item.getCreateTime())) {
                                        WatchMessageData temp = new WatchMessageData();
                                        temp.setTimestamp(item.getCreateTime());
                                        today.add(temp);
                                        oldestTime = item.getCreateTime();
                                    }
                                    // The row keeps the raw content in detail, so
                                    // handleMessageClick can parse it again when the row is
                                    // tapped.
                                    WatchMessageData temp = new WatchMessageData();
                                    temp.setTimestamp(item.getCreateTime());
                                    temp.setType(item.getType());
                                    temp.setImei(item.getImei());
                                    temp.setDetail(item.getContent());
                                    temp.setId(item.getId());
                                    // Items with an empty type are logged and skipped, but a
                                    // header already added for their day stays in the batch.
                                    if (TextUtils.isEmpty(item.getType())) {
                                        Logs.warnWithTag("RxSubscriber", "unknown message:" + item.getContent());
                                        continue;
                                    }
                                    // Each case parses the content into the event class for its
                                    // type and skips the item when fromJson2 returns null.
                                    // hasDetail is set only when the event's supportViewDetail
                                    // equals 1. Rows are added to today only after a successful
                                    // parse.
                                    switch (item.getType()) {
                                        case "familyMember": {
                                            // 家庭成员申请
                                            FamilyEvent familyEvent = AppUtils.fromJson2(item.getContent(), FamilyEvent.class);
                                            if(familyEvent==null){
                                                continue;
                                            }
                                            temp.setHasDetail(familyEvent.getSupportViewDetail()==1);
                                            temp.setScene(familyEvent.getScene());
                                            temp.setMessage(AppUtils.getFamilyMessage(context, familyEvent));
                                            today.add(temp);
                                        }
                                        break;
                                        case "addressBook": {
                                            AddressBookEvent addressBookEvent = AppUtils.fromJson2(item.getContent(), AddressBookEvent.class);
                                            if(addressBookEvent==null){
                                                continue;
                                            }
                                            temp.setHasDetail(addressBookEvent.getSupportViewDetail()==1);
                                            temp.setScene(addressBookEvent.getScene());
                                            temp.setMessage(AppUtils.getAddressBookMessage(context, addressBookEvent));
                                            today.add(temp);
                                        }
                                        break;
                                        // Album unbinding uses a fixed string resource instead of
                                        // text taken from the event.
                                        case "watchQuitYun":{
                                            AlbumEvent albumEvent = AppUtils.fromJson2(item.getContent(), AlbumEvent.class);
                                            if(albumEvent==null){
                                                continue;
                                            }
                                            temp.setHasDetail(albumEvent.getSupportViewDetail()==1);
                                            temp.setMessage(getString(ResourceIds.watch_unbind_album));
                                            today.add(temp);
                                        }
                                        break;
                                        // Builds the same authorization text that
                                        // handleMessageClick shows in the confirmation dialog for
                                        // this type.
                                        case "watchMobileDisk":
                                            AlbumEvent albumEvent = AppUtils.fromJson2(item.getContent(), AlbumEvent.class);
                                            if(albumEvent==null){
                                                continue;
                                            }
                                            temp.setHasDetail(albumEvent.getSupportViewDetail()==1);
                                            String title = context.getString(ResourceIds.review_application_album);
                                            String org = context.getString(ResourceIds.app_name);
                                            String message = context.getResources().getString(ResourceIds.album_accept_authorization_format, org, title);
                                            temp.setMessage(message);
                                            today.add(temp);
                                            break;
                                        case "watchYunParams": {
                                            AlbumInviteEvent albumInviteEvent = AppUtils.fromJson2(item.getContent(), AlbumInviteEvent.class);
                                            if(albumInviteEvent==null){
                                                continue;
                                            }
                                            temp.setHasDetail(albumInviteEvent.getSupportViewDetail()==1);
                                            // The invitation text is formatted with the nickname
                                            // from the event.
                                            temp.setMessage(getString(ResourceIds.maybe_are_you, albumInviteEvent.getNickname()));
                                            today.add(temp);
                                        }
                                        break;
                                        case "sms": {
                                            SmsEvent smsEvent = AppUtils.fromJson2(item.getContent(), SmsEvent.class);
                                            if(smsEvent==null){
                                                continue;
                                            }
                                            temp.setHasDetail(smsEvent.getSupportViewDetail()==1);
                                            temp.setScene(smsEvent.getScene());
                                            temp.setMessage(AppUtils.getSmsMessage(context, smsEvent));
                                            today.add(temp);
                                        }
                                        break;
                                        case "serviceMessage": {
                                            final SystemMessageEvent watchEvent = AppUtils.fromJson2(item.getContent(), SystemMessageEvent.class);
                                            if(watchEvent==null){
                                                continue;
                                            }
                                            temp.setHasDetail(watchEvent.getSupportViewDetail()==1);
                                            // 位置描述
                                            temp.setLocation(watchEvent.getAddr());
                                            temp.setScene(watchEvent.getScene());
                                            temp.setMessage(AppUtils.getSystemMessage(context, watchEvent));
                                            today.add(temp);
                                        }
                                        break;
                                        case "securityGuard":
                                            // 地区监护
                                            final SecurityGuardEvent guardEvent = AppUtils.fromJson2(item.getContent(), SecurityGuardEvent.class);
                                            if(guardEvent==null){
                                                continue;
                                            }
                                            temp.setHasDetail(guardEvent.getSupportViewDetail()==1);
                                            // 位置描述
                                            temp.setLocation(guardEvent.getAddr());
                                            temp.setScene(guardEvent.getScene());
                                            temp.setMessage(AppUtils.getSecurityGuardMessage(context, guardEvent));
                                            today.add(temp);
                                            break;
                                        // Both types parse into WatchEvent, and getWatchMessage
                                        // also receives the raw content string.
                                        case "watchSetting":
                                        case "electricity": {
                                            final WatchEvent watchEvent = AppUtils.fromJson2(item.getContent(), WatchEvent.class);
                                            if (watchEvent == null) {
                                                continue;
                                            }
                                            temp.setHasDetail(watchEvent.getSupportViewDetail() == 1);
                                            temp.setScene(watchEvent.getScene());
                                            temp.setMessage(AppUtils.getWatchMessage(context, watchEvent, item.getContent()));
                                            today.add(temp);
                                        }
                                        break;
                                        // Any other non-empty type is parsed as WatchEvent and
                                        // shown through a generic format that includes the event's
                                        // type, scene and topic.
                                        default:
                                            final WatchEvent watchEvent = AppUtils.fromJson2(item.getContent(), WatchEvent.class);
                                            if(watchEvent==null){
                                                continue;
                                            }
                                            temp.setHasDetail(watchEvent.getSupportViewDetail()==1);
                                            temp.setScene(watchEvent.getScene());
                                            temp.setMessage(getString(ResourceIds.watch_notification, watchEvent.getType(), watchEvent.getScene(), watchEvent.getTopic()));
                                            today.add(temp);
                                            break;
                                    }//end switch

                                }
                            }
                        }
                        // On the first load the batch becomes the whole list and the view scrolls
                        // to the last index, so the newest message is visible; with a single row
                        // the target is 0.
                        if (messages.size() == 0) {
                            messages.addAll(today);
                            messageAdapter.setMessages(messages);
                            if (binding.itemList.getLayoutManager() != null)
                                binding.itemList.getLayoutManager().scrollToPosition(messages.size() > 1 ? messages.size() - 1 : 0);
                        } else if (today.size() > 0) {
                            // 添加到顶部
                            messages.addAll(0, today);
                            // Later batches go to the top, and the range notification matches
                            // today's size, so rows already shown are not rebound.
                            messageAdapter.notifyItemRangeInserted(0, today.size());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stops the spinner before passing the error to the base handler and
                        // showing the exception message as a toast.
                        binding.refreshLayout.setRefreshing(false);
                        super.onError(e);
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    /**
     * Picks the device to show, makes it current and starts paging. A non-empty "bind_imei" extra
     * is looked up in the repository first, then the "device_info" parcelable extra is used, and
     * getOrSwitchDevice is the last fallback.
     */
    private void initData() {
        userInfo = deviceRepository.getUserInfo2();
        // 查找设备信息
        String imei = getIntent().getStringExtra("bind_imei");
        if (!TextUtils.isEmpty(imei))
            this.deviceInfo = deviceRepository.findDeviceByImei(imei);
        else
            this.deviceInfo = getIntent().getParcelableExtra("device_info");
        if (this.deviceInfo == null) {
            this.deviceInfo = this.deviceRepository.getOrSwitchDevice();
        }
        // Makes the chosen device the repository's current one; checkAlbumAuth and openYunAlbum
        // read the device through getOrSwitchDevice rather than from deviceInfo.
        deviceRepository.switchDevice(this.deviceInfo.getImei());
        // pageSeq still holds 0 here, so the first request sends seq 0.
        loadMessages(pageSeq);
    }

    /**
     * Sets up the list, row click handling, pull-to-refresh and the title settings button. It has
     * to run before initData, because the page callback uses messageAdapter and the refresh
     * layout.
     */
    private void initView() {
        // 生成手表消息列表
        this.messageAdapter = new WatchMessageAdapter(this.context, deviceRepository);
        binding.itemList.setAdapter(messageAdapter);
        binding.itemList.setLayoutManager(new LinearLayoutManager(context));
        // 添加间隔线
        binding.itemList.addItemDecoration(new ItemSpacingDecoration(this.context, 12));
        messageAdapter.setOnItemClickListener((data, pos) -> {
            onMessageItemClick(data, pos);
        });
        // 设置下拉刷新监听，加载更早的消息
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Once the server has reported the end, the spinner is stopped at once, because no
                // request will be made to stop it.
                if (isEnd) {
                    // 展示暂无更多内容
                    ToastUtils.showShortToast(ResourceIds.having_no_more);
                    binding.refreshLayout.setRefreshing(false);
                    return;
                }
                loadMessages(pageSeq);
            }
        });
        //右边按钮消息设置
        titleBar.setRightBtnImage(IconRes.ic_settings);
        titleBar.setBtnRightClickListener(this::onSettingsClick);
    }

    /**
     * Opens the follow-up for a tapped row according to its type, parsing detail (the raw content)
     * again into the same event class used when the row was built. When parsing returns null, or
     * the type has no case, nothing happens.
     */
    private void handleMessageClick(WatchMessageData data, int pos) {
        // One Intent is shared by the cases, and each case sets its own target class.
        final Intent intent = new Intent();
        switch (data.getType()) {
            case "familyMember":
                //家庭成员申请消息
                final FamilyEvent familyEvent = AppUtils.fromJson2(data.getDetail(), FamilyEvent.class);
                if (familyEvent != null) {
                    intent.setClass(context, ReviewApplicationActivity.class);
                    intent.putExtra("bind_imei", familyEvent.getImei());
                    intent.putExtra("attention_id", familyEvent.getAttentionId());
                    intent.putExtra("relationship_image_id", ClickUtils.getRelationImageId(familyEvent.getRelationIndex()));
                    intent.putExtra("relation_name", familyEvent.getRelationship());
                    intent.putExtra("account_name", familyEvent.getPhone());
                    // The row position goes along, so reviewLauncher can mark the same row when
                    // the review screen returns RESULT_OK.
                    intent.putExtra("msg_position", pos);
                    reviewLauncher.launch(intent);
                }
                break;
            case "watchMobileDisk": {
                final AlbumEvent albumEvent = AppUtils.<AlbumEvent>fromJson2(data.getDetail(), AlbumEvent.class);
                if(albumEvent==null){
                    break;
                }
                final String title = this.context.getString(ResourceIds.review_application_album);
                final String org = this.context.getString(ResourceIds.app_name);
                final String message =
                        this.context
                                .getResources()
                                .getString(ResourceIds.album_accept_authorization_format, org, title);
                // The dialog is shown on the top activity, and confirming it calls
                // confirmViewAlbum with this row, which leads to authorization and, on success, to
                // marking the row reviewed.
                DialogUtils.showRichMessageDialog(
                        ClickUtils.getTopActivity(),
                        getString(ResourceIds.tips),
                        AppUtils.buildAgreementSpan(context, message),
                        () -> confirmViewAlbum(data, pos));
            }
            break;
            case "watchYunParams": {
                final AlbumInviteEvent inviteEvent = AppUtils.<AlbumInviteEvent>fromJson2(data.getDetail(), AlbumInviteEvent.class);
                if(inviteEvent==null){
                    break;
                }
                // Uses the invitation's yunId to request an album address, which openYunAlbum then
                // opens in WebActivity.
                openYunAlbum(inviteEvent.getYunId());
            }
            break;
            case "sms":
                intent.setClass(context, WatchSmsActivity.class);
                context.startActivity(intent);
                break;
            case "electricity":
                intent.setClass(context, BatterySavingActivity.class);
                context.startActivity(intent);
                break;
            case "watchSetting":
                // Scene 8 opens the firmware update screen and scene 7 the phone editor; any other
                // scene does nothing.
                if(data.getScene()==8){
                    intent.setClass(context, FirmwareUpdateActivity.class);
                    startActivity(intent);
                } else if(data.getScene()==7) {
                    intent.setClass(context, EditPhoneActivity.class);
                    context.startActivity(intent);
                }
                break;
            case "addressBook":
                // 通讯录推送的消息，进入到应该页面
                intent.setClass(context, WatchContactsActivity.class);
                context.startActivity(intent);
                break;
            case "serviceMessage": {
                // 运营消息
                SystemMessageEvent watchEvent = AppUtils.<SystemMessageEvent>fromJson2(data.getDetail(), SystemMessageEvent.class);
                if(watchEvent==null){
                    break;
                }
                // Opens the region screen read-only with type 5, the event address as addrId, no
                // guard id, and the event's coordinates.
                RegionSecurityNotification regionSecurityNotification = new RegionSecurityNotification();
                regionSecurityNotification.setImei(data.getImei());
                regionSecurityNotification.setType(5);
                regionSecurityNotification.setCanEdite(false);
                regionSecurityNotification.setAddrId(watchEvent.getAddr());
                regionSecurityNotification.setSecurityGuardId(null);
                regionSecurityNotification.setLatitude(watchEvent.getLatitude());
                regionSecurityNotification.setLongitude(watchEvent.getLongitude());
                intent.setClass(context, DrawRegionActivity.class);
                intent.putExtra("INTENT_DATA3", regionSecurityNotification);
                context.startActivity(intent);
            }
            break;
            case "securityGuard": {
                SecurityGuardEvent securityGuardEvent = AppUtils.<SecurityGuardEvent>fromJson2(data.getDetail(), SecurityGuardEvent.class);
                if(securityGuardEvent==null){
                    break;
                }
                RegionSecurityNotification regionSecurityNotification = new RegionSecurityNotification();
                regionSecurityNotification.setImei(data.getImei());
                // Maps the scene to a region type: 1 and 2 give 1, 3 gives 2, 4 gives 4, 5 gives
                // 3; any other scene leaves the type unset before the screen opens.
                if (securityGuardEvent.getScene() == 1 || securityGuardEvent.getScene() == 2) {
                    regionSecurityNotification.setType(1);
                } else if (securityGuardEvent.getScene() == 3) {
                    regionSecurityNotification.setType(2);
                } else if (securityGuardEvent.getScene() == 4) {
                    regionSecurityNotification.setType(4);
                } else if (securityGuardEvent.getScene() == 5) {
                    regionSecurityNotification.setType(3);
                }
                regionSecurityNotification.setCanEdite(false);
                regionSecurityNotification.setAddrId(securityGuardEvent.getAddrId());
                regionSecurityNotification.setSecurityGuardId(securityGuardEvent.getGuardId());
                regionSecurityNotification.setLatitude(securityGuardEvent.getLatitude());
                regionSecurityNotification.setLongitude(securityGuardEvent.getLongitude());
                intent.setClass(context, DrawRegionActivity.class);
                intent.putExtra("INTENT_DATA3", regionSecurityNotification);
                context.startActivity(intent);
            }

            break;
            default:
                break;
        }

    }

    private void onMessageItemClick(WatchMessageData data, int pos) {
        // Target of the adapter's click listener set in initView; it passes the row and position
        // through unchanged.
        handleMessageClick(data, pos);
    }

    private void onSettingsClick(View view) {
        // go to settings
        final Intent intent = new Intent(context, WatchMessageSettingsActivity.class);
        // Passes deviceInfo under "device_info", the same key initData reads, so the settings
        // screen gets the device shown here.
        intent.putExtra("device_info", deviceInfo);
        startActivity(intent);
    }

    /**
     * 查看相册，或授权去查看
     */
    private void confirmViewAlbum(WatchMessageData data, int pos) {
        // Passes the row and position along, so a successful authorization can mark that row
        // reviewed.
        checkAlbumAuth(data, pos);
    }

    @Override
    public int getTitleResId() {
        return ResourceIds.watch_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is inflated before injection. Injection has to come before initView, which
        // builds the adapter with deviceRepository, and initView has to come before initData,
        // whose request callback uses the adapter.
        super.onCreate(savedInstanceState);
        // 设置状态栏颜色
        StatusBarUtils.setStatusBarColor2(this, getColor(ColorIds.colorTitleBar));
        binding = RefreshListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Builds the activity component from the application component and fills the @Inject
        // fields.
        WatchMessageComponent.builder().setAppComponent(MyApplication.getAppComponent()).setModule(new AppModule()).build().inject(this);
        initView();
        initData();
    }

    /**
     * 检验相册授权
     */
    public void checkAlbumAuth(WatchMessageData data, int pos) {
        // The request carries only the current device id. Error responses are cast to
        // CommonAlbumResponse, passed to the base showError and then logged. Success shows a toast
        // and marks the row reviewed.
        ViewAlbumReq body = new ViewAlbumReq();
        body.setDeviceId(deviceRepository.getOrSwitchDevice().getImei());
        requestManager.bindLifecycle(apiService.authAlbumWatch(body), this).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseResponseObserver() {
            @Override
            public void showError(BaseResponse resp) {
                handleResponse((CommonAlbumResponse) resp);
            }

            @Override
            public void handleSuccess(BaseResponse resp) {
                handleAuthSuccess((CommonAlbumResponse) resp);
            }

            public void handleResponse(CommonAlbumResponse response) {
                // Calls the base showError explicitly, because the overriding showError sends its
                // response here.
                super.showError(response);
                Logs.warnWithTag("WatchMessageActivity", "album auth failure:" + response);
            }

            public void handleAuthSuccess(CommonAlbumResponse response) {
                ToastUtils.showShortToast(ResourceIds.album_authorized);
                // 更新消息是否已经查看
                markMessageReviewed(data, pos);
                Logs.infoWithTag("WatchMessageActivity", "album auth success:" + response);
            }
        });
    }

    /**
     * 跳转打开相册
     */
    public void openYunAlbum(String yunId) {
        // Builds the invitation request from the yunId, the current device id and the user's phone
        // and openid. On success the response data is opened as a URL in WebActivity; on error the
        // base showError handles the response.
        final ViewAlbumReq body = new ViewAlbumReq();
        body.setDeviceId(deviceRepository.getOrSwitchDevice().getImei());
        body.setYunId(yunId);
        body.setPhone(deviceRepository.getUserInfo2().getPhone());
        body.setOpenid(deviceRepository.getUserInfo2().getOpenid());
        requestManager.bindLifecycle(apiService.inviteFamilyMember(body), this).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new BaseResponseObserver(){
            @Override
            public void showError(BaseResponse resp) {
                handleResponse((CommonAlbumResponse) resp);

            }

            @Override
            public void handleSuccess(BaseResponse resp) {
                handleAlbumSuccess((CommonAlbumResponse) resp);
            }

            public void handleResponse(CommonAlbumResponse response) {

                // Sends the error response to the base handling, since showError is overridden to
                // route here.
                super.showError(response);
            }

            public void handleAlbumSuccess(CommonAlbumResponse response) {
                WebActivity.startWebUrl(WatchMessageActivity.this,response.getData());
            }
        });

    }

    /**
     * 标记消息为已处理。<br/>
     * 隐藏详情<br/>
     */
    public void markMessageReviewed(WatchMessageData data, int pos)
    {
        // A null row is logged and ignored, so no request is made.
        if (data == null) {
            Logs.infoWithTag("WatchMessageActivity", "updateReviewMessage null params!");
            return;
        }
        // 标记查看，并且更新
        final ReviewMessageRequest body = new ReviewMessageRequest();
        // Only the message id is sent. On success hasDetail is cleared on the row object and its
        // current index is refreshed. On failure the error is logged and the row keeps its detail
        // entry.
        body.setMessageId(data.getId());
        requestManager.bindLifecycle(apiService.changeMessageStatus(body), this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultSubscriber() {
                    @Override
                    public void onSuccess(BaseResponse t) {
                        // 关闭各种详情入口
                        data.setHasDetail(false);
                        // The item's current index is looked up again, because earlier pages may
                        // have been prepended while the request was pending.
                        int index = messages.indexOf(data);
                        if (index >= 0) {
                            messageAdapter.notifyItemChanged(index);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handler runs first, and the failure is then logged with its
                        // message.
                        super.onError(t);
                        Logs.warnWithTag("RxSubscriber", "updateReviewMessage failure:" + t.getMessage());
                    }
                });
    }
}
