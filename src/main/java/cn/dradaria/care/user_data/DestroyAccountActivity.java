/*
 * Final confirmation screen for deleting an account. It receives three strings as intent extras,
 * shows the first in its title text, and on confirm passes all three to
 * DestroyAccountPresenter.destroyAccount. The presenter answers through the SendCaptchaView
 * callbacks: a failure shows the server message in a reused ConfirmDialog, and a success clears
 * local data and restarts the login screen in a fresh task. initView builds a UserDataComponent
 * that assigns the presenter, which onCreate then attaches to and onDestroy detaches from.
 */
package cn.dradaria.care.user_data;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import account.api.AccountServiceFactory;

import app.account.DestroyAccountPresenter;
import app.account.SendCaptchaView;
import app.binding.ButtonsTextBinding;
import app.data.ColorIds;
import app.data.ResourceIds;
import app.data.ViewIds;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.base.RxBaseActivity;

import injection.AppModule;

import user.protocol.ConfirmDialog;

public class DestroyAccountActivity extends RxBaseActivity implements SendCaptchaView, View.OnClickListener {

    /**
     * SecurityVerificationActivity.onCheckSuccess writes these same literal strings, so renaming a
     * key on one side breaks the hand-off.
     */
    private static final String INTENT_DATA = "INTENT_DATA";
    private static final String INTENT_DATA2 = "INTENT_DATA2";
    private static final String INTENT_DATA3 = "INTENT_DATA3";

    ButtonsTextBinding binding;

    DestroyAccountPresenter presenter;

    /**
     * Each copy stays null when the intent lacks that key, and the null is then passed on to
     * destroyAccount.
     */
    private String intentData;
    private String intentData2;
    private String intentData3;

    private ConfirmDialog confirmDialog;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Intent intent = getIntent();
        if (intent != null) {
            intentData = intent.getStringExtra(INTENT_DATA);
            intentData2 = intent.getStringExtra(INTENT_DATA2);
            intentData3 = intent.getStringExtra(INTENT_DATA3);
        }

        enableTitlebar();
        binding = ButtonsTextBinding.inflate(getLayoutInflater());
        View view = binding.getRootView();

        setContentView(view);

        // Relies on initView having assigned presenter through the component; if it has not run,
        // this line throws NullPointerException.
        presenter.attachView(this);

        binding.submitButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);

        binding.titleText.setText(intentData);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        hideProgress();
    }

    @Override
    public void initData2() {
        titlebar.setTitleWithColor(getResources().getString(ResourceIds.destroy_account), getResources().getColor(ColorIds.title_text));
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
    public void onSendFailed(BaseResponse baseResponse) {
        // One dialog is created lazily and reused, and each failure resets its title, message,
        // confirm text and listener, so the message shown is the one from this response.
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

        // Avoids calling show again while the dialog is still open.
        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    @Override
    public void onSendSuccess() {
        // Runs before the navigation below, so local data is already cleared when the login screen
        // starts.
        presenter.clearLocalData();

        Intent intent = new Intent();
        // NEW_TASK together with CLEAR_TASK empties the whole back stack, so pressing back on the
        // login screen cannot return to the account screens; the login activity is addressed by
        // its class-name string.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setClassName(DestroyAccountActivity.this, "cn.dradaria.care.login.LoginActivity");
        startActivity(intent);
        finish();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == ViewIds.btn_cancel) {
            finish();
        } else if (vId == ViewIds.btn_confirm) {
            // Passes the three extras in the order they were received; the first is also the value
            // shown in the title text.
            presenter.destroyAccount(intentData, intentData2, intentData3);
        }
    }

    @Override
    public void initView() {
        UserDataComponent.builder()
                .networkModule(MyApplication.getAppComponent())
                .appModule(new AppModule())
                .repositoryModule(new AccountServiceFactory())
                .build()
                .openDestroyAccount(this);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onTimeout() {

    }
}
