/*
 * Lists the user's common locations and lets them add or edit one. The injected
 * CommonLocationController loads the list and calls back onCommonLocationLoaded, which feeds
 * CommonLocationAdapter. Tapping a row, or choosing an option in the OptionDialog opened by the
 * add button, starts EditCommonLocationActivity through an activity-result launcher. When that
 * screen returns RESULT_OK with the same request code echoed in its data, the list is requested
 * again.
 */
package com.dorrelix.location.function.location;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.data.ColorIds;
import app.data.ResourceIds;

import binding.CommonLocationBinding;

import app.location2.CommonLocationController;
import app.location2.CommonLocationListener;
import app.location2.EditCommonLocationModule;

import res.IdResources;

import cn.dradaria.common.utils.Logs;

import com.dorrelix.location.bean.CommonLocation;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.base.RxBaseActivity;

import java.io.Serializable;
import java.util.List;

public class SetCommonLocationActivity extends RxBaseActivity implements View.OnClickListener, CommonLocationListener, OptionDialog.OptionListener {
    /**
     * Assigned by the LocationComponent injection in initView; onCreate calls it, so injection has
     * to have happened by then.
     */
    CommonLocationController presenter;
    CommonLocationAdapter adapter;
    OptionDialog dialog;
    /**
     * Sent to the edit screen as INTENT_REQUEST_CODE and compared with the value it returns, so
     * only results carrying 10001 trigger a reload.
     */
    private final int requestCode = 10001;
    private CommonLocationBinding binding;

    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableTitlebar();
        binding = CommonLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // registerForActivityResult has to run before the activity is started, which is why the
        // launcher is created in onCreate.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                handleResult(result);
            }

            public void handleResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    // -1 is the fallback when the returned intent lacks the code, and it never
                    // equals requestCode, so such results are ignored.
                    int res = data.getIntExtra("INTENT_REQUEST_CODE", -1);
                    Logs.debugWithTag("sssss", "SetCommonLocationActivity requestCode:" + res);
                    if (res == requestCode) {
                        presenter.requestCommonLocation();
                    }
                }
            }
        });
        presenter.setView(this);
        binding.addButton.setOnClickListener(this);

        // Starts with a null list, which the adapter shows as zero rows until the first load
        // arrives.
        adapter = new CommonLocationAdapter(this, null);
        adapter.setOnItemClickListener(new CommonLocationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CommonLocation commonLocation = adapter.getLocation(position);

                Intent intent = new Intent(context, EditCommonLocationActivity.class);
                intent.putExtra("INTENT_REQUEST_CODE", requestCode);
                // The cast requires CommonLocation to implement Serializable so it can travel in
                // the Intent.
                intent.putExtra("INTENT_DATA", (Serializable) commonLocation);
                launcher.launch(intent);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        presenter.requestCommonLocation();
    }

    @Override
    public void initData2() {
        titlebar.setTitleWithColor(getResources().getString(ResourceIds.commonLocation), getResources().getColor(ColorIds.textPrimary));
        titlebar.setTitleBackground(getResources().getColor(ColorIds.themeColor));
        titlebar.setLeftImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SetCommonLocationActivity.this.finish();
            }
        });
    }

    @Override
    public void initView() {
        LocationComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .editCommonLocationModule(new EditCommonLocationModule())
                .build()
                .injectSetCommonLocationActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onCommonLocationLoaded(List locations) {
        // setLocations does not notify, so notifyDataSetChanged is needed for the rows to redraw.
        adapter.setLocations(locations);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        showProgress(ResourceIds.loading);
    }

    @Override
    public void hideLoading() {
        // runOnUiThread lets the presenter call this from any thread while hideProgress still runs
        // on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgress();
            }
        });
    }

    @Override
    public void onRequestTimeout() {

    }

    @Override
    public void onCommonLocationFailed(BaseResponse response) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == IdResources.addButton) {
            // The dialog is created on the first tap and reused afterwards, with this activity as
            // its listener.
            if (dialog == null) {
                dialog = new OptionDialog(this);
                dialog.setListener(this);
            }
            dialog.show();
        }
    }

    @Override
    public void onOptionSelected(int loc) {
        dialog.dismiss();

        Intent intent = new Intent(context, EditCommonLocationActivity.class);
        intent.putExtra("INTENT_REQUEST_CODE", requestCode);
        // Carries the chosen option as INTENT_TYPE instead of an existing location in INTENT_DATA,
        // with the same request code, so a successful result reloads the list.
        intent.putExtra("INTENT_TYPE", loc);
        launcher.launch(intent);
    }
}
