/*
 * Runs one chat session screen, taking the session from the intent and keying local storage by the
 * group ID, or by the receiver ID when the group ID is empty. Text, voice and photo input from the
 * bottom view goes through sendContentMessage. That method shows each message at once with a
 * send-time key and hands it to ChatPresenter. The presenter answers through the ChatView
 * callbacks, which find that entry again by send time. History comes from the presenter, with a
 * fallback to the local TinyChatUtils store. EventBus delivers incoming messages and menu actions.
 * All of these paths change the single messages list that the adapter also reads, so every change
 * is followed by an adapter notify call.
 */
package cn.dradaria.care.chat.chat;

import android.app.Activity;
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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import audio.AudioPlayer;

import app.binding.ChatScreenBinding;

import cn.dradaria.care.baidu.bean.ConversationBean;
import cn.dradaria.care.bean.VideoCallResponse;
import cn.dradaria.care.chat.chat.holder.MessageListener;
import cn.dradaria.care.chat.chat.holder.TinyChatAdapter;
import cn.dradaria.care.chat.friend.FriendActivity;
import cn.dradaria.care.customview.ChatBottomView;
import cn.dradaria.care.customview.WrapContentLinearLayoutManager;
import cn.dradaria.care.tinychat.bean.SessionData;
import cn.dradaria.care.tinychat.bean.TinyChatMessage;
import cn.dradaria.common.utils.Logs;
import cn.dradaria.common.utils.permission.PermissionCallback;
import cn.dradaria.common.utils.permission.PermissionRequester;
import cn.dradaria.common.utils.permission.PermissionUtils;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.RxBaseActivity;
import com.lk.baselibrary.dao.ChatUnplay;
import com.lk.baselibrary.dao.room.MyDataBase;
import com.lk.baselibrary.mqtt.event.MessageProcessEvent;
import com.lk.baselibrary.mqtt.event.SystemPushChatEvent;
import com.squareup.picasso.Picasso;

import app.common.DeviceUtils;
import app.common.NetworkInfo2;
import app.common.ScreenWakeUtils;

import app.data.ColorIds;
import app.data.DataCache;
import app.data.InputRules;
import app.data.ResourceIds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import keyboard.KeyboardHeightUtils;

import lifecycle.ActivityLifecycleHelper;

import listener.ItemLongClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import chat.presenter.ChatPresenter;
import chat.presenter.ChatView;

import app.res3.IconRes;

import app.util.ChatUtils;
import app.util.DialogUtils;
import app.util.TinyChatUtils;
import app.util.ToastUtils;

/**
 * Acts as the ChatView for its presenter, so send results, loaded pages, operation outcomes and
 * video call data all come back through the callback methods below.
 */
public class ChatActivity extends RxBaseActivity implements ChatView {
    ChatPresenter chatPresenter;
    private TinyChatAdapter adapter;
    Handler handler = new Handler();
    /**
     * Shared by reference with TinyChatAdapter and kept oldest first: older pages are inserted at
     * index 0 and new messages are appended at the end.
     */
    private List messages = new ArrayList();
    /**
     * Filled in onCreate with the audio URL of each ChatUnplay row for this chat, then handed to
     * the adapter.
     */
    private final List audioUrls = new ArrayList();
    private WrapContentLinearLayoutManager layoutManager = null;
    ChatBottomView chatBottomView;
    SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    LinearLayout recordLayout;
    @Inject
    Picasso picasso;
    @Inject
    DataCache userInfoManager;
    @Inject
    MyDataBase database;
    private AnimationDrawable recordAnimation;
    /**
     * A new timer is created for each recording by startCountDown and cancelled in onRecordStop.
     * It stays null until the first recording starts.
     */
    private CountDownTimer countDownTimer;
    private ConversationBean conversation;
    ImageView recordImage;
    TextView recordHintText;
    private TinyChatMessage lastMessage;
    /**
     * Key for the local message store and for the ChatUnplay lookup. It holds the group ID, or the
     * receiver ID when the group ID is empty.
     */
    private String chatId;
    /**
     * Holds the sequence of the last_message extra, and stays 0 when that extra is absent.
     */
    private int lastSeq = 0;
    /**
     * Updated from every presenter page result. setupRefresh reads it to choose between local
     * storage and the presenter.
     */
    private boolean hasMore = false;
    private List chatUnplays;
    private SessionData sessionData;
    /**
     * Only a RESULT_OK from the friend list empties the shown messages; a null or other result
     * leaves them as they are.
     */
    private final ActivityResultLauncher friendLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback() {
                @Override
                public void onActivityResult(Object o) {
                    handleFriendResult((ActivityResult) o);
                }

                private void handleFriendResult(ActivityResult result) {
                    if (result != null && result.getResultCode() == Activity.RESULT_OK) {
                        clearMessages();
                    }
                }
            });
    /**
     * Checks each CAMERA_MICROPHONE permission in turn. The first one not granted shows a toast
     * and stops, so a video call is requested only when all are granted.
     */
    private final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
            new ActivityResultCallback() {
                @Override
                public void onActivityResult(Object o) {
                    handlePermissionResult((Map) o);
                }

                private void handlePermissionResult(Map permissions) {
                    for (String permission : PermissionUtils.CAMERA_MICROPHONE) {
                        Boolean isGranted = (Boolean) permissions.get(permission);
                        if (!isGranted) {
                            ToastUtils.showShortToastDirect(ResourceIds.PERMISSION_DENIED);
                            return;
                        }
                    }
                    chatPresenter.requestVideoCall();
                }
            });
    private ChatScreenBinding binding;

    /**
     * Connects the ChatBottomView callbacks to the record overlay, the countdown, the permission
     * flow and sendContentMessage. It runs after recordAnimation is assigned, because
     * onRecordReady starts that drawable.
     */
    private void setupBottomView() {
        chatBottomView.setActivity(this);
        chatBottomView.setCallBack(new ChatBottomView.ChatBottomCallback() {
            @Override
            public void onRecordReady() {
                recordAnimation.start();
                recordLayout.setVisibility(View.VISIBLE);
                recordHintText.setText(getString(ResourceIds.RECORD_HINT));
                recordHintText.setBackgroundColor(Color.TRANSPARENT);
                // Starts a new 15 second countdown shown in the title; onRecordStop cancels it.
                startCountDown();
                Logs.debug("RecordIng 录音动画开始====>" + System.currentTimeMillis());
            }

            @Override
            public void onRecordAborted() {
                // Asks through RxPermissions for the first STORAGE permission and the camera. Only
                // when granted, it opens a single-photo picker with camera and preview;
                // onActivityResult turns the picked paths into image messages.
                new com.tbruyelle.rxpermissions3.RxPermissions(activity)
                        .request(PermissionUtils.STORAGE[0], "android.permission.CAMERA")
                        .subscribe(new io.reactivex.rxjava3.functions.Consumer() {
                            public void onPermissionResult(Boolean granted) {
                                if (granted) {
                                    photo.picker.PhotoPicker.newBuilder().maxCount(1).showCamera(true).previewEnabled(true).start(ChatActivity.this);
                                }
                            }

                            @Override
                            public void accept(Object o) {
                                onPermissionResult((Boolean) o);
                            }
                        });
            }

            @Override
            public void onRecordStart() {
                // Any clip playing through the shared AudioPlayer is stopped before recording
                // begins.
                if (AudioPlayer.getInstance().isPlaying()) {
                    AudioPlayer.getInstance().stop();
                }
            }

            @Override
            public void onVolumeLevel(int level) {
                // Each reported level goes through sendContentMessage as a type 110 message whose
                // content is the level as text, with duration 0.
                sendContentMessage(110, "" + level, 0);
            }

            @Override
            public void onRecordResume() {
                Logs.debug("RecordIng 录音动画已显示" + System.currentTimeMillis());
                recordHintText.setText(getString(ResourceIds.RECORD_HINT));
                recordHintText.setBackgroundColor(Color.TRANSPARENT);
                recordLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRecordSend() {
                // If every CAMERA_MICROPHONE permission is already held, the presenter requests a
                // video call at once. Otherwise PermissionRequester handles the rationale, and on
                // acceptance the system request runs through permissionLauncher.
                PermissionUtils.requestPermissionsWithResult(
                        ChatActivity.this.context,
                        PermissionUtils.CAMERA_MICROPHONE,
                        new PermissionUtils.PermissionResultCallback() {

                            @Override
                            public void onResult(boolean granted, String... deniedPermissions) {
                                PermissionRequester.INSTANCE.requestWithRationale(
                                        context,
                                        PermissionUtils.CAMERA_MICROPHONE,
                                        granted,
                                        new PermissionCallback() {
                                            @Override
                                            public void onRejected() {
                                                ToastUtils.showShortToastDirect(ResourceIds.PERMISSION_DENIED);
                                            }

                                            @Override
                                            public void onAccepted() {
                                                permissionLauncher.launch(PermissionUtils.CAMERA_MICROPHONE);
                                            }
                                        });
                            }

                            @Override
                            public void onAllGranted() {
                                chatPresenter.requestVideoCall();
                            }
                        });
            }

            @Override
            public void onWillCancel() {
                recordHintText.setText(getString(ResourceIds.RECORD_HINT));
                // Differs from onRecordResume only in the hint background: RECORD_BG here instead
                // of transparent.
                recordHintText.setBackgroundResource(IconRes.RECORD_BG);
                recordLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRecordStop() {
                // The animation is stopped only if it is running. countDownTimer is null-checked
                // because it is null until onRecordReady has run once.
                if (recordAnimation.isRunning()) {
                    recordAnimation.stop();
                }

                recordLayout.setVisibility(View.GONE);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }

            @Override
            public void onTextSend(String text) {
                sendContentMessage(101, text, 0);
            }

            @Override
            public void onVoiceSend(String uri, float duration) {
                // The float duration is truncated to whole seconds, so 4.8 becomes 4, before it
                // reaches the length check and the message.
                sendContentMessage(103, uri, (int) duration);
            }
        });
        chatBottomView.resetRecordView();
    }

    /**
     * Passes the current session to FriendActivity; friendLauncher handles what comes back.
     */
    private void openFriendList(View view) {
        Intent intent = new Intent(context, FriendActivity.class);
        intent.putExtra("session_info", sessionData);
        friendLauncher.launch(intent);
    }

    private void onLeftClick(View view) {
        finish();
    }

    /**
     * Builds the adapter over the shared messages and audioUrls lists, and wires the resend and
     * long-press handlers. It also resizes the list when the soft keyboard opens or closes.
     */
    private void setupRecyclerView() {
        adapter = new TinyChatAdapter(context, this,
                picasso, messages, audioUrls, userInfoManager, database);
        adapter.setMessageListener(new MessageListener() {
            @Override
            public void onMessage(TinyChatMessage message) {
                // Resend path: routes by content type to the same presenter calls as
                // sendContentMessage. It reuses the message's original timestamp, so onMessageSent
                // and onSendFailed can match it again. Types other than these four are ignored.
                switch (message.getContentType()) {
                    case 101:
                        chatPresenter.sendTextMessage(message.getContent(), message.getTimestamp(), sessionData);
                        break;
                    case 102:
                        chatPresenter.sendImageMessage(message.getContent(), message.getTimestamp(), sessionData);
                        break;
                    case 103:
                        chatPresenter.sendVoiceMessage(message.getContent(), message.getDuration(), message.getTimestamp(), sessionData);
                        break;
                    case 110:
                        chatPresenter.sendStickerMessage(message.getContent(), message.getTimestamp(), sessionData);
                        break;
                }
            }
        });
        layoutManager = new WrapContentLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter.setItemLongClickListener(new ItemLongClickListener() {
            @Override
            public void onItemLongClick(RecyclerView parent, View view, final int position) {
                // The message at the long-pressed position is read from messages only after the
                // user confirms, and is then reported with chatId.
                DialogUtils.showMessageConfirmDialog(
                        ChatActivity.this,
                        getString(ResourceIds.DELETE_MESSAGE_TITLE),
                        getString(ResourceIds.DELETE_MESSAGE_TEXT),
                        () -> reportMessageAt(position));
            }

            private void reportMessageAt(int position) {
                chatPresenter.reportMessage((TinyChatMessage) messages.get(position), chatId);
            }
        });
        recyclerView.setAdapter(adapter);
        KeyboardHeightUtils.observe(this, new KeyboardHeightUtils.HeightListener() {
            @Override
            public void onKeyboardShown(int height) {
                // Sets the list height to the reported keyboard height. It then scrolls to
                // messages.size(), one past the last index, so the view ends at the bottom.
                if (recyclerView != null) {
                    ViewGroup.LayoutParams lp = recyclerView.getLayoutParams();
                    lp.height = height;
                    recyclerView.setLayoutParams(lp);
                    layoutManager.scrollToPosition(messages.size());
                    recyclerView.scrollToPosition(messages.size());

                }
            }

            @Override
            public void onKeyboardHidden(int height) {
                if (recyclerView != null) {
                    ViewGroup.LayoutParams lp = recyclerView.getLayoutParams();
                    lp.height = height;
                    recyclerView.setLayoutParams(lp);

                }
                // Runs only for a non-empty list. It keeps the first visible item with a pixel
                // offset equal to the message count, then smooth-scrolls toward the end.
                if (layoutManager != null && messages != null && !messages.isEmpty()) {
                    layoutManager.scrollToPositionWithOffset(
                            layoutManager.findFirstVisibleItemPosition(),
                            messages.size()
                    );

                    recyclerView.smoothScrollToPosition(messages.size());
                }
            }
        });


    }

    /**
     * The loading indicator shown here is hidden by onOperationResult when the presenter answers.
     */
    private void clearHistory() {
        showProgress(ResourceIds.LOADING);
        chatPresenter.clearChatHistory(sessionData);
    }

    /**
     * Does nothing when the current device has no group ID. Without a network, it shows locally
     * stored messages through onLoadMessagesFailed; otherwise it asks the presenter for messages
     * starting at sequence 0 and wakes the screen.
     */
    private void loadInitialHistory() {
        if (TextUtils.isEmpty(userInfoManager.getOrSwitchDevice().getGroupid())) return;
        if (NetworkInfo2.isNetworkAvailable(ChatActivity.this)) {
            chatPresenter.loadMessages(sessionData, 0);
            ScreenWakeUtils.lightUpScreenCompat(ChatActivity.this);
        } else {
            onLoadMessagesFailed();
        }
    }


    /**
     * Shows the message before the server confirms it. The current time is used as both send time
     * and timestamp, and that value is the key onMessageSent and onSendFailed match on. Two sends
     * in the same millisecond would therefore share a key.
     */
    private void sendContentMessage(int type, String content, Integer duration) {
        // A duration of 15 or more only posts a toast; the message is still built and sent. The
        // Integer is unboxed here, so callers must pass a non-null duration.
        if (duration >= 15) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShortToastDirect(ResourceIds.RECORD_TOO_LONG);
                }
            });
        }
        final long timestamp = System.currentTimeMillis();
        Logs.debugWithTag("ChatActivity", "send:" + timestamp + "duration" + duration);
        final TinyChatMessage message = new TinyChatMessage();
        message.setSendID(userInfoManager.getUserInfo2().getOpenid());
        message.setContentType(type);
        message.setContent(content);
        // Only voice messages get a duration; other types keep whatever TinyChatMessage sets by
        // default.
        if (type == 103) {
            message.setDuration(duration);
        }
        message.setSendTime(timestamp);
        message.setTimestamp(timestamp);
        message.setSendState(1);
        // The list change and its notify run on the UI thread. The presenter call below runs on
        // the calling thread, so it can start before the row is drawn.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                recordLayout.setVisibility(View.GONE);
                // Appends at the end and notifies the single new index, size minus one; for
                // example, a list of 5 becomes 6 and index 5 is inserted.
                messages.add(messages.size(), message);
                adapter.notifyItemRangeInserted(messages.size() - 1, 1);
                recyclerView.smoothScrollToPosition(messages.size());
            }
        });

        // Type 102 comes from onActivityResult photos. Any type outside these four cases is shown
        // in the list but never handed to the presenter.
        switch (type) {
            case 101:
                chatPresenter.sendTextMessage(content, timestamp, sessionData);
                break;
            case 102:
                chatPresenter.sendImageMessage(content, timestamp, sessionData);
                break;
            case 103:
                chatPresenter.sendVoiceMessage(content, duration, timestamp, sessionData);
                break;
            case 110:
                chatPresenter.sendStickerMessage(content, timestamp, sessionData);
                break;
            default:
                break;
        }

    }

    /**
     * Pull-to-refresh is used to get messages older than the oldest one shown.
     */
    private void setupRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // When the last page reported hasMore, older messages are read from local storage
                // instead of the presenter.
                if (hasMore) {
                    onLoadMessagesFailed();
                    return;
                }

                if (messages.size() > 0) {
                    // Asks for the page ending just before the oldest shown message; for example,
                    // an oldest seq of 120 requests from 119.
                    chatPresenter.loadMessages(sessionData, ((TinyChatMessage) messages.get(0)).getSeq() - 1);
                } else {
                    // With nothing shown there is no oldest seq to page from, so only the spinner
                    // is stopped.
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onSendFailed(long timestamp) {
        for (int i = 0; i < messages.size(); i++) {
            TinyChatMessage message = (TinyChatMessage) messages.get(i);
            if (message.getSendTime() == timestamp) {
                message.setSendState(2);
                messages.set(i, message);
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    public void initData2() {

    }

    @Override
    public void onMessageSent(TinyChatMessage message, long timestamp) {
        for (int i = 0; i < messages.size(); i++) {
            if (((TinyChatMessage) messages.get(i)).getSendTime() == timestamp) {
                messages.set(i, message);
                adapter.notifyItemChanged(i);
                List<TinyChatMessage> sendMsg = new ArrayList<>();
                sendMsg.add(message);
                TinyChatUtils.saveTinyChatMessages(sendMsg, chatId);
                return;
            }
        }
    }

    @Override
    public void setPresenter(Object o) {
        bindPresenter((ChatPresenter) o);
    }

    @Override
    public void onMessagesLoaded(List tinyChatMessages, boolean hasMore) {
        this.hasMore = hasMore;
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        List<TinyChatMessage> addMessages = new ArrayList<>();
        for (TinyChatMessage message : (List<TinyChatMessage>) tinyChatMessages) {
            boolean hasAdded = false;
            for (TinyChatMessage chatMessage : (List<TinyChatMessage>) messages) {
                if (chatMessage.getId().equals(message.getId())) {
                    hasAdded = true;
                }
            }
            if (!hasAdded) {
                addMessages.add(message);
            }
        }
        if (addMessages.size() > 0) {
            messages.addAll(messages.size(), addMessages);
            adapter.notifyItemRangeInserted(messages.size(), addMessages.size());
            // After the range insert, notifyDataSetChanged also rebinds every row.
            adapter.notifyDataSetChanged();
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(messages.size());
            }
            if (layoutManager != null) {
                layoutManager.scrollToPosition(messages.size());
            }
            TinyChatUtils.saveTinyChatMessages(addMessages, chatId);
        } else {
            Logs.infoWithTag("ChatActivity", "no new tiny chat message");
        }
    }

    @Override
    public void onLoadMessagesFailed() {
        long time = System.currentTimeMillis();
        if (messages.size() > 0) {
            time = ((TinyChatMessage) messages.get(0)).getSendTime();
        }
        TinyChatUtils.queryTinyChatMessages(chatId, time, new TinyChatUtils.TinyChatQueryCallback() {
            @Override
            public void onResult(List tinyChatMessages) {
                if (tinyChatMessages.size() == 0) {
                    ToastUtils.showShortToastDirect(ResourceIds.NO_MORE_MESSAGES);
                } else {
                    int count = tinyChatMessages.size();
                    // After prepending, it scrolls to count - 1, the newest inserted row. For
                    // example, 20 rows scroll to index 19, just above the previously oldest
                    // message.
                    messages.addAll(0, tinyChatMessages);
                    adapter.notifyItemRangeInserted(0, count);
                    if (layoutManager != null) {
                        layoutManager.scrollToPosition(count - 1);
                    }
                }
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onOperationResult(int operation, int result, String message) {
        hideProgress();
        if (result != 0) {
            ToastUtils.showShortToastDirect(message);
        } else if (operation == 7) {
            ToastUtils.showShortToastDirect(ResourceIds.OPERATION_SUCCESS);
            clearMessages();
        } else if (operation == 8) {
            ToastUtils.showShortToastDirect(ResourceIds.OPERATION_SUCCESS);
            removeMessageById(message);
        }
    }

    @Override
    public void onVideoCallReady(VideoCallResponse video) {
        Logs.infoWithTag("ChatActivity", "==============" + video);
        if (video.getVideo_type() == 1) {
            ChatUtils.startVideoChat(ChatActivity.this, video.getAppid(),
                    video.getToken(), video.getUid(), video.getChannelID(), video.getVideo_id(),
                    video.getDistinguishability_width(), video.getDistinguishability_heiger(), InputRules.DEFAULT_VALUE);
        } else if (video.getVideo_type() == 10) {
            ChatUtils.startBaiduVideoChat(ChatActivity.this, video.getAppid(), video.getToken(),
                    video.getVideo_id(), video.getRoomid(), video.getUserid(), video.getUsername(),
                    video.getDistinguishability_width(), video.getDistinguishability_heiger(), InputRules.DEFAULT_VALUE);
        } else {
            Logs.warnWithTag("ChatActivity", "unknown video type:" + video.getVideo_type());
        }
    }

    /**
     * Empties only the displayed list, not local storage; an already empty list skips the redraw.
     */
    public void clearMessages() {
        if (messages.size() == 0) {
            return;
        }
        messages.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Removes the first entry with the given ID and returns at once. That return keeps the
     * for-each iterator from advancing after the removal, which would throw
     * ConcurrentModificationException.
     */
    public void removeMessageById(String messageId) {
        for (TinyChatMessage message : (List<TinyChatMessage>) messages) {
            if (message.getId().equals(messageId)) {
                messages.remove(message);
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void onMoreMessagesLoaded(List tinyChatMessages, boolean hasMore) {
        this.hasMore = hasMore;
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        if (tinyChatMessages.size() == 0) {
            onLoadMessagesFailed();
            return;
        }

        messages.addAll(0, tinyChatMessages);
        adapter.notifyItemRangeInserted(0, tinyChatMessages.size());
        adapter.notifyDataSetChanged();
        TinyChatUtils.saveTinyChatMessages(tinyChatMessages, chatId);
    }

    public void bindPresenter(ChatPresenter presenter) {
        chatPresenter = presenter;
    }

    @Override
    public void initView() {
        DaggerChatComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .chatModule(new ChatModule(this, this)).build()
                .inject(this);
    }

    /**
     * Counts down from 15000 ms in 1 s ticks and writes the whole seconds left into the title; for
     * example, 9700 ms shows 9. onFinish does nothing.
     */
    public void startCountDown() {
        Logs.debugWithTag("ChatActivity", " setDownTimer ");
        countDownTimer = new CountDownTimer(15000, 1000) {
            @Override
            public void onFinish() {
            }

            @Override
            public void onTick(long millisUntilFinished) {
                binding.titleText.setText(String.format(
                        getResources().getString(ResourceIds.COUNTDOWN_FORMAT),
                        (int) (millisUntilFinished / 1000)));
            }
        }.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts either of two request codes, only with RESULT_OK and data. Each path in
        // SELECTED_PHOTOS becomes its own image message, sent in list order.
        if (data != null && resultCode == RESULT_OK && (requestCode == 233 || requestCode == 666)) {
            List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (photos != null) {
                for (int i = 0; i < photos.size(); i++) {
                    sendContentMessage(102, photos.get(i), 0);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChatScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The session_info extra is required: the next line dereferences it without a null check.
        sessionData = getIntent().getParcelableExtra("session_info");
        chatId = sessionData.getGroupID();
        if (TextUtils.isEmpty(chatId)) {
            chatId = sessionData.getRecvID();
        }
        lastMessage = getIntent().getParcelableExtra("last_message");
        if (lastMessage != null) {
            lastSeq = lastMessage.getSeq();
        }
        // Switches the shared device selection to this session's device, which later calls to
        // getOrSwitchDevice read for the group check and the title.
        userInfoManager.switchDevice(sessionData.getDeviceID());
        Logs.debugWithTag("ChatActivity", "groupID=" + chatId);
        ChatScreenBinding b = binding;
        chatBottomView = b.chatBottomView;
        swipeRefreshLayout = b.swipeRefresh;
        recordLayout = b.bottomBar;
        recordImage = b.avatarImage;
        recordHintText = b.emptyText;
        recyclerView = b.recyclerView;
        // Reads the unplayed-audio rows for this chat directly on the calling thread before the
        // adapter is built.
        chatUnplays = database.getChatUnplayDao().getByGroupId(chatId);
        for (ChatUnplay chatUnplay : (List<ChatUnplay>) chatUnplays) {
            audioUrls.add(chatUnplay.getAudio_url());
        }
        setupRecyclerView();
        // recordImage's background must be an AnimationDrawable for this cast. It is set to loop
        // until onRecordStop stops it.
        recordAnimation = (AnimationDrawable) recordImage.getBackground();
        recordAnimation.setOneShot(false);
        setupBottomView();
        setupRefresh();
        loadInitialHistory();

        // Chat type 1 shows the device name as the title. Other types use the formatted chat title
        // and add a friends button that opens the friend list.
        if (sessionData.getChatType() == 1) {
            titlebar.setTitleWithColor(userInfoManager.getOrSwitchDevice().getName(), getColor(ColorIds.TITLE_COLOR));
        } else {
            titlebar.setTitleWithColor(context.getString(ResourceIds.CHAT_TITLE_FORMAT, userInfoManager.getOrSwitchDevice().getName()),
                    getColor(ColorIds.TITLE_COLOR));
            titlebar.setRightBtnImage(IconRes.ICON_FRIENDS);
            titlebar.setBtnRightClickListener(view -> openFriendList(view));
        }
        titlebar.setBtnLeftClickListener(view -> onLeftClick(view));
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Clears the handler reference, stops any recording in the bottom view, drops the messages
        // and unregisters the EventBus subscription made in onCreate.
        handler = null;
        super.onDestroy();
        chatBottomView.stopRecord();
        messages.clear();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Starts the main screen by explicit class name inside this app's own package, then finishes
     * this screen.
     */
    private void backToMain() {
        Intent intent = new Intent();
        intent.setClassName(DeviceUtils.getAppInfo(this).getPackageName(),
                "cn.dradaria.care.activities.main.MainActivity");
        intent.addCategory("android.intent.category.DEFAULT");
        startActivityDirect(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KEYCODE_BACK. Back goes to the main screen and consumes the event, instead
        // of using the default finish.
        if (keyCode == 4) {
            backToMain();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ActivityLifecycleHelper.onActivityPaused(this);
        // Playback stops each time the screen is paused.
        AudioPlayer.getInstance().stop();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(TinyChatMessage message) {
        messages.add(messages.size(), message);
        adapter.notifyItemRangeInserted(messages.size() - 1, 1);
        layoutManager.scrollToPosition(messages.size());
        recyclerView.smoothScrollToPosition(messages.size());
        Logs.debugWithTag("ChatActivity", "receive message:" + message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProcessEvent(MessageProcessEvent event) {
        Logs.debugWithTag("ChatActivity", "getProcessEvent,event=" + event.getProcessType() + ",msgId=" + event.getMsgId());
        TinyChatMessage message = null;
        for (TinyChatMessage msg : (List<TinyChatMessage>) messages) {
            if (msg.getId().equals(event.getMsgId())) {
                message = msg;
                break;
            }
        }

        if (message == null) {
            Logs.infoWithTag("ChatActivity", "msgId(" + event.getMsgId() + ") not found");
            return;
        }

        if (event.getProcessType() == 1) {
            if (message.getContentType() == 101) {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText("care", message.getContent()));
            } else {
                ToastUtils.showShortToast(ResourceIds.COPY_UNSUPPORTED);
            }
        } else if (event.getProcessType() == 2) {
            showProgress(ResourceIds.LOADING);
            chatPresenter.deleteMessage(sessionData, event.getMsgId());
        } else if (event.getProcessType() == 3) {
            DialogUtils.showConfirmDialog(activity,
                    getString(ResourceIds.CLEAR_HISTORY_TITLE),
                    getString(ResourceIds.CLEAR_HISTORY_MESSAGE),
                    this::clearHistory);
        } else {
            Logs.infoWithTag("ChatActivity", "unknown process event");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystemPushEvent(SystemPushChatEvent event) {
        // The local chatId shadows the field. The comparison is against the current device's group
        // ID, not the session's chatId.
        String chatId = event.getGroupid();
        String deviceId = userInfoManager.getOrSwitchDevice().getGroupid();
        if (!deviceId.equals(chatId)) {
            return;
        }
        // For a push to this group, a new empty TinyChatMessage is appended and scrolled into
        // view.
        messages.add(messages.size(), new TinyChatMessage());
        adapter.notifyItemRangeInserted(messages.size() - 1, 1);
        layoutManager.scrollToPosition(messages.size());
        recyclerView.smoothScrollToPosition(messages.size());
        Logs.infoWithTag("ChatActivity", "CHAT ===========收到聊天消息===============");
    }


}
