/*
 * Verifies the current account password before opening DestroyAccountActivity. initView builds
 * CheckPasswordComponent, which injects the presenter, and onCreate then attaches this view, so
 * the presenter must already be set there. The confirm button rejects empty or invalid input
 * locally with a toast; otherwise it calls presenter.checkPassword with the account name supplied
 * by the presenter. The presenter answers through the CheckPasswordView callbacks, and only
 * onLoginSuccess acts on the result, by moving on and finishing. A link opens SMS verification for
 * the same account, and an eye icon, visible only while the field has text, toggles masking.
 */
package cn.dradaria.care.activities.user_data;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import app.binding.FormBinding2;

import app.data.ColorIds;
import app.data.ResourceIds;

import app.login.CheckPasswordListener;
import app.login.CheckPasswordPresenter;
import app.login.CheckPasswordView;

import app.verify.InputValidator;

import app.util.ToastUtils;

import app.res3.IconRes;

import account.api.AccountServiceFactory;

import injection.AppModule;

import cn.dradaria.care.login.SMSCodeReviewActivity;
import cn.dradaria.care.user_data.DestroyAccountActivity;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.base.RxBaseActivity;

public class CheckPasswordActivity extends RxBaseActivity implements CheckPasswordView {
    private String password;
    private boolean passwordVisible = false;
    /**
     * Set by CheckPasswordActivityInjector from initView; onDestroy still null-checks it before
     * detaching.
     */
    CheckPasswordPresenter presenter;

    FormBinding2 binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableTitlebar();
        binding = FormBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Needs presenter to be injected already; a null presenter here throws
        // NullPointerException.
        presenter.attachView(this);
        binding.labelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CheckPasswordActivity.this, SMSCodeReviewActivity.class);
                // Opens SMS verification for the account instead of entering the password, passing
                // the type value and the account name as extras.
                intent.putExtra("SET_NEW_PASSWORD_TYPE", 4);
                intent.putExtra("INTENT_DATA", presenter.getAccountName());
                startActivity(intent);
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read on each tap and kept in the password field. Empty input is reported before
                // the format check, so each failure shows one toast and no request is sent.
                password = binding.inputField.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showShortToastDirect(ResourceIds.emptyPasswordError);
                    return;
                } else if (!InputValidator.isValidPassword(password)) {
                    ToastUtils.showShortToastDirect(ResourceIds.invalidPasswordError);
                    return;
                }
                String account = presenter.getAccountName();
                presenter.checkPassword(account, password);
            }
        });
        String accountName = presenter.getAccountName();
        // The masked account name fills detailText only when the presenter has a non-empty name;
        // otherwise the layout's own text stays.
        if (!TextUtils.isEmpty(accountName)) {
            binding.detailText.setText(getResources().getString(ResourceIds.accountHintFormat,
                    InputValidator.maskAccountName(accountName)));
        }
        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The eye icon is hidden whenever the field is empty, so masking can only be
                // toggled while there is text.
                binding.iconImage.setVisibility(
                        s.toString().isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
        binding.iconImage.setOnClickListener(v -> togglePasswordVisibility(v));
    }

    @Override
    public void initView() {
        // Builds the component with the application's AppComponent and a fresh
        // AccountServiceFactory; the builder only null-checks the AppModule instance.
        CheckPasswordListener checkPasswordComponent = CheckPasswordComponent
                .builder()
                .setAppComponent(MyApplication.getAppComponent())
                .setRetrofitModule(new AppModule())
                .setApplicationModule(new AccountServiceFactory())
                .build();
        // Stores a newly created presenter in this activity through CheckPasswordActivityInjector.
        checkPasswordComponent.bindActivity(this);
    }

    @Override
    public void initData2() {
        titlebar.setTitleWithColor(getResources().getString(ResourceIds.pageTitle),
                getResources().getColor(ColorIds.titleTextColor));
        //标题栏背景色
        titlebar.setTitleBackground(getResources().getColor(ColorIds.titleBarBackgroundColor));
        // The back arrow closes the screen without a password check.
        titlebar.setLeftImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titlebar.setColor(ColorIds.titleBarTintColor);
    }

    @Override
    public void onTimeout() {

    }

    @Override
    public void showLoading() {
        showLoading5();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void onLoginSuccess() {
        // Success moves on to DestroyAccountActivity and finishes, so Back from there does not
        // return to the password form.
        Intent intent = new Intent(this, DestroyAccountActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onLoginFailure(BaseResponse response) {
    }

    @Override
    public void onError() {

    }

    /**
     * 切换密码可见性
     */
    private void togglePasswordVisibility(View view) {
        // passwordVisible holds the state before this tap. If the password is shown, it switches
        // to masking and shows visibleEyeIcon; if masked, it unmasks and shows hiddenEyeIcon. The
        // flag is flipped only after the branch.
        Drawable drawable = null;
        if (passwordVisible) {
            drawable = getResources().getDrawable(IconRes.visibleEyeIcon);
            binding.inputField
                    .setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            drawable = getResources().getDrawable(IconRes.hiddenEyeIcon);
            binding.inputField
                    .setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        passwordVisible = !passwordVisible;
        binding.iconImage.setImageDrawable(drawable);
        Editable editable = binding.inputField.getText();
        // Changing the transformation method can move the cursor, so it is put back at the end of
        // the text.
        if (editable instanceof Spannable) {
            Selection.setSelection(editable, editable.length());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this view from the presenter when one was injected, then hides any loading
        // indicator still shown.
        if (presenter != null) {
            presenter.detachView();
        }
        hideProgress();
    }
}
