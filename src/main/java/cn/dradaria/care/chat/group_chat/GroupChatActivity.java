/*
 * Runs a group chat screen. It keeps one `messages` list that the adapter also renders, and
 * changes it only from presenter callbacks, EventBus events and user actions, each followed by an
 * adapter notify. Outgoing messages are added at once with send state 1 and later found again by
 * their millisecond `timestamp_d`, when `onMessageSent` or `onSendFailed` reports back. When
 * loading fails, older pages come from the local database through `ChatUtils`. `onCreate` must
 * bind the views and read the group extras before `loadMessages` runs. It registers with EventBus
 * last, and `onDestroy` unregisters.
 */
package cn.dradaria.care.chat.group_chat;

import android.Manifest;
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
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import audio.AudioPlayer;

import app.binding.ChatScreenBinding;

import app.chat.ChatComponent;
import app.chat.ChatPresenter;
import app.chat.ChatView;

import cn.dradaria.care.adapters.ChatAdapter;
import cn.dradaria.care.adapters.OnChatMessageListener;
import cn.dradaria.care.bean.VideoCallResponse;
import cn.dradaria.care.chat.friend.FriendActivity;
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

import app.common.NetworkInfo2;
import app.common.ScreenWakeUtils;

import app.data.ColorIds;
import app.data.DataCache;
import app.data.InputRules;
import app.data.ResourceIds;

import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import keyboard.SoftKeyboardWatcher;

import lifecycle.ActivityLifecycleHelper;

import listener.OnItemLongClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.res3.IconRes;

import app.common.ClickUtils;

import app.util.ChatUtils;
import app.util.DialogUtils;
import app.util.ToastUtils;

import io.reactivex.rxjava3.functions.Consumer;

public class GroupChatActivity extends RxBaseActivity implements ChatView {

    private static final String TAG = "GroupChatActivity";

    ChatBottomView chatBottomView;

    SwipeRefreshLayout refreshLayout;

    LinearLayout recordLayout;

    ImageView recordIcon;

    TextView recordText;

    public RecyclerView recyclerView;

    @Inject
    ChatPresenter presenter;
    @Inject
    Picasso picasso;
    @Inject
    DataCache session;
    @Inject
    MyDataBase database;
    private ChatAdapter adapter;

    private ChatMessageDao chatMessageDao;
    private ChatScreenBinding binding;
    /**
     * Shared by reference with the adapter, ordered oldest first, so index 0 is the oldest loaded
     * message and the last index is the newest.
     */
    private List<ChatMessage> messages; // 需要显示的消息列表
    private List<ChatUnplay> unplayList;
    /**
     * Filled in onCreate from the unplayed-audio table and handed to the adapter, so the adapter
     * can tell which voice messages are still unplayed.
     */
    private List<String> audioUrls = new ArrayList<>();
    private AllChatInfoResponse.GroupInfo groupInfo;
    private AllChatInfoResponse.GroupChatDevice groupDevice;
    private AnimationDrawable recordAnimation;
    private int pageSize = 12;
    private WrapContentLinearLayoutManager layoutManager = null;
    private CountDownTimer countDownTimer;
    private ArrayList<AllChatInfoResponse.GroupChatMember> groupMembers;

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started; the result goes to handlePermissionResult.
     */
    private final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(), this::handlePermissionResult);

    /**
     * Checks the same permission set that was asked for, chosen by ClickUtils. Only an explicit
     * FALSE counts as a denial, so a permission missing from the map does not block the call.
     */
    private void handlePermissionResult(Map<String, Boolean> map) {
        String[] permissions;
        if (ClickUtils.needsFullVideoPermissions()) {
            permissions = PermissionUtils.CALL_VIDEO;
        } else {
            permissions = PermissionUtils.CAMERA_MICROPHONE;
        }
        for (String permission : permissions) {
            if (Boolean.FALSE.equals(map.get(permission))) {
                ToastUtils.showShortToastDirect(ResourceIds.permission_denied);
                return;
            }
        }
        // Reached only when no checked permission was denied; the presenter then answers through
        // onVideoCall.
        presenter.requestVideoCall();
    }

    private final ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), this::handleActivityResult);

    /**
     * A RESULT_OK from the member screen is treated like a type 1 apply result, which clears the
     * whole message list in onApplyResult.
     */
    private void handleActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            onApplyResult(1, null);
        }
    }

    /**
     * Used only to post the recording-limit toast from sendMessage; onDestroy sets it to null.
     */
    Handler handler = new Handler();

    @Override
    public void initView() {
        // Builds the dependency graph and fills the @Inject fields: presenter, picasso, session
        // and database.
        GroupChatComponent.builder().appComponent(MyApplication.getAppComponent()).chatComponent(new ChatComponent(this, this)).build().inject(this);
    }

    private void initBottomView() {
        chatBottomView.setActivity(this);
        chatBottomView.setCallBack(new ChatBottomView.ChatBottomCallback() {

            @Override
            public void onRecordReady() {
                // Starts the looping frame animation, shows the recording overlay and starts the
                // 15 second title countdown.
                recordAnimation.start();
                recordLayout.setVisibility(View.VISIBLE);
                recordText.setText(getString(ResourceIds.record_tip));
                recordText.setBackgroundColor(Color.TRANSPARENT);
                startRecordCountdown();
                Logs.debugWithTag(TAG, "RecordIng录音动画开始====>" + System.currentTimeMillis());
            }

            @Override
            public void onVolumeLevel(int level) {
                // Sends the volume level as a type 4 custom message, so it takes the
                // sendCustomMessage path and is added to the list like any other outgoing message.
                sendMessage(4, level + "", 0);
            }

            @Override
            public void onRecordResume() {
                Logs.debugWithTag(TAG, "RecordIng录音动画已显示" + System.currentTimeMillis());
                recordText.setText(getString(ResourceIds.record_tip));
                recordText.setBackgroundColor(Color.TRANSPARENT);
                recordLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onWillCancel() {
                recordText.setText(getString(ResourceIds.record_tip));
                recordLayout.setVisibility(View.VISIBLE);
            }

            // Stops the animation only if it runs, hides the overlay and cancels the countdown;
            // the timer may be null if no recording has started yet.
            @Override
            public void onRecordStop() {
                if (recordAnimation.isRunning()) {
                    recordAnimation.stop();
                }
                recordLayout.setVisibility(View.GONE);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }

            @Override
            public void onRecordAborted() {
                // Asks for the first storage permission and the camera permission together; the
                // picker for one photo opens only when all are granted, and its result comes back
                // in onActivityResult.
                RxPermissions rxPermissions = new RxPermissions(activity);
                rxPermissions.request(PermissionUtils.STORAGE[0], Manifest.permission.CAMERA).subscribe(new Consumer() {

                    public void onPermissionResult(Boolean granted) {
                        if (granted) {
                            photo.picker.PhotoPicker.newBuilder().maxCount(1).showCamera(true).previewEnabled(true).start(GroupChatActivity.this);
                        }
                    }

                    @Override
                    public void accept(Object o) {
                        onPermissionResult((Boolean) o);
                    }
                });
            }

            @Override
            public void onRecordSend() {
                // Starts the video call directly when every video permission is already granted;
                // otherwise it launches the system request, whose answer goes to
                // handlePermissionResult.
                PermissionUtils.requestPermissionsWithResult(context, PermissionUtils.CALL_VIDEO, new PermissionUtils.PermissionResultCallback() {

                    @Override
                    public void onAllGranted() {
                        presenter.requestVideoCall();
                    }

                    @Override
                    public void onResult(boolean result, String... permissions) {
                        permissionLauncher.launch(PermissionUtils.CALL_VIDEO);
                    }
                });
            }

            @Override
            public void onRecordStart() {
                // Stops any voice message that is playing so that playback and recording do not
                // overlap.
                if (AudioPlayer.getInstance().isPlaying()) {
                    AudioPlayer.getInstance().stop();
                }
            }

            @Override
            public void onTextSend(String message) {
                sendMessage(1, message, 0);
            }

            @Override
            public void onVoiceSend(String path, float duration) {
                sendMessage(3, path, duration);
            }
        });
        // Puts the bottom view back in its idle recording state once the callback is attached.
        chatBottomView.resetRecordView();
    }

    /**
     * Needs a non-empty list, because it reads the newest message id. Type 1 makes onApplyResult
     * clear the whole list when it answers.
     */
    private void deleteLastMessage() {
        showProgress(ResourceIds.processing);
        presenter.applyJoinGroup(groupInfo, 1, messages.get(messages.size() - 1).getMessage_id());
    }

    /**
     * Passes the group, device and member extras on, plus the newest message id when one exists.
     * The result is handled by handleActivityResult.
     */
    private void openFriendList(View view) {
        Intent intent = new Intent(context, FriendActivity.class);
        intent.putExtra("group_chat_info", groupInfo);
        intent.putExtra("group_chat_device", groupDevice);
        intent.putParcelableArrayListExtra("group_chat_members", groupMembers);
        if (messages.size() > 0) {
            intent.putExtra("last_message_id", messages.get(messages.size() - 1).getMessage_id());
        }
        activityLauncher.launch(intent);
    }

    private void loadMessages() {
        // Does nothing if the current device has no group id.
        if (TextUtils.isEmpty(session.getOrSwitchDevice().getGroupid())) {
            return;
        }
        if (NetworkInfo2.isNetworkConnected(this)) {
            // The branch depends on whether the oldest entry has a server id, yet the newest entry
            // is passed as the anchor, with direction 0 for newer messages.
            if (messages.size() > 0 && !TextUtils.isEmpty(messages.get(0).getMessage_id())) {
                presenter.loadMessages(groupInfo, messages.get(messages.size() - 1), 0);
            } else {
                presenter.loadMessages(groupInfo, null, 0);
            }
            ScreenWakeUtils.lightUpScreenCompat(this);
        } else {
            // Without a network it goes straight to the local database fallback, as a first load
            // rather than a load-more.
            onMessagesLoadFailed(false);
        }
    }

    /**
     * Adds an outgoing message at once and then hands it to the presenter by type: 1 text, 2
     * image, 3 audio, 4 custom. Any other type is added to the list but not sent.
     */
    private void sendMessage(int msgType, String content, float duration) {
        // At 15 seconds or more a limit toast is posted, but the message is still built and sent.
        // This matches the 15000 ms length of startRecordCountdown.
        if (duration >= 15) {
            handler.post(new Runnable() {

                public void run() {
                    ToastUtils.showShortToastDirect(ResourceIds.record_time_limit);
                }
            });
        }
        // The clock is kept as a double in milliseconds. For example, 5000 ms gives a timestamp of
        // 5.0 seconds and a timestamp_d of 5000, and timestamp_d is the key the presenter returns
        // to onMessageSent or onSendFailed.
        double time = System.currentTimeMillis();
        Logs.infoWithTag(TAG, "send:" + time + "duration" + duration);
        final ChatMessage message = new ChatMessage();
        message.setSenderID(session.getUserInfo2().getOpenid());
        message.setType(msgType);
        message.setContent(content);
        message.setDuration(duration);
        message.setTimestamp(time / 1000.0);
        message.setTimestamp_d(time);
        // Send state 1 marks the bubble as pending until onMessageSent replaces it or onSendFailed
        // sets state 2.
        message.setSendState(1);
        // The list change and its notify run together on the UI thread, so the adapter never sees
        // a size it was not told about.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                recordLayout.setVisibility(View.GONE);
                messages.add(messages.size(), message);
                // The insert index is size - 1 because the add has already happened; with 3 items
                // after the add, this notifies position 2.
                adapter.notifyItemRangeInserted(messages.size() - 1, 1);
                recyclerView.smoothScrollToPosition(messages.size());
            }
        });
        switch(msgType) {
            case 1:
                presenter.sendText(groupInfo, content, time);
                break;
            case 2:
                presenter.sendImage(groupInfo, content, time);
                break;
            case 3:
                presenter.sendAudio(groupInfo, content, duration, time);
                break;
            case 4:
                presenter.sendCustomMessage(groupInfo, content, time);
                break;
        }
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // 存在 message_id 不为空的消息时才加载
                if (messages.size() > 0) {
                    // Loads older messages only if at least one entry has a server id; if none has
                    // one, the spinner is stopped at once.
                    for (int i = messages.size() - 1; i >= 0; i--) {
                        if (!TextUtils.isEmpty(messages.get(i).getMessage_id())) {
                            // 以第一条消息为基准加载
                            presenter.loadMessages(groupInfo, messages.get(0), 1);
                            return;
                        }
                    }
                }
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Type 2 removes only the entry whose message id equals msgId, and leaves the list as is when
     * no entry matches; any other type clears the whole list. Nothing is notified when the list
     * was already empty.
     */
    @Override
    public void onApplyResult(int type, String msgId) {
        hideProgress();
        ToastUtils.showShortToastDirect(ResourceIds.change_success);
        if (messages.size() != 0) {
            if (type == 2) {
                ChatMessage message = null;
                for (ChatMessage item : messages) {
                    if (item.getMessage_id() != null && item.getMessage_id().equals(msgId)) {
                        message = item;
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

    /**
     * Falls back to the local database. The query starts at the oldest shown message's timestamp
     * in seconds, or at the current time, so 12,345,678 ms becomes 12,345.678.
     */
    @Override
    public void onMessagesLoadFailed(boolean isLoadMore) {
        double timestamp = System.currentTimeMillis() / 1000.0;
        if (messages.size() > 0) {
            timestamp = messages.get(0).getTimestamp();
        }
        ChatUtils.queryMessagesByPage(groupInfo.getGroupid(), timestamp, new ChatUtils.ChatListCallback() {

            @Override
            public void onResult(List<ChatMessage> result) {
                if (result != null && result.size() > 0) {
                    // Database results are prepended with isSaved true so that they are not
                    // written back to the database.
                    onMessagesAppended(result, true);
                } else if (isLoadMore) {
                    ToastUtils.showShortToastDirect(ResourceIds.no_more_messages);
                }
            }
        });
        // Stops the pull spinner here, because the database callback may not add anything.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void initData2() {
        titlebar.setBtnLeftClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titlebar.setRightBtnImage(IconRes.ic_group_members);
        titlebar.setBtnRightClickListener(this::openFriendList);
    }

    /**
     * Finds the pending bubble by exact timestamp_d equality and marks only the first match as
     * failed (state 2). Before that, it copies the sender's relationship from the member list, so
     * groupMembers must not be null.
     */
    @Override
    public void onSendFailed(double timestamp) {
        for (int i = 0; i < messages.size(); i++) {
            ChatMessage message = messages.get(i);
            if (message.getTimestamp_d() == timestamp) {
                for (AllChatInfoResponse.GroupChatMember member : groupMembers) {
                    if (member.getOpenid().equals(message.getSenderID())) {
                        message.setRelationship(member.getRelationship());
                        message.setRelationshipIndex(member.getRelationshipIndex());
                    }
                }
                message.setSendState(2);
                messages.set(i, message);
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    public void onVideoCall(VideoCallResponse responseBean) {
        Logs.infoWithTag(TAG, "==============" + responseBean);
        // Type 1 and type 10 start different video chat helpers with the server-supplied channel
        // data; any other type is only logged.
        if (responseBean.getVideo_type() == 1) {
            ChatUtils.startVideoChat(this, responseBean.getAppid(), responseBean.getToken(), responseBean.getUid(), responseBean.getChannelID(), responseBean.getVideo_id(), responseBean.getDistinguishability_width(), responseBean.getDistinguishability_heiger(), InputRules.video_call_option);
        } else if (responseBean.getVideo_type() == 10) {
            ChatUtils.startBaiduVideoChat(this, responseBean.getAppid(), responseBean.getToken(),
                    responseBean.getVideo_id(), responseBean.getRoomid(), responseBean.getUserid(), responseBean.getUsername(),
                    responseBean.getDistinguishability_width(), responseBean.getDistinguishability_heiger(), InputRules.video_call_option);
        } else {
            Logs.warnWithTag(TAG, "unknown video type:" + responseBean.getVideo_type());
        }
    }

    @Override
    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Prepends an older page. Scrolling to list.size() keeps the entry that was first before in
     * view; with 12 new items, position 12 is the former oldest message.
     */
    @Override
    public void onMessagesAppended(List<ChatMessage> list, boolean isSaved) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (list.size() == 0) {
            // An empty page falls through to the database fallback as a load-more, which may show
            // the no-more toast.
            onMessagesLoadFailed(true);
        } else {
            messages.addAll(0, list);
            adapter.notifyItemRangeInserted(0, list.size());
            adapter.notifyDataSetChanged();
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(list.size());
            }
            if (layoutManager != null) {
                layoutManager.scrollToPosition(list.size());
            }
            // Pages that came from the server are saved for this group; pages read from the
            // database pass isSaved true and are skipped.
            if (!isSaved) {
                ChatUtils.saveChatMessages(list, groupInfo.getGroupid());
            }
        }
    }

    /**
     * Appends newer messages at the end, scrolls to the bottom and always saves them. An empty
     * result falls back to the database as a first load.
     */
    @Override
    public void onMessagesLoaded(List<ChatMessage> chatMessageList) {
        if (chatMessageList.size() == 0) {
            onMessagesLoadFailed(false);
        } else {
            int total = chatMessageList.size();
            messages.addAll(messages.size(), chatMessageList);
            adapter.notifyItemRangeInserted(messages.size(), chatMessageList.size());
            adapter.notifyDataSetChanged();
            if (recyclerView != null) {
                recyclerView.smoothScrollToPosition(messages.size());
            }
            if (layoutManager != null) {
                layoutManager.scrollToPosition(messages.size());
            }
            ChatUtils.saveChatMessages(chatMessageList, groupInfo.getGroupid());
        }
    }

    @Override
    public void onJoinComplete() {
        hideProgress();
    }

    public void startRecordCountdown() {
        Logs.debugWithTag(TAG, " setDownTimer ");
        // Counts 15 seconds in 1 second ticks; the title shows whole seconds left, so 14,600 ms
        // left shows 14.
        countDownTimer = new CountDownTimer(15000L, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
                binding.titleText.setText(String.format(getResources().getString(ResourceIds.record_countdown), (int) (millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    /**
     * Replaces the pending bubble that has the same timestamp_d with the server's message, after
     * adding the relationship of the member whose openid matches. It saves only that one message
     * and stops at the first match.
     */
    @Override
    public void onMessageSent(ChatMessage message, double timestamp) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getTimestamp_d() == timestamp) {
                for (AllChatInfoResponse.GroupChatMember member : groupMembers) {
                    if (member.getOpenid().equals(message.getSenderID())) {
                        message.setRelationship(member.getRelationship());
                        message.setRelationshipIndex(member.getRelationshipIndex());
                    }
                }
                // This local list hides the field, which is why the next write uses this.messages.
                List<ChatMessage> messages = new ArrayList<>();
                messages.add(message);
                ChatUtils.saveChatMessages(messages, groupInfo.getGroupid());
                this.messages.set(i, message);
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == Activity.RESULT_OK) {
            // Both request codes carry the picked paths under SELECTED_PHOTOS, and each path is
            // sent as its own type 2 image message.
            if (requestCode == 233 || requestCode == 666) {
                List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (photos != null) {
                    for (int i = 0; i < photos.size(); i++) {
                        sendMessage(2, photos.get(i), 0);
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChatScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        chatBottomView = binding.chatBottomView;
        refreshLayout = binding.swipeRefresh;
        recordLayout = binding.bottomBar;
        recordIcon = binding.avatarImage;
        recordText = binding.emptyText;
        recyclerView = binding.recyclerView;
        // Reads the unplayed audio table before initMessageList, so the adapter gets a url list
        // that is already filled.
        unplayList = database.getChatUnplayDao().getAll();
        for (ChatUnplay audio : unplayList) {
            audioUrls.add(audio.getAudio_url());
        }
        initMessageList();
        // Expects the overlay icon's background to be an AnimationDrawable; the cast fails for any
        // other drawable.
        recordAnimation = (AnimationDrawable) recordIcon.getBackground();
        // 图片帧动画，是否只播放一次，true只播放一次
        recordAnimation.setOneShot(false);
        chatMessageDao = database.getChatMessageDao();
        groupInfo = getIntent().getParcelableExtra("group_chat_info");
        groupDevice = getIntent().getParcelableExtra("group_chat_device");
        // Switches the session to the group's device before the title reads the device name and
        // before loadMessages checks its group id.
        session.switchDevice(groupDevice.getImei());
        groupMembers = getIntent().getParcelableArrayListExtra("group_chat_members");
        titlebar.setTitleWithColor(context.getString(ResourceIds.group_chat_title, session.getOrSwitchDevice().getName()), getColor(ColorIds.title_color));
        initBottomView();
        initRefresh();
        // Runs after groupInfo and the callbacks are set, because the load and its fallback both
        // read groupInfo.
        loadMessages();
        EventBus.getDefault().register(this);
    }

    private void initMessageList() {
        messages = new ArrayList<>();
        messages.clear();
        // The adapter gets the same list instance, so every later change to messages must be
        // followed by a notify call.
        adapter = new ChatAdapter(context, this, picasso, messages, audioUrls, session, database);
        adapter.setItemListener(new OnChatMessageListener() {

            // Retry handler: sends again by type with the message's original timestamp_d, so the
            // answer updates the same bubble instead of adding a new one.
            @Override
            public void onMessage(final ChatMessage chatMessage) {
                switch(chatMessage.getType()) {
                    case 1:
                        presenter.sendText(groupInfo, chatMessage.getContent(), chatMessage.getTimestamp_d());
                        break;
                    case 2:
                        presenter.sendImage(groupInfo, chatMessage.getContent(), chatMessage.getTimestamp_d());
                        break;
                    case 3:
                        presenter.sendAudio(groupInfo, chatMessage.getContent(), chatMessage.getDuration(), chatMessage.getTimestamp_d());
                        break;
                    case 4:
                        presenter.sendCustomMessage(groupInfo, chatMessage.getContent(), chatMessage.getTimestamp_d());
                        break;
                }
            }
        });
        layoutManager = new WrapContentLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter.setLongClickListener(new OnItemLongClickListener() {

            // 举报消息
            private void reportMessage(int position) {
                presenter.reportMessage(messages.get(position), "");
            }

            @Override
            public void onItemLongClick(RecyclerView parent, View itemView, int position) {
                // A long press asks for confirmation first, and only then reports the message at
                // that position with an empty reason.
                DialogUtils.showMessageConfirmDialog(GroupChatActivity.this, GroupChatActivity.this.getString(ResourceIds.report_title), GroupChatActivity.this.getString(ResourceIds.report_message), () -> this.reportMessage(position));
            }
        });
        recyclerView.setAdapter(adapter);
        SoftKeyboardWatcher.watch(this, new SoftKeyboardWatcher.Listener() {

            @Override
            public void onKeyboardShow(int height) {
                if (GroupChatActivity.this.recyclerView != null) {
                    ViewGroup.LayoutParams params = GroupChatActivity.this.recyclerView.getLayoutParams();
                    params.height = height;
                    GroupChatActivity.this.recyclerView.setLayoutParams(params);
                    layoutManager.scrollToPosition(messages.size());
                    recyclerView.scrollToPosition(messages.size());
                }
            }

            @Override
            public void onKeyboardHide(int height) {
                if (GroupChatActivity.this.recyclerView != null) {
                    ViewGroup.LayoutParams params = GroupChatActivity.this.recyclerView.getLayoutParams();
                    params.height = height;
                    GroupChatActivity.this.recyclerView.setLayoutParams(params);
                }
                // After the list height is set again, it scrolls back to the newest message, but
                // only when there are messages to show.
                if (layoutManager != null && messages != null && !messages.isEmpty()) {
                    int firstRow = layoutManager.findFirstVisibleItemPosition();
                    layoutManager.scrollToPositionWithOffset(firstRow, messages.size());
                    recyclerView.smoothScrollToPosition(messages.size());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The handler is set to null before teardown; the recorder is stopped and EventBus
        // unregistered so that no callbacks reach a destroyed screen.
        handler = null;
        super.onDestroy();
        chatBottomView.stopRecord();
        messages.clear();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(ChatMessage phoneMessage) {
        messages.add(messages.size(), phoneMessage);
        adapter.notifyItemRangeInserted(messages.size() - 1, 1);
        layoutManager.scrollToPosition(messages.size());
        recyclerView.smoothScrollToPosition(messages.size());
        presenter.clearUnread(phoneMessage.getGroupid());
    }

    @Override
    protected void onPause() {
        super.onPause();
        ActivityLifecycleHelper.onPause(this);
        for (ChatMessage msg : messages) {
            if (msg.getContent() != null) {
                Logs.debugWithTag(TAG, "ChatActivityNEW" + msg.getContent());
            } else {
                Logs.debugWithTag(TAG, "ChatActivityNEWgetContent is null");
            }
        }
        // Stops voice playback whenever the screen leaves the foreground.
        AudioPlayer.getInstance().stop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProcessEvent(MessageProcessEvent event) {
        Logs.debugWithTag(TAG, "getProcessEvent,event=" + event.getProcessType() + ",msgId=" + event.getMsgId());
        ChatMessage message = null;
        for (ChatMessage item : messages) {
            if (item.getMessage_id() != null && item.getMessage_id().equals(event.getMsgId())) {
                message = item;
                break;
            }
        }
        if (message == null) {
            Logs.infoWithTag(TAG, "msgId(" + event.getMsgId() + ") not found");
            return;
        }
        if (event.getProcessType() == 1) {
            if (message.getType() == 1) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("care", message.getContent());
                clipboard.setPrimaryClip(clip);
            } else {
                ToastUtils.showShortToast(ResourceIds.copy_text_only);
            }
        } else if (event.getProcessType() == 2) {
            showProgress(ResourceIds.processing);
            List<ChatMessage> msgList = new ArrayList<>();
            msgList.add(message);
            // Type 2 here matches the single-message removal branch of onApplyResult.
            presenter.applyJoinGroup(groupInfo, 2, message.getMessage_id());
        } else if (event.getProcessType() == 3) {
            DialogUtils.showConfirmDialog(activity, getString(ResourceIds.clear_chat_title), getString(ResourceIds.clear_chat_message), () -> this.deleteLastMessage());
        } else {
            Logs.infoWithTag(TAG, "unknown process event");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSystemPushEvent(SystemPushChatEvent event) {
        String groupId = event.getGroupid();
        // Ignores pushes for other groups; groupInfo must already be set by onCreate.
        if (!groupInfo.getGroupid().equals(groupId)) {
            return;
        }
        messages.add(messages.size(), event.getMessage());
        adapter.notifyItemRangeInserted(messages.size() - 1, 1);
        layoutManager.scrollToPosition(messages.size());
        recyclerView.smoothScrollToPosition(messages.size());
        Logs.infoWithTag(TAG, "CHAT===========收到聊天消息===============" + event.getMessage());
    }
}
