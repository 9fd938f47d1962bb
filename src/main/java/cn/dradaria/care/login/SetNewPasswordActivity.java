/*
 * Screen where the user enters and confirms a password after a verification step, for one of three
 * flows chosen by the SET_NEW_PASSWORD_TYPE extra. onCreate reads the phone number, code and type
 * from the intent, builds a LoginComponent to inject a ResetPasswordPresenter, and registers
 * itself as the presenter's view. A submit click copies both fields into newPassword and
 * confirmPassword, and the flow method validates them, shows inline hints in labelText or
 * subtitleText, and in the reset and no-password flows calls presenter.resetPassword. The
 * presenter answers through onSubmitSuccess or onSubmitResult, which reuse one ConfirmDialog;
 * confirming success clears local data and finishes with RESULT_OK.
 */
package cn.dradaria.care.login;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;

import app.binding.FormBinding;

import app.common.StatusBarUtils;

import app.data.ColorIds;
import app.data.DrawableIds;
import app.data.ResourceIds;

import mvp.BaseView;

import app.res3.IconRes;
import app.res3.StatusBarColorRes;

import app.common.ClickUtils;

import app.verify.InputValidator;
import app.verify.SubmitView;

import cn.dradaria.care.base.mvp.BasePresenterActivity;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;

import injection.AppModule;
import injection.ServiceHolder;

import user.protocol.ConfirmDialog;

public class SetNewPasswordActivity extends BasePresenterActivity<ResetPasswordPresenter>
        implements BaseView, View.OnClickListener, SubmitView {
    /**
     * Filled from the two inputs on every submit click, before any validation reads them.
     */
    public String confirmPassword;
    public String newPassword;

    private FormBinding binding;
    /**
     * Each flag flips on every toggle and decides the next icon and transformation for its field.
     */
    private boolean newPasswordShown = false;
    private boolean confirmPasswordShown = false;
    private String loginActiveCode;
    /**
     * Stays 0 when the extra is absent, which matches no branch in onClick, so submit then does
     * nothing.
     */
    private int passwordType;
    private String loginPhoneNum;
    /**
     * Created on first use and shared by the success and failure results; each call rewrites its
     * texts and listener.
     */
    private ConfirmDialog dialog;

    /**
     * inputTwo holds the new password and inputOne the confirmation; each watcher shows the toggle
     * icon that controls its field only while that field has text.
     */
    private void bindListeners() {
        binding.inputTwo.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(
                            CharSequence s, int start, int count, int after) {}

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}

                    @Override
                    public void afterTextChanged(Editable s) {
                        binding.iconOne.setVisibility(s.toString().isEmpty() ? View.GONE : View.VISIBLE);
                    }
                });

        binding.inputOne.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(
                            CharSequence s, int start, int count, int after) {}

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}

                    @Override
                    public void afterTextChanged(Editable s) {
                        binding.iconTwo.setVisibility(s.toString().isEmpty() ? View.GONE : View.VISIBLE);
                    }
                });
        binding.iconOne.setOnClickListener(v -> toggleNewPasswordVisibility(v));
        binding.iconTwo.setOnClickListener(v -> toggleConfirmPasswordVisibility(v));

        // Only the submit button gets this listener, though onClick still checks which view fired.
        binding.submitButton.setOnClickListener(this::onClick);
    }

    /**
     * When the text is shown it masks it again and sets the show icon; otherwise it unmasks it and
     * sets the hide icon, then flips the flag.
     */
    private void toggleNewPasswordVisibility(View v) {
        Drawable drawable;
        if (newPasswordShown) {
            drawable = getResources().getDrawable(IconRes.icon_drawer_pwd_show);
            binding.inputTwo.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            drawable = getResources().getDrawable(IconRes.icon_drawer_pwd_hide);
            binding.inputTwo.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        newPasswordShown = !newPasswordShown;
        binding.iconOne.setImageDrawable(drawable);
        // Puts the caret after the last character; skipped for empty text.
        if (!TextUtils.isEmpty(binding.inputTwo.getText().toString())) {
            binding.inputTwo.setSelection(binding.inputTwo.getText().toString().length());
        }
    }

    /**
     * Same toggle as above, for the confirmation field inputOne and its icon iconTwo.
     */
    private void toggleConfirmPasswordVisibility(View v) {
        Drawable drawable;
        if (confirmPasswordShown) {
            drawable = getResources().getDrawable(IconRes.icon_drawer_pwd_show);
            binding.inputOne.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            drawable = getResources().getDrawable(IconRes.icon_drawer_pwd_hide);
            binding.inputOne.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        confirmPasswordShown = !confirmPasswordShown;
        binding.iconTwo.setImageDrawable(drawable);
        if (!TextUtils.isEmpty(binding.inputOne.getText().toString())) {
            binding.inputOne.setSelection(binding.inputOne.getText().toString().length());
        }
    }

    private void initData() {}

    @Override
    public int getTitleResId() {
        return ResourceIds.set_new_password;
    }

    /**
     * Runs the same two checks as resetPassword: password validity first, reported in labelText,
     * then the match, reported in subtitleText.
     */
    public void createAccount(String loginPhoneNum, String loginActiveCode) {
        Logs.debugWithTag("SetNewPasswordActivity", "enter createAccount ");
        String password = newPassword;
        String confirmPwd = confirmPassword;
        // Example: new "abc12345" with confirm "abc1234" gets past this check if InputValidator
        // accepts it, then stops at the match check with the confirm hint.
        if (TextUtils.isEmpty(password) || !InputValidator.isValidPassword(password)) {
            binding.labelText.setText(getResources().getString(ResourceIds.password_string_hint));
            return;
        }
        // The first hint is cleared only once the password passes, so a stale message goes away
        // before the match check.
        binding.labelText.setText("");
        if (TextUtils.isEmpty(confirmPwd) || !password.equals(confirmPwd)) {
            binding.subtitleText.setText(getResources().getString(ResourceIds.confirm_password_hint));
            return;
        }
        binding.subtitleText.setText("");
    }

    public void resetPassword(String loginPhoneNum, String loginActiveCode) {
        Logs.debugWithTag("SetNewPasswordActivity", "enter resetPassword ");
        String password = newPassword;
        String confirmPwd = confirmPassword;
        if (TextUtils.isEmpty(password) || !InputValidator.isValidPassword(password)) {
            binding.labelText.setText(getResources().getString(ResourceIds.password_string_hint));
            return;
        }
        binding.labelText.setText("");
        if (TextUtils.isEmpty(confirmPwd) || !password.equals(confirmPwd)) {
            binding.subtitleText.setText(getResources().getString(ResourceIds.confirm_password_hint));
            return;
        }
        binding.subtitleText.setText("");
        // The two trailing arguments are passed as null in this flow.
        presenter.resetPassword(loginPhoneNum, loginActiveCode, password, null, null);
    }

    /**
     * Title shown, app icon hidden, up arrow with a custom back drawable; all skipped when
     * getActionBar returns null.
     */
    public void setupActionBar() {

        ActionBar actionBar = this.getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(DrawableIds.ic_nav_back);
            actionBar.setTitle(getResources().getString(ResourceIds.set_password_title));
        }
    }

    @Override
    public void onTimeout() {}

    /**
     * For accounts with no password yet; validates the same way but sends the phone number stored
     * from the intent extras, since only the code is passed in.
     */
    public void handleUserEmptyPassword(String loginActiveCode) {
        Logs.debugWithTag("SetNewPasswordActivity", "enter userEmptyPasswordSet ");
        String password = newPassword;
        String confirmPwd = confirmPassword;
        if (TextUtils.isEmpty(password) || !InputValidator.isValidPassword(password)) {
            binding.labelText.setText(getResources().getString(ResourceIds.password_string_hint));
            return;
        }
        binding.labelText.setText("");
        if (TextUtils.isEmpty(confirmPwd) || !password.equals(confirmPwd)) {
            binding.subtitleText.setText(getResources().getString(ResourceIds.confirm_password_hint));
            return;
        }
        binding.subtitleText.setText("");
        presenter.resetPassword(loginPhoneNum, loginActiveCode, password, null, null);
    }

    @Override
    public void showLoading() {
        showLoading(ResourceIds.login_loading);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onError() {}

    @Override
    public void onSubmitResult(BaseResponse baseResponse) {
        if (this.dialog == null) {
            this.dialog = new ConfirmDialog(this.activity);
        }

        this.dialog.setTitleText(getResources().getString(ResourceIds.failed));
        this.dialog.setMessageText(baseResponse.getMsg());
        this.dialog.setButtonText(getResources().getString(ResourceIds.bind_dialog_world));
        this.dialog.setOnConfirmListener(
                new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        SetNewPasswordActivity.this.dialog.dismiss();
                    }

                    @Override
                    public void cancel() {}
                });
        if (!this.dialog.isShowing()) {
            this.dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        // Ignores taps that ClickUtils treats as too soon after the previous one.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Clears both hints and re-reads both fields on each click, so validation always sees the
        // current text.
        binding.labelText.setText("");
        binding.subtitleText.setText("");
        newPassword = binding.inputTwo.getText().toString();
        confirmPassword = binding.inputOne.getText().toString();
        if (v == binding.submitButton) {
            // 1: new account, 4: password reset, 3: account without a password yet
            if (passwordType == 1) {
                createAccount(loginPhoneNum, loginActiveCode);
            } else if (passwordType == 4) {
                resetPassword(loginPhoneNum, loginActiveCode);
            } else if (passwordType == 3) {
                handleUserEmptyPassword(loginActiveCode);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor2(this, getResources().getColor(StatusBarColorRes.status_bar_color));
        this.binding = FormBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        this.setupActionBar();

        titleBar.setColor(ColorIds.title_bar_color);
        bindListeners();
        // With no extras the screen finishes before injection, so presenter stays unset; onDestroy
        // checks for that.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return;
        }
        loginPhoneNum = bundle.getString("LOGIN_PHONE_NUM");
        loginActiveCode = bundle.getString("LOGIN_ACTIVE_CODE");
        // getInt returns 0 when the key is missing.
        passwordType = bundle.getInt("SET_NEW_PASSWORD_TYPE");
        initData();
        // Builds a component for this activity alone; setAppComponent is required, or build
        // throws.
        ActivityInjector injector =
                LoginComponent.builder()
                        .setAppComponent(MyApplication.getAppComponent())
                        .setActivityModule(new ServiceHolder(this, this))
                        .setNetworkModule(new AppModule())
                        .build();

        // The presenter is set only by this call, so the setView on the next line must come after
        // it.
        injector.injectSetNewPassword(this);
        ((ResetPasswordPresenter) presenter).setView(this);
    }

    @Override
    protected void onDestroy() {
        // Null when onCreate returned early for missing extras.
        if (this.presenter != null) {
            ((ResetPasswordPresenter) this.presenter).detachView();
        }
        super.onDestroy();
        // Dismisses any loading indicator still showing after the base onDestroy.
        dismissLoading();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen without calling setResult, leaving the default canceled
        // result.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSubmitSuccess() {
        if (this.dialog == null) {
            this.dialog = new ConfirmDialog(this.activity);
        }

        this.dialog.setButtonText(getResources().getString(ResourceIds.good));
        this.dialog.setTitleText(getResources().getString(ResourceIds.setSuccess));
        this.dialog.setMessageText(getResources().getString(ResourceIds.password_tip_reset_error));
        this.dialog.setOnConfirmListener(
                new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        SetNewPasswordActivity.this.presenter.clearLocalData();
                        SetNewPasswordActivity.this.dialog.dismiss();
                        SetNewPasswordActivity.this.setResult(RESULT_OK);
                        SetNewPasswordActivity.this.finish();
                    }

                    @Override
                    public void cancel() {}
                });
        if (!this.dialog.isShowing()) {
            this.dialog.show();
        }
    }
}
