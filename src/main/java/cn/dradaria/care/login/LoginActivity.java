/*
 * Drives the login screen. Account, password and agreement views are bound from one of two
 * layouts, chosen by ClickUtils.isPolicyOnlyMode, and each layout gets its own clickable agreement
 * text that opens WebViewActivity. Login, register and forgot-password taps all go through
 * onClick. onClick debounces the tap, clears old errors and hints, and copies both input fields
 * into accountNumber and password. It then runs attemptLogin, shows the agreement hint, or opens
 * another screen. attemptLogin disables the login button before presenter.login. The presenter
 * callbacks onCheckSuccess, finishView, onComplete and onError re-enable it, posting to the UI
 * thread where needed. The presenter is injected and attached in onCreate and detached in
 * onDestroy.
 */
package cn.dradaria.care.login;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import app.common.StatusBarUtils;

import app.config.ServerConfig;

import app.data.ColorIds;
import app.data.DataCache;
import app.data.DrawableIds;
import app.data.ResourceIds;

import app.res3.IconRes;
import app.res3.LayoutRes;
import app.res3.StatusBarColorRes;
import app.data.ViewIds;

import app.common.ClickUtils;

import app.util.ToastUtils;

import app.verify.CheckView;
import app.verify.ContextView;
import app.verify.InputValidator;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import cn.dradaria.care.base.mvp.BasePresenterActivity;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.WebViewActivity;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.room.MyDataBase;

import injection.AppModule;
import injection.ServiceHolder;

public class LoginActivity extends BasePresenterActivity<LoginPresenter> implements ContextView, CheckView {

    private EditText accountInput;
    private TextView agreementText;
    private CheckBox agreeCheckBox;
    private EditText passwordInput;
    private ImageView passwordToggle;
    private Button loginButton;
    private TextView accountError;
    private TextView passwordError;
    private TextView registerText;
    private TextView loginHintText;
    private ImageView hintArrow;
    private TextView forgotPasswordText;
    /**
     * Refreshed from the account field on each onClick; attemptLogin validates this copy, not the
     * live field.
     */
    public String accountNumber;
    /**
     * Same snapshot as accountNumber, taken from the password field in onClick; it is passed to
     * the presenter untrimmed.
     */
    public String password;
    /**
     * Set only by the checkbox listeners; while false, the login button shows the agreement hint
     * instead of logging in.
     */
    private boolean agreed = false;
    MyDataBase database;
    DataCache helper;
    /**
     * Registered in onCreate, because AndroidX requires registerForActivityResult to run before
     * the activity is started.
     */
    private ActivityResultLauncher<Intent> registerLauncher;
    /**
     * Starts false to match the masked password field; togglePasswordVisibility flips it after
     * swapping the transformation.
     */
    private boolean passwordVisible = false;

    public TextWatcher accountWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public TextWatcher passwordWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Attached to the password field so the eye icon only appears when there is something to
     * reveal; emptying the field hides it again.
     */
    public TextWatcher passwordToggleWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String string = s.toString();
            if (string.isEmpty()) {
                passwordToggle.setVisibility(View.GONE);
            } else {
                passwordToggle.setVisibility(View.VISIBLE);
            }
        }
    };

    private void goToRetrievePassword2() {
        Logs.debugWithTag("LoginActivity", "goToRetrievePassword() --->");
        // Started with plain startActivity, so no result comes back here, unlike the register
        // screen.
        Intent intent = new Intent(this, SMSCodeReviewActivity.class);
        intent.putExtra("SET_NEW_PASSWORD_TYPE", 4);
        startActivity(intent);
    }

    private void hideHintViews() {
        // INVISIBLE rather than GONE keeps the hint's space in the layout, so nearby views do not
        // move when it toggles.
        loginHintText.setVisibility(View.INVISIBLE);
        hintArrow.setVisibility(View.INVISIBLE);
    }

    private void setupLegacyAgreement() {
        String agreement = getString(ResourceIds.userAgreement);
        String policy = getString(ResourceIds.privacyPolicy);
        String read = getString(ResourceIds.readPrefix);
        String contentText = getString(ResourceIds.agreementFormat, read, agreement, policy);
        // indexOf finds the first match; if a name is missing from the formatted text the index is
        // -1, and setSpan throws IndexOutOfBoundsException.
        int agreementIndex = contentText.indexOf(agreement);
        int policyIndex = contentText.indexOf(policy);
        SpannableString spanStr = new SpannableString(contentText);
        try {
            spanStr.setSpan(new ForegroundColorSpan(getColor(ColorIds.linkText)), agreementIndex, agreementIndex + agreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanStr.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // 跳转到用户协议页面
                    Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                    intent.putExtra("URL", ServerConfig.getAgreementUrl());
                    intent.putExtra("TITLE", getString(ResourceIds.userAgreement));
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false); // 去掉下划线
                }
            }, agreementIndex, agreementIndex + agreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanStr.setSpan(new ForegroundColorSpan(getColor(ColorIds.linkText)), policyIndex, policyIndex + policy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanStr.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // 跳转到隐私协议页面
                    Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                    intent.putExtra("URL", ServerConfig.getPrivacyPolicyUrl());
                    intent.putExtra("TITLE", getString(ResourceIds.privacyPolicy));
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false); // 去掉下划线
                }
            }, policyIndex, policyIndex + policy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreementText.setText(spanStr);
            // A transparent highlight stops a tapped link from flashing a background color.
            agreementText.setHighlightColor(getResources().getColor(android.R.color.transparent));
            // ClickableSpan only receives taps once the TextView uses LinkMovementMethod.
            agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (IndexOutOfBoundsException e) {
            // If a span fails, setText is never reached, so the layout's own text stays without
            // links; the listeners below are still attached.
            Logs.errorWithTag("LoginActivity", "IndexOutOfBoundsException e : " + e.getMessage());
        }
        // Taps on the agreement text toggle the checkbox, which then updates agreed through its
        // change listener.
        agreementText.setOnClickListener(this::onLegacyAgreementClick);
        agreeCheckBox.setOnCheckedChangeListener(this::onLegacyAgreeChecked);
    }

    /**
     * Must run after setContentView, since every lookup expects the chosen layout to contain all
     * these IDs.
     */
    private void bindViews() {
        accountInput = (EditText) findViewById(ViewIds.accountInput);
        agreementText = (TextView) findViewById(ViewIds.agreementText);
        agreeCheckBox = (CheckBox) findViewById(ViewIds.agreeCheckBox);
        passwordInput = (EditText) findViewById(ViewIds.passwordInput);
        passwordToggle = (ImageView) findViewById(ViewIds.passwordToggle);
        loginButton = (Button) findViewById(ViewIds.loginButton);
        accountError = (TextView) findViewById(ViewIds.accountError);
        passwordError = (TextView) findViewById(ViewIds.passwordError);
        registerText = (TextView) findViewById(ViewIds.registerText);
        loginHintText = (TextView) findViewById(ViewIds.loginHintText);
        hintArrow = (ImageView) findViewById(ViewIds.hintArrow);
        forgotPasswordText = (TextView) findViewById(ViewIds.forgotPasswordText);
        accountInput.addTextChangedListener(accountWatcher);
        // Only the eye-toggle watcher is attached to the password field.
        passwordInput.addTextChangedListener(passwordToggleWatcher);
        passwordToggle.setOnClickListener(this::togglePasswordVisibility);
        loginButton.setOnClickListener(this::onClick);
        registerText.setOnClickListener(this::onClick);
        forgotPasswordText.setOnClickListener(this::onClick);
        // Every touch on the root is passed to onTouchEvent and then consumed by returning true.
        findViewById(ViewIds.rootLayout).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                onTouchEvent(event);
                return true;
            }
        });
    }

    /**
     * Policy-only variant: the text is the read prefix followed by the policy name. For example,
     * "Read " plus "Privacy Policy" gives the span 5..19, unless the name also appears earlier in
     * the prefix.
     */
    private void setupAgreement() {
        String policy = getString(ResourceIds.privacyPolicy);
        String read = getString(ResourceIds.readPrefix);
        String contentText = read + policy;
        int startIndex = contentText.indexOf(policy);
        SpannableString spanStr = new SpannableString(contentText);
        try {
            spanStr.setSpan(new ForegroundColorSpan(getColor(ColorIds.linkText)), startIndex, startIndex + policy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanStr.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // 跳转到隐私协议页面
                    Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                    intent.putExtra("URL", ServerConfig.getPrivacyPolicyUrl());
                    intent.putExtra("TITLE", getString(ResourceIds.privacyPolicy));
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false); // 去掉下划线
                }
            }, startIndex, startIndex + policy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreementText.setText(spanStr);
            agreementText.setHighlightColor(getResources().getColor(android.R.color.transparent));
            agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (IndexOutOfBoundsException e) {
            // As in the other variant, a failed span leaves the layout text in place while the
            // listeners below are still set.
            e.printStackTrace();
            Logs.errorWithTag("LoginActivity", "IndexOutOfBoundsException e : " + e.getMessage());
        }
        agreementText.setOnClickListener(this::onAgreementClick);
        agreeCheckBox.setOnCheckedChangeListener(this::onAgreeChecked);
    }

    private void onLegacyAgreementClick(View view) {
        agreeCheckBox.setChecked(!agreeCheckBox.isChecked());
    }

    private void onLegacyAgreeChecked(CompoundButton buttonView, boolean isChecked) {
        // Updating agreed and hiding the hint together clears a stale "please agree" prompt as
        // soon as the box changes.
        agreed = isChecked;
        hideHintViews();
    }

    private void togglePasswordVisibility(View view) {
        Drawable drawable;
        if (passwordVisible) {
            // When the password is visible, this masks it again and shows the closed eye; the else
            // branch reveals it as plain text with the open eye.
            drawable = getResources().getDrawable(IconRes.eyeClosed);
            passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            drawable = getResources().getDrawable(IconRes.eyeOpen);
            passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Flipped only after the drawable and transformation are chosen, so the check above reads
        // the state from before this tap.
        passwordVisible = !passwordVisible;
        passwordToggle.setImageDrawable(drawable);
    }

    private void onAgreementClick(View view) {
        agreeCheckBox.setChecked(!agreeCheckBox.isChecked());
    }

    private void onAgreeChecked(CompoundButton buttonView, boolean isChecked) {
        agreed = isChecked;
        hideHintViews();
    }

    private void onHintClick(View view) {
        hideHintViews();
    }

    private void showHintViews() {
        // The hint wording follows the same mode test as the layout, naming only the policy or
        // both documents.
        if (ClickUtils.isPolicyOnlyMode()) {
            String policy = getString(ResourceIds.privacyPolicy);
            String read = getString(ResourceIds.readPrefix);
            String hintText = read+policy;
            loginHintText.setText(hintText);
        } else {
            String agreement = getString(ResourceIds.userAgreement);
            String policy = getString(ResourceIds.privacyPolicy);
            String hintText = String.format(getString(ResourceIds.agreementHintFormat), agreement, policy);
            loginHintText.setText(hintText);
        }
        loginHintText.setVisibility(View.VISIBLE);
        hintArrow.setVisibility(View.VISIBLE);
        // Tapping the hint dismisses it; any click through onClick or a checkbox change also hides
        // it.
        loginHintText.setOnClickListener(this::onHintClick);
    }

    @Override
    public void onCheckSuccess(BaseResponse baseResponse) {
        ToastUtils.showShortToastDirect(baseResponse.getMsg());
        // One of the callbacks that re-enable the login button after attemptLogin disabled it.
        loginButton.setEnabled(true);
    }

    public void onLoginSuccess() {
        // The loading indicator is dismissed before finish() so it does not outlive the screen.
        dismissLoading();
        finish();
    }

    @Override
    public int getTitleResId() {
        return ResourceIds.loginTitle;
    }

    public void onRequestStarted() {
    }

    @Override
    public void finishView() {
        // Posted with runOnUiThread so the callback can be invoked from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                loginButton.setEnabled(true);
            }
        });
    }

    @Override
    public void onComplete() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loginButton.setEnabled(true);
            }
        });
    }

    @Override
    public void showLoading() {
        showLoading(ResourceIds.loadingText);
    }

    /**
     * Checks run in order: empty account, trimmed account format, empty password, password format,
     * then canLogin. The first failure shows one message and returns with the button still
     * enabled. A whitespace-only account passes the empty check and is then validated as "".
     */
    public void attemptLogin() {
        Logs.debugWithTag("LoginActivity", "login eTAccountNumStr : " + accountNumber);
        if (TextUtils.isEmpty(accountNumber)) {
            accountError.setText(ResourceIds.accountEmpty);
            return;
        }
        boolean result = InputValidator.isValidAccount(accountNumber.trim());
        if (!result) {
            accountError.setText(ResourceIds.accountInvalid);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            passwordError.setText(ResourceIds.passwordEmpty);
            return;
        }
        result = InputValidator.isValidPassword(password);
        if (!result) {
            passwordError.setText(ResourceIds.passwordInvalid);
            return;
        }
        if (!InputValidator.canLogin()) {
            ToastUtils.showShortToast(ResourceIds.loginUnavailable);
            return;
        }
        // Disabled before the request to block duplicate logins; only the presenter callbacks
        // above turn it back on.
        loginButton.setEnabled(false);
        presenter.login(accountNumber.trim(), password);
    }

    @Override
    public void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        });
    }

    public void setupActionBar() {
        // getActionBar is the framework action bar and is null when the theme provides none, in
        // which case nothing is set.
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(DrawableIds.backArrow);
            actionBar.setTitle(getResources().getString(ResourceIds.actionBarTitle));
        }
    }

    public void onClick(View view) {
        // A rejected fast tap returns before anything else, so old errors and hints stay as they
        // were.
        if (ClickUtils.isFastClick()) {
            return;
        }
        hideHintViews();
        accountError.setText("");
        passwordError.setText("");
        // Both fields are copied before branching, so attemptLogin always sees the text from this
        // tap.
        accountNumber = accountInput.getText().toString();
        password = passwordInput.getText().toString();
        if (view == loginButton) {
            Logs.debugWithTag("LoginActivity", "do mLoginViewModel.login() onClick --->");
            if (agreed) {
                attemptLogin();
            } else {
                showHintViews();
            }
        } else if (view == forgotPasswordText) {
            goToRetrievePassword2();
        } else if (view == registerText) {
            Intent intent = new Intent(LoginActivity.this, LoginRegisterActivity.class);
            // Launched through registerLauncher so the account it returns can prefill the account
            // field.
            registerLauncher.launch(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logs.debugWithTag("LoginActivity", "onCreate ===");
        StatusBarUtils.setStatusBarColor2(this, getResources().getColor(StatusBarColorRes.statusBar));
        disableTitleBar();
        // The same mode test picks the matching agreement setup below; both layouts must hold
        // every ID that bindViews looks up.
        if (ClickUtils.isPolicyOnlyMode()) {
            setContentView(LayoutRes.loginPolicyOnly);
        } else {
            setContentView(LayoutRes.login);
        }
        setupActionBar();
        bindViews();
        if (ClickUtils.isPolicyOnlyMode()) {
            setupAgreement();
        } else {
            setupLegacyAgreement();
        }
        // the register screen hands back the new account to prefill
        registerLauncher = registerForActivityResult(new StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                handleResult(result);
            }

            public void handleResult(ActivityResult result) {
                // A cancelled registration, or a result without data, leaves the account field as
                // it was.
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        String account = data.getStringExtra("INTENT_DATA");
                        accountInput.setText(account);
                    }
                }
            }
        });
        // Fills presenter, so this must run before setView below.
        LoginComponent.builder()
                        .setAppComponent(MyApplication.getAppComponent())
                                .setActivityModule(new ServiceHolder(this,this))
                                        .setNetworkModule(new AppModule())
                                                .build()
                                                        .injectLogin(this);
        presenter.setView(this);
    }

    @Override
    protected void onDestroy() {
        // Detached first, so presenter callbacks stop reaching this view once teardown begins.
        presenter.detachView();
        super.onDestroy();
        dismissLoading();
    }

    @Override
    public void onError() {
        // Only re-enables the button; error text is not shown by this method.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loginButton.setEnabled(true);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow closes the screen like the back button.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Context getContext() {
        // The activity acts as its own Context for presenter code that asks for one.
        return this;
    }
}
