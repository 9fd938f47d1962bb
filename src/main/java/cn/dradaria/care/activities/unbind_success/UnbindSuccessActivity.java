/*
 * Shown after a device is unbound; decides where the user goes next. The title-bar left button,
 * the system back action and the screen's button all call navigateAfterUnbind. That method checks
 * the Room database for stored devices. If any remain it restarts the task at MainActivity,
 * otherwise at BankMainActivity. Dependencies, including the database, are injected by
 * UnbindSuccessComponent in onCreate before any of those handlers can fire.
 */
package cn.dradaria.care.activities.unbind_success;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import o3.ApiService;

import app.binding.ButtonItemBinding;

import app.data.DataCache;
import app.data.ResourceIds;

import info.AppInfo;

import rx.RxSchedulers;

import cn.dradaria.care.activities.bank_main.BankMainActivity;
import cn.dradaria.care.activities.main.MainActivity;
import cn.dradaria.care.base.mvp.BaseActivity;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.room.MyDataBase;

import injection.AppModule;
import injection.ServiceHolder;

import java.util.List;

public class UnbindSuccessActivity extends BaseActivity {

    private ButtonItemBinding binding;
    ApiService api;
    RxSchedulers requestExecutor;
    DataCache deviceManager;
    AppInfo lifecycleProvider;
    /**
     * Set by UnbindSuccessInjector; hasBoundDevices reads from it, so it must be injected before
     * navigation.
     */
    MyDataBase database;

    @Override
    public int getTitleResId() {
        return ResourceIds.unbindSuccessTitle;
    }

    /**
     * A null or empty list from the DAO both count as no devices.
     */
    private boolean hasBoundDevices() {
        List<DeviceInfo> infos = database.getDeviceInfoDao().getAll();
        return infos != null && infos.size() != 0;
    }

    /**
     * Goes to the main screen while devices are still stored, otherwise to the bank main screen.
     */
    private void navigateAfterUnbind() {
        if (hasBoundDevices()) {
            Intent intent = new Intent(context, MainActivity.class);
            //clear out the activity stack
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            // Only the MainActivity branch reports RESULT_OK to the caller; the other branch
            // leaves the default result.
            setResult(RESULT_OK);
            finish();
        } else {
            Intent intent = new Intent(context, BankMainActivity.class);
            //clear out the activity stack
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    private void onTitleLeftClicked(View v) {
        navigateAfterUnbind();
    }

    /**
     * super is not called, so back does not simply finish this screen; it runs the same navigation
     * as the buttons.
     */
    @Override
    public void onBackPressed() {
        navigateAfterUnbind();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ButtonItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The title bar comes from BaseActivity and may be absent, in which case only back and the
        // button navigate.
        if (titleBar != null) {
            titleBar.setBtnLeftClickListener(this::onTitleLeftClicked);
        }
        UnbindSuccessComponent.builder()
                .setApplicationComponent(MyApplication.getAppComponent())
                .setNetworkModule(new AppModule())
                .setActivityModule(new ServiceHolder(this, this))
                .build()
                .inject(this);
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goAfterUnbind(UnbindSuccessActivity.this);
            }
        });
    }

    static void goAfterUnbind(UnbindSuccessActivity activity) {
        activity.navigateAfterUnbind();
    }
}
