/*
 * Shows a confirmation screen for removing a member from a watch, and holds the confirm button
 * unclickable for ten seconds behind a countdown started in onCreate. Confirming shows a loading
 * state and asks the injected DeviceMemberPresenter to remove the member named by the "open_id"
 * extra; the presenter answers through onRequestResult. On a successful code 1 result the screen
 * shows a toast, posts a ChangeBindDeviceEvent and launches UnbindSuccessActivity. If that
 * activity returns RESULT_OK, this screen passes RESULT_OK to its own caller and finishes. The
 * binding, timer and presenter are shared by these callbacks, so onCreate must inflate and inject
 * before any of them run.
 */
package cn.dradaria.care.activities.reset_watch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintSet;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.binding.ButtonEditBarBinding;

import app.data.ResourceIds;

import app.util.ToastUtils;

import cn.dradaria.care.activities.unbind_success.UnbindSuccessActivity;
import cn.dradaria.care.base.mvp.BasePresenterActivity;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.bean.ChangeBindDeviceEvent;

import org.greenrobot.eventbus.EventBus;

import injection.AppModule;
import injection.ServiceHolder;

import lifecycle.ActivityLifecycleHelper;

import app.member.DeviceMemberPresenter;
import app.member.MemberActionListener;

import app.common.ClickUtils;

public class ResetWatchActivity extends BasePresenterActivity<DeviceMemberPresenter> implements MemberActionListener {

    /**
     * Set in onCreate before setupViews or the countdown run; every later callback reaches the
     * views through it.
     */
    private ButtonEditBarBinding binding;

    /**
     * Kept so resetCountdownState can cancel the timer and stop further ticks from touching the
     * views after destroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Registered as a field initializer so registration happens before the activity starts, which
     * the Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> unbindLauncher = registerForActivityResult(
            new StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {

                @Override
                public void onActivityResult(ActivityResult result) {
                    handleResult(result);
                }

                private void handleResult(final ActivityResult activityResult) {
                    // Only RESULT_OK is forwarded; any other result, such as a back press giving
                    // RESULT_CANCELED, leaves this screen open.
                    if(activityResult.getResultCode() == Activity.RESULT_OK){
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                }
            }
    );

    // Keeps the confirm button disabled for ten seconds, showing the seconds left.
    public void startCountdown() {
        countDownTimer = new CountDownTimer(10000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Re-applied on every tick, so the button stays unclickable for the whole ten
                // seconds.
                binding.confirmButton.setClickable(false);
                // Shows the whole seconds left, truncated by integer division: 9500 ms left shows
                // 9.
                binding.confirmButton.setText(
                        String.format(getResources().getString(ResourceIds.countdown_seconds),
                                (int) (millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                binding.confirmButton.setClickable(true);
                binding.confirmButton.setText(getString(ResourceIds.reset_watch));
            }
        }.start();
    }

    @Override
    public void onRequestResult(int code, int resultCode, String message) {
        dismissLoading();
        // The loading state is already cleared, so any nonzero result ends here silently.
        if(resultCode != 0){
            return;
        }
        switch(code){
            case 1: {
                ToastUtils.showShortToastDirect(ResourceIds.reset_success);
                // The event carries change=true on the default EventBus so that subscribers
                // elsewhere can react to the changed binding.
                ChangeBindDeviceEvent event = new ChangeBindDeviceEvent();
                event.setChange(true);
                EventBus.getDefault().post(event);
                Intent intent = new Intent(context, UnbindSuccessActivity.class);
                unbindLauncher.launch(intent);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Clicks that ClickUtils reports as fast repeats are dropped, so a double tap does not send
     * removeMember twice.
     */
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (view == binding.confirmButton) {
            showLoading(ResourceIds.loading);
            // The member id comes from the "open_id" extra of the starting intent; the second
            // argument is passed empty.
            presenter.removeMember(getIntent().getStringExtra("open_id"), "");

        } else if (view == binding.cancelButton) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ButtonEditBarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootLayout());
        // Injection binds the presenter, so it must finish before any click can reach
        // presenter.removeMember.
        ResetWatchComponent.builder()
                .setAppModule(new ServiceHolder(this, this))
                .setPresenterModule(new AppModule())
                .setDependencies(MyApplication.getAppComponent())
                .build()
                .inject(this);
        setupViews();
        // Started last, once binding is set, because each tick writes to the confirm button.
        startCountdown();

    }

    @Override
    public int getTitleResId() {
        return ResourceIds.reset_watch;
    }

    private void setupViews() {
        binding.confirmButton.setOnClickListener(this::onClick);
        binding.cancelButton.setOnClickListener(this::onClick);

        // In stacked mode the cancel button is re-anchored below the confirm button with a margin
        // of 30. clone copies the current constraints so that only this link changes.
        if (ClickUtils.useStackedButtons()) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.formLayout);
            constraintSet.connect(
                    binding.cancelButton.getId(), ConstraintSet.TOP,
                    binding.confirmButton.getId(), ConstraintSet.BOTTOM, 30);
            constraintSet.applyTo(binding.formLayout);
        }

    }

    /**
     * Cancels the timer if one was started, then restores the clickable button and its reset
     * label.
     */
    private void resetCountdownState() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        binding.confirmButton.setClickable(true);
        binding.confirmButton.setText(getString(ResourceIds.reset_watch));
    }

    @Override
    protected void onDestroy() {
        // The countdown is stopped first so that no tick fires on a destroyed activity.
        resetCountdownState();
        this.finish();
        ActivityLifecycleHelper.onActivityDestroyed(this);
        super.onDestroy();
    }
}
