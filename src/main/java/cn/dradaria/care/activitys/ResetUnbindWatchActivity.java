/*
 * Asks the user to confirm a watch reset and unbind, keeping the confirm button disabled during a
 * ten-second countdown. A confirm click checks the presenter's client, shows a loading view and
 * starts the server check. The presenter then reports back through the ResetUnbindView callbacks.
 * These either forward the next request (deleteCyvaTor, or resetWatch with the profile ICCID) or
 * hide the loading view and show an outcome. A successful unbind opens UnbindSuccessActivity, and
 * its RESULT_OK closes this screen with RESULT_OK. The second button, the title-bar back and the
 * back key also return RESULT_OK.
 */
package cn.dradaria.care.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.binding.ItemButtonBinding;

import app.data.ColorIds;
import app.data.DrawableIds;
import app.data.ResourceIds;

import cn.dradaria.care.activities.unbind_success.UnbindSuccessActivity;
import cn.dradaria.care.activitys.ug.data.BaseProfileInfo;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.base.RxBaseActivity;

import contract.ResetUnbindView;

import injection.AppModule;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import user.protocol.ConfirmDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class ResetUnbindWatchActivity extends RxBaseActivity implements ResetUnbindView {

    private ItemButtonBinding binding;
    /**
     * Countdown subscription, saved in onSubscribe so that onDestroy can dispose it.
     */
    private Disposable disposable;
    private BaseProfileInfo profile;
    /**
     * Shared by the failure and disconnect dialogs; each call replaces the message and the
     * listener.
     */
    private ConfirmDialog dialog;
    private final String TAG = "ResetUnbindWatchActivity";
    /**
     * Injected in initView and must be set before onCreate calls attachView.
     */
    ResetUnbindPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableTitlebar();
        binding=ItemButtonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        profile=(BaseProfileInfo) getIntent().getSerializableExtra("INTENT_DATA");
        presenter.attachView(this);
        // The button starts disabled with a placeholder label until the countdown ticks replace
        // it.
        binding.firstButton.setBackground(ContextCompat.getDrawable(this, DrawableIds.button_disabled_bg));
        binding.firstButton.setEnabled(false);
        binding.firstButton.setText("(10)");
        binding.secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_OK);
                finish();
            }
        });
        binding.firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the client is not ready, the failure dialog is shown and the loading view
                // is never opened, so no progress indicator is left up.
                if(!presenter.isAdClientReady()){
                    showUnbindFailedDialog();
                    return;
                }
                showLoading5();
                presenter.checkServerAvailable();
            }
        });
        startCountdown();
    }
    @Override
    protected void onDestroy() {
        Logs.debugWithTag(TAG,"onDestroy");
        presenter.detachView();
        // Stops further ticks; onTick also checks the activity state for a tick already delivered.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * Registered as a field initializer, so it exists before the activity starts, as the Activity
     * Result API requires; RESULT_OK from the success screen is passed back to the caller.
     */
    private final ActivityResultLauncher unbindLauncher= registerForActivityResult(new StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result != null) {
                if (result.getResultCode() == RESULT_OK) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }
    });
    @Override
    public void onUnbindSuccess() {
        // Hides the loading view opened by the confirm click before the success screen opens.
        hideProgress();
        Intent intent = new Intent(context, UnbindSuccessActivity.class);
        unbindLauncher.launch(intent);
    }
    private void showUnbindFailedDialog() {
        if(dialog==null){
            dialog = new ConfirmDialog(activity);
        }
        dialog.setTitle(null);
        dialog.setMessage(getResources().getString(ResourceIds.forget_watch_dialog_failed));
        dialog.setConfirmText(getResources().getString(ResourceIds.confirm));
        dialog.setCancelText(null);
        dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
            }
            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        if(!dialog.isShowing()){
            dialog.show();
        }
    }
    private void showUnbindDisconnectDialog() {
        if(dialog==null){
            dialog = new ConfirmDialog(activity);
        }
        dialog.setTitle(null);

        dialog.setMessage(getResources().getString(ResourceIds.forget_watch_dialog_disconnect));
        dialog.setConfirmText(getResources().getString(ResourceIds.confirm));
        dialog.setCancelText(null);
        dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
            }
            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        if(!dialog.isShowing()){
            dialog.show();
        }
    }
    /**
     * 开启计时
     */
    private void startCountdown() {
        // intervalRange(0, 11, 0, 1000 ms) emits the values 0 through 10, the first at once and
        // then one per second, giving eleven ticks over ten seconds; observeOn moves each tick to
        // the main thread for the view updates.
        Observable
                .intervalRange(
                        0,
                        11,
                        0L,
                        1000,
                        TimeUnit.MILLISECONDS,
                        Schedulers.trampoline())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Observer() {

                            WeakReference activityRef;

                            @Override
                            public void onSubscribe(Disposable d) {
                                disposable = d;
                                activityRef = new WeakReference(ResetUnbindWatchActivity.this);
                            }

                            @Override
                            public void onNext(Object value) {
                                onTick((Long) value);
                            }

                            @Override
                            public void onComplete() {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            public void onTick(Long value) {
                                Logs.debugWithTag(
                                        TAG,
                                        "startCheckTime onNext：" + value);
                                final ResetUnbindWatchActivity activity = (ResetUnbindWatchActivity) activityRef
                                        .get();
                                // Ticks that arrive after the activity is destroyed or finishing
                                // leave the views alone.
                                if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                                    Logs.debugWithTag(
                                            TAG,
                                            "startCheckTime onNext return");
                                    return;
                                }
                                // Only the last value, 10, enables the button and swaps the
                                // countdown for the confirm text.
                                if (value == 10) {

                                    activity.binding.firstButton.setEnabled(true);
                                    activity.binding.firstButton.setBackground(
                                            ContextCompat.getDrawable(
                                                    ResetUnbindWatchActivity.this,
                                                    DrawableIds.button_enabled_bg));
                                    activity.binding.firstButton.setText(
                                            getResources().getText(ResourceIds.confirm));

                                } else {
                                    // Evaluated left to right, 10 - value comes first and then the
                                    // string, so value 3 shows "7s"; values 0 to 9 show 10s down
                                    // to 1s.
                                    activity.binding.firstButton.setText(10 - value + "s");

                                }
                            }

                        });
    }

    @Override
    public void initData2() {
        titlebar.setTitleWithColor(getResources().getString(ResourceIds.esim_title),getResources().getColor(ColorIds.title_text));
        titlebar.setTitleBackground(getResources().getColor(ColorIds.title_background));
        titlebar.setLeftImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back from the title bar also reports RESULT_OK, like the second button and the
                // back key.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public void initView() {
        DaggerActivitiesComponent
                .builder()
                .appComponent(MyApplication.getAppComponent())
                .appModule(new AppModule())
                .build()
                .injectResetUnbindWatch(this);
    }

    @Override
    public void onError(BaseResponse baseResponse) {
        hideProgress();
        showUnbindDisconnectDialog();
    }

    @Override
    public void onStartUnbind() {
        // Forwards to the next presenter request; the loading view stays up until a result
        // callback hides it.
        presenter.deleteCyvaTor();
    }

    @Override
    public void onUnbindFailure() {
        hideProgress();
        showUnbindDisconnectDialog();
    }

    @Override
    public void onTimeout() {
        hideProgress();
        showUnbindFailedDialog();
    }

    @Override
    public void onRequestUnbindCode() {
        // Resets using the ICCID of the profile from the launching intent, so that profile must
        // have been passed as INTENT_DATA.
        presenter.resetWatch(profile.getIccid());
    }

    @Override
    public void onBackPressed() {
        Logs.debugWithTag(TAG,"onBackPressed");
        setResult(RESULT_OK);
        finish();
    }
}
