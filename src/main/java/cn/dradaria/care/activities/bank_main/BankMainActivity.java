/*
 * Main screen of the bank flow, whose four views lead to the QR code, login, security check and
 * bind help screens. onCreate hides the title bar and inflates the layout. It then runs
 * BankMainComponent to inject the presenter, attaches this view to it and reads "open_id" from the
 * intent. Pressing back exits the whole app through ActivityLifecycleHelper instead of returning
 * to an earlier screen.
 */
package cn.dradaria.care.activities.bank_main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import lifecycle.ActivityLifecycleHelper;

import cn.dradaria.care.activities.bind_help.BindHelpActivity;
import cn.dradaria.care.activities.qr_code.QrCodeActivity;
import cn.dradaria.care.activities.user_data.CheckPasswordActivity;
import cn.dradaria.care.base.mvp.BasePresenterActivity;
import cn.dradaria.care.login.LoginActivity;
import cn.dradaria.care.user_data.SecurityVerificationActivity;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.MyApplication;

import androidx.activity.result.contract.ActivityResultContracts;

import app.data.ColorIds;
import app.data.ResourceIds;

import app.binding.ButtonDetailBinding;

import injection.AppModule;
import injection.ServiceHolder;

import mvp.BaseView;

import app.bank.BankMainPresenter;
import app.bank.BankMainView;

import app.common.StatusBarUtils;

import app.common.ClickUtils;

public class BankMainActivity extends BasePresenterActivity<BankMainPresenter> implements BaseView, View.OnClickListener, BankMainView {

    private ButtonDetailBinding binding;
    /**
     * Filled by BankMainInjector; null until the injection in onCreate.
     */
    BankMainPresenter presenter2;

    /**
     * Read from the launching intent and forwarded unchanged to QrCodeActivity together with the
     * "from_bank" flag.
     */
    private String openId;
    private boolean isInitialized = false;

    /**
     * Registered in a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. The callback only logs the result code, or a plain line
     * when the result is null.
     */
    private ActivityResultLauncher appUpdateLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback() {
        @Override
        public void onActivityResult(Object o) {
            logUpdateResult((ActivityResult) o);
        }

        public void logUpdateResult(ActivityResult result) {
            if (result != null) {
                Logs.infoWithTag("BankMainActivity", "aBroadAppUpdateLauncher onActivityResult" + result.getResultCode());
            } else {
                Logs.infoWithTag("BankMainActivity", "aBroadAppUpdateLauncher onActivityResult");
            }
        }
    });

    @Override
    public int getTitleResId() {
        return ResourceIds.bankMainTitle;
    }

    @Override
    public void onBackPressed() {
        ActivityLifecycleHelper.exitApp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setStatusBarColor2(this, getColor(ColorIds.statusBarColor));
        disableTitleBar();

        binding = ButtonDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Injection must run before the next line, which would otherwise throw
        // NullPointerException on presenter2.
        BankMainComponent.builder().appComponent(MyApplication.getAppComponent()).networkModule(new AppModule()).activityModule(new ServiceHolder(this, this)).build().injectMembers(this);

        presenter2.setView(this);

        binding.actionButton.setOnClickListener(this::onClick);
        binding.amountView.setOnClickListener(this::onClick);
        binding.detailView.setOnClickListener(this::onClick);
        binding.nameView.setOnClickListener(this::onClick);

        openId = getIntent().getStringExtra("open_id");
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) return;
        // The QR and login branches finish this screen after starting the next one. The detail and
        // help branches leave it on the back stack.
        if (v == binding.actionButton) {
            Intent intent = new Intent();
            intent.putExtra("open_id", openId);
            intent.putExtra("from_bank", true);
            intent.setClass(this, QrCodeActivity.class);
            startActivity(intent);
            finish();
        } else if (v == binding.amountView) {
            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
            finish();
        } else if (v == binding.detailView) {
            // In alternate mode the tap goes to the password check screen, otherwise to the
            // security verification screen.
            if (ClickUtils.isAlternateMode()) {
                startActivity(new Intent(this, CheckPasswordActivity.class));
            } else {
                startActivity(new Intent(this, SecurityVerificationActivity.class));
            }
        } else if (v == binding.nameView) {
            startActivity(new Intent(this, BindHelpActivity.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
