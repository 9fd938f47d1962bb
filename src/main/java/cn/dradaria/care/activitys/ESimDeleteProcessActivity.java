/*
 * Applies one eSIM profile change chosen in onCreate from INTENT_TYPE, then closes. Presenter
 * callbacks end the screen with RESULT_OK on success, or write the failure code into the status
 * line and leave it open. A general error simply finishes the screen. In the admin reset branch,
 * the reset screen's own result code is passed back unchanged.
 */
package cn.dradaria.care.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.service.euicc.GetEuiccProfileInfoListResult;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.data.ColorIds;
import cn.dradaria.care.R;
import cn.dradaria.care.activitys.ug.data.BaseProfileInfo;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.RxBaseActivity;
import injection.AppModule;
import views.DeleteView;

/**
 * Runs one change on the profile in INTENT_DATA: without INTENT_TYPE it is enabled; with
 * INTENT_TYPE (2 for the enabled profile, 3 for another) it is deleted. Deleting the enabled
 * profile as the watch's admin goes on to reset and unbind the watch. Success returns RESULT_OK.
 */
public class ESimDeleteProcessActivity extends RxBaseActivity implements DeleteView {
    ESimDeleteProcessPresenter presenter;
    private TextView stateText;

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started. Whatever result code the reset screen returns becomes this
     * screen's result.
     */
    private final ActivityResultLauncher<Intent> resetLauncher = registerForActivityResult(new StartActivityForResult(), result -> {
        setResult(result.getResultCode());
        finish();
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableTitlebar();
        setContentView(R.layout.esim_process);
        stateText = findViewById(R.id.processStateText);
        stateText.setText(R.string.esim_process_working);
        presenter.attachView(this);
        // INTENT_DATA must hold a BaseProfileInfo, since every branch below reads it.
        BaseProfileInfo profile = (BaseProfileInfo) getIntent().getSerializableExtra("INTENT_DATA");
        int type = getIntent().getIntExtra("INTENT_TYPE", 0);
        // INTENT_TYPE defaults to 0, so an intent without it enables the profile.
        if (type == 0) {
            presenter.updateEnable(-1, profile.getIccid(), true);
        } else if (type == 2 && presenter.isAdmin()) {
            Intent intent = new Intent(this, ResetUnbindWatchActivity.class);
            intent.putExtra("INTENT_DATA", profile);
            resetLauncher.launch(intent);
        } else {
            presenter.deleteProfile(-1, profile.getIccid());
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void initView() {
        DaggerActivitiesComponent.builder().appComponent(MyApplication.getAppComponent())
                .appModule(new AppModule()).build().injectESimDeleteProcess(this);
    }

    @Override
    public void initData2() {
        titlebar.setTitleWithColor(getString(R.string.esim_delete_process_title), getResources().getColor(ColorIds.title_text));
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
    public void onError() {
        finish();
    }

    @Override
    public void onDeleteSuccess() {
        done(R.string.esim_process_deleted);
    }

    @Override
    public void onDeleteFailed(int result) {
        // The failure code is formatted into the status string, and the screen stays open so it
        // can be read.
        stateText.setText(getString(R.string.esim_process_failed, result));
    }

    @Override
    public void onProfilesLoaded(GetEuiccProfileInfoListResult result) {
    }

    @Override
    public void onProfilesFailed(int result) {
        stateText.setText(getString(R.string.esim_process_failed, result));
    }

    @Override
    public void onUpdateEnableSuccess(boolean enable) {
        done(R.string.esim_process_enabled);
    }

    @Override
    public void onUpdateEnableFailed(int result) {
        stateText.setText(getString(R.string.esim_process_failed, result));
    }

    /**
     * Shared success path. The text is set just before finish, so RESULT_OK always goes with the
     * enabled or deleted message.
     */
    private void done(int message) {
        stateText.setText(message);
        setResult(RESULT_OK);
        finish();
    }
}
