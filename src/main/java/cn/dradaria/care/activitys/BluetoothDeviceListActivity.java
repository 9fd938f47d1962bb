/*
 * Shows a list of nearby Bluetooth LE devices that advertise the eUICC GATT service, and opens
 * ConnectBluetoothActivity with the address of the device the user taps. onCreate registers two
 * result launchers, builds the list, then starts a permission chain. On Android 11 and lower,
 * location permission is requested first and the Bluetooth set after it; on newer versions only
 * the Bluetooth set is requested. Once permissions are granted, openBluetooth either scans at once
 * or asks the system to enable Bluetooth and scans in that result callback. BleScanCallback feeds
 * each match into deviceAdapter, and the shared scanning flag stops a second scan from starting
 * and tells onDestroy whether to stop one.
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
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.RecyclerListBinding;
import app.data.ColorIds;
import app.data.DrawableIds;
import app.data.ResourceIds;
import app.util.ToastUtils;

import cn.dradaria.common.utils.Logs;
import cn.dradaria.common.utils.permission.PermissionCallback;
import cn.dradaria.common.utils.permission.PermissionRequester;
import cn.dradaria.common.utils.permission.PermissionUtils;

import com.google.gson.Gson;
import com.bradator.lpad.device.EuiccGattAttributes;
import com.lk.baselibrary.base.RxBaseActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BluetoothDeviceListActivity extends RxBaseActivity {
    private final String TAG = "BluetoothDeviceListActivity";

    private RecyclerListBinding binding;

    private BleScanCallback scanCallback;

    private BluetoothAdapter bluetoothAdapter;

    /**
     * Set by startScan and cleared only by onScanFailed and onDestroy; while it is true, startScan
     * returns without doing anything.
     */
    private boolean scanning = false;
    private DeviceListAdapter deviceAdapter;

    /**
     * Used both for the location pair and for the Bluetooth set; every grant map it returns goes
     * to handlePermissionResult in onCreate.
     */
    private ActivityResultLauncher permissionLauncher;
    private ActivityResultLauncher enableBluetoothLauncher;

    /**
     * Static, and holds the activity only through a WeakReference, so the scanner keeps no strong
     * hold on a finished activity; each callback checks for null before touching it.
     */
    static class BleScanCallback extends ScanCallback {
        private WeakReference activityRef;
        public BleScanCallback(BluetoothDeviceListActivity activity) {
            super();
            activityRef = new WeakReference(activity);
        }

        @Override
        public void onBatchScanResults(List list) {
            super.onBatchScanResults(list);
            // Only logged. The settings built in startScan set no report delay, so matches arrive
            // one at a time through onScanResult instead.
            Logs.errorWithTag("MyScanCallBack", "onBatchScanResults");
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            BluetoothDeviceListActivity activity = (BluetoothDeviceListActivity) activityRef.get();
            if(activity != null) {
                // Clearing the flag lets a later startScan call start a fresh scan instead of
                // returning early.
                activity.scanning = false;
            }
            Logs.errorWithTag("MyScanCallBack","onScanFailed errorCode:" + errorCode);
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);

            BluetoothDevice device = result.getDevice();
            if(device != null) {
                Logs.infoWithTag("MyScanCallBack", "onScanResult:" + device.getAddress() + " " + device.getName() + " " + device.getUuids());
                BluetoothDeviceListActivity activity = (BluetoothDeviceListActivity)activityRef.get();
                if(activity != null) {
                    // Every device that passed the service-UUID filter is handed to the list; if
                    // the activity is already gone, the result is dropped.
                    activity.deviceAdapter.addDevice(device);
                }
            }
        }
    }



    /**
     * When all permissions are already granted, this goes straight to openBluetooth. Otherwise the
     * grant flag goes to requestWithRationale. onAccepted opens the system dialog through
     * permissionLauncher, whose answer arrives in handlePermissionResult. onRejected shows the
     * HTML rationale dialog instead.
     */
    private void requestPermissions(String[] permissions) {
        PermissionUtils.requestPermissionsWithResult(context, permissions, new PermissionUtils.PermissionResultCallback() {
            @Override
            public void onResult(boolean granted, String... resultPermissions) {
                PermissionRequester.INSTANCE.requestWithRationale(context, permissions, granted, new PermissionCallback() {
                    @Override
                    public void onRejected() {
                        PermissionUtils.showHtmlRationaleDialog(context, permissions);
                        Logs.info("user cancel permission!");
                    }

                    @Override
                    public void onAccepted() {
                        permissionLauncher.launch(permissions);
                    }
                });
            }

            @Override
            public void onAllGranted() {
                openBluetooth();
            }
        });
    }

    private void openBluetooth() {
        Logs.info("openBle");
        // An adapter that is already on scans right away; otherwise the scan starts from the
        // enableBluetoothLauncher callback, once the user agrees.
        if (bluetoothAdapter.isEnabled()) {
            startScan();
        } else {
            Logs.info("need openBle!!!");
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            enableBluetoothLauncher.launch(enableBtIntent);
        }
    }

    /**
     * Stops with a toast on hardware without BLE, before any permission prompt appears.
     */
    private void checkBlePermissions() {
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            ToastUtils.showShortToast(getResources().getString(ResourceIds.ble_not_supported));
            return;
        }

        String permissions[];
        // From Android 12 (S), BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions and
        // must be in the request; older versions only list BLUETOOTH.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        } else {
            permissions = new String[]{Manifest.permission.BLUETOOTH};
        }

        // Up to Android 11 the location permissions are needed before Bluetooth scanning
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            PermissionUtils.requestPermissionsWithResult(context, PermissionUtils.LOCATION_COARSE_FINE, new PermissionUtils.PermissionResultCallback() {
                @Override
                public void onResult(boolean granted, String... permissions) {
                    PermissionRequester.INSTANCE.requestWithRationale(context, PermissionUtils.LOCATION_COARSE_FINE, granted, new PermissionCallback() {
                        @Override
                        public void onRejected() {
                            PermissionUtils.showHtmlRationaleDialog(context, PermissionUtils.LOCATION_COARSE_FINE);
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
                    // This runs only inside the SDK_INT <= R branch, so the S check is false here
                    // and the array is just {BLUETOOTH}.
                    String permissions[];
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        permissions = new String[]{Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
                    } else {
                        permissions = new String[]{Manifest.permission.BLUETOOTH};
                    }
                    requestPermissions(permissions);
                }
            });

        } else {
            // Android 12 and later skip the location step and go straight to the Bluetooth set.
            requestPermissions(permissions);
        }
    }

    @SuppressWarnings("MissingPermission")
    private void startScan() {
        if(scanning) {
            return;
        }
        // Clearing before each scan means the list shows only devices from the current scan.
        deviceAdapter.clearDevices();
        ScanSettings scanSettings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        // Only advertisers of this service UUID reach BleScanCallback, so other Bluetooth devices
        // never appear in the list.
        ScanFilter scanFilter = new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(EuiccGattAttributes.INSTANCE.getEUICC_SERVICE())).build();
        // Marked before the scanner lookup, so a second call returns early even if this one is
        // still starting.
        scanning = true;
        List<ScanFilter> scanFilters = new ArrayList<>();
        scanFilters.add(scanFilter);
        BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
        // getBluetoothLeScanner returns null while Bluetooth is off, and then no scan starts.
        if(scanner != null) {
            scanner.startScan(scanFilters, scanSettings, scanCallback);
        }
    }

    @SuppressWarnings("MissingPermission")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableTitlebar();
        binding = RecyclerListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);

        bluetoothAdapter = bluetoothManager.getAdapter();

        // The Activity Result API needs launchers registered before the activity is started, which
        // is why both are created here in onCreate.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object O) {
                handlePermissionResult((Map) O);
            }


            // The map comes from RequestMultiplePermissions and maps each permission to true when
            // granted, whatever the variable name says. For example, {ACCESS_COARSE_LOCATION=true,
            // ACCESS_FINE_LOCATION=true} on Android 11 leads to openBluetooth. The same map on
            // Android 12 requests the Bluetooth set next.
            public void handlePermissionResult(Map o) {
                Map deniedPermissions = (Map)o;
                Logs.debugWithTag(TAG, "onActivityResult:" + new Gson().toJson(deniedPermissions));
                if(deniedPermissions != null) {
                    if(deniedPermissions.get(Manifest.permission.ACCESS_COARSE_LOCATION) != null && deniedPermissions.get(Manifest.permission.ACCESS_FINE_LOCATION) != null ) {
                        if((Boolean)deniedPermissions.get(Manifest.permission.ACCESS_COARSE_LOCATION) && (Boolean)deniedPermissions.get(Manifest.permission.ACCESS_FINE_LOCATION)) {
                            String permissions[];
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                permissions = new String[]{Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
                                requestPermissions(permissions);
                            } else {
                                openBluetooth();
                            }
                        } else {
                            // A single denied location permission is enough to show the rationale
                            // and end the chain here.
                            PermissionUtils.showRationaleDialog(BluetoothDeviceListActivity.this,PermissionUtils.LOCATION_COARSE_FINE);
                        }
                    } else if(deniedPermissions.get(Manifest.permission.BLUETOOTH_SCAN) != null && deniedPermissions.get(Manifest.permission.BLUETOOTH_CONNECT) != null) {
                        // A result from the Bluetooth request: both runtime permissions must be
                        // true to move on to openBluetooth; otherwise the rationale dialog lists
                        // the Bluetooth set.
                        if((Boolean)deniedPermissions.get(Manifest.permission.BLUETOOTH_SCAN) && (Boolean)deniedPermissions.get(Manifest.permission.BLUETOOTH_CONNECT)) {
                            openBluetooth();
                        } else {
                            String permissions[];
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                permissions = new String[]{Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
                            } else {
                                permissions = new String[]{Manifest.permission.BLUETOOTH};
                            }
                            PermissionUtils.showRationaleDialog(BluetoothDeviceListActivity.this, permissions);
                        }
                    }
                }
            }

        });

        // A scan starts only on RESULT_OK with the adapter confirmed on; a cancelled request
        // leaves the list empty.
        enableBluetoothLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object O) {
                handleResult((ActivityResult)O);
            }


            public void handleResult(ActivityResult result) {
                if (result != null && result.getResultCode() == RESULT_OK) {
                    if(bluetoothAdapter.isEnabled()) {
                        startScan();
                    }
                }
            }
        });

        // One instance serves both startScan and onDestroy, because stopScan has to receive the
        // same callback object that startScan was given.
        scanCallback = new BleScanCallback(this);

        deviceAdapter = new DeviceListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, DrawableIds.divider));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        deviceAdapter.setOnItemClickListener(new DeviceListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent(BluetoothDeviceListActivity.this, ConnectBluetoothActivity.class);
                // The receiving activity reads the device's MAC address under the "INTENT_DATA"
                // key.
                intent.putExtra("INTENT_DATA", deviceAdapter.getDevice(position).getAddress());
                startActivity(intent);
                // Finishing removes this screen from the back stack, and onDestroy then stops any
                // running scan.
                finish();
            }
        });
        binding.recyclerView.setAdapter(deviceAdapter);

        // Runs last, because the permission and scan callbacks use the launchers, scanCallback and
        // deviceAdapter created above.
        checkBlePermissions();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Guards against a null adapter, and only calls stopScan when a scan was marked as
        // started.
        BluetoothLeScanner scanner = bluetoothAdapter != null ? bluetoothAdapter.getBluetoothLeScanner() : null;
        if(scanning && scanner != null) {
            scanner.stopScan(scanCallback);
        }

        scanning = false;
        super.onDestroy();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData2() {
        // The titlebar is set up by the base activity; here it gets the list title, colours and a
        // back arrow that closes the screen.
        titlebar.setTitleWithColor(getResources().getString(ResourceIds.device_list_title), getResources().getColor(ColorIds.title_text));
        titlebar.setTitleBackground(getResources().getColor(ColorIds.title_background));
        titlebar.setLeftImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
