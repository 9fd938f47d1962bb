/*
 * Edits one saved location: its name, its type-dependent address and coordinate. Name and location
 * changes are made in child screens through one result launcher, and the returned values update
 * both commonLocation and the visible text. Save goes to the injected presenter, which reports
 * back through the ResponseCallback methods; onFinish returns RESULT_OK with the request code this
 * screen was opened with. The location must have a coordinate before a save is attempted.
 */
package com.dorrelix.location.function.location;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import app.data.ColorIds;
import app.data.ResourceIds;

import cn.dradaria.common.utils.Logs;

import com.dorrelix.location.bean.Address;
import com.dorrelix.location.bean.CommonLocation;
import com.dorrelix.location.function.security_guard.ChooseLocationActivity;
import com.dorrelix.location.function.security_guard.SetNameActivity;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.base.RxBaseActivity;
import com.lk.baselibrary.bean.LocationBean;

import app.location2.CommonLocationSaver;
import app.location2.EditCommonLocationModule;
import app.location2.ResponseCallback;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.binding2.EditCommonLocationBinding;

import java.io.Serializable;

import javax.inject.Inject;

import res.IdResources;

import app.util.ToastUtils;

public class EditCommonLocationActivity extends RxBaseActivity implements ResponseCallback, View.OnClickListener {
    private CommonLocation commonLocation;
    /**
     * These codes travel as an intent extra and come back in the child's result data, because the
     * launcher itself carries no request code.
     */
    private final int requestSetName = 10001;
    private final int requestChooseLocation = 10002;
    /**
     * Stays -1 when the opener sends no code; onFinish echoes it so the caller can tell which
     * request finished.
     */
    private int requestCode = -1;

    @Inject
    CommonLocationSaver presenter;

    private ActivityResultLauncher resultLauncher;

    private EditCommonLocationBinding binding;

    @Override
    public void initData2() {
        titlebar.setTitleWithColor(getResources().getString(ResourceIds.edit_common_location_title), getResources().getColor(ColorIds.title_text));
        titlebar.setTitleBackground(getResources().getColor(ColorIds.primary));
        titlebar.setLeftImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onError() {
    }

    /**
     * Only logs; the screen stays open and nothing is rolled back.
     */
    @Override
    public void onResult(BaseResponse response) {
        Logs.debugWithTag("sssssss", "onSaveCommonLocationSFail");
    }

    /**
     * Treated as save success. It sends the original request code back to the opener and closes
     * this screen.
     */
    @Override
    public void onFinish() {
        Logs.debugWithTag("sssssss", "onSaveCommonLocationSuccess");
        Intent intent = new Intent();
        intent.putExtra("INTENT_REQUEST_CODE", requestCode);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == IdResources.btn_save) { //保存
            // Coordinate is set only by a location result from ChooseLocationActivity, or by
            // incoming data. Without it the save is blocked with a toast.
            if (TextUtils.isEmpty(commonLocation.getCoordinate())) {
                ToastUtils.showShortToastDirect(ResourceIds.location_not_selected);
                return;
            }
            presenter.saveCommonLocation(commonLocation);
        } else if (viewId == IdResources.layout_name) {
            Intent intent1 = new Intent(context, SetNameActivity.class);
            intent1.putExtra("INTENT_REQUEST_CODE", requestSetName);
            intent1.putExtra("INTENT_DATA2", getResources().getString(ResourceIds.edit_common_location_set_name));
            resultLauncher.launch(intent1);
        } else if (viewId == IdResources.layout_location) {
            Logs.debugWithTag("sssssss", "goto ChooseLocationActivity type:" + commonLocation.getType());
            Intent intent2 = new Intent(context, ChooseLocationActivity.class);
            intent2.putExtra("INTENT_REQUEST_CODE", requestChooseLocation);
            // Sends the current type and detail text as a seed Address, using the detail as
            // addrName.
            Address address = new Address();
            address.setAddrType(commonLocation.getType());
            address.setAddrName(commonLocation.getAddrDetail());
            intent2.putExtra("INTENT_DATA", (Serializable) address);
            resultLauncher.launch(intent2);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableTitlebar();
        binding = EditCommonLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // presenter is used here, so the injection in initView must already have run by this
        // point, or this call throws.
        presenter.setCallback(this);
        binding.layoutName.setOnClickListener(this);
        binding.layoutLocation.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        // 3 is the default type both when no intent extra exists and when no CommonLocation is
        // passed in.
        int type = 3;
        Intent intent = getIntent();
        if (intent != null) {
            requestCode = intent.getIntExtra("INTENT_REQUEST_CODE", -1);
            type = intent.getIntExtra("INTENT_TYPE", 3);
            commonLocation = (CommonLocation)intent.getSerializableExtra("INTENT_DATA");
        }
        if (commonLocation == null) {
            commonLocation = new CommonLocation();
            commonLocation.setType(type);
        }
        if (TextUtils.isEmpty(commonLocation.getAddrDetail())) {
            binding.tvAddressDetail.setText(getResources().getString(ResourceIds.address_not_set));
        } else {
            binding.tvAddressDetail.setText(commonLocation.getAddrDetail());
        }
        // Only an empty name is replaced: type 1 gets the home name, 2 school and 3 other. Any
        // other type keeps the empty name.
        if (TextUtils.isEmpty(commonLocation.getAddrName())) {
            if (commonLocation.getType() == 1) {
                commonLocation.setAddrName(getResources().getString(ResourceIds.default_location_name_home));
            } else if (commonLocation.getType() == 2) {
                commonLocation.setAddrName(getResources().getString(ResourceIds.default_location_name_school));
            } else if (commonLocation.getType() == 3) {
                commonLocation.setAddrName(getResources().getString(ResourceIds.default_location_name_other));
            }
        }
        binding.tvAddressName.setText(commonLocation.getAddrName());

        // Registered inside onCreate because AndroidX requires registration before the activity is
        // started. onClick launches through this field.
        resultLauncher = registerForActivityResult(new StartActivityForResult(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object o) {
                handleResult((ActivityResult)o);
            }

            void handleResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        // This local shadows the field: it is the child's echoed code, while the
                        // field still holds this screen's own incoming code.
                        int requestCode = data.getIntExtra("INTENT_REQUEST_CODE", -1);
                        if (requestCode == requestSetName) {
                            String name = data.getStringExtra("INTENT_DATA");
                            commonLocation.setAddrName(name);
                            binding.tvAddressName.setText(name);
                        } else if (requestCode == requestChooseLocation) {
                            // Types 1 and 2 expect an Address in INTENT_DATA and take its
                            // coordinate as is. Every other type expects a LocationBean in
                            // INTENT_DATA2.
                            if(commonLocation.getType() ==1 || commonLocation.getType() ==2 ){
                                Address add = (Address) data.getSerializableExtra("INTENT_DATA");
                                if(add != null) {
                                    String name = add.getAddrDetail();
                                    // Falls back to the name when the detail text is empty, so the
                                    // label is not left blank.
                                    if(TextUtils.isEmpty(name)) {
                                        name = add.getAddrName();
                                    }
                                    commonLocation.setAddrDetail(name);
                                    commonLocation.setCoordinate(add.getCoordinate());
                                    binding.tvAddressDetail.setText(name);
                                }
                            } else {
                                LocationBean locationBean = data.getParcelableExtra("INTENT_DATA2");
                                if (locationBean != null) {
                                    String addr = locationBean.getAddress();
                                    if (TextUtils.isEmpty(addr)) {
                                        addr = locationBean.getName();
                                    }
                                    commonLocation.setAddrDetail(addr);
                                    // Coordinate is stored as longitude then latitude, for example
                                    // lot 116.4 and lat 39.9 give "116.4,39.9".
                                    commonLocation.setCoordinate(locationBean.getLot() + "," + locationBean.getLat());
                                    binding.tvAddressDetail.setText(addr);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        LocationComponent.builder().appComponent(MyApplication.getAppComponent()).editCommonLocationModule(new EditCommonLocationModule()).build().injectEditCommonLocationActivity(this);
    }
}
