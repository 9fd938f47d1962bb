/*
 * Shows a school taken from the starting Intent, lets the user replace it through a location
 * picker screen, and saves it for the bound device through ChooseSchoolPresenter. onCreate reads
 * the extras into the school fields, sets up the title bar's skip button and injects the presenter
 * through ChooseSchoolComponent. The picker's result overwrites the same fields and remembers the
 * picked LocationBean. The save button sends those fields to the presenter, which reports back
 * through onSaveResult. Skip, back and a successful save all open MainActivity and finish this
 * screen.
 */
package cn.dradaria.care.activities.choose_school;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import app.binding.DetailBinding;

import app.common.DeviceUtils;
import app.common.StatusBarUtils;

import app.data.ColorIds;
import app.data.ResourceIds;

import app.school.ChooseSchoolPresenter;
import app.school.SchoolSaveView;

import app.util.ToastUtils;

import cn.dradaria.care.activities.main.MainActivity;
import cn.dradaria.care.base.mvp.BasePresenterActivity;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.bean.LocationBean;

import lifecycle.ActivityLifecycleHelper;

import injection.AppModule;
import injection.ServiceHolder;

public class ChooseSchoolActivity extends BasePresenterActivity<ChooseSchoolPresenter>
        implements SchoolSaveView {
    private DetailBinding binding;
    private boolean bindWatch = false;
    private String schoolInfo;
    private String bindImei;
    private int deviceType;

    /**
     * These start empty, so the save check refuses to send anything until a school is parsed from
     * the extra or picked.
     */
    private String schoolName = "";
    private String schoolAddress = "";
    private double schoolLat;
    private double schoolLot;
    /**
     * Last result from the picker. When set, it is passed back into the picker instead of the
     * original SCHOOL_INFO, so the picker opens on the latest choice.
     */
    private LocationBean pickedSchool;

    @Override
    public int getTitleResId() {
        return ResourceIds.chooseSchoolTitle;
    }

    @Override
    public void onSaveResult(int errCode, String errMsg) {
        // errCode 0 means success. Any other code keeps the user on this screen with the server
        // message shown.
        if (errCode == 0) {
            ToastUtils.showShortToastDirect(ResourceIds.saveSuccess);
            // The loading indicator stays up for 800 ms after the success toast, then the screen
            // goes to MainActivity.
            binding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideLoading(true);
                    navigateToMain();
                }
            }, 800);
        } else {
            hideLoading(true);
            Logs.infoWithTag("ChooseSchoolActivity", "network result:" + errMsg + ",code=" + errCode);
            ToastUtils.showShortToastText(errMsg);
        }
    }

    @Override
    public void onBackPressed() {
        // Back never returns to the previous screen; like skip, it opens MainActivity and finishes
        // this one.
        navigateToMain();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor2(this, getColor(ColorIds.statusBar));
        binding = DetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.actionButton.setOnClickListener(this::onClick);
        binding.container.setOnClickListener(this::onClick);
        readIntentExtras(getIntent());
        binding.textThree.setText(schoolName);
        if (titleBar != null) {
            // When binding a watch, the skip text is drawn in the highlight colour and the right
            // button is made visible; otherwise the plain toggle is used. The left button is
            // hidden in both cases.
            if (bindWatch) {
                titleBar.setRightTextOnly(ResourceIds.skip, getColor(ColorIds.highlight));
                titleBar.setBtnRightVisible(true);
            } else {
                titleBar.toggleRightText(true, ResourceIds.skip);
            }
            titleBar.setBtnLeftVisible(false);
            titleBar.setBtnRightClickListener(v -> onSkipClick(v));
        }
        // This sets presenter. Clicks that use it arrive only after onCreate returns.
        ChooseSchoolComponent.builder()
                .setActivityModule(new ServiceHolder(this, this))
                .setPresenterModule(new AppModule()).setAppComponent(MyApplication.getAppComponent())
                .build().inject(this);
    }

    private void readIntentExtras(Intent intent) {
        bindWatch = intent.getBooleanExtra("BIND_WATCH", false);
        schoolInfo = intent.getStringExtra("SCHOOL_INFO");
        bindImei = intent.getStringExtra("bind_imei");
        deviceType = intent.getIntExtra("device_type", 0);
        // Without a parsable SCHOOL_INFO the fields keep their defaults, so the name and address
        // stay empty.
        LocationBean locationBean = LocationBean.fromJson(schoolInfo);
        if (locationBean != null) {
            schoolName = locationBean.getName();
            schoolAddress = locationBean.getAddress();
            schoolLot = locationBean.getLot();
            schoolLat = locationBean.getLat();
        }
    }

    private void onSkipClick(View v) {
        // 去首页
        navigateToMain();
    }

    private void navigateToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        startActivity(intent);
        finish();
        ActivityLifecycleHelper.afterFinish(this);
    }

    private void onClick(View v) {
        if (v == binding.actionButton) {
            // An empty name stops the save with a toast, before any network call or loading state.
            if (TextUtils.isEmpty(schoolName)) {
                ToastUtils.showShortToastDirect(ResourceIds.schoolEmpty);
                return;
            }
            // Longitude goes before latitude, matching the order in which the fields are filled.
            presenter.saveSchoolInfo(bindImei, schoolName, schoolAddress, schoolLot, schoolLat);
            showLoading(ResourceIds.saving);
            return;
        }
        if (v == binding.container) {
            Intent intent = new Intent();
            // The picker is addressed by class name inside this app's own package. INTENT_TYPE 3
            // and the current school in INTENT_DATA2 are its inputs.
            intent.setClassName(DeviceUtils.getAppInfo(this).getPackageName(),
                    "com.dorrelix.location.function.security_guard.ChooseLocationActivity");
            intent.putExtra("INTENT_TYPE", 3);
            intent.putExtra("INTENT_DATA2", pickedSchool != null ? pickedSchool : LocationBean.fromJson(schoolInfo));
            locationLauncher.launch(intent);
            return;
        }
    }

    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * Activity is started, as the Activity Result API requires.
     */
    private final ActivityResultLauncher locationLauncher = registerForActivityResult(new StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent actionData = result.getData();
                        // INTENT_DATA2
                        LocationBean locationBean = actionData
                                .getParcelableExtra("INTENT_DATA2");
                        pickedSchool = locationBean;
                        schoolName = locationBean.getName();
                        schoolAddress = locationBean.getAddress();
                        schoolLot = locationBean.getLot();
                        schoolLat = locationBean.getLat();
                        binding.textThree.setText(schoolName);
                    } else {
                        // Cancelling the picker leaves the previous school unchanged.
                        Logs.warnWithTag("ChooseSchoolActivity", "no school selecting");
                    }
                }
            });
}
