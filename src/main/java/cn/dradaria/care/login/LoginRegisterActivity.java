/*
 * Runs a registration form: it reads a phone number, password, confirmation and verification code
 * from the bound views, checks them in a fixed order and passes valid input to the injected
 * RegisterPresenter. Tapping noteText checks the phone and both passwords, then launches
 * CheckChildrenActivity with the phone number. Only a RESULT_OK back from it locks noteText and
 * starts a 60-second countdown that unlocks it again. Each password field gets an eye icon that
 * appears once text is typed and toggles masking. showMessage2 returns a success message to the
 * caller, and onBindSuccess shows a response message in a dialog.
 */
package cn.dradaria.care.login;

import android.app.Activity;
import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import app.binding.ProfileFormBinding;

import app.data.ColorIds;
import app.data.DrawableIds;
import app.data.ResourceIds;

import app.config.ServerConfig;

import app.res3.IconRes;
import app.res3.StatusBarColorRes;

import app.verify.BindView;
import app.verify.InputValidator;

import app.common.StatusBarUtils;

import app.util.ToastUtils;

import cn.dradaria.care.base.mvp.BasePresenterActivity;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.WebViewActivity;
import com.lk.baselibrary.base.BaseResponse;

import injection.AppModule;
import injection.ServiceHolder;

import mvp.BaseView;

import user.protocol.ConfirmDialog;

import app.common.ClickUtils;

public class LoginRegisterActivity extends BasePresenterActivity<RegisterPresenter> implements BaseView, View.OnClickListener, BindView {

    /**
     * Created in initViews, and every view access goes through it, so initViews must run before
     * setupAgreementLinks or any listener touches the form.
     */
    private ProfileFormBinding binding;

    /**
     * Set by startCountDown and cancelled in onDestroy, so ticks stop updating noteText once the
     * activity is gone.
     */
    private CountDownTimer countDownTimer;
    public String phoneNumber; //手机号
    public String password; //密码
    public String verifyCode; //验证码
    public String confirmPassword; //确认密码
    /**
     * Created by the first onBindSuccess and reused on later calls, each of which resets its texts
     * and listener.
     */
    private ConfirmDialog dialog;
    /**
     * togglePasswordVisibility reads this to choose the next mode: false switches emailInput to
     * plain text, true switches it back to masked.
     */
    private boolean passwordVisible = false;
    /**
     * Same role as passwordVisible, but for phoneInput and its avatarImage icon.
     */
    private boolean confirmPasswordVisible = false;
    /**
     * Registered in onCreate. onClick launches CheckChildrenActivity through it, and its callback
     * starts the countdown only on RESULT_OK.
     */
    private ActivityResultLauncher<Intent> launcher;
    private Context context2;

    /**
     * Inflates the form and wires all listeners, and noteText starts enabled with the get-code
     * label and enabled color. The two watchers only show or hide an eye icon, so an icon is
     * hidden while its field is empty and comes back with the first character.
     */
    private void initViews() {
        binding = ProfileFormBinding.inflate(getLayoutInflater());
        View view = binding.getRootView();
        setContentView(view);
        binding.noteText.setEnabled(true);
        binding.noteText.setText(getString(ResourceIds.getVerifyCode));
        binding.noteText.setTextColor(getColor(ColorIds.codeButtonEnabled));
        binding.noteText.setOnClickListener(this::onClick);
        binding.saveButton.setOnClickListener(this::onClick);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs on every change, so clearing the field by any means, typing or code,
                // hides the toggle again.
                binding.iconImage.setVisibility(s.toString().isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        };
        binding.emailInput.addTextChangedListener(textWatcher);
        TextWatcher textWatcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.avatarImage.setVisibility(s.toString().isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        };
        binding.phoneInput.addTextChangedListener(textWatcher2);
        // Each eye icon flips masking on the field whose watcher shows it: iconImage for
        // emailInput, avatarImage for phoneInput.
        binding.iconImage.setOnClickListener(v -> togglePasswordVisibility(v));
        binding.avatarImage.setOnClickListener(v -> toggleConfirmPasswordVisibility(v));
    }

    /**
     * Picks the icon and transformation from the state before the flip, then inverts the flag, so
     * two taps return emailInput to its earlier mode.
     */
    private void togglePasswordVisibility(View view) {
        Drawable drawable = null;
        if (passwordVisible) {
            drawable = getResources().getDrawable(IconRes.passwordHidden);
            // PasswordTransformationMethod masks the characters, while
            // HideReturnsTransformationMethod shows them as typed.
            binding.emailInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            drawable = getResources().getDrawable(IconRes.passwordShown);
            binding.emailInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        passwordVisible = !passwordVisible;
        binding.iconImage.setImageDrawable(drawable);
    }

    /**
     * Same steps as togglePasswordVisibility, applied to phoneInput, avatarImage and
     * confirmPasswordVisible.
     */
    private void toggleConfirmPasswordVisibility(View view) {
        Drawable drawable = null;
        if (confirmPasswordVisible) {
            drawable = getResources().getDrawable(IconRes.passwordHidden);
            binding.phoneInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            drawable = getResources().getDrawable(IconRes.passwordShown);
            binding.phoneInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        confirmPasswordVisible = !confirmPasswordVisible;
        binding.avatarImage.setImageDrawable(drawable);
    }

    @Override
    public int getTitleResId() {
        return ResourceIds.registerTitle;
    }

    /**
     * Order matters here: initViews must create binding before setupAgreementLinks writes
     * footerText, and presenter is used only after injectLoginRegister has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        StatusBarUtils.setStatusBarColor2(this, getResources().getColor(StatusBarColorRes.statusBar));
        disableTitleBar();
        context2 = this;
        initViews();
        setupActionBar();
        setupAgreementLinks();
        // Builds the login component from the application component, with this activity passed as
        // both ServiceHolder arguments, then injects this activity's fields.
        LoginComponent.builder().setAppComponent(MyApplication.getAppComponent()).setActivityModule(new ServiceHolder(this, this)).setNetworkModule(new AppModule()).build().injectLoginRegister(this);
        presenter.setView(this);
        // The Activity Result API needs registration before the activity is started, which is why
        // this happens inside onCreate and not on click.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // A cancel or back press from CheckChildrenActivity leaves noteText enabled
                    // for another try; only RESULT_OK locks it and starts the timer.
                    if (null != result && result.getResultCode() == Activity.RESULT_OK) {
                        binding.noteText.setTextColor(getColor(ColorIds.codeButtonDisabled));
                        binding.noteText.setEnabled(false);
                        startCountDown();
                    }
                });
    }

    /**
     * Builds the agreement text with the user-agreement and privacy-policy keywords colored and
     * clickable, and shows it in footerText. Each opens WebViewActivity with a URL and a title.
     */
    private void setupAgreementLinks() {
        String userProtocol = getString(ResourceIds.userAgreement);
        String privacyPolicy = getString(ResourceIds.privacyPolicy);
        String nubia = getString(ResourceIds.appName);
        // agreementFormat receives the app name and both keywords as format arguments, so indexOf
        // below finds the first place each keyword appears.
        String fullText = getString(ResourceIds.agreementFormat, nubia, userProtocol, privacyPolicy);

        // 找到两个关键字在文本中的起始位置
        int userProtocolStart = fullText.indexOf(userProtocol);
        // indexOf gives -1 for a keyword that is absent; setSpan then throws
        // IndexOutOfBoundsException, which the catch below logs.
        int privacyPolicyStart = fullText.indexOf(privacyPolicy);


        SpannableString spannableString = new SpannableString(fullText);
        // A failing setSpan skips every span after it, but the catch only logs, so footerText
        // still shows the text with whatever spans were already set.
        try {
            // 用户协议点击
            spannableString.setSpan(new ForegroundColorSpan(getColor(ColorIds.linkText)), userProtocolStart, userProtocolStart + userProtocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ClickableSpan userProtocolClick = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // 跳转到用户协议
                    Intent intent = new Intent(LoginRegisterActivity.this, WebViewActivity.class);
                    intent.putExtra("URL", ServerConfig.getAgreementUrl());
                    intent.putExtra("TITLE", getString(ResourceIds.userAgreement));
                    startActivity(intent);
                }

                // Overriding updateDrawState without calling super drops the default link color
                // and underline, so the ForegroundColorSpan color stays visible without an
                // underline.
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false); // 去掉下划线
                }
            };
            // Color and click spans cover the same range with an exclusive end: a 4-character
            // keyword at index 10 spans 10 to 14.
            spannableString.setSpan(userProtocolClick, userProtocolStart, userProtocolStart + userProtocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 隐私政策点击
            spannableString.setSpan(new ForegroundColorSpan(getColor(ColorIds.linkText)), privacyPolicyStart, privacyPolicyStart + privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ClickableSpan privacyPolicyClick = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // 跳转到隐私政策
                    Intent intent = new Intent(LoginRegisterActivity.this, WebViewActivity.class);
                    intent.putExtra("URL", ServerConfig.getPrivacyPolicyUrl());
                    intent.putExtra("TITLE", getString(ResourceIds.privacyPolicy));
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setUnderlineText(false); // 去掉下划线
                }
            };
            spannableString.setSpan(privacyPolicyClick, privacyPolicyStart, privacyPolicyStart + privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (IndexOutOfBoundsException e) {
            Logs.errorWithTag("LoginRegisterActivity", "IndexOutOfBoundsException e : " + e.getMessage());
        }
        binding.footerText.setText(spannableString);
        // LinkMovementMethod routes taps on footerText to the ClickableSpan onClick methods;
        // without it the keywords would be colored but not clickable.
        binding.footerText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Cancels the countdown so onTick and onFinish no longer touch noteText after destruction, and
     * closes any loading indicator still shown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        dismissLoading();
    }

    /**
     * The up arrow enabled in setupActionBar closes this screen, and every other item goes to the
     * superclass.
     */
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
     * Shared handler for saveButton and noteText. A fast double click is dropped before anything
     * changes. Every accepted click clears all four error labels and re-reads every input into the
     * public fields, so later checks see the current text. Only the phone is trimmed, so spaces in
     * a password or code are kept as typed.
     */
    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        binding.nameText.setText("");
        binding.emailText.setText("");
        binding.phoneText.setText("");
        binding.addressText.setText("");
        // nameInput holds the phone, addressInput the code, emailInput the password and phoneInput
        // its confirmation; errors go to nameText, addressText, emailText and phoneText
        // respectively.
        phoneNumber = binding.nameInput.getText().toString().trim();
        verifyCode = binding.addressInput.getText().toString();
        password = binding.emailInput.getText().toString();
        confirmPassword = binding.phoneInput.getText().toString();
        if (v == binding.saveButton) {
            submitRegister();
        } else if (v == binding.noteText) {
            if (TextUtils.isEmpty(phoneNumber)) {
                binding.nameText.setText(getResources().getString(ResourceIds.phoneEmpty));
            } else if (!InputValidator.isValidPhone(phoneNumber)) {
                binding.nameText.setText(getResources().getString(ResourceIds.phoneInvalid));
            } else {
                binding.nameText.setText("");
                String tempPassword = password;
                String tempConfirmPassword = confirmPassword;
                if (TextUtils.isEmpty(tempPassword) || !InputValidator.isValidPassword(tempPassword)) {
                    binding.emailText.setText(getResources().getString(ResourceIds.passwordInvalid));
                } else {
                    binding.emailText.setText("");
                    if (TextUtils.isEmpty(tempConfirmPassword)
                            || !tempPassword.equals(tempConfirmPassword)) {
                        binding.phoneText.setText(getResources().getString(ResourceIds.passwordMismatch));
                    } else {
                        binding.phoneText.setText("");
                        // CheckChildrenActivity gets the phone number under INTENT_DATA, and its
                        // result is handled by the launcher callback registered in onCreate.
                        Intent intent = new Intent(this, CheckChildrenActivity.class);
                        intent.putExtra("INTENT_DATA", phoneNumber);
                        launcher.launch(intent);
                    }
                }
            }
        }
    }

    /**
     * Logs, shows the register-success toast, returns msg to the caller under INTENT_DATA with
     * RESULT_OK, and finishes this screen.
     */
    @Override
    public void showMessage2(String msg) {
        Logs.debugWithTag("LoginRegisterActivity", "onRegisterSuccess onSuccess");
        ToastUtils.showShortToastDirect(getString(ResourceIds.registerSuccess));
        Intent intent = new Intent();
        intent.putExtra("INTENT_DATA", msg);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void showLoading() {
        showLoading(ResourceIds.loading);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onError() {

    }

    @Override
    public void onRequestStart() {
    }

    /**
     * Checks, in order, that the phone is present, the phone format, that the password is present
     * and valid, that the confirmation is present and equal, and that the code is present. It
     * shows only the first failing message and calls presenter.register only when every check
     * passes. It reads the fields that onClick fills, so onClick must run first.
     */
    public void submitRegister() {
        String tempPhone = phoneNumber;
        if (TextUtils.isEmpty(tempPhone)) {
            binding.nameText.setText(getResources().getString(ResourceIds.phoneEmpty));
        } else {
            binding.nameText.setText("");
            if (!InputValidator.isValidPhone(phoneNumber)) {
                binding.nameText.setText(getResources().getString(ResourceIds.phoneInvalid));
            } else {
                binding.nameText.setText("");
                String tempPassword = password;
                String tempConfirmPassword = confirmPassword;
                if (TextUtils.isEmpty(tempPassword) || !InputValidator.isValidPassword(tempPassword)) {
                    binding.emailText.setText(getResources().getString(ResourceIds.passwordInvalid));
                } else {
                    binding.emailText.setText("");
                    // equals compares exactly, so case and spaces count: "Abc123" against "abc123"
                    // shows passwordMismatch.
                    if (TextUtils.isEmpty(tempConfirmPassword)
                            || !tempPassword.equals(tempConfirmPassword)) {
                        binding.phoneText.setText(getResources().getString(ResourceIds.passwordMismatch));
                    } else {
                        binding.phoneText.setText("");
                        String tempVrCode = verifyCode;
                        if (TextUtils.isEmpty(tempVrCode)) {
                            binding.addressText.setText(getResources().getString(ResourceIds.verifyCodeEmpty));
                        } else {
                            binding.addressText.setText("");
                            // The confirmation is not sent; it only has to match the password.
                            presenter.register(tempPhone, tempPassword, tempVrCode);
                        }
                    }
                }
            }
        }
    }

    /**
     * getActionBar returns null when the theme has no framework action bar, and then all of this
     * setup is skipped.
     */
    public void setupActionBar() {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(DrawableIds.backArrow);
            actionBar.setTitle(getResources().getString(ResourceIds.registerActionTitle));
        }
    }

    /**
     * Counts down 60000 ms in 1000 ms steps. Each tick disables noteText and shows the seconds
     * left: 42500 ms gives (int)(42500 / 1000) = 42, formatted as "(42)" into countdownFormat.
     * onFinish re-enables noteText with the get-code label and its enabled color.
     */
    public void startCountDown() {
        Logs.debugWithTag("LoginRegisterActivity", " setDownTimer ");
        long time = 60 * 1000;
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onFinish() {
                binding.noteText.setEnabled(true);
                binding.noteText.setText(
                        String.format(getResources().getString(ResourceIds.getVerifyCode)));

                binding.noteText.setTextColor(getResources().getColor(ColorIds.codeButtonEnabled));
            }

            @Override
            public void onTick(long millisUntilFinished) {
                binding.noteText.setEnabled(false);
                binding.noteText.setText(
                        String.format(
                                getResources().getString(ResourceIds.countdownFormat),
                                "(" + (int) (millisUntilFinished / 1000) + ")"));

                binding.noteText.setTextColor(getResources().getColor(ColorIds.codeButtonCountdown));
            }
        }.start();
    }

    /**
     * Uses a single ConfirmDialog that is reset with the response message on each call. show is
     * skipped if the dialog is already visible, so a second response just updates the open dialog;
     * the confirm button only dismisses it.
     */
    @Override
    public void onBindSuccess(BaseResponse response) {
        if (dialog == null) {
            dialog = new ConfirmDialog(context);
        }
        dialog.setTitleText(getResources().getString(ResourceIds.dialogTitle));
        dialog.setMessageText(response.getMsg());
        dialog.setConfirmText(getResources().getString(ResourceIds.confirm));
        dialog.setOnDialogListener(
                new ConfirmDialog.ConfirmDialogListener() {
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
