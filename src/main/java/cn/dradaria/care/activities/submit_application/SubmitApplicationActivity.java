/*
 * Builds the screen where a user applies to bind a device by choosing a relationship and sending
 * the application for approval. onCreate shows a title with the relationship from the intent and
 * the masked admin phone, then injects dependencies through SubmitApplicationComponent and
 * registers on EventBus. Tapping the input field opens RelationshipActivity for a result. Tapping
 * submit with a relationship chosen starts a 60-second lockout on the button and sends applyBind.
 * An approval arrives either through the success dialog or through an MQTT event on EventBus;
 * either way the user ends up on MainActivity.
 */
package cn.dradaria.care.activities.submit_application;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import o3.ApiService;

import app.binding.FormBinding3;

import app.common.PrefsStore;
import app.common.ResultSubscriber;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.data.DataCache;
import app.data.ResourceIds;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import info.AppInfo;

import rx.RxSchedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.util.AppUtils;
import app.util.DialogUtils;
import app.util.ToastUtils;

import cn.dradaria.care.activities.main.MainActivity;
import cn.dradaria.care.activities.relationship.RelationshipActivity;
import cn.dradaria.care.base.mvp.BaseActivity;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.mqtt.event.MsgEvent;

import injection.AppModule;
import injection.ServiceHolder;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class SubmitApplicationActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int getTitleResId() {
        return ResourceIds.submitApplicationTitle;
    }

    private FormBinding3 binding;

    private boolean toBindWatch = false;
    private CountDownTimer countDownTimer;
    /**
     * These start as empty strings, but parseIntent overwrites them with null when the extras are
     * absent; only adminPhone is reset to empty afterwards in onCreate.
     */
    private String adminPhone = "";
    private String bindImei = "";
    /**
     * The user's choice from RelationshipActivity; these are what get submitted, and an empty
     * selectedRelationName blocks submission in onClick.
     */
    private int selectedImageId;
    private String selectedRelationName;
    /**
     * These four package-private fields are set by SubmitApplicationInjector during onCreate and
     * stay null until then.
     */
    ApiService submitApi;
    RxSchedulers requestExecutor;
    private String adminOpenId = "";
    private boolean toAddWatch = false;
    private long deviceType;
    DataCache deviceManager;
    AppInfo lifecycleProvider;

    /**
     * Relationship handed in by the caller, used for the title and the success dialog rather than
     * the one picked on this screen.
     */
    private int relationshipImageId = 0;
    private String phone;
    private String relationName;
    /**
     * Registered in a field initializer because androidx requires registerForActivityResult before
     * the activity reaches STARTED; any result code other than RESULT_OK leaves the current
     * selection unchanged.
     */
    private final ActivityResultLauncher<Intent> relationshipLauncher = registerForActivityResult(new StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            selectedRelationName = data.getStringExtra("relation_name");
            // Falls back to image id 1 when the picker returns no id.
            selectedImageId = data.getIntExtra("relationship_image_id", 1);
            // Update the UI or inputText with the selected relationship
            binding.inputText.setText(AppUtils.getRelationName(getApplicationContext(), selectedImageId, selectedRelationName));
        }
    });

    /**
     * String extras that are absent become null, absent booleans false, device_type 0 and the
     * caller's image id 0.
     */
    private void parseIntent(Intent intent) {
        phone = intent.getStringExtra("phone");
        relationName = intent.getStringExtra("relation_name");
        relationshipImageId = intent.getIntExtra("relationship_image_id", 0);
        bindImei = intent.getStringExtra("bind_imei");
        adminOpenId = intent.getStringExtra("admin_open_id");
        adminPhone = intent.getStringExtra("admin_phone");
        toBindWatch = intent.getBooleanExtra("to_bind_watch", false);
        toAddWatch = intent.getBooleanExtra("to_add_watch", false);
        deviceType = intent.getLongExtra("device_type", 0L);
    }

    /**
     * Reads openid and access token from PrefsStore, each defaulting to an empty string, and ties
     * the request to lifecycleProvider via requestExecutor; work runs on the io scheduler and
     * callbacks arrive on the main thread so they can touch views.
     */
    public void submitApplication(String memberImei, String fansOpenId, String introduceMsg, String relationName, int relationshipImageId) {
        String openid = PrefsStore.getInstance().getString("openid", "");
        String accessToken = PrefsStore.getInstance().getString("accesstoken", "");
        requestExecutor.bindLifecycle(submitApi.applyBind(openid, openid, accessToken, memberImei, fansOpenId, introduceMsg, relationName, relationshipImageId), lifecycleProvider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultSubscriber() {

                    // Opens the main screen only once a device is bound
                    private void openMainIfBound() {
                        // Unlike the approval path in msgEvent, this activity is not finished
                        // here, so it stays on the back stack under MainActivity.
                        if (!TextUtils.isEmpty(deviceManager.getCurrentDevice().getImei())) {
                            startActivity(new Intent(SubmitApplicationActivity.this, MainActivity.class));
                        }
                    }

                    // The fields are qualified with SubmitApplicationActivity.this because the
                    // method parameters relationName and relationshipImageId would otherwise
                    // shadow them, so the dialog shows the caller's relationship, not the
                    // submitted one.
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        DialogUtils.showAutoDismissDialog(context,
                                AppUtils.getRelationName(getApplicationContext(), SubmitApplicationActivity.this.relationshipImageId, SubmitApplicationActivity.this.relationName),
                                () -> openMainIfBound());
                    }

                    // The countdown started in onClick keeps running after a failure, so the
                    // button stays locked until it finishes.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Logs.infoWithTag("RxSubscriber", "getDeviceManager exception:" + e.getMessage());
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    /**
     * Locks the submit button for 60 seconds, updating its label once per second, and unlocks it
     * when the timer ends; the timer is kept in a field so onDestroy can cancel it.
     */
    public void startCountdown() {
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                binding.submitButton.setClickable(false);
                // Seconds are truncated: 42,700 ms left divides to 42, so the label shows 42.
                binding.submitButton.setText(String.format(getResources().getString(ResourceIds.countdownFormat), (int) (millisUntilFinished / 1000)));
            }

            public void onFinish() {
                binding.submitButton.setClickable(true);
                binding.submitButton.setText(getString(ResourceIds.submitButtonText));
            }
        }.start();
    }

    /**
     * Delivered on the main thread so it can start activities; only a checkedResults event whose
     * action is agree moves on to MainActivity, and any other type or action is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgEvent(MsgEvent msgEvent) {
        Logs.infoWithTag("SubmitApplicationActivity", "Receive MQTT Message for review result");
        String action = msgEvent.getAction();
        if (msgEvent.getType().equals("checkedResults") && action.equals("agree")) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.submitButton) {
            // With no relationship chosen nothing is sent and the countdown is not started.
            if (TextUtils.isEmpty(selectedRelationName)) {
                ToastUtils.showShortToast(ResourceIds.selectRelationshipTip);
            } else {
                startCountdown();
                // The introduction message is always sent empty.
                submitApplication(bindImei, adminOpenId, "", selectedRelationName, selectedImageId);
            }
        } else if (v == binding.inputText) {
            // Passes the device IMEI and type so the picker can tailor its choices; the result
            // comes back through relationshipLauncher.
            Intent intent = new Intent(context, RelationshipActivity.class);
            intent.putExtra("bind_imei", bindImei);
            intent.putExtra("device_type", deviceType);
            relationshipLauncher.launch(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FormBinding3.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        binding.submitButton.setOnClickListener(this);
        // TYPE_NULL stops the soft keyboard from opening, so the field works as a tap target for
        // the picker instead of a text box.
        binding.inputText.setInputType(InputType.TYPE_NULL);
        binding.inputText.requestFocus();
        binding.inputText.setOnClickListener(this);

        parseIntent(getIntent());

        // maskAccount receives an empty string rather than null when the admin_phone extra is
        // missing.
        if (adminPhone == null) {
            adminPhone = "";
        }
        binding.titleText.setText(getString(ResourceIds.applicationInfoFormat, AppUtils.getRelationName(getApplicationContext(), relationshipImageId, relationName), AppUtils.maskAccount(adminPhone)));

        // Injection must finish before any click handler runs, since submitApplication uses
        // submitApi, requestExecutor and lifecycleProvider.
        SubmitApplicationComponent.builder()
                .setApplicationComponent(MyApplication.getAppComponent())
                .setNetworkModule(new AppModule())
                .setActivityModule(new ServiceHolder(this, this))
                .build()
                .inject(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from writing to the button after the activity is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Paired with the register call in onCreate so the destroyed activity no longer receives
        // MsgEvent.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
