/*
 * Guides the user from a target Bluetooth LE device address to a live connection and then on to
 * the eSIM profile screens. onCreate reads the address, registers two result launchers and starts
 * checkBlePermissions, whose granted permissions lead to enableBluetooth and then to startScan.
 * BleScanCallback compares each result with deviceAddress and, on a match, stops the scan and
 * passes the address to the presenter. The presenter answers through the ConnectionView methods,
 * which redraw the title, subtitle and action button. The scanning flag is shared by the activity
 * and the callback and stops startScan from starting a second scan.
 */
package cn.dradaria.care.activitys;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import app.binding.ConstraintButtonBinding;
import views.ConnectionView;
import app.data.ColorIds;
import app.data.ResourceIds;
import app.util.ToastUtils;

import cn.dradaria.common.utils.Logs;
import cn.dradaria.common.utils.permission.PermissionCallback;
import cn.dradaria.common.utils.permission.PermissionRequester;
import cn.dradaria.common.utils.permission.PermissionUtils;

import com.google.gson.Gson;
import com.bradator.lpad.device.EuiccGattAttributes;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.RxBaseActivity;

import injection.AppModule;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ConnectBluetoothActivity extends RxBaseActivity implements ConnectionView {

    /**
     * Receives LE scan results for the activity through a weak reference, so a pending scan does
     * not keep a finished activity reachable; each method that touches the activity returns early
     * once it is gone.
     */
    static class BleScanCallback extends ScanCallback {

        /**
         * Raw WeakReference: every use casts get() back to ConnectBluetoothActivity and treats
         * null as a collected activity.
         */
        WeakReference activityRef;

        public BleScanCallback(ConnectBluetoothActivity connectBluetoothActivity) {
            activityRef = new WeakReference(connectBluetoothActivity);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> list) {
            super.onBatchScanResults(list);
            // Batched results are only logged, never matched; with the default report delay of
            // zero, results arrive through onScanResult instead.
            Logs.errorWithTag("MyScanCallBack", "onBatchScanResults");
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            ConnectBluetoothActivity connectBluetoothActivity = (ConnectBluetoothActivity) activityRef.get();
            if (connectBluetoothActivity == null) {
               return;
            }
            // Clearing the flag lets a later startScan run again; without it startScan would keep
            // returning early.
            connectBluetoothActivity.scanning = false;
            Logs.errorWithTag("MyScanCallBack","onScanFailed errorCode:" + errorCode);
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            ConnectBluetoothActivity connectBluetoothActivity = (ConnectBluetoothActivity) activityRef.get();
            if (connectBluetoothActivity == null) {
                return;
            }
            BluetoothDevice bluetoothDevice = result.getDevice();
            // A missing device, an empty or null target address, or a device without an address
            // cannot be compared, so the result is dropped.
            if (bluetoothDevice == null || TextUtils.isEmpty(connectBluetoothActivity.deviceAddress) || TextUtils.isEmpty(bluetoothDevice.getAddress())) {
                return;
            }
            // Addresses are compared without separators and case-insensitively
            String address1 = connectBluetoothActivity.deviceAddress.replace(":","").toLowerCase(Locale.ENGLISH);
            // A fixed locale keeps toLowerCase from using locale-specific rules such as the
            // Turkish dotless i; for example "AA:BB:CC:00:11:22" and "aa:bb:cc:00:11:22" both
            // become "aabbcc001122" and match.
            String address2 = bluetoothDevice.getAddress().replace(":","").toLowerCase(Locale.ENGLISH);
            Logs.infoWithTag("MyScanCallBack","onScanResult address1:" + address1 + " address2:" + address2);
            if (address1.equals(address2)) {
                // The scan is stopped with this same callback instance, because stopScan
                // identifies the scan by its callback.
                BluetoothLeScanner scanner = connectBluetoothActivity.bluetoothAdapter.getBluetoothLeScanner();
                if (scanner != null) {
                    scanner.stopScan(this);
                }
                // The flag is cleared before the connection request so a later startScan is not
                // blocked.
                connectBluetoothActivity.scanning = false;
                connectBluetoothActivity.connectedDevice = bluetoothDevice;
                connectBluetoothActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                // The device's own address, with separators and case as reported, is passed on
                // rather than the normalized copy.
                connectBluetoothActivity.presenter.connectDevice(bluetoothDevice.getAddress());
            }
        }
    }

    private ConstraintButtonBinding binding;
    /**
     * Fetched in onCreate from BluetoothManager; onDestroy checks it for null before use.
     */
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Shows the system prompt to turn Bluetooth on; its callback in onCreate leads to startScan.
     */
    private ActivityResultLauncher<Intent> enableBluetoothLauncher;
    /**
     * Filled by the injection in initView; onCreate attaches this activity as its view and
     * onDestroy detaches it.
     */
    ConnectBluetoothPresenter presenter;
    /**
     * Requests several permissions at once; its callback in onCreate decides whether to move on to
     * the Bluetooth permissions, enable Bluetooth or show a rationale.
     */
    private ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * One instance is kept so startScan, the match in onScanResult and onDestroy start and stop
     * the same scan.
     */
    private BleScanCallback scanCallback;
    private final String TAG = "ConnectBluetoothActivity";
    private BluetoothDevice connectedDevice;

    private String deviceName = "";
    /**
     * Target address from the launching intent, in any case and with or without colons; empty or
     * null means no scan result can match.
     */
    private String deviceAddress = "";
    /**
     * True from the moment startScan sets it until a match, a scan failure or onDestroy clears it.
     */
    private boolean scanning = false;

    /**
     * Starts the permission chain: without LE support it only shows a toast; on Android R and
     * lower it first asks for coarse and fine location and then for Bluetooth permissions, while
     * versions from S onward go straight to BLUETOOTH, BLUETOOTH_SCAN and BLUETOOTH_CONNECT.
     */
    private void checkBlePermissions() {
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            ToastUtils.showShortToast(getResources().getString(ResourceIds.ble_not_supported));
            return;
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            PermissionUtils.requestPermissionsWithResult(this.context, PermissionUtils.LOCATION_COARSE_FINE, new PermissionUtils.PermissionResultCallback() {
                @Override
                public void onResult(boolean hasDenied, String... deniedPermissions) {
                    PermissionRequester.INSTANCE.requestWithRationale(ConnectBluetoothActivity.this.context, PermissionUtils.LOCATION_COARSE_FINE, hasDenied, new PermissionCallback() {
                        @Override
                        public void onAccepted() {
                            ConnectBluetoothActivity.this.permissionLauncher.launch(PermissionUtils.LOCATION_COARSE_FINE);
                        }

                        @Override
                        public void onRejected() {
                            PermissionUtils.showHtmlRationaleDialog(ConnectBluetoothActivity.this.context, PermissionUtils.LOCATION_COARSE_FINE);
                            Logs.info("user cancel permission!");
                        }
                    });
                }

                @Override
                public void onAllGranted() {
                    String[] permissions = {Manifest.permission.BLUETOOTH};
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        permissions = new String[]{Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
                    }
                    // Location is granted, so the chain moves on to the Bluetooth permissions,
                    // which end in enableBluetooth.
                    ConnectBluetoothActivity.this.requestPermissions(permissions);
                }
            });
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestPermissions(new String[]{Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT});
        } else {
            requestPermissions(new String[]{Manifest.permission.BLUETOOTH});
        }
    }

    /**
     * Scans at once if the adapter is on; otherwise it shows the system enable prompt, and the
     * launcher callback starts the scan only if the user agreed and the adapter then reports
     * enabled.
     */
    private void enableBluetooth() {
        if (this.bluetoothAdapter.isEnabled()) {
            startScan();
            return;
        }
        this.enableBluetoothLauncher.launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
    }

    /**
     * Returning while a scan runs keeps repeated permission or enable callbacks from starting a
     * second scan with the same callback.
     */
    private void startScan() {
        if (this.scanning) {
            return;
        }
        presenter.release();
        Logs.infoWithTag(TAG,"startScan");
        // The screen switches to its searching state and the action button stays hidden until
        // onConnectionChanged reports state 2.
        this.binding.subtitleText.setVisibility(View.VISIBLE);
        this.binding.subtitleText.setText(ResourceIds.searching_device);
        this.binding.subtitleText.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(),ColorIds.secondary_text));
        this.binding.titleText.setVisibility(View.VISIBLE);
        this.binding.titleText.setText(getResources().getString(ResourceIds.searching_hint));
        this.binding.actionButton.setVisibility(View.INVISIBLE);
        // Low-latency mode finds the device quickly at a higher power cost; the scan runs until a
        // match or failure stops it.
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        // Only devices advertising the eUICC GATT service are reported
        String euicc_service = EuiccGattAttributes.INSTANCE.getEUICC_SERVICE();
        ScanFilter scanFilter = new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(euicc_service)).build();
        this.scanning = true;
        List<ScanFilter> filters = new ArrayList<>();
        filters.add(scanFilter);
        // getBluetoothLeScanner returns null while Bluetooth is off, and then no scan is started.
        BluetoothLeScanner scanner = this.bluetoothAdapter.getBluetoothLeScanner();
        if (scanner != null) {
            scanner.startScan(filters,settings,this.scanCallback);
        }
    }

    @Override
    public void showConnectError(int error) {
        // The error code is ignored; every failure produces the same long toast.
        ToastUtils.showLongToast(getResources().getString(ResourceIds.connect_failed));
    }

    /**
     * Checks the given set and calls enableBluetooth when all are granted; when any is denied, the
     * rationale helper either relaunches the system request through permissionLauncher or shows an
     * explanation dialog. The same array is used in every branch, so callers choose the set for
     * the Android version.
     */
    private void requestPermissions(final String[] permissions) {
        PermissionUtils.requestPermissionsWithResult(this.context, permissions, new PermissionUtils.PermissionResultCallback() {
            @Override
            public void onResult(boolean hasDenied, String... deniedPermissions) {
                PermissionRequester.INSTANCE.requestWithRationale(ConnectBluetoothActivity.this.context, permissions, hasDenied, new PermissionCallback() {
                    @Override
                    public void onAccepted() {
                        ConnectBluetoothActivity.this.permissionLauncher.launch(permissions);
                    }

                    @Override
                    public void onRejected() {
                        PermissionUtils.showHtmlRationaleDialog(ConnectBluetoothActivity.this.context, permissions);
                        Logs.info("user cancel permission!");
                    }
                });
            }

            @Override
            public void onAllGranted() {
                ConnectBluetoothActivity.this.enableBluetooth();
            }
        });
    }

    @Override
    public void initData2(){
        titlebar.setTitleWithColor(getResources().getString(ResourceIds.connect_bluetooth_title), getResources().getColor(ColorIds.primary_text));
        titlebar.setTitleBackground(getResources().getColor(ColorIds.title_background));
        // The back arrow calls presenter.stopScan before finishing, the same as onBackPressed.
        titlebar.setLeftImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.stopScan();
                finish();
            }
        });
    }

    @Override
    public void onConnecting() {
        // The action button stays disabled while a connection attempt runs so profile loading
        // cannot start; onConnectionReset enables it again.
        this.binding.actionButton.setEnabled(false);
        showLoading5();
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public void onConnectionReset() {
        hideProgress();
        this.binding.actionButton.setEnabled(true);
    }


    @Override
    public void onBackPressed() {
        presenter.stopScan();
        super.onBackPressed();
    }

    @Override
    public void onConnectionChanged(final int state) {
        Logs.infoWithTag(TAG,"connect ble activity " + "onConnectionChanged:" + state);
        // The view updates are posted with runOnUiThread, and state is final so the runnable can
        // read it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            binding.subtitleText.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(),ColorIds.primary_text));
                // Each known state sets the subtitle and visibility: 2 shows the presenter's
                // device name, the connected hint and the action button, the only state that
                // reveals it; 3 and 4 hide title and button; 0 and -1 show the disconnected text;
                // 1 shows the searching text; any other value only changes the subtitle colour.
                if (state == 4) {
                    binding.subtitleText.setText(getResources().getString(ResourceIds.connection_state_4_text));
                    binding.actionButton.setVisibility(View.INVISIBLE);
                    binding.titleText.setVisibility(View.INVISIBLE);
                } else if (state == 0 || state == -1) {
                    binding.subtitleText.setText(getResources().getString(ResourceIds.disconnected_text));
                    binding.titleText.setText(getResources().getString(ResourceIds.searching_hint));
                    binding.actionButton.setVisibility(View.INVISIBLE);
                } else if (state == 1) {
                    binding.subtitleText.setText(getResources().getString(ResourceIds.searching_device));
                    binding.titleText.setText(getResources().getString(ResourceIds.searching_hint));
                    binding.titleText.setVisibility(View.VISIBLE);
                    binding.actionButton.setVisibility(View.INVISIBLE);
                } else if (state == 2) {
                    binding.subtitleText.setVisibility(View.VISIBLE);
                    binding.subtitleText.setText(presenter.getDeviceName());
                    binding.titleText.setVisibility(View.VISIBLE);
                    binding.titleText.setText(ResourceIds.connected_hint);
                    binding.actionButton.setVisibility(View.VISIBLE);
                } else if (state == 3) {
                    binding.subtitleText.setText(getResources().getString(ResourceIds.connection_state_3_text));
                    binding.actionButton.setVisibility(View.INVISIBLE);
                    binding.titleText.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * The launchers are registered in onCreate, as the Activity Result API requires registration
     * before the activity starts; checkBlePermissions runs last so the launchers, the scan
     * callback and the button listener exist before the chain uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableTitlebar();
        binding = ConstraintButtonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter.attachView(this);
        Intent intent = getIntent();
        if (intent != null) {
            // INTENT_DATA holds the address and INTENT_DATA2 the name, in the order
            // ESimActivateActivity puts them.
            deviceAddress = intent.getStringExtra("INTENT_DATA");
            deviceName = intent.getStringExtra("INTENT_DATA2");
        }
        Logs.debugWithTag(TAG,"deviceAddress:" + deviceAddress + " deviceName:" + deviceName);
        bluetoothAdapter = ((BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
            @Override
            public void onActivityResult(Map<String, Boolean> permissionResultLauncher) {
                Logs.debugWithTag(TAG,"permissionResultLauncher onActivityResult:" + new Gson().toJson(permissionResultLauncher));
                if (permissionResultLauncher != null) {
                    // The result map holds only the requested keys, so the location keys mark the
                    // location round and the scan and connect keys mark the Bluetooth round on S
                    // and later; a request for BLUETOOTH alone matches neither branch.
                    if (permissionResultLauncher.get(Manifest.permission.ACCESS_COARSE_LOCATION) != null && permissionResultLauncher.get(Manifest.permission.ACCESS_FINE_LOCATION) != null) {
                        // Both location permissions must be granted to go on to the Bluetooth set
                        // chosen by SDK version; otherwise a rationale dialog is shown.
                        if (permissionResultLauncher.get(Manifest.permission.ACCESS_COARSE_LOCATION).equals(true) && permissionResultLauncher.get(Manifest.permission.ACCESS_FINE_LOCATION).equals(true)) {
                            requestPermissions(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new String[]{Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT} : new String[]{Manifest.permission.BLUETOOTH});
                        } else {
                            PermissionUtils.showRationaleDialog(ConnectBluetoothActivity.this, PermissionUtils.LOCATION_COARSE_FINE);
                        }
                    } else if (permissionResultLauncher.get(Manifest.permission.BLUETOOTH_SCAN) != null && permissionResultLauncher.get(Manifest.permission.BLUETOOTH_CONNECT) != null) {
                        if (permissionResultLauncher.get(Manifest.permission.BLUETOOTH_SCAN).equals(true) && permissionResultLauncher.get(Manifest.permission.BLUETOOTH_CONNECT).equals(true)) {
                            ConnectBluetoothActivity.this.enableBluetooth();
                        } else {
                            PermissionUtils.showRationaleDialog(ConnectBluetoothActivity.this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new String[]{Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT} : new String[]{Manifest.permission.BLUETOOTH});
                        }
                    }
                }
            }
        });
        enableBluetoothLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult activityResult) {
                // The scan starts only when the user accepted and the adapter reports enabled; a
                // cancelled prompt leaves the screen unchanged.
                if (activityResult != null && activityResult.getResultCode() == RESULT_OK && ConnectBluetoothActivity.this.bluetoothAdapter.isEnabled()) {
                    ConnectBluetoothActivity.this.startScan();
                }
            }
        });
        scanCallback = new BleScanCallback(this);
        // All three views start hidden; startScan and onConnectionChanged reveal them.
        binding.titleText.setVisibility(View.INVISIBLE);
        binding.subtitleText.setVisibility(View.INVISIBLE);
        binding.actionButton.setVisibility(View.INVISIBLE);
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logs.infoWithTag(TAG,"onClick next getEuiccProfileInfoList");
                // Asks the presenter for the profile list; the answer arrives in onProfilesLoaded.
                presenter.getProfileInfoList(-1);
            }
        });
        checkBlePermissions();
    }


    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
        // The null checks allow for a missing adapter or for Bluetooth being off, when no scanner
        // is returned.
        BluetoothLeScanner scanner = this.bluetoothAdapter != null ? this.bluetoothAdapter.getBluetoothLeScanner() : null;
        if (this.scanning && scanner != null) {
            // A running scan is stopped with the same callback it was started with.
            scanner.stopScan(this.scanCallback);
        }
        this.scanning = false;
    }

    @Override
    public void onProfilesLoaded(List profiles) {
        // A null or empty list opens ActivateWaySelectedActivity and any other list opens
        // ESimManageActivity; either way this screen finishes, so back navigation skips it.
        if (profiles == null || profiles.size() <= 0) {
            Intent intent = new Intent();
            intent.setClass(context, ActivateWaySelectedActivity.class);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent();
            intent.setClass(context,ESimManageActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void initView() {
        // Builds the Dagger component and injects this activity, which is how presenter gets its
        // value.
        DaggerActivitiesComponent.builder().appComponent(MyApplication.getAppComponent()).appModule(new AppModule()).build().injectConnectBluetooth(this);
    }

}
