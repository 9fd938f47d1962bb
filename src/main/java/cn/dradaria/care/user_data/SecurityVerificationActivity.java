/*
 * Verification step that leads to the account deletion screen. It shows the user's email, or the
 * phone when the email is empty, as the account being verified, lets the user request a code, and
 * checks the entered code plus a second input through SecurityVerificationPresenter. A successful
 * send disables the request text, runs a 60-second countdown and shows a notice dialog. A
 * successful check opens DestroyAccountActivity with a token and two strings as extras. userInfo
 * is read once in onCreate and gates every click, and the timer and the shared dialog are kept in
 * fields so onDestroy and later callbacks can reach them.
 */
package cn.dradaria.care.user_data;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import account.api.AccountServiceFactory;

import androidx.core.content.ContextCompat;

import app.account.SecurityVerificationPresenter;
import app.account.VerificationCodeView;
import app.binding.FormPanelBinding;
import app.data.ColorIds;
import app.data.DrawableIds;
import app.data.ResourceIds;
import app.res3.IconRes;
import app.data.ViewIds;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.base.RxBaseActivity;
import com.lk.baselibrary.dao.UserInfo;

import injection.AppModule;

import app.verify.InputValidator;

import user.protocol.ConfirmDialog;

public class SecurityVerificationActivity extends RxBaseActivity implements VerificationCodeView, View.OnClickListener {
    FormPanelBinding binding;

    SecurityVerificationPresenter presenter;

    /**
     * Holds the latest countdown started by onSendSuccess, kept so onDestroy can cancel it and
     * stop ticks from touching the views of a destroyed screen.
     */
    private CountDownTimer countDownTimer;
    /**
     * Snapshot taken from the presenter once in onCreate; when it is null, onClick ignores every
     * click.
     */
    private UserInfo userInfo;

    private ConfirmDialog confirmDialog;

    /**
     * Tracks whether firstInput shows plain text; it starts false, so the first tap on the eye
     * icon reveals the text.
     */
    private boolean passwordVisible = false;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        enableTitlebar();
        binding = FormPanelBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();

        setContentView(view);

        // presenter must already be assigned by initView, or this throws NullPointerException.
        presenter.attachView(this);

        userInfo = presenter.getUserInfo();
        if (userInfo != null) {
            // Prefers the email and falls back to the phone; if both are empty, the phone value is
            // used as it is.
            String hintString = userInfo.getEmail();
            if (TextUtils.isEmpty(hintString)) {
                hintString = userInfo.getPhone();
            }
            binding.captionText.setText(getResources().getString(ResourceIds.verification_account_hint, hintString));
        }

        // Puts the code request text into its enabled state each time the screen is created.
        binding.hintText.setEnabled(true);
        binding.hintText.setText(getString(ResourceIds.get_verification_code));
        binding.hintText.setTextColor(getColor(ColorIds.code_button_enabled));
        binding.hintText.setOnClickListener(this);

        binding.hintText.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);

        binding.firstInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The eye icon appears only while firstInput holds text, and clearing the field
                // hides it again.
                binding.thumbImage.setVisibility(s.toString().isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.thumbImage.setOnClickListener(this::togglePasswordVisibility);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // Null until the first successful send, hence the check.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        hideProgress();
    }

    @Override
    public void initData2() {
        titlebar.setTitleWithColor(getResources().getString(ResourceIds.security_verification), getResources().getColor(ColorIds.title_text));
        titlebar.setTitleBackground(getResources().getColor(ColorIds.title_background));
        titlebar.setLeftImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showLoading() {
        showProgress(ResourceIds.loading);
    }

    @Override
    public void onSendSuccess() {
        // Disables the request text right away; the countdown keeps it disabled for 60 seconds and
        // re-enables it in onFinish.
        binding.hintText.setTextColor(getColor(ColorIds.code_button_disabled));
        binding.hintText.setEnabled(false);

        startCountdown();

        // Shares one dialog with onSendFailed. Both paths set the title, message, confirm text and
        // listener, and this path blanks the title and message so only the icon and the sent
        // notice appear.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(activity);
        }
        confirmDialog.setIconDrawable(ContextCompat.getDrawable(this, DrawableIds.ic_send_success));
        confirmDialog.setTitleText("");
        confirmDialog.setMessage("");
        confirmDialog.setConfirmText(getResources().getString(ResourceIds.verification_code_sent));
        confirmDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                confirmDialog.dismiss();
            }

            @Override
            public void cancel() {

            }
        });

        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    @Override
    public void onSendFailed(BaseResponse baseResponse) {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(activity);
        }

        confirmDialog.setTitleText(getResources().getString(ResourceIds.prompt_title));
        confirmDialog.setMessage(baseResponse.getMsg());
        confirmDialog.setConfirmText(getResources().getString(ResourceIds.confirm));
        confirmDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                confirmDialog.dismiss();
            }

            @Override
            public void cancel() {

            }
        });

        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    @Override
    public void onCheckSuccess(String verificationToken, String newEmail, String newPassword) {
        // The keys must match the constants read by DestroyAccountActivity, and the token lands in
        // INTENT_DATA, which that screen shows as its title text; this screen is not finished, so
        // it stays on the back stack.
        Intent intent = new Intent(SecurityVerificationActivity.this, DestroyAccountActivity.class);
        intent.putExtra("INTENT_DATA", verificationToken);
        intent.putExtra("INTENT_DATA2", newEmail);
        intent.putExtra("INTENT_DATA3", newPassword);
        startActivity(intent);
    }

    @Override
    public void onCheckFailed(BaseResponse baseResponse) {

    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void onClick(View v) {
        // Without user info there is no account to send to or to verify, so every click is
        // dropped.
        if (userInfo == null) {
            return;
        }
        int vId = v.getId();
        if (vId == ViewIds.tv_get_code) {
            // Sends to the email when present and otherwise to the phone; the other two arguments
            // are passed as null.
            if (userInfo != null) {
                String emailAccount = userInfo.getEmail();
                if (TextUtils.isEmpty(emailAccount)) {
                    emailAccount = userInfo.getPhone();
                }
                presenter.sendCaptcha(emailAccount, null, null);
            }

        } else if (vId == ViewIds.btn_confirm) {
            String codeNum = binding.firstInput.getText().toString();
            // The code must be non-empty and pass InputValidator. On failure the format error is
            // shown in titleText and the method stops; on success that error is cleared.
            if (!TextUtils.isEmpty(codeNum) && InputValidator.isValid(codeNum)) {
                binding.titleText.setText("");
            } else {
                binding.titleText.setText(getResources().getString(ResourceIds.input_format_error));
                return;
            }

            // The second input only has to be non-empty, and its error goes to subtitleText;
            // because of the order, a bad code is reported before an empty second field.
            String newEmail = binding.secondInput.getText().toString();
            if (TextUtils.isEmpty(newEmail)) {
                binding.subtitleText.setText(getResources().getString(ResourceIds.input_empty_error));
                return;
            } else {
                binding.subtitleText.setText("");
            }

            String emailAccount = userInfo.getEmail();
            if (TextUtils.isEmpty(emailAccount)) {
                emailAccount = userInfo.getPhone();
            }

            // Makes the same email-or-phone choice from the same userInfo as the send path, so the
            // code is checked against the account it was sent to.
            presenter.checkVerificationCode(emailAccount, codeNum, newEmail, null);
        }
    }

    @Override
    public void initView() {
        UserDataComponent.builder()
                .networkModule(MyApplication.getAppComponent())
                .appModule(new AppModule())
                .repositoryModule(new AccountServiceFactory())
                .build()
                .openSecurityVerification(this);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onTimeout() {

    }

    public void startCountdown() {
        // Example: with 42500 ms left, integer division gives 42 and the text is formatted with
        // "(42)". Ticks fall about one second apart until onFinish restores the enabled text and
        // color.
        countDownTimer = new CountDownTimer(60000, 1000) {  // 60秒倒计时，每次间隔1秒

            @Override
            public void onTick(long millisUntilFinished) {
                // Disabling on every tick keeps the text unclickable for the whole countdown.
                binding.hintText.setEnabled(false);
                binding.hintText.setText(String.format(getResources().getString(ResourceIds.resend_countdown), "(" + (int) (millisUntilFinished / 1000) + ")"));
                binding.hintText.setTextColor(getResources().getColor(ColorIds.code_button_counting));
            }

            @Override
            public void onFinish() {
                binding.hintText.setEnabled(true);
                binding.hintText.setText(String.format(getResources().getString(ResourceIds.get_verification_code)));
                binding.hintText.setTextColor(getResources().getColor(ColorIds.code_button_enabled));
            }
        }.start();
    }

    /**
     * Switches between PasswordTransformationMethod, which masks the text, and
     * HideReturnsTransformationMethod, which shows it plainly. It sets the icon that matches the
     * new state and then inverts passwordVisible.
     */
    private void togglePasswordVisibility(View anchor) {
        Drawable drawable;
        if (passwordVisible) {
            // 隐藏密码
            drawable = getResources().getDrawable(IconRes.ic_password_hidden);
            binding.firstInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            // 显示密码
            drawable = getResources().getDrawable(IconRes.ic_password_visible);
            binding.firstInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        passwordVisible = !passwordVisible;

        binding.thumbImage.setImageDrawable(drawable);
    }
}
