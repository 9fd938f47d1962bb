/*
 * Runs a one-to-one video call screen on an RTC engine. It reads call parameters from the
 * launching intent and shows the video panel for outgoing calls or an avatar panel for incoming
 * ones. Outgoing calls join the channel at once; incoming calls join when the user accepts. Engine
 * callbacks drive the UI: a remote join cancels the 40-second no-answer timeout, attaches remote
 * video and stops the ringtone, and a remote user leaving ends the call. The presenter supplies
 * caller details, is told when a call ends before anyone joins, and answers through VideoCallView.
 */
package cn.dradaria.care.video_call;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.PrefsStore;
import app.data.InputRules;
import app.data.ResourceIds;
import app.common.ClickUtils;
import app.res3.IconRes;
import app.res.Layouts;
import app.res.Sounds;
import app.data.ViewIds;
import app.util.ToastUtils;

import cn.dradaria.care.base.mvp.BasePresenterActivity;
import cn.dradaria.care.service.VideoChattingService;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.mqtt.event.RejectEvent;

import injection.AppModule;
import injection.ServiceHolder;

import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class VideoChatViewActivity extends BasePresenterActivity<VideoCallPresenter> implements VideoCallView {
    private static final String TAG = "VideoChatViewActivity";
    /**
     * Request code matched in onRequestPermissionsResult; both permissions are requested together
     * under it.
     */
    private static final int PERMISSION_REQ_ID = 22;
    /**
     * The order matters: onCreate checks index 0 and then 1, and the result handler reads
     * grantResults[0] and [1] in this order.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
    };
    /**
     * Set whenever the screen closes on purpose, so that onPause no longer starts the background
     * call service.
     */
    private boolean finishing;
    /**
     * True after the call button has ended the call. onCallClicked then resumes instead of ending,
     * and onDestroy skips leaving the channel again.
     */
    private boolean videoPaused;
    private FrameLayout localContainer;
    private RelativeLayout remoteContainer;
    private VideoCanvas localCanvas;
    private VideoCanvas remoteCanvas;
    private ConstraintLayout controlsLayout;
    private ImageView avatarImage;
    private TextView nameText;
    private TextView statusText;
    private ImageView callToggleButton;
    private ImageView micButton;
    private ImageView cameraSwitchButton;
    private TextView timerText;
    /**
     * Drives the once-a-second timer through message 1 and runs the no-answer timeout; onDestroy
     * clears both.
     */
    private Handler handler2;
    /**
     * Incremented after each display, so the first tick shows zero.
     */
    private int elapsedSeconds = 0;
    private RtcEngine rtcEngine;
    /**
     * Overwritten in readArguments, where a missing intent extra gives 0.
     */
    private int agoraUid = 123456;
    private String channelId = "";
    /**
     * Replaced by the intent extra in readArguments; getStringExtra yields null when the extra is
     * absent.
     */
    private String appId = "YOUR_AGORA_APP_ID";
    private String token = "";
    /**
     * Holds an InputRules direction that picks the ringtone and the first panel, and decides
     * whether startCall joins at once.
     */
    private int direction;
    private String videoId;
    private boolean microphoneMuted;
    private View videoPanel;
    private View avatarPanel;
    private PrefsStore userPrefs;
    private TextView titleText;

    /**
     * Encoder frame size in pixels; it stays 240 x 240 when the intent does not supply it.
     */
    private int disHeight = 240;
    private int disWidth = 240;
    private MediaPlayer ringtonePlayer;

    /**
     * Set on the UI thread when a remote user joins. endCall reads it to choose between finishing
     * at once and asking the presenter to end the call.
     */
    private volatile boolean remoteJoined;
    /**
     * Keeps onAcceptCall from joining twice; endCall resets it.
     */
    private boolean callAccepted = false;
    /**
     * Ensures the call service starts at most once, and that onDestroy stops it only if it was
     * started.
     */
    private boolean serviceStarted = false;

    /**
     * Detaches both video views before leaving the channel. The canvases are nulled so that later
     * swaps and removals skip them.
     */
    private void endCall() {
        detachCanvas(localCanvas);
        localCanvas = null;

        detachCanvas(remoteCanvas);
        remoteCanvas = null;

        leaveChannel();
        // After a remote join the screen closes directly. Before one, the presenter is asked to
        // end the call by videoId, and the screen closes later through onCallEnded.
        if (remoteJoined) {
            finishing = true;
            finish();
        } else {
            presenter.endVideoCall(videoId);
        }
        callAccepted = false;
    }

    /**
     * Must run before bindViews and startCall, which read direction, appId, token, channelId and
     * the sizes from the fields filled here.
     */
    private void readArguments() {
        if (getIntent() != null) {
            appId = getIntent().getStringExtra("agora_app_id");
            token = getIntent().getStringExtra("agora_app_token");
            agoraUid = getIntent().getIntExtra("agora_uid", 0);
            direction = getIntent().getIntExtra("direction", InputRules.DIRECTION_INCOMING);
            channelId = getIntent().getStringExtra("channel_id");
            videoId = getIntent().getStringExtra("video_id");
            disHeight = getIntent().getIntExtra("dis_height", 240);
            disWidth = getIntent().getIntExtra("dis_width", 240);
        }
        userPrefs = PrefsStore.getOrCreateInstance(this);

        // With no channel id there is nothing to ring for yet, so the presenter is asked to load
        // missed-call info for the stored openid. onVideoIdReceived sets the channel and starts
        // the ringtone once a non-empty id arrives.
        if (TextUtils.isEmpty(channelId)) {
            presenter.loadMissCallInfo(userPrefs.getString("openid", ""));
        } else {
            playRingtone(direction);
        }
    }

    /**
     * The engine, encoder and local preview are set up in this order because each later step uses
     * rtcEngine.
     */
    private void startCall() {
        initRtcEngine();
        configureEncoder();
        setupLocalVideo();

        // Outgoing calls join at once and schedule the timeout after 40,000 ms; onUserJoined
        // removes it. Incoming calls wait for onAcceptCall.
        if (direction == InputRules.DIRECTION_OUTGOING) {
            joinChannel();
            handler2.postDelayed(autoEndRunnable, 40 * 1000L);
        }
    }

    /**
     * The handler reposts message 1 to itself every second, so the timer runs until onDestroy
     * clears the handler. Counting starts from onCreate, not from the remote join.
     */
    private void initTimer() {
        handler2 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    // The post-increment shows the old value: the first tick displays zero, then
                    // the counter becomes 1.
                    timerText.setText(ClickUtils.formatDuration(elapsedSeconds++));
                    sendEmptyMessageDelayed(1, 1000);

                    // Checked after the increment, so the five-minute toast appears on the tick
                    // that displayed 299 seconds, 300 seconds after onCreate.
                    if (elapsedSeconds == 5 * 60) {
                        ToastUtils.showShortToast(ResourceIds.call_time_five_minutes);
                    } else if (elapsedSeconds == 10 * 60) {
                        ToastUtils.showShortToast(ResourceIds.call_time_ten_minutes);
                    }
                }
            }
        };
        handler2.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * Needs the injected presenter for the avatar and name, and needs direction already read by
     * readArguments to pick the first panel.
     */
    private void bindViews() {
        videoPanel = findViewById(ViewIds.video_panel);
        avatarPanel = findViewById(ViewIds.avatar_panel);
        titleText = findViewById(ViewIds.title_text);
        localContainer = findViewById(ViewIds.local_video_container);
        remoteContainer = findViewById(ViewIds.remote_video_container);
        controlsLayout = findViewById(ViewIds.controls_layout);
        avatarImage = findViewById(ViewIds.avatar_image);
        nameText = findViewById(ViewIds.name_text);
        statusText = findViewById(ViewIds.status_text);
        callToggleButton = findViewById(ViewIds.call_button);
        micButton = findViewById(ViewIds.mute_button);
        cameraSwitchButton = findViewById(ViewIds.switch_camera_button);
        timerText = findViewById(ViewIds.call_time_text);

        onViewsBound();

        com.bumptech.glide.Glide.with(context).load(presenter.getAvatar()).into(avatarImage);
        nameText.setText(presenter.getName());

        // Outgoing calls start on the video panel with the mic and camera buttons hidden until a
        // remote user joins; incoming calls show the caller's avatar.
        if (direction == InputRules.DIRECTION_OUTGOING) {
            setControlsVisible(false);
            showVideoPanel();
            statusText.setText(ResourceIds.calling);
        } else {
            showAvatarPanel();
            statusText.setText(ResourceIds.incoming_call);
        }
    }

    /**
     * Uses the broadcaster role in a live-broadcasting profile, with the engine log written under
     * external storage. Any failure is rethrown as a RuntimeException, so the screen stops instead
     * of running without an engine.
     */
    private void initRtcEngine() {
        try {
            rtcEngine = RtcEngine.create(getBaseContext(), appId, rtcEventHandler);
            rtcEngine.setChannelProfile(io.agora.rtc2.Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            rtcEngine.setClientRole(io.agora.rtc2.Constants.CLIENT_ROLE_BROADCASTER);
            rtcEngine.setLogLevel(1);
            String log = Environment.getExternalStorageDirectory().getAbsolutePath() + "/lksh/agora.log";
            rtcEngine.setLogFile(log);
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
    }

    private void joinChannel() {
        // An empty token is passed as null.
        token = TextUtils.isEmpty(token) ? null : token;
        int code = rtcEngine.joinChannel(token, channelId, "Extra Optional Data", agoraUid);
        // The token itself is masked in the log, while the channel, uid and return code are
        // written in full.
        Logs.errorWithTag(TAG, "Agora Config Token=" + (token == null ? null : "***") + ",channelId=" + channelId + ",localUid=" + agoraUid + ",code=" + code);
    }

    /**
     * Posted only by startCall for outgoing calls; it removes itself from consideration once
     * onUserJoined cancels it.
     */
    private final Runnable autoEndRunnable = () -> onCallTimeout();

    private void onCallTimeout() {
        endCall();
        ToastUtils.showShortToastThrottled(ResourceIds.call_no_answer);
    }

    private void leaveChannel() {
        if (rtcEngine != null) {
            rtcEngine.leaveChannel();
        }
    }

    /**
     * Removes the remote view only when it belongs to the uid that left.
     */
    private void removeRemoteVideo(int uid) {
        if (remoteCanvas != null && remoteCanvas.uid == uid) {
            detachCanvas(remoteCanvas);
            remoteCanvas = null;
        }
    }

    /**
     * Returns the container the view was removed from, or null when the canvas is null or not
     * attached. swapCanvas uses that parent to decide which way to move the view.
     */
    private ViewGroup detachCanvas(VideoCanvas canvas) {
        if (canvas != null) {
            ViewParent parent = canvas.view.getParent();
            if (parent != null) {
                ViewGroup ret = (ViewGroup) parent;
                ret.removeView(canvas.view);
                return ret;
            }
        }
        return null;
    }

    /**
     * The preview is first added to the small container and then moved by onLocalContainerClick.
     * detachCanvas reports localContainer as its parent, so it ends up full-size in
     * remoteContainer. The small container stays hidden until remote video arrives.
     */
    private void setupLocalVideo() {
        SurfaceView localSurface = RtcEngine.CreateRendererView(getBaseContext());
        localSurface.setZOrderMediaOverlay(true);
        localSurface.setZOrderOnTop(true);
        localContainer.addView(localSurface);
        localCanvas = new VideoCanvas(localSurface,
                io.agora.rtc2.Constants.RENDER_MODE_HIDDEN, agoraUid);
        rtcEngine.setupLocalVideo(localCanvas);
        rtcEngine.startPreview();
        onLocalContainerClick(null);
        localContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns early without a local canvas, and a second join is ignored while remoteCanvas
     * exists.
     */
    private void setupRemoteVideo(int uid) {
        if (localCanvas == null) {
            Logs.infoWithTag(TAG, "setupRemoteVideo():no local video");
            return;
        }
        ViewGroup parent = remoteContainer;
        // Right after setupLocalVideo, the local view sits in remoteContainer, so the remote
        // surface goes into localContainer as a media overlay. The swap below then moves remote
        // video to the large container and the preview back to the small one, which is shown.
        if (parent.indexOfChild(localCanvas.view) > -1) {
            parent = localContainer;
        }

        if (remoteCanvas != null) {
            return;
        }

        SurfaceView surfaceView = RtcEngine.CreateRendererView(getBaseContext());
        surfaceView.setZOrderMediaOverlay(parent == localContainer);
        parent.addView(surfaceView);
        remoteCanvas = new VideoCanvas(surfaceView,
                io.agora.rtc2.Constants.RENDER_MODE_HIDDEN, uid);
        rtcEngine.setupRemoteVideo(remoteCanvas);
        // 设置远端用户的音频回放音量。
        rtcEngine.adjustUserPlaybackSignalVolume(uid, 99);
        onLocalContainerClick(null);
        localContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Sets a raw engine parameter, then a fixed-portrait encoder at 5 fps with the intent's
     * dimensions, and enables video last.
     */
    private void configureEncoder() {
        VideoEncoderConfiguration.VideoDimensions dimensions = new VideoEncoderConfiguration.VideoDimensions();
        dimensions.height = disHeight;
        dimensions.width = disWidth;
        String params = "{\"che.audio.custom_payload_type\":" + 9 + "}";
        rtcEngine.setParameters(params);
        VideoEncoderConfiguration configuration = new VideoEncoderConfiguration();
        configuration.frameRate = 5;
        configuration.dimensions = dimensions;
        configuration.bitrate = 1000;
        configuration.orientationMode = io.agora.rtc2.video.VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT;
        rtcEngine.setVideoEncoderConfiguration(configuration);
        rtcEngine.enableVideo();
    }

    /**
     * GONE rather than INVISIBLE, so hidden buttons take no layout space.
     */
    private void setControlsVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        micButton.setVisibility(visibility);
        cameraSwitchButton.setVisibility(visibility);
    }

    @Override
    public int getTitleResId() {
        return ResourceIds.video_call_title;
    }

    private void onViewsBound() {
        // no-op
    }

    /**
     * Reuses the engine created in startCall, since endCall only leaves the channel and does not
     * destroy the engine.
     */
    private void resumeCall() {
        setupLocalVideo();
        joinChannel();
    }

    @Override
    public void onVideoCallStatus(boolean status) {
        // Only a false status acts, tearing the call down through endCall.
        if (!status) {
            endCall();
            ToastUtils.showShortToastDirect(ResourceIds.call_ended);
            Logs.infoWithTag(TAG, "videoCallStatus invalid, so end call!");
        }
    }

    @Override
    public void onCallEnded() {
        finishing = true;
        finish();
    }

    @Override
    public void onVideoIdReceived(String channelId, String videoId) {
        // A non-empty channel id completes the missed-call path from readArguments by storing both
        // ids and ringing. An empty one closes the screen.
        if (!TextUtils.isEmpty(channelId)) {
            this.channelId = channelId;
            this.videoId = videoId;
            playRingtone(direction);
        } else {
            finishing = true;
            finish();
        }
    }

    private void startCallService() {
        if (!serviceStarted) {
            Intent intent = new Intent(this, VideoChattingService.class);
            // On API 26 and above the service starts through startForegroundService; otherwise
            // startService is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }

            serviceStarted = true;
        }
    }

    @Override
    public void onCallCancelled() {
        finishing = true;
        finish();
    }

    private void playRingtone(int direction) {
        // Any direction other than incoming falls back to the outgoing ring.
        int ringtone = Sounds.outgoing_ring;
        if (direction == InputRules.DIRECTION_OUTGOING) {
            ringtone = Sounds.outgoing_ring;
        } else if (direction == InputRules.DIRECTION_INCOMING) {
            ringtone = Sounds.incoming_ring;
        }

        // The player is created once. A later call reuses the existing instance and keeps the
        // sound it was created with.
        if (ringtonePlayer == null) {
            ringtonePlayer = MediaPlayer.create(this, ringtone);
        }
        ringtonePlayer.setLooping(true);
        ringtonePlayer.start();
    }

    private void stopRingtone() {
        // The player is stopped, released and cleared only while it is playing.
        if (ringtonePlayer != null && ringtonePlayer.isPlaying()) {
            ringtonePlayer.stop();
            ringtonePlayer.release();
            ringtonePlayer = null;
        }
    }

    /**
     * Returns true when the given permission is already granted. Otherwise it requests both
     * PERMISSIONS entries together and returns false, leaving startCall to
     * onRequestPermissionsResult.
     */
    private boolean requestPermissionIfNeeded(String permission, int requestCode) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            androidx.core.app.ActivityCompat.requestPermissions(this, PERMISSIONS, requestCode);
            return false;
        }
        return true;
    }

    private void showAvatarPanel() {
        videoPanel.setVisibility(View.INVISIBLE);
        avatarPanel.setVisibility(View.VISIBLE);
    }

    private void showVideoPanel() {
        videoPanel.setVisibility(View.VISIBLE);
        avatarPanel.setVisibility(View.INVISIBLE);
    }

    /**
     * Click handler for accepting an incoming call. It joins once, and repeated taps only show a
     * toast until endCall clears callAccepted.
     */
    public void onAcceptCall(View view) {
        if (!callAccepted) {
            callAccepted = true;
            joinChannel();
        } else {
            ToastUtils.showShortToast(ResourceIds.call_already_accepted);
        }
    }

    /**
     * Alternates between ending and resuming the call. While not paused it ends the call and marks
     * it paused; while paused it rebuilds the preview, rejoins and restores the call icon. The mic
     * and camera buttons follow the new state.
     */
    public void onCallClicked(View view) {
        if (videoPaused) {
            resumeCall();
            videoPaused = false;
            callToggleButton.setImageResource(IconRes.ic_call);
        } else {
            endCall();
            videoPaused = true;
        }
        setControlsVisible(!videoPaused);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: injection provides the presenter that readArguments and bindViews call,
        // and initTimer creates handler2 before startCall may post the timeout.
        super.onCreate(savedInstanceState);
        disableTitleBar();

        setContentView(Layouts.activity_video_chat_view);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Together these flags keep the display full-screen and on, show the call over the lock
        // screen and wake the display.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().getDecorView().setSystemUiVisibility(8);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        MyApplication.cancelNotification(10010);

        VideoCallComponent.builder()
            .appComponent(MyApplication.getAppComponent())
            .serviceHolder(new ServiceHolder(this, this))
            .appModule(new AppModule())
            .build().inject(this);

        initTimer();
        readArguments();
        bindViews();

        // The engine starts here only if both permissions are already granted; otherwise
        // onRequestPermissionsResult decides.
        if (requestPermissionIfNeeded(PERMISSIONS[0], PERMISSION_REQ_ID)
                && requestPermissionIfNeeded(PERMISSIONS[1], PERMISSION_REQ_ID)) {
            startCall();
        }
        // Registered after setup; onDestroy unregisters.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Skipped when the call button already left the channel.
        if (!videoPaused) {
            leaveChannel();
        }

        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);

        // Passing null clears every pending message and callback, so both the timer and the
        // no-answer timeout stop.
        handler2.removeCallbacksAndMessages(null);
        stopRingtone();

        if (rtcEngine != null) {
            rtcEngine.stopPreview();
        }
        // Runs even when no engine was created, for example after a permission denial.
        RtcEngine.destroy();

        if (serviceStarted) {
            stopService(new Intent(this, VideoChattingService.class));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the whole task to the background instead of finishing, so the call continues
        // and onPause starts the service.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onLocalAudioMuteClicked(View view) {
        microphoneMuted = !microphoneMuted;
        // Muting sets the recording volume to 0 and unmuting restores it to 100. The icon follows
        // microphoneMuted.
        if (microphoneMuted) {
            rtcEngine.adjustRecordingSignalVolume(0);
        } else {
            rtcEngine.adjustRecordingSignalVolume(100);
        }

        int buttonResId = microphoneMuted ? IconRes.ic_mic_muted : IconRes.ic_mic_on;
        micButton.setImageResource(buttonResId);
    }

    /**
     * Swaps the local and remote views between the two containers. Null canvases are skipped
     * because detachCanvas returns null for them.
     */
    public void onLocalContainerClick(View view) {
        swapCanvas(localCanvas);
        swapCanvas(remoteCanvas);
    }

    /**
     * The view entering the large container loses its media-overlay z-order, and the one entering
     * the small container gains it, so the small view draws above the large one.
     */
    private void swapCanvas(VideoCanvas canvas) {
        ViewGroup parent = detachCanvas(canvas);
        if (parent == localContainer) {
            View child = canvas.view;
            if (child instanceof SurfaceView) {
                ((SurfaceView) child).setZOrderMediaOverlay(false);
            }
            remoteContainer.addView(canvas.view);
        } else if (parent == remoteContainer) {
            View child = canvas.view;
            if (child instanceof SurfaceView) {
                ((SurfaceView) child).setZOrderMediaOverlay(true);
            }
            localContainer.addView(canvas.view);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen without finishing keeps the call running through the chatting
        // service.
        if (!finishing) {
            startCallService();
        }
    }

    public void onRejectCall(View view) {
        // Before a remote join, this asks the presenter to end the call instead of closing
        // directly.
        endCall();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRejectEvent(RejectEvent event) {
        ToastUtils.showShortToastThrottled(ResourceIds.call_ended);
        finishing = true;
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQ_ID) {
            // Both grants are required, and any denial shows a toast and closes the screen.
            if (grantResults.length >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                startCall();
            } else {
                showToast(getString(ResourceIds.permission_denied));
                finish();
                finishing = true;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume with a known videoId passes it to the presenter's sendCode.
        if (!TextUtils.isEmpty(videoId)) {
            presenter.sendCode(videoId);
        }
    }

    public void onSwitchCameraClicked(View view) {
        rtcEngine.switchCamera();
    }

    /**
     * Each callback moves to the UI thread with runOnUiThread before it touches views or activity
     * fields.
     */
    private final IRtcEngineEventHandler rtcEventHandler = new IRtcEngineEventHandler() {

        @Override
        public void onJoinChannelSuccess(String channelId, final int uid, int elapsed) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // no-op
                }
            });
        }

        @Override
        public void onUserJoined(final int uid, int elapsed) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // Cancelling the timeout first means a join just before 40 seconds cannot be
                    // ended as unanswered afterwards.
                    handler2.removeCallbacks(autoEndRunnable);
                    setupRemoteVideo(uid);
                    stopRingtone();
                    showVideoPanel();
                    setControlsVisible(true);

                    // From here on, endCall closes the screen directly instead of going through
                    // the presenter.
                    remoteJoined = true;
                    controlsLayout.setVisibility(View.GONE);
                }
            });
        }

        @Override
        public void onUserOffline(final int uid, int reason) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Any remote user going offline ends the call. Its view is dropped first if it
                    // is the one shown.
                    removeRemoteVideo(uid);
                    endCall();
                    ToastUtils.showShortToastThrottled(ResourceIds.call_ended);
                }
            });
        }
    };
}
