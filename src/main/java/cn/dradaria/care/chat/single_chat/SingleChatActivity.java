/*
 * Runs a one-to-one chat screen for the device whose IMEI comes in the parcelled chat info. It
 * shows a message list and sends text, image, voice and link messages. It also drives the
 * recording overlay, history paging and video-call requests. Each outgoing message is appended
 * locally with a millisecond timestamp_d and send state 1. The presenter then reports back through
 * onMessageSent or onSendFailed, which find the row by that key. History arrives in
 * onHistoryLoaded (prepended) or onLatestLoaded (appended), and when the network is down or a page
 * is empty, onLoadMessagesFailed reads rows from the local store instead; EventBus events append
 * pushed messages or copy, delete and clear entries.
 */
package cn.dradaria.care.chat.single_chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.ColorIds;
import app.data.DataCache;
import app.data.InputRules;
import app.data.ResourceIds;

import app.binding.ChatScreenBinding;
import app.chat2.ChatPresenter;
import app.chat2.ChatView;
import app.common.NetworkInfo2;
import app.common.ScreenWakeUtils;
import app.util.ChatUtils;
import app.util.DialogUtils;
import app.util.ToastUtils;

import audio.AudioPlayer;

import cn.dradaria.care.adapters.SingleChatAdapter;
import cn.dradaria.care.bean.VideoCallResponse;
import cn.dradaria.care.customview.ChatBottomView;
import cn.dradaria.care.customview.WrapContentLinearLayoutManager;
import cn.dradaria.care.response.AllChatInfoResponse;
import cn.dradaria.common.utils.Logs;
import cn.dradaria.common.utils.permission.PermissionUtils;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.RxBaseActivity;
import com.lk.baselibrary.dao.ChatMessage;
import com.lk.baselibrary.dao.ChatUnplay;
import com.lk.baselibrary.dao.room.ChatMessageDao;
import com.lk.baselibrary.dao.room.MyDataBase;
import com.lk.baselibrary.mqtt.event.MessageProcessEvent;
import com.lk.baselibrary.mqtt.event.SystemPushChatEvent;
import com.squareup.picasso.Picasso;

import com.tbruyelle.rxpermissions3.RxPermissions;

import app.common.ClickUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import keyboard.KeyboardHeightUtils;

import lifecycle.ActivityLifecycleHelper;

import listener.OnItemLongClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import photo.picker.PhotoPicker;

import io.reactivex.rxjava3.functions.Consumer;

public class SingleChatActivity extends RxBaseActivity implements ChatView {

    private static final String TAG = "SingleChatActivity";

    /**
     * Set by the component built in initView; setPresenter, reached through attachPresenter,
     * replaces it.
     */
    @Inject
    ChatPresenter presenter;

    @Inject
    Picasso picasso;

    @Inject
    DataCache userManager;

    @Inject
    MyDataBase database;

    ChatBottomView chatBottomView;

    SwipeRefreshLayout refreshLayout;

    public RecyclerView recyclerView;
    LinearLayout recordingLayout;

    TextView recordingTipText;

    ImageView recordingAnimView;

    private AnimationDrawable recordingAnimation;

    /**
     * Messages on screen, oldest at index 0 and newest at the end: history pages are inserted at
     * 0, while sent and pushed messages are appended. The same list is handed to the adapter, so
     * each change here is followed by a notify call.
     */
    private List<ChatMessage> messages;
    private List<ChatUnplay> unplayList;

    /**
     * Audio URLs from the unplayed-audio table, filled in onCreate before the adapter is built and
     * passed to it.
     */
    private List<String> audioUrls = new ArrayList<>();
    private SingleChatAdapter adapter;

    private int pageSize = 12;

    private WrapContentLinearLayoutManager layoutManager = null;

    private ChatMessageDao chatMessageDao;

    private AllChatInfoResponse.SingleChatInfo chatInfo;

    /**
     * Posts the over-length recording toast from sendMessage; set to null in onDestroy.
     */
    Handler handler = new Handler();

    private ChatScreenBinding binding;

    /**
     * Created anew for each recording by startRecordCountdown and cancelled in onRecordStop.
     */
    private CountDownTimer countDownTimer;

    /**
     * Registered as a field initializer, so it exists before the activity starts, which the
     * activity result API requires.
     */
    private final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
                @Override
                public void onActivityResult(Map<String, Boolean> result) {
                    // The permission set checked depends on ClickUtils.needsVideoCallPermissions,
                    // not on the keys present in the result map.
                    String[] permissions = ClickUtils.needsVideoCallPermissions() ? PermissionUtils.CALL_VIDEO : PermissionUtils.CAMERA_MICROPHONE;

                    for (String permission : permissions) {
                        // Only an explicit false blocks the call: a permission absent from the map
                        // yields null, which does not equal FALSE, so the loop moves on.
                        if (Boolean.FALSE.equals(result.get(permission))) {
                            ToastUtils.showShortToastDirect(ResourceIds.call_permission_deny);
                            return;
                        }
                    }
                    presenter.requestVideoCall();
                }
            });

    /**
     * Wires the bottom input bar to this screen. Recording callbacks drive the overlay, animation
     * and countdown, and send callbacks become sendMessage calls. resetRecordView runs only after
     * the callback is in place.
     */
    private void initChatBottomView() {
        chatBottomView.setActivity(this);
        chatBottomView.setCallBack(new ChatBottomView.ChatBottomCallback() {
            @Override
            public void onRecordReady() {
                // Start order is animation, visible overlay, tip text, then the 15-second
                // countdown that onRecordStop cancels.
                recordingAnimation.start();
                recordingLayout.setVisibility(View.VISIBLE);

                recordingTipText.setText(getString(ResourceIds.recording));
                recordingTipText.setBackgroundColor(Color.TRANSPARENT);

                startRecordCountdown();
                Logs.debugWithTag(TAG, "RecordIng 录音动画开始====>" + System.currentTimeMillis());
            }

            @Override
            public void onRecordAborted() {
                // Asks for the first storage permission and the camera together; RxPermissions
                // emits one combined result. Only when both are granted does the picker open, for
                // one photo, and the chosen path returns through onActivityResult.
                new RxPermissions(SingleChatActivity.this.activity)
                        .request(PermissionUtils.STORAGE[0], "android.permission.CAMERA")
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) {
                                if (granted) {
                                    PhotoPicker.newBuilder().maxCount(1).showCamera(true).previewEnabled(true).start(SingleChatActivity.this);
                                }
                            }
                        });
            }

            @Override
            public void onRecordStart() {
                // Stops any audio that is playing before recording begins.
                if (AudioPlayer.getInstance().isPlaying()) {
                    AudioPlayer.getInstance().stop();
                }
            }

            @Override
            public void onVolumeLevel(int time) {
                sendMessage(4, "" + time, 0);
            }

            @Override
            public void onRecordResume() {
                Logs.debugWithTag(TAG, "RecordIng 录音动画已显示" + System.currentTimeMillis());
                recordingTipText.setText(getString(ResourceIds.recording));
                recordingTipText.setBackgroundColor(Color.TRANSPARENT);
                recordingLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRecordSend() {
                // onAllGranted requests the call directly; onResult instead launches
                // permissionLauncher, whose callback checks each permission before requesting it.
                PermissionUtils.requestPermissionsWithResult(context, PermissionUtils.CALL_VIDEO, new PermissionUtils.PermissionResultCallback() {
                    @Override
                    public void onResult(boolean canCall, String... host) {
                        permissionLauncher.launch(PermissionUtils.CALL_VIDEO);
                    }

                    @Override
                    public void onAllGranted() {
                        presenter.requestVideoCall();
                    }
                });
            }

            @Override
            public void onWillCancel() {
                recordingTipText.setText(getString(ResourceIds.recording));
                recordingLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRecordStop() {
                // Undoes onRecordReady: stops the animation if it is running, hides the overlay
                // and cancels the countdown. The null check covers a stop when no countdown was
                // ever started.
                if (recordingAnimation.isRunning()) recordingAnimation.stop();
                recordingLayout.setVisibility(View.GONE);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }

            @Override
            public void onTextSend(String message) {
                sendMessage(1, message, 0);
            }

            @Override
            public void onVoiceSend(String file, float length) {
                // A voice message carries the file path as content and the recorded length as
                // duration, which sendMessage compares with the 15-second limit.
                sendMessage(3, file, length);
            }
        });
        chatBottomView.resetRecordView();
    }

    private void clearChatHistory() {
        showProgress(ResourceIds.clearing_history);
        // Passes status 1 with the newest message's id. This needs at least one message, because
        // it reads index messages.size() - 1.
        presenter.setChatStatus(chatInfo, 1, messages.get(messages.size() - 1).getMessage_id());
    }

    /**
     * With an oldest entry that carries a server id, the newest entry is the anchor; otherwise
     * null is passed. Offline, it goes straight to the local store via
     * onLoadMessagesFailed(false), which never shows the no-more-messages toast.
     */
    private void loadHistory() {
        if (chatInfo == null) return;
        if (NetworkInfo2.isNetworkAvailable(this)) {
            if (messages.size() > 0 && !TextUtils.isEmpty(messages.get(0).getMessage_id())) {
                presenter.loadChatMessages(chatInfo, messages.get(messages.size() - 1), 0);
            } else {
                presenter.loadChatMessages(chatInfo, null, 0);
            }
            ScreenWakeUtils.lightUpScreenCompat(SingleChatActivity.this);
        } else {
            onLoadMessagesFailed(false);
        }
    }

    private void initRecyclerView() {
        // A fresh list per call; this list object is the one the adapter receives below.
        messages = new ArrayList<>();
        messages.clear();
        adapter = new SingleChatAdapter(context, this, messages, audioUrls, userManager, database);

        // A retry reuses the row's original timestamp_d. That way onMessageSent and onSendFailed
        // update the existing row instead of needing a new one.
        adapter.setItemListener(chatMessage -> {
            // Retry mapping mirrors sendMessage: 1 is text, 2 image, 3 voice with its stored
            // duration, 4 link. Any other type sends nothing.
            switch (chatMessage.getType()) {
                case 1:
                    presenter.sendTextMessage(chatInfo, chatMessage.getContent(), chatMessage.getTimestamp_d());
                    break;
                case 2:
                    presenter.sendImageMessage(chatInfo, chatMessage.getContent(), chatMessage.getTimestamp_d());
                    break;
                case 3:
                    presenter.sendVoiceMessage(chatInfo, chatMessage.getContent(), chatMessage.getDuration(), chatMessage.getTimestamp_d());
                    break;
                case 4:
                    presenter.sendLinkMessage(chatInfo, chatMessage.getContent(), chatMessage.getTimestamp_d());
                    break;
            }
        });

        layoutManager = new WrapContentLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        adapter.setLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(RecyclerView parent, View view, final int position) {
                // A long press asks for confirmation first. Only on confirm is the message at that
                // position reported, with an empty reason string.
                DialogUtils.showMessageConfirmDialog(SingleChatActivity.this,
                        getString(ResourceIds.chat_long_click_tip),
                        getString(ResourceIds.chat_report_message_tip),
                        () -> reportMessage(position));
            }

            private void reportMessage(int position) {
                presenter.reportMessage(messages.get(position), "");
            }
        });

        recyclerView.setAdapter(adapter);

        // On show, the list's height is set to the reported keyboard height and the view jumps to
        // the end. On hide, the height is set the same way, and the list scrolls smoothly to the
        // end only if it holds messages.
        KeyboardHeightUtils.observe(this, new KeyboardHeightUtils.KeyboardHeightCallBack() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                View bar = recyclerView;
                if (bar != null) {
                    ViewGroup.LayoutParams lp = bar.getLayoutParams();
                    lp.height = keyboardHeight;
                    recyclerView.setLayoutParams(lp);

                    layoutManager.scrollToPosition(messages.size());
                    recyclerView.scrollToPosition(messages.size());
                }
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                View bar = recyclerView;
                if (bar != null) {
                    ViewGroup.LayoutParams lp = bar.getLayoutParams();
                    lp.height = keyboardHeight;
                    recyclerView.setLayoutParams(lp);
                }

                if (layoutManager != null && messages != null && !messages.isEmpty()) {
                    layoutManager.scrollToPositionWithOffset(layoutManager.findFirstVisibleItemPosition(), messages.size());
                    recyclerView.smoothScrollToPosition(messages.size());
                }
            }

        });
    }

    /**
     * 发送文字 、图片、 语音
     */
    private void sendMessage(final int msgType, final String content, float duration) {

        // The 15-second limit only adds a toast, posted through the handler; the message is still
        // built and sent. For example, a duration of 15.0 warns and 14.9 does not.
        if (duration >= 15) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShortToastDirect(ResourceIds.chat_different_max_recording_duration);
                }
            });
        }

        // One clock reading feeds both keys: d in milliseconds becomes timestamp_d, and d / 1000
        // becomes timestamp in seconds, so d = 5000 gives timestamp 5.0. Because the exact double
        // is passed to the presenter, onSendFailed and onMessageSent compare it with ==.
        double d = System.currentTimeMillis();
        Logs.infoWithTag(TAG, "send:" + d + "duration" + duration);

        final ChatMessage message = new ChatMessage();
        message.setSenderID(userManager.getUserInfo2().getOpenid());
        message.setType(msgType);
        message.setContent(content);
        message.setDuration(duration);
        message.setTimestamp(d / 1000);
        // timestamp_d is the key onMessageSent and onSendFailed use to find this row. Two sends in
        // the same millisecond share a key, and only the first match is updated.
        message.setTimestamp_d(d);
        // Send state 1 is pending. onSendFailed sets 2 for failed.
        message.setSendState(1);

        // The row is added and the overlay hidden on the UI thread. It goes at the end, so the
        // inserted index is size - 1: a list of 7 becomes 8 and item 7 is announced.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                recordingLayout.setVisibility(View.GONE);
                messages.add(messages.size(), message);
                adapter.notifyItemRangeInserted(messages.size() - 1, 1);
                recyclerView.smoothScrollToPosition(messages.size());

            }
        });

        // A type outside 1–4 leaves a pending row but makes no presenter call.
        switch (msgType) {
            case 1:
                presenter.sendTextMessage(chatInfo, content, d);
                break;
            case 2:
                presenter.sendImageMessage(chatInfo, content, d);
                break;
            case 3:
                presenter.sendVoiceMessage(chatInfo, content, duration, d);
                break;
            case 4:
                presenter.sendLinkMessage(chatInfo, content, d);
                break;
        }
    }

    private void initRefreshListener() {
        // Pull-to-refresh asks for older messages with mode 1. The spinner is stopped here only
        // when nothing is requested; otherwise it stays on until onHistoryLoaded or
        // onLoadMessagesFailed turns it off.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Older messages are anchored at the oldest entry, and only if some entry has a
                // server id. Otherwise the spinner is just stopped.
                if (messages.size() > 0) {
                    for (int i = messages.size() - 1; i >= 0; i--) {
                        if (!TextUtils.isEmpty(messages.get(i).getMessage_id())) {
                            presenter.loadChatMessages(chatInfo, messages.get(0), 1);
                            return;
                        }
                    }
                    refreshLayout.setRefreshing(false);
                } else {
                    refreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onMessagesDeleted(int type, String msgId) {
        hideProgress();
        ToastUtils.showShortToastDirect(ResourceIds.clear_message_successfully);
        if (messages.size() != 0) {
            if (type == 2) {
                ChatMessage message = null;
                for (ChatMessage e : messages) {
                    if (e.getMessage_id() != null && e.getMessage_id().equals(msgId)) {
                        message = e;
                        break;
                    }
                }
                if (message != null) {
                    messages.remove(message);
                }
            } else {
                messages.clear();
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMessagesFailed(boolean flag) {

        // The local-store anchor is the oldest shown message's timestamp in seconds. When the list
        // is empty, it is the current time as ms / 1000.0.
        double ts = System.currentTimeMillis() / 1000.0;
        double oldest = 0L;
        if (messages.size() > 0) {
            ChatMessage oldestMessage = messages.get(0);
            oldest = oldestMessage.getTimestamp();
        } else {
            oldest = ts;
        }

        // Inside this callback, messages is the query result, not the field. A non-empty result
        // goes to onHistoryLoaded with fromLocal true, so it is prepended and not saved again.
        // Trace: an empty server page calls this with flag true, and an empty local result then
        // shows the no-more-messages toast; a local hit does not loop, since onHistoryLoaded only
        // falls back here on an empty list.
        ChatUtils.queryMessagesByPage(chatInfo.getImei(), oldest, new ChatUtils.ChatListCallback() {
            @Override
            public void onResult(List<ChatMessage> messages) {
                Logs.debugWithTag(TAG, "querySuccess, isShown" + flag + ",size=" + (messages != null ? messages.size() : 0));
                if (messages != null && messages.size() > 0) {
                    onHistoryLoaded(messages, true);
                } else {
                    if (flag) {
                        ToastUtils.showShortToastDirect(ResourceIds.no_more_chat_messages);
                    }
                }
            }
        });

        // Stops the spinner right away, without waiting for the local query's callback.
        if (refreshLayout.isRefreshing()) refreshLayout.setRefreshing(false);
    }

    @Override
    public void initData2() {
        titlebar.setBtnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onSendFailed(double timestamp) {
        for (int i = 0; i < messages.size(); i++) {
            ChatMessage e = messages.get(i);
            if (e.getTimestamp_d() == timestamp) {
                e.setSendState(2);
                e.setRelationship(chatInfo.getRelationship());
                e.setRelationshipIndex(chatInfo.getRelationshipIndex());
                messages.set(i, e);
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    public void attachPresenter(Object o) {
        setPresenter((ChatPresenter) o);
    }

    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        // Builds the Dagger component from the application component and a SingleChatModule given
        // this activity twice. It then injects the presenter, Picasso, data cache and database
        // fields.
        SingleChatComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .singleChatModule(new SingleChatModule(this, this))
                .build()
                .inject(SingleChatActivity.this);
    }

    @Override
    public void onVideoCallInfo(VideoCallResponse data) {
        Logs.infoWithTag(TAG, "==============" + data);
        // Type 1 starts a call with uid and channel id, and type 10 starts one with room id, user
        // id and user name; both pass the width and height values. Any other type is only logged.
        if (data.getVideo_type() == 1) {
            ChatUtils.startVideoChat(activity, data.getAppid(), data.getToken(), data.getUid(), data.getChannelID(), data.getVideo_id(), data.getDistinguishability_width(), data.getDistinguishability_heiger(), InputRules.VIDEO_CALL_OPTION);
        } else if (data.getVideo_type() == 10) {
            ChatUtils.startBaiduVideoChat(activity, data.getAppid(), data.getToken(), data.getVideo_id(), data.getRoomid(), data.getUserid(), data.getUsername(),
                    data.getDistinguishability_width(), data.getDistinguishability_heiger(), InputRules.VIDEO_CALL_OPTION);
        } else {
            Logs.warnWithTag(TAG, "unknown video type:" + data.getVideo_type());
        }
    }

    public void startRecordCountdown() {
        Logs.debugWithTag(TAG, " setDownTimer ");

        // Counts 15 seconds in 1-second ticks and writes the remaining whole seconds into the
        // title; 9,400 ms left shows 9. onFinish does nothing, so the title keeps its last value.
        countDownTimer = new CountDownTimer(15000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.titleText.setText(String.format(getResources().getString(ResourceIds.chat_recording_countdown), (int) (millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onHistoryLoaded(List<ChatMessage> newMessages, boolean fromLocal) {
        // Older page: it is prepended at index 0, and the view scrolls to newMessages.size(), the
        // new index of the row that was first before. For example, 12 new rows put the old first
        // row at index 12. Server pages are saved under the IMEI, local ones are not, and an empty
        // page falls back to the local store with flag true.
        if (refreshLayout.isRefreshing()) refreshLayout.setRefreshing(false);

        if (newMessages.size() == 0) {
            onLoadMessagesFailed(true);
        } else {
            messages.addAll(0, newMessages);
            adapter.notifyItemRangeInserted(0, newMessages.size());
            adapter.notifyDataSetChanged();
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(newMessages.size());
            }
            if (layoutManager != null) layoutManager.scrollToPosition(newMessages.size());
            if (!fromLocal) {
                ChatUtils.saveChatMessages(newMessages, chatInfo.getImei());
            }
        }
    }

    @Override
    public void onMessageSent(ChatMessage message, double timestamp) {
        // Replaces the pending row, matched on timestamp_d, with the presenter's message and adds
        // the relationship fields. Only that one message is saved locally, and later id-based
        // lookups see the replacement.
        for (int i = 0; i < messages.size(); i++) {
            ChatMessage e = messages.get(i);
            if (e.getTimestamp_d() == timestamp) {
                message.setRelationship(chatInfo.getRelationship());
                message.setRelationshipIndex(chatInfo.getRelationshipIndex());
                messages.set(i, message);
                adapter.notifyItemChanged(i);
                List<ChatMessage> newMessages = new ArrayList<>();
                newMessages.add(message);
                ChatUtils.saveChatMessages(newMessages, chatInfo.getImei());
                return;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }

        // Both 233 and 666 are handled as photo-picker results. Each path in SELECTED_PHOTOS is
        // sent as its own image message, in list order.
        if (requestCode == 233 || requestCode == 666) {
            List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (photos != null) {
                for (int i = 0; i < photos.size(); i++) {
                    sendMessage(2, photos.get(i), 0);
                }
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is inflated first because every view field below is read from it.
        // recordingAnimView and recordingTipText point at the binding's avatarImage and emptyText.
        binding = ChatScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        chatBottomView = binding.chatBottomView;
        refreshLayout = binding.swipeRefresh;
        recordingLayout = binding.bottomBar;

        recordingAnimView = binding.avatarImage;
        recordingTipText = binding.emptyText;

        recyclerView = binding.recyclerView;

        // Reads the injected database, so the injection from initView must already have happened.
        // The URLs are in audioUrls before initRecyclerView hands that list to the adapter.
        unplayList = database.getChatUnplayDao().getAll();
        for (ChatUnplay e : unplayList) {
            audioUrls.add(e.getAudio_url());
        }

        initRecyclerView();

        // The image's background must be an AnimationDrawable or this cast throws.
        // setOneShot(false) makes it loop until onRecordStop.
        recordingAnimation = (AnimationDrawable) recordingAnimView.getBackground();
        recordingAnimation.setOneShot(false);

        // chat history
        chatMessageDao = database.getChatMessageDao();

        // chat Info
        chatInfo = (AllChatInfoResponse.SingleChatInfo) getIntent().getParcelableExtra("single_chat_info");

        // title
        userManager.switchDevice(chatInfo.getImei());
        // The title reads getOrSwitchDevice right after switchDevice was called with this chat's
        // IMEI, so keep those two calls in this order.
        titlebar.setTitleWithColor(userManager.getOrSwitchDevice().getName(), this.getColor(ColorIds.black));

        initChatBottomView();

        initRefreshListener();

        // History is requested only after the adapter, chatInfo and refresh listener exist, since
        // its callbacks use all three.
        loadHistory();

        // Registered last, so bus events arrive only once the list and adapter are ready;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        handler = null;
        super.onDestroy();
        // Stops any recording still running in the bottom view before the list is cleared.
        chatBottomView.stopRecord();
        messages.clear();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(ChatMessage message) {
        messages.add(messages.size(), message);
        adapter.notifyItemRangeInserted(messages.size() - 1, 1);
        layoutManager.scrollToPosition(messages.size());
        recyclerView.smoothScrollToPosition(messages.size());

        presenter.clearUnread(message.getSenderID());
    }

    @Override
    protected void onPause() {
        super.onPause();
        ActivityLifecycleHelper.onPause(this);
        for (ChatMessage message : messages) {
            Logs.debugWithTag(TAG, "ChatActivityNEW onPause:" + message.getContent());
        }
        // Playback stops whenever the screen pauses.
        AudioPlayer.getInstance().stop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProcessEvent(MessageProcessEvent e) {
        Logs.debugWithTag(TAG, "getProcessEvent,event=" + e.getProcessType() + ",msgId=" + e.getMsgId());

        // The event is matched by server id. A row without a message id, such as one still
        // pending, can never match, so such events are only logged.
        ChatMessage chatMessage = null;
        for (ChatMessage message : messages) {
            if (message.getMessage_id() != null && message.getMessage_id().equals(e.getMsgId())) {
                chatMessage = message;
                break;
            }
        }
        if (chatMessage == null) {
            Logs.infoWithTag(TAG, "msgId(" + e.getMsgId() + ") not found");
            return;
        }

        if (e.getProcessType() == 1) {
            // 复制
            if (chatMessage.getType() == 1) {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("care", chatMessage.getContent()));
            } else {
                ToastUtils.showShortToast(ResourceIds.care_chat_view_copy_tips);
            }
        } else if (e.getProcessType() == 2) {
            // 删除
            showProgress(ResourceIds.clearing_history);
            // Passes status 2 with one message id; when onMessagesDeleted then receives type 2, it
            // removes only the matching row.
            presenter.setChatStatus(chatInfo, 2, chatMessage.getMessage_id());
        } else if (e.getProcessType() == 3) {
            // 清空
            DialogUtils.showConfirmDialog(activity,
                    getString(ResourceIds.action_cancel),
                    getString(ResourceIds.action_ok),
                    () -> clearChatHistory());
        } else {
            Logs.infoWithTag(TAG, "unknown process event");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystemPushEvent(SystemPushChatEvent e) {
        e.getGroupid();
        String imei = e.getImei();

        // Pushes for another device are ignored; a matching IMEI appends the message at the end.
        if (!chatInfo.getImei().equals(imei)) return;

        messages.add(messages.size(), e.getMessage());

        adapter.notifyItemRangeInserted(messages.size() - 1, 1);

        layoutManager.scrollToPosition(messages.size());
        recyclerView.smoothScrollToPosition(messages.size());

        Logs.infoWithTag(TAG, "CHAT===========收到聊天消息===============" + e.getMessage());
    }

    @Override
    public void onLatestLoaded(List<ChatMessage> messages) {
        if (messages.size() == 0) {
            onLoadMessagesFailed(false);
        } else {
            int count = messages.size();
            this.messages.addAll(this.messages.size(), messages);
            adapter.notifyItemRangeInserted(this.messages.size(), messages.size());
            adapter.notifyDataSetChanged();
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(this.messages.size());
            }
            if (layoutManager != null) layoutManager.scrollToPosition(this.messages.size());

            ChatUtils.saveChatMessages(messages, chatInfo.getImei());
        }
    }
}
