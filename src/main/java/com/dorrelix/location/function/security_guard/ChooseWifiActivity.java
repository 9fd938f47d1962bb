/*
 * Lets the user pick a nearby 2.4 GHz Wi-Fi network for an Address and hands the choice back to
 * the calling screen. onCreate reads the incoming Address, request code and type, and asks the
 * presenter for a Wi-Fi list. Every presenter callback (showFetchedRules, showFetchFailure,
 * onTimeout, onError) leads to requestLocationPermission. Once permission is granted,
 * startWifiScan registers WifiScanReceiver, whose results fill the adapter's type-0 entries; the
 * presenter's list fills the type-1 entries. Tapping a row selects it, and the title bar's right
 * button writes that network's SSID and MAC into the Address and finishes with RESULT_OK.
 */
package com.dorrelix.location.function.security_guard;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding2.ChooseWifiBinding;
import app.data.ColorIds;
import app.data.ResourceIds;
import app.location.guard.RuleFetchView;
import app.location.guard.WatchWifiPresenter;
import app.location2.EditCommonLocationModule;

import cn.dradaria.common.utils.Logs;
import cn.dradaria.common.utils.permission.PermissionCallback;
import cn.dradaria.common.utils.permission.PermissionRequester;
import cn.dradaria.common.utils.permission.PermissionUtils;

import com.dorrelix.location.bean.Address;
import com.dorrelix.location.bean.WifiInfoBean;
import com.dorrelix.location.function.location.LocationComponent;
import com.google.gson.Gson;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.base.RxBaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ChooseWifiActivity extends RxBaseActivity implements RuleFetchView {

    /**
     * Filled by the injection in initView; it must be set before onCreate calls attachView.
     */
    @Inject
    WatchWifiPresenter presenter;
    /**
     * Holds the one registered scan receiver, or null when none is registered. onDestroy and
     * startWifiScan use the null check to avoid unregistering twice.
     */
    private WifiScanReceiver scanReceiver;
    private WifiManager wifiManager;
    private ChooseWifiBinding binding;
    private WifiAdapter wifiListAdapter;
    private Address address;

    /**
     * Stays -1 when the caller sends no INTENT_TYPE. It is used for a newly created Address and is
     * echoed back in the result.
     */
    private int addrType = -1;
    /**
     * Not used to start anything here; it is only returned unchanged in the result intent so the
     * caller can match it.
     */
    private int requestCode = -1;
    /**
     * Launches the RequestMultiplePermissions contract registered in onCreate; it is used only
     * after the rationale flow in requestLocationPermission is accepted.
     */
    private ActivityResultLauncher permissionLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // May yield null when the extra is absent, which the following check covers.
            address = (Address) intent.getSerializableExtra("INTENT_DATA");
            requestCode = intent.getIntExtra("INTENT_REQUEST_CODE", -1);
            addrType = intent.getIntExtra("INTENT_TYPE", -1);
        }

        // No Address was passed, so the method starts an empty one tagged with the requested type;
        // the save button later fills its Wi-Fi fields.
        if (address == null) {
            address = new Address();
            address.setAddrType(addrType);
        }
        enableTitlebar();
        binding = ChooseWifiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // presenter is filled by the injection in initView, so that must have run before this
        // line.
        presenter.attachView(this);
        // AndroidX requires registerForActivityResult to be called before the activity is started,
        // which is why it happens here and not when permission is requested.
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        handleResult(result);
                    }

                    public void handleResult(Map<String, Boolean> perms) {
                        Logs.debugWithTag("Location", "onActivityResult:" + new Gson().toJson(perms));
                        // Both location keys must be present. For example, a result map holding
                        // only ACCESS_FINE_LOCATION returns here without scanning.
                        if (perms == null ||
                                perms.get("android.permission.ACCESS_COARSE_LOCATION") == null ||
                                perms.get("android.permission.ACCESS_FINE_LOCATION") == null) {
                            return;
                        }
                        // A scan starts only when both permissions came back true; one denial
                        // leaves the list showing just the presenter's entries.
                        if (perms.get("android.permission.ACCESS_COARSE_LOCATION").equals(true) && perms.get("android.permission.ACCESS_FINE_LOCATION").equals(true)) {
                            startWifiScan();
                        }
                    }
                }
        );
        // The adapter starts with no data; removeWifiByType supplies its rows later for each type.
        wifiListAdapter = new WifiAdapter(this, null);
        wifiListAdapter.setOnItemClickListener(new WifiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Only one network is selected at a time. Every row is redrawn so the previous
                // highlight clears, and the save text turns to the accent color to show that
                // saving is now possible.
                wifiListAdapter.setSelectedWifi(wifiListAdapter.getItem(position));
                wifiListAdapter.notifyDataSetChanged();
                titlebar.setRightTextColor(ContextCompat.getColor(ChooseWifiActivity.this, ColorIds.accentColor));
            }
        });
        LinearLayoutManager manage = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manage);
        binding.recyclerView.setAdapter(wifiListAdapter);
        // The application context is used for the system service rather than the activity.
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Starts the fetch. Its success, failure, timeout or error callback then triggers the
        // permission request and the scan.
        presenter.requestWifiList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // this only happens when a scan was started.
        if (scanReceiver != null) {
            unregisterReceiver(scanReceiver);
        }
        scanReceiver = null;
    }

    /**
     * Reacts to Wi-Fi state changes and finished scans. The network-state and connectivity actions
     * it is also registered for match neither branch and are ignored.
     */
    class WifiScanReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("ssssssssss", "WIFI MyReceiver：" + intent.getAction());
            if (intent.getAction().equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
                // A missing extra reads as 0, which is not WIFI_STATE_ENABLED, so it takes the
                // else branch.
                int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
                Log.d("ssssssssss", "WIFI MyReceiver wifiState：" + wifiState);
                if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
                    Log.d("ssssssssss", "startScanWifi startScan");
                    // Starts a scan as soon as Wi-Fi reports enabled. The
                    // SCAN_RESULTS_AVAILABLE_ACTION branch below then picks up the results.
                    wifiManager.startScan();
                } else {
                    // Any state other than enabled passes a null list for type 0, the same call
                    // that scan results use to supply the scanned entries.
                    wifiListAdapter.removeWifiByType(null, 0);
                    wifiListAdapter.notifyDataSetChanged();
                }
            } else if (intent.getAction().equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {

                // Get WIFI list, keyed by BSSID
                HashMap<String, WifiInfoBean> wifiMap = new HashMap<>();
                // Returns the results of the most recent scan known to the system.
                List<ScanResult> list2 = wifiManager.getScanResults();
                if (list2 != null) {
                    for (ScanResult result : list2) {
                        // keep only 2.4 GHz networks
                        int freq = result.frequency;
                        // The range is inclusive in MHz. For example, 2412 (channel 1) is kept,
                        // while 5180 (a 5 GHz channel) is dropped.
                        if (freq >= 2400 && freq <= 2500) {
                            WifiInfoBean bean = new WifiInfoBean(result.SSID, result.BSSID);
                            bean.setSignal(result.level);
                            // Type 0 marks scanned networks, separate from the type-1 entries the
                            // presenter supplies through showFetchedRules.
                            bean.setType(0);

                            // Networks with an empty SSID are skipped. Keying by BSSID means that
                            // if one BSSID appears twice, the later result overwrites the earlier.
                            if (!TextUtils.isEmpty(result.SSID)) {
                                wifiMap.put(result.BSSID, bean);
                            }
                        }
                    }
                }

                List<WifiInfoBean> list = new ArrayList<>();

                for (Map.Entry<String, WifiInfoBean> entry : wifiMap.entrySet()) {
                    list.add(entry.getValue());
                }

                // Only the first entry in HashMap iteration order gets the source label, so which
                // network carries it is not tied to signal or name.
                if (list.size() > 0) {
                    list.get(0).setSrc(context.getResources().getString(ResourceIds.sourceLabel));
                }


                // Hands the whole fresh scan to the adapter as its type-0 list, then redraws it.
                wifiListAdapter.removeWifiByType(list, 0);
                wifiListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Replaces any existing receiver with a new one, so repeated permission grants never leave two
     * receivers registered.
     */
    private void startWifiScan() {

        if (scanReceiver != null) {
            unregisterReceiver(scanReceiver);
            scanReceiver = null;
        }

        scanReceiver = new WifiScanReceiver();
        IntentFilter filter = new IntentFilter();

        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(scanReceiver, filter);


        // WIFI_STATE_CHANGED_ACTION is a sticky broadcast, so registering delivers the current
        // state at once, and the receiver starts a scan when that state is enabled. This direct
        // call runs only when isWifiEnabled returns false.
        if (!wifiManager.isWifiEnabled()) {
            Log.d("ssssssssss", "startScanWifi startScan");
            wifiManager.startScan();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Puts the presenter's list into the adapter as type 1 before location permission is
     * requested, so these rows show even if scanning never runs.
     */
    @Override
    public void showFetchedRules(List data) {
        wifiListAdapter.removeWifiByType(data, 1);
        wifiListAdapter.notifyDataSetChanged();
        requestLocationPermission();
    }

    @Override
    public void showFetchFailure(BaseResponse response) {
        // A failed fetch still moves on to the permission step, so local scanning can proceed
        // without the presenter's list.
        requestLocationPermission();

    }

    /**
     * When all location permissions are already granted, scanning starts directly. Otherwise the
     * rationale flow runs; if accepted, permissionLauncher asks again, and its result handler
     * starts the scan when both permissions are granted.
     */
    public void requestLocationPermission() {

        PermissionUtils.requestPermissionsWithResult(context, PermissionUtils.LOCATION_COARSE_FINE, new PermissionUtils.PermissionResultCallback() {
            @Override
            public void onResult(boolean isHaveRejectd, String... permissions) {
                PermissionRequester.INSTANCE.requestWithRationale(context, PermissionUtils.LOCATION_COARSE_FINE,
                        isHaveRejectd, new PermissionCallback() {
                            @Override
                            public void onRejected() {
                                Logs.info("user cancel permission!");
                            }

                            @Override
                            public void onAccepted() {
                                permissionLauncher.launch(PermissionUtils.LOCATION_COARSE_FINE);
                            }
                        });
            }

            @Override
            public void onAllGranted() {
                //开启wifi扫描
                startWifiScan();
            }
        });
    }

    /**
     * Posted to the main thread because permission dialogs and receiver registration must run
     * there, while this callback may arrive elsewhere.
     */
    @Override
    public void onTimeout() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                requestLocationPermission();
            }
        });
    }


    /**
     * Builds the Dagger component and injects presenter into this activity.
     */
    @Override
    public void initView() {

        LocationComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .editCommonLocationModule(new EditCommonLocationModule())
                .build()
                .injectChooseWifiActivity(this);
    }


    @Override
    public void showLoading() {
        showProgress(ResourceIds.loadingText);
    }

    @Override
    public void hideLoading() {
        // Posted to the UI thread so the progress view can be hidden from a background callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgress();
            }
        });
    }

    @Override
    public void onError() {
        // Handled the same way as a timeout: the method goes on to permission and local scanning.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                requestLocationPermission();
            }
        });
    }

    /**
     * Sets up the title bar: cancel on the left finishes without a result, and save on the right
     * starts in rightTextColor until a row is picked.
     */
    @Override
    public void initData2() {

        titlebar.setTitle(getResources().getString(ResourceIds.titleText));
        titlebar.setTitleColor(ColorIds.titleColor);
        titlebar.setLeftTextOnly(getResources().getString(ResourceIds.cancelText),
                getResources().getColor(ColorIds.titleColor));
        titlebar.setTitleBackground(getResources().getColor(ColorIds.titleBackground));
        titlebar.setLeftTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titlebar.toggleRightTextString(true, getResources().getString(ResourceIds.saveText));
        titlebar.setRightTextColor(ContextCompat.getColor(this, ColorIds.rightTextColor));
        titlebar.setBtnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                WifiInfoBean wifiInfo = wifiListAdapter.getSelectedWifi();
                // Save does nothing until a network is selected, so the screen stays open.
                if (wifiInfo != null) {
                    address.setWifiSsid(wifiInfo.getSsid());
                    address.setWifiMac(wifiInfo.getMac());
                    // Returns the chosen network, the updated Address, and the original request
                    // code and type under the same keys that were read in onCreate.
                    intent.putExtra("INTENT_DATA2", wifiInfo);
                    intent.putExtra("INTENT_DATA", (Serializable) address);
                    intent.putExtra("INTENT_REQUEST_CODE", requestCode);
                    intent.putExtra("INTENT_TYPE", addrType);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });

    }

}
