/*
 * Chat input bar that switches between a text field, a hold-to-talk button, an emoji grid and a
 * side panel. Clicks on the icons decide which of these is visible. Typed text passes a length
 * filter where wide characters count double. Pressing the talk label starts the recording flow,
 * and dragging more than 60dp past its edges marks the recording for cancel. Releasing either
 * stops or discards the shared recorder. Events reach the host through ChatBottomCallback, so
 * setCallBack must be called before touches or clicks arrive. setActivity is needed before voice
 * mode can be entered.
 */
package cn.dradaria.care.customview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import audio.AudioRecorder;

import cn.dradaria.care.adapters.EmojiAdapter;

import cn.dradaria.common.utils.Logs;
import cn.dradaria.common.utils.permission.PermissionUtils;

import app.data.ColorIds;
import app.data.StringIds;

import app.binding.ListScreenBinding;

import helper.LocaleUtils;

import java.util.ArrayList;

import app.res3.IconRes;
import app.data.ResourceIds;

import app.util.DensityUtils;
import tools.KeyboardUtils;
import tools.WideCharUtils;

import app.util.AppUtils;
import app.util.DialogUtils;
import app.util.ToastUtils;

/**
 * 录音View，
 */
public class ChatBottomView extends RelativeLayout implements View.OnClickListener {
    private ListScreenBinding binding;
    private AudioRecorder recorder;
    private EmojiAdapter adapter;
    private Activity activity;
    /**
     * Set when the finger leaves the cancel zone or the gesture is cancelled, and read on release
     * to choose between discarding and stopping the recording.
     */
    private boolean touchCancelled = false;
    /**
     * Counted in width units, so it allows 64 narrow characters or 32 wide ones.
     */
    private final int maxLength = 64;
    private Context context;
    /**
     * The visual state applied last; updateState compares against it to skip repeated transitions.
     */
    private STATE state = STATE.NORMAL;
    /**
     * Static, so all instances share it. It is set by the long click and cleared on release, and
     * the recorder's finish callback reads it.
     */
    public static boolean longPressed = false;
    //回调
    private ChatBottomCallback callBack;
    /**
     * Chooses whether updateState changes the subtitle label or the title button.
     */
    private boolean isCompactLayout;
    private AudioRecorder.RecordListener recordListener;
    /**
     * Set when the recorder reports it has started, and cleared on finish and on release; moving
     * back inside resumes only while it is true.
     */
    public boolean waitingForTouch = false;
    /**
     * Wall-clock time of the last press, used on release to measure how long the button was held.
     */
    long pressStartTime = 0;

    private enum STATE {
        NORMAL,
        RECORDING,
        WANT_TO_CANCEL
    }

    /**
     * 回调接口
     */
    public interface ChatBottomCallback {
        void onRecordReady();

        void onRecordStart();

        void onRecordStop();

        void onRecordAborted();

        void onRecordResume();

        void onWillCancel();

        void onRecordSend();

        void onVolumeLevel(int level);

        void onTextSend(String text);

        void onVoiceSend(String path, float duration);
    }

    public ChatBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ChatBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Inflates the layout, wires every clickable child to onClick, builds a five-column emoji
     * grid, installs the length filter and send-button watcher, and registers the recorder
     * listener.
     */
    private void initView(Context context) {
        this.context = context;
        recorder = AudioRecorder.getInstance();
        binding = ListScreenBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.leftIcon.setOnClickListener(this);
        binding.rightIcon.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
        binding.topIcon.setOnClickListener(this);
        binding.actionIcon.setOnClickListener(this);
        binding.overlayLayout.setOnClickListener((OnClickListener) this);
        binding.mainLayout.setOnClickListener((OnClickListener) this);
        binding.footerIcon.setOnClickListener(this);
        binding.badgeIcon.setOnClickListener(this);
        binding.recyclerList.setLayoutManager(new GridLayoutManager(context, 5));
        adapter = new EmojiAdapter(context, AppUtils.getEmojiList());
        binding.recyclerList.setAdapter(adapter);
        // The clicked emoji position is handed to the host through onVolumeLevel.
        adapter.setItemClickListener((view, position) -> this.onItemClick(view, position));
        binding.recyclerList.addItemDecoration(new GridSpacingDecoration(context, ColorIds.emoji_divider, 4));
        InputFilter inputFilter = new ChatLengthFilter();
        InputFilter[] filters = {inputFilter};
        binding.searchField.setFilters(filters);
        binding.searchField.addTextChangedListener(new ClearButtonWatcher());
        binding.titleText.setSelected(true);
        // The touch listener returns false, so the label's own touch handling still runs and can
        // detect the long click that starts recording.
        binding.titleText.setOnTouchListener(new RecordTouchListener());
        binding.titleText.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                recorder.startRecording();
                longPressed = true;
                Logs.debugWithTag("onLongClick", "" + longPressed);
                return false;
            }
        });
        // onStart tells the host recording is ready and enables resuming. onFinished hands the
        // file path and duration to the host, and discards if longPressed is still set. onFinished
        // also disables resuming.
        recordListener = new AudioRecorder.RecordListener() {
            @Override
            public void onStart() {
                if (callBack != null) {
                    callBack.onRecordReady();
                }
                waitingForTouch = true;
            }

            @Override
            public void onFinished(String path, float duration) {
                if (callBack != null) {
                    callBack.onVoiceSend(path, duration);
                }
                if (longPressed) {
                    recorder.discardRecording();
                }
                waitingForTouch = false;
            }

            @Override
            public void onError(int ret) {
                // The recorder's error code is shown through a throttled toast, so repeated errors
                // do not flood the screen.
                ToastUtils.showShortToastThrottled(ret);
            }


        };
        recorder.setListener(recordListener);
    }

    private void onItemClick(View view, int position) {
        callBack.onVolumeLevel(position);
    }

    /**
     * Out of bounds means x is left or right of the view, or y is more than the cancel distance
     * above the top or below the bottom. Example with width 300, height 50 and a 180px distance: y
     * = -100 is inside, y = -181 or x = 301 is outside.
     */
    private boolean checkOutOfBounds(int x, int y) {
        Logs.debug("movePosition 手指位置：" + x + "," + y + "返回结果：" + ((x < 0 || x > getWidth() || y < -getDistanceToCancle() || y > getHeight() + getDistanceToCancle())));
        return (x < 0 || x > getWidth() || y < -getDistanceToCancle() || y > getHeight() + getDistanceToCancle());
    }

    /**
     * 60dp in pixels, so the cancel zone is the same physical size on every screen density.
     */
    private int getDistanceToCancle() {
        return DensityUtils.dpToPx(context, 60.0F);
    }

    /**
     * Reuses the left icon's click handling to return to the text-input layout, then shows the
     * three mode icons.
     */
    public void resetRecordView() {
        binding.leftIcon.callOnClick();
        binding.leftIcon.setVisibility(VISIBLE);
        binding.rightIcon.setVisibility(VISIBLE);
        binding.topIcon.setVisibility(VISIBLE);
    }

    /**
     * Only cancels the recorder's timer; the recording state and UI are left as they are.
     */
    public void stopRecord() {
        recorder.cancelTimer();
    }

    @Override
    public void onClick(View view) {
        // First dispatch by button (left keyboard, right voice, top/action more, action button
        // send, footer/badge emoji); the identity checks after this chain run for every click as
        // well.
        if (view == binding.leftIcon) {
            binding.contentLayout.setVisibility(VISIBLE);
            binding.headerLayout.setVisibility(GONE);
            binding.searchField.requestFocus();
            binding.sideLayout.setVisibility(GONE);
            binding.recyclerList.setVisibility(GONE);
        } else if (view == binding.rightIcon) {
            // Without an activity there is nothing to request the permission from, so voice mode
            // is not entered.
            if (activity == null) {
                return;
            }
            // If the permission is missing, it is requested and the layout switch happens in the
            // result callback. The return stops the synchronous path from switching early.
            boolean ret = PermissionUtils.isGranted(activity, Manifest.permission.RECORD_AUDIO);
            if (!ret) {
                com.tbruyelle.rxpermissions3.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions3.RxPermissions(activity);
                rxPermissions.request(Manifest.permission.RECORD_AUDIO).subscribe(new io.reactivex.rxjava3.functions.Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            binding.contentLayout.setVisibility(GONE);
                            binding.headerLayout.setVisibility(VISIBLE);
                            binding.recyclerList.setVisibility(GONE);
                            KeyboardUtils.hideKeyboard(context, binding.searchField);
                            binding.searchField.clearFocus();
                            binding.sideLayout.setVisibility(GONE);
                        } else {
                            // The denial dialog fills the format string with the localized name of
                            // the audio permission.
                            DialogUtils.showSimpleDialog(activity, String.format(context.getString(StringIds.permission_denied_format), context.getResources().getString(StringIds.record_audio_permission)));
                        }
                    }
                });
                return;
            } else {
                binding.contentLayout.setVisibility(GONE);
                binding.headerLayout.setVisibility(VISIBLE);
                binding.recyclerList.setVisibility(GONE);
                KeyboardUtils.hideKeyboard(context, binding.searchField);
                binding.searchField.clearFocus();
                binding.sideLayout.setVisibility(GONE);
            }
        } else if (view == binding.topIcon || view == binding.actionIcon) {
            // The side panel is toggled and the emoji grid is always hidden, so at most one of the
            // two is open.
            int visibility = binding.sideLayout.getVisibility();
            binding.sideLayout.setVisibility(visibility == GONE ? VISIBLE : GONE);
            binding.recyclerList.setVisibility(GONE);
        } else if (view == binding.actionButton) {
            // Blank or whitespace-only text is not sent, but the field is cleared either way.
            String text = binding.searchField.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                if (callBack != null) {
                    callBack.onTextSend(text);
                }
            }
            binding.searchField.setText("");
        } else if (view == binding.footerIcon || view == binding.badgeIcon) {
            // Opening the emoji grid also hides the side panel and the text area and shows the
            // header. Closing it only hides the grid.
            int visibility = binding.recyclerList.getVisibility();
            binding.recyclerList.setVisibility(visibility == GONE ? VISIBLE : GONE);
            if (visibility == GONE) {
                binding.sideLayout.setVisibility(GONE);
                binding.contentLayout.setVisibility(GONE);
                binding.headerLayout.setVisibility(VISIBLE);
            }
        }

        if (view == binding.overlayLayout) {
            callBack.onRecordSend();
        } else if (view == binding.mainLayout) {
            callBack.onRecordAborted();
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCallBack(ChatBottomCallback callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-registering on attach restores the listener that onDetachedFromWindow cleared, so a
        // reattached view gets recorder events again.
        recorder.setListener(recordListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        recorder.setListener(null);
        super.onDetachedFromWindow();
    }


    /**
     * The early return means the UI is updated, and onWillCancel sent from here, only on an actual
     * change of state. Repeated moves in the same zone do not redo this.
     */
    private void updateState(STATE state) {
        if (state == this.state) {
            return;
        }
        this.state = state;
        // The state is always recorded; the compact layout updates the subtitle, otherwise the button.
        switch (state) {
            case NORMAL:
                if (isCompactLayout) {
                    binding.subtitleText.setText(getResources().getString(StringIds.record_normal));
                    binding.subtitleText.setBackgroundColor(ContextCompat.getColor(context, ColorIds.record_normal_background));
                } else {
                    binding.titleText.setText(getResources().getString(StringIds.record_normal));
                    binding.titleText.setBackgroundResource(IconRes.record_button_normal);
                }
                break;
            case RECORDING:
                if (isCompactLayout) {
                    binding.subtitleText.setText(getResources().getString(StringIds.record_recording));
                    binding.subtitleText.setBackgroundColor(ContextCompat.getColor(context, ColorIds.record_pressed_background));
                } else {
                    binding.titleText.setBackgroundResource(IconRes.record_button_pressed);
                    binding.titleText.setText(getResources().getString(StringIds.record_recording));
                }
                break;
            case WANT_TO_CANCEL:
                callBack.onWillCancel();
                if (isCompactLayout) {
                    binding.subtitleText.setText(getResources().getString(StringIds.record_normal));
                    binding.subtitleText.setBackgroundColor(ContextCompat.getColor(context, ColorIds.record_normal_background));
                } else {
                    binding.titleText.setBackgroundResource(IconRes.record_button_normal);
                    binding.titleText.setText(getResources().getString(StringIds.record_normal));
                }
                break;
        }
    }

    /**
     * The send button is shown only while the field has text. Its selected flag is set in a posted
     * task, so it is applied after the visibility change.
     */
    class ClearButtonWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable.toString().length() > 0) {
                binding.actionButton.setVisibility(View.VISIBLE);
                binding.actionButton.post(ClearButtonWatcher.this::setClearSelected);
            } else {
                binding.actionButton.setVisibility(GONE);
            }
        }

        private void setClearSelected() {
            binding.actionButton.setSelected(true);
        }
    }

    /**
     * The rejection is all-or-nothing: returning an empty string drops the whole insertion and
     * returning null keeps it unchanged. Example: with dest "abc" and source "XY" replacing 1..2,
     * the checked text is "aXYc".
     */
    class ChatLengthFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // The length checked is the current text with the replaced range swapped for the
            // inserted text.
            String oldText = dest.toString();
            Logs.debug("TextChange 文本框文本====>" + oldText);
            String inputText = source.subSequence(start, end).toString();
            Logs.debug("TextChange 本次输入或删除的文本====>" + inputText);

            String newText = oldText.substring(0, dstart) + inputText + oldText.substring(dend);
            Logs.debug("TextChange 两者组合的文本====>" + newText);

            int mLength = 0;
            char[] charArray = newText.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                String value = String.valueOf(charArray[i]);
                // Characters that WideCharUtils marks wide count 2, others 1. With the limit of
                // 64, 32 wide characters pass and a 33rd makes 66 and is rejected.
                if (WideCharUtils.isWide(charArray[i])) {
                    mLength += 2;
                } else {
                    mLength++;
                }
            }

            Logs.debug("TextChange 当前输入字符总长度====>:" + mLength);
            if (mLength > maxLength) {
                if (LocaleUtils.isChineseLocale()) {
                    // In a Chinese locale the message gives both limits, 32 wide and 64 narrow;
                    // otherwise it gives only 64.
                    ToastUtils.showLongToast(context.getString(StringIds.input_limit_wide, maxLength / 2, maxLength));
                } else {
                    ToastUtils.showLongToast(context.getString(StringIds.input_limit, maxLength));
                }
                return "";
            }
            return null;
        }

    }

    private class RecordTouchListener implements OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            int x = (int) event.getX();
            int y = (int) event.getY();
            switch (action) {
                // Press enters the recording look, tells the host, and stamps the start time for
                // the minimum-hold check.
                case MotionEvent.ACTION_DOWN:
                    updateState(STATE.RECORDING);
                    callBack.onRecordStart();
                    pressStartTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Leaving the zone marks the recording for cancel. Coming back clears the mark
                    // only while waitingForTouch is true, that is after the recorder has reported
                    // its start.
                    if (checkOutOfBounds(x, y)) {
                        updateState(STATE.WANT_TO_CANCEL);
                        callBack.onWillCancel();
                        touchCancelled = true;
                    } else {
                        if (waitingForTouch) {
                            callBack.onRecordResume();
                            updateState(STATE.RECORDING);
                            touchCancelled = false;
                        }
                    }
                    ArrayList<String> tmpDrawables = new ArrayList<>();
                    break;
                // No break here: a cancelled gesture falls through to the release handling with
                // touchCancelled already set, so it ends up discarded.
                case MotionEvent.ACTION_CANCEL:
                    touchCancelled = true;
                case MotionEvent.ACTION_UP:
                    updateState(STATE.NORMAL);
                    callBack.onRecordStop();
                    // If the long click never fired, the press was too short to record, so the
                    // recording is treated as cancelled and discarded.
                    if (longPressed) {

                    } else {
                        touchCancelled = true;
                    }
                    longPressed = false;
                    if (touchCancelled) {
                        recorder.discardRecording();
                    } else {
                        recorder.stopRecording();
                    }
                    waitingForTouch = false;
                    touchCancelled = false;

                    // Under one second of holding, a second onRecordStop is sent when the second
                    // is up. Example: a release at 300ms schedules it 700ms later. The Handler
                    // runs it on the thread that handled the touch.
                    long duration = System.currentTimeMillis() - pressStartTime;

                    if (duration < 1000) { // if less than 1000ms
                        long delay = (1000 - duration); // wait for rest of 1000ms
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onRecordStop();
                            }
                        }, delay);
                    }
                    break;
            }
            // Returning false leaves the event unconsumed, so the label's default handling,
            // including long-click detection, still sees it.
            return false;
        }
    }
}
