/*
 * Runs the SMS code check before setting a new password. onCreate reads the type and phone from
 * the launching extras and finishes at once when there are none; a given phone is shown and
 * locked. Tapping fieldLabelB checks the phone and asks the injected CaptchaPresenter to send a
 * code, and onSendCaptchaSuccess keeps the returned token, starts a 60-second lockout and confirms
 * in a dialog. Tapping firstButton checks phone and code and calls checkVrCode with that token.
 * onCountdownStart opens SetNewPasswordActivity, and its RESULT_OK is passed back to the caller.
 */
package cn.dradaria.care.login;

import android.app.Activity;
import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.binding.LinearFormBinding;

import app.data.ColorIds;
import app.data.DrawableIds;
import app.data.ResourceIds;

import app.res3.StatusBarColorRes;

import app.common.StatusBarUtils;

import app.util.ToastUtils;

import app.verify.InputValidator;
import app.verify.SendCaptchaView;

import cn.dradaria.care.base.mvp.BasePresenterActivity;
import cn.dradaria.care.user.newaccount.response.SendcaptchaResponse;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;

import injection.AppModule;
import injection.ServiceHolder;

import mvp.BaseView;

import user.protocol.ConfirmDialog;

/**
 * Verifies an SMS code for a password flow. Type 3 (from the account settings) is titled
 * change-password, everything else reset-password. A passed check opens SetNewPasswordActivity.
 */
public class SMSCodeReviewActivity extends BasePresenterActivity<CaptchaPresenter> implements BaseView, View.OnClickListener, SendCaptchaView {

    private LinearFormBinding binding;
    private CountDownTimer countDownTimer;
    private String phoneNumber;
    public String verifyCode;
    /**
     * Read from the SET_NEW_PASSWORD_TYPE extra, where a missing key gives 0. It chooses the title
     * and is passed on to SetNewPasswordActivity.
     */
    private int type;
    private ConfirmDialog dialog;
    private ActivityResultLauncher<Intent> launcher;
    /**
     * Set from the send-captcha response and passed to checkVrCode; it stays null until a send
     * succeeds on this screen.
     */
    private String captchaToken;

    /**
     * Passes phone, code and type to SetNewPasswordActivity. The code normally comes from
     * verifyCode as read by the last onClick; only when that is empty does it fall back to the
     * live secondInput text, put as a CharSequence and not a String.
     */
    private void openSetNewPassword() {
        Intent intent = new Intent(this, SetNewPasswordActivity.class);
        intent.putExtra("LOGIN_PHONE_NUM", phoneNumber);
        if (TextUtils.isEmpty(verifyCode)) {
            intent.putExtra("LOGIN_ACTIVE_CODE", binding.secondInput.getText());
        } else {
            intent.putExtra("LOGIN_ACTIVE_CODE", verifyCode);
        }
        intent.putExtra("SET_NEW_PASSWORD_TYPE", type);
        launcher.launch(intent);
    }

    /**
     * Without extras the screen finishes before any setup, since type and phone drive both the
     * title and the form. binding must exist before setupListeners and setupActionBar run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (null == bundle) {
            finish();
            return;
        }
        // getInt gives 0 and getString null for missing keys, so a bundle without them yields the
        // default title and an empty, editable phone field.
        type = bundle.getInt("SET_NEW_PASSWORD_TYPE");
        phoneNumber = bundle.getString("INTENT_DATA");
        StatusBarUtils.setStatusBarColor2(this, getResources().getColor(StatusBarColorRes.statusBar));
        binding = LinearFormBinding.inflate(getLayoutInflater());
        View view = binding.getRootLayout();
        setContentView(view);
        setupListeners();
        setupActionBar();
        titleBar.setColor(ColorIds.titleBarBackground);
        // A RESULT_OK from SetNewPasswordActivity is forwarded to this screen's caller and closes
        // it; any other result keeps it open.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // 自动关闭当前Activity类
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        LoginComponent.builder().setAppComponent(MyApplication.getAppComponent()).setActivityModule(new ServiceHolder(this, this)).setNetworkModule(new AppModule()).build().injectSmsCodeReview(this);
        presenter.setView(this);
    }

    private void setupListeners() {
        setupInitialState();
        binding.fieldLabelB.setOnClickListener(this::onClick);
        binding.firstButton.setOnClickListener(this::onClick);
    }

    /**
     * A known phone is filled in and disabled so the code goes to that number; otherwise the field
     * stays editable and shows a hint.
     */
    private void setupInitialState() {
        if (TextUtils.isEmpty(phoneNumber)) {
            binding.firstInput.setHint(getString(ResourceIds.phoneHint));
        } else {
            binding.firstInput.setText(phoneNumber);
            binding.firstInput.setEnabled(false);
        }
        binding.fieldLabelB.setEnabled(true);
        binding.fieldLabelB.setText(ResourceIds.getVerifyCode);
        binding.fieldLabelB.setTextColor(getResources().getColor(ColorIds.codeButtonEnabled));
    }

    @Override
    public int getTitleResId() {
        if (type == 3) {
            return ResourceIds.forgotPasswordTitle;
        } else if (type == 4) {
            return ResourceIds.resetPasswordTitle;
        } else {
            return ResourceIds.resetPasswordTitle;
        }
    }

    /**
     * Detaches the presenter first, then cancels the countdown so its callbacks stop updating
     * fieldLabelB, and closes any loading indicator.
     */
    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.detachView();
        super.onDestroy();
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        dismissLoading();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Re-reads the trimmed phone and the code on every click and clears titleText first, so an old
     * phone error never stays after a new attempt. A code request checks empty, then format, then
     * network; with no network it only toasts and sends nothing.
     */
    @Override
    public void onClick(View v) {
        phoneNumber = binding.firstInput.getText().toString().trim();
        verifyCode = binding.secondInput.getText().toString();
        binding.titleText.setText("");
        if (v == binding.fieldLabelB) {
            if (TextUtils.isEmpty(phoneNumber)) {
                binding.titleText.setText(ResourceIds.phoneEmpty);
            } else if (!InputValidator.isValidPhone(phoneNumber.trim())) {
                binding.titleText.setText(ResourceIds.phoneInvalid);
            } else {
                if (!InputValidator.isNetworkAvailable()) {
                    ToastUtils.showShortToastDirect(ResourceIds.networkUnavailable);
                    return;
                }
                binding.titleText.setText("");
                presenter.sendCaptcha(phoneNumber, null, null);
            }
        } else if (v == binding.firstButton) {
            submitVerify(phoneNumber, type);
        }
    }


    @Override
    public void onRegisterResult(BaseResponse status) {

    }

    /**
     * Same 60-second lockout as on the register screen: 59800 ms left gives "(59)", and onFinish
     * restores the enabled get-code label and color.
     */
    private void startCountDown() {
        long time = 60 * 1000;
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onFinish() {
                binding.fieldLabelB.setEnabled(true);
                binding.fieldLabelB.setText(ResourceIds.getVerifyCode);
                binding.fieldLabelB.setTextColor(getResources().getColor(ColorIds.codeButtonEnabled));
            }

            @Override
            public void onTick(long millisUntilFinished) {
                binding.fieldLabelB.setEnabled(false);
                binding.fieldLabelB.setText(String.format(getResources().getString(ResourceIds.countdownFormat), "(" + (int) (millisUntilFinished / 1000) + ")"));
                binding.fieldLabelB.setTextColor(getResources().getColor(ColorIds.codeButtonCountdown));
            }
        }.start();
    }


    /**
     * Reads the phoneNumber and verifyCode fields that onClick has just set. It checks empty
     * phone, phone format, empty code, then network; phone errors go to titleText, code errors to
     * subtitleText, and a missing network only shows a toast.
     */
    public void submitVerify(String phone, int type) {
        if (TextUtils.isEmpty(phoneNumber)) {
            binding.titleText.setText(ResourceIds.phoneEmpty);
        } else if (!InputValidator.isValidPhone(phoneNumber.trim())) {
            binding.titleText.setText(ResourceIds.phoneInvalid);
        } else {
            binding.titleText.setText("");
            if (TextUtils.isEmpty(verifyCode)) {
                binding.subtitleText.setText(ResourceIds.verifyCodeEmpty);
            } else {
                binding.subtitleText.setText("");
                if (InputValidator.isNetworkAvailable()) {
                    // Sends the token from the last successful send, or null if none has arrived
                    // yet.
                    presenter.checkVrCode(phoneNumber, verifyCode, captchaToken);
                } else {
                    ToastUtils.showShortToastDirect(ResourceIds.networkUnavailable);
                }
            }
        }
    }


    /**
     * Opens SetNewPasswordActivity with the current phone, code and type; the lockout timer itself
     * is started by onSendCaptchaSuccess.
     */
    @Override
    public void onCountdownStart() {
        openSetNewPassword();
    }

    @Override
    public void onError() {

    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void showLoading() {
        showLoading(ResourceIds.loading);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * Sets a title only for types 3 and 4, so other values keep the action bar's default title,
     * unlike getTitleResId, which falls back to resetPasswordTitle.
     */
    public void setupActionBar() {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(DrawableIds.backArrow);
            if (type == 3) {
                actionBar.setTitle(getResources().getString(ResourceIds.forgotPasswordTitle));
            } else if (type == 4) {
                actionBar.setTitle(getResources().getString(ResourceIds.resetPasswordTitle));
            }
        }
    }

    @Override
    public void onSendCaptchaSuccess(SendcaptchaResponse data) {
        captchaToken = data.getData();
        binding.fieldLabelB.setTextColor(getColor(ColorIds.codeButtonDisabled));
        binding.fieldLabelB.setEnabled(false);
        startCountDown();
        // A success starts from a new dialog so no earlier texts remain. Each call replaces its
        // listener and the texts it sets.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = new ConfirmDialog(context);
        dialog.setIconDrawable(ContextCompat.getDrawable(this, DrawableIds.dialogSuccessIcon));
        dialog.setConfirmText(getResources().getString(ResourceIds.captchaSent));
        dialog.setOnDialogListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
            }

            @Override
            public void cancel() {

            }
        });
        if (!dialog.isShowing()) dialog.show();
    }

    /**
     * Reuses the current dialog if one exists and resets its title, message, confirm text and
     * listener. show is skipped when it is already visible, so an open dialog just takes the new
     * text; confirm only dismisses it.
     */
    @Override
    public void onSendFailure(BaseResponse data) {
        if (dialog == null) {
            dialog = new ConfirmDialog(context);
        }
        dialog.setTitleText(getResources().getString(ResourceIds.dialogTitle));
        dialog.setMessageText(data.getMsg());
        dialog.setConfirmText(getResources().getString(ResourceIds.confirm));
        dialog.setOnDialogListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
            }

            @Override
            public void cancel() {

            }
        });
        if (!dialog.isShowing()) dialog.show();
    }


}
