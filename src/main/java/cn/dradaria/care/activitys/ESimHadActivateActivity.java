/*
 * Drives the path from a scanned QR code to a Bluetooth LE connection made through the injected
 * presenter. A tap on the action button opens the QR scanner, and a valid code stores a target
 * address and starts a chain of checks: BLE support, then location permissions on older releases,
 * then Bluetooth permissions, then turning the adapter on. Each step either continues directly or
 * launches a system request whose result callback resumes the chain, which ends in startBleScan.
 * The scan callback asks the presenter to connect once an advertiser's address matches the stored
 * one, and the presenter reports back through onActivateFailed or navigateToManage. The scanning
 * flag is shared by the activity and the callback, which keeps a second scan from starting while
 * one is marked active and lets onDestroy stop a running scan.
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

import app.binding.ButtonRowBinding2;
import app.data.ColorIds;
import app.data.ResourceIds;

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

import javax.inject.Inject;

import app.util.ToastUtils;
import views.ConnectBluetoothView;

public class ESimHadActivateActivity extends RxBaseActivity implements ConnectBluetoothView {
    private final String TAG = "ESimHadActivateActivity";
    private ButtonRowBinding2 activateBinding;
    /**
     * Created once in onCreate and reused for every start and stop call, because stopScan has to
     * receive the same callback instance that startScan was given.
     */
    private BleScanCallback scanCallback;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Set true just before startScan and cleared on a matching result, on a scan failure or in
     * onDestroy; startBleScan returns early while it is true.
     */
    private boolean scanning = false;
    /**
     * Taken from the second comma-separated field of the QR code; the scan callback compares each
     * advertiser's address against it.
     */
    private String deviceAddress;
    @Inject
    ESimHadActivatePresenter presenter;
    /**
     * All three launchers are registered in onCreate, because the activity result API only accepts
     * registration before the activity is started.
     */
    private ActivityResultLauncher<Intent> qrScanLauncher;
    private ActivityResultLauncher<Intent> enableBluetoothLauncher;
    private ActivityResultLauncher<String[]> permissionLauncher;


    @Override
    public void initView() {
        // onCreate calls presenter.attachView right after super.onCreate, so this injection must
        // already have filled presenter by that point.
        DaggerActivitiesComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .appModule(new AppModule())
                .build().injectESimHadActivate(this);
    }

    @Override
    public void initData2() {
        titlebar.setTitleWithColor(getResources().getString(ResourceIds.esim_had_activate_title), getResources().getColor(ColorIds.title_text));//title
        titlebar.setTitleBackground(getResources().getColor(ColorIds.had_activate_background));//背景
        titlebar.setLeftImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ESimHadActivateActivity.this.finish();
            }
        });
    }
    @Override
    public void onActivateFailed(String error) {
        // Removes the loading indicator that startBleScan showed before the failure toast appears.
        hideProgress();
        ToastUtils.showShortToastDirect(getResources().getString(ResourceIds.activation_failed));;
    }

    @Override
    public void navigateToManage(String error) {
        // The string argument is not used; the manage screen is opened and this one finished, so
        // it is no longer on the back stack.
        Intent intent = new Intent();
        intent.setClass(context, ESimManageActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableTitlebar();
        activateBinding =  ButtonRowBinding2.inflate(getLayoutInflater());
        setContentView(activateBinding.getRoot());
        presenter.attachView(this);
        // The adapter is cached once here and read by ensureBluetoothEnabled, startBleScan and the
        // scan callback; onDestroy also handles it being null.
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);;
        bluetoothAdapter = bluetoothManager.getAdapter();
        scanCallback = new BleScanCallback(this);
        qrScanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),// 使用 StartActivityForResult 协议，表明我们要从 Activity 获取结果
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A result code other than RESULT_OK, such as a cancelled scan, is ignored
                        // without any toast.
                        if (result != null && result.getResultCode() == RESULT_OK) {
                            String data = result.getData().getStringExtra("INTENT_DATA");
                            Logs.infoWithTag(TAG, "scan esim bluetooth success:" + data);
                            if(!TextUtils.isEmpty(data)){
                                // The code needs at least three comma-separated fields: field 2 is
                                // checked by the presenter and field 1 becomes the scan target, so
                                // for "x,y,z" the presenter checks z and y is stored. Any extra
                                // fields are ignored.
                                final String mSplitRegex = ",";
                                final int mSplitCount = 3;
                                String[] codeParts = data.split(mSplitRegex);
                                if(codeParts != null && codeParts.length >= mSplitCount){
                                    String bluetoothAddress = codeParts[2];
                                    // Only a code the presenter accepts starts the BLE chain;
                                    // either way the callback returns before the invalid-code
                                    // toast below.
                                    if(presenter.isCorrectDevice(bluetoothAddress)){
                                        deviceAddress = codeParts[1];
                                        checkBluetoothLeSupport();
                                    }else{
                                        ToastUtils.showShortToast(getResources().getString(ResourceIds.device_not_match));
                                    }
                                    return;
                                }
                            }
                            // Reached for an empty payload or for one with fewer than three
                            // fields.
                            ToastUtils.showLongToast(getResources().getString(ResourceIds.invalid_qr_code));
                            Logs.warnWithTag(TAG, "非法二维码:" + data);
                        }
                    }
                });
        // Serves both the location pair and the Bluetooth set, telling them apart by which keys
        // the result map holds; a map with neither pair of keys leads to no action.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),new ActivityResultCallback<Map<String, Boolean>>() {
            @Override
            public void onActivityResult(Map<String, Boolean> result) {
                Logs.debugWithTag(TAG, "permissionResultLauncher onActivityResult:" + new Gson().toJson(result));
                if(result != null){
                    // Location branch: if both are granted, the Bluetooth permissions for the
                    // running release are requested next; otherwise a rationale dialog for the
                    // location pair is shown.
                    if(result.get(Manifest.permission.ACCESS_COARSE_LOCATION) != null && result.get(Manifest.permission.ACCESS_FINE_LOCATION) != null){
                        if(result.get(Manifest.permission.ACCESS_COARSE_LOCATION).equals(true) && result.get(Manifest.permission.ACCESS_FINE_LOCATION).equals(true)){
                            int sdkVersion = Build.VERSION.SDK_INT;
                            String[] permissions = null;
                            // From Android 12 (S) onward, scan and connect are separate runtime
                            // permissions, so they are added to the request; earlier releases list
                            // only BLUETOOTH.
                            if (sdkVersion >= Build.VERSION_CODES.S) {
                                permissions = new String[] {
                                        Manifest.permission.BLUETOOTH,
                                        Manifest.permission.BLUETOOTH_SCAN,
                                        Manifest.permission.BLUETOOTH_CONNECT,
                                };
                            } else {
                                permissions = new String[] {
                                        Manifest.permission.BLUETOOTH,
                                };
                            }
                            requestScanPermissions(permissions);
                        }else{
                            PermissionUtils.showRationaleDialog(ESimHadActivateActivity.this,PermissionUtils.LOCATION_COARSE_FINE);
                        }
                    }else if(result.get(Manifest.permission.BLUETOOTH_SCAN) != null && result.get(Manifest.permission.BLUETOOTH_CONNECT) != null){
                        if(result.get(Manifest.permission.BLUETOOTH_SCAN).equals(true) && result.get(Manifest.permission.BLUETOOTH_CONNECT).equals(true)){
                            ensureBluetoothEnabled();
                        }else{
                            int sdkVersion = Build.VERSION.SDK_INT;
                            String[] permissions = null;
                            if (sdkVersion >= Build.VERSION_CODES.S) {
                                permissions = new String[] {
                                        Manifest.permission.BLUETOOTH,
                                        Manifest.permission.BLUETOOTH_SCAN,
                                        Manifest.permission.BLUETOOTH_CONNECT,
                                };
                            } else {
                                permissions = new String[] {
                                        Manifest.permission.BLUETOOTH,
                                };
                            }
                            PermissionUtils.showRationaleDialog(ESimHadActivateActivity.this,permissions);
                        }
                    }
                }
            }
        });
        // Resumes the chain after the system enable-Bluetooth prompt; the adapter state is checked
        // again before scanning instead of relying on the result code alone.
        enableBluetoothLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result != null) {
                    if (result.getResultCode() == RESULT_OK) {
                        if (bluetoothAdapter.isEnabled()) {
                            startBleScan();
                        }
                    }
                }
            }
        });
        // Starts the whole flow; both boolean extras go to the QR screen as false, and its result
        // comes back in qrScanLauncher.
        activateBinding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, ActivateQrCodeActivity.class);
                intent.putExtra("INTENT_DATA", false);
                intent.putExtra("INTENT_DATA2", false);
                qrScanLauncher.launch(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the scan if one is still marked active, so the callback is not left registered
        // with the system scanner after the activity is gone; the flag is cleared in every case.
        presenter.detachView();
        super.onDestroy();
        BluetoothLeScanner bleScanner = bluetoothAdapter != null ? bluetoothAdapter.getBluetoothLeScanner() : null;
        if (scanning && bleScanner != null) {
            bleScanner.stopScan(scanCallback);
        }
        scanning = false;
    }

    /**
     * Asks for the given Bluetooth permissions. If they are already granted, it goes straight to
     * ensureBluetoothEnabled; otherwise it shows a rationale first and, on acceptance, hands the
     * request to permissionLauncher, whose callback chooses the next step.
     */
    private void requestScanPermissions(String[] permissions) {
        PermissionUtils.requestPermissionsWithResult(context, permissions, new PermissionUtils.PermissionResultCallback() {
            @Override
            public void onResult(boolean isShowPrompt, String... deniedPermissions) {
                Logs.debugWithTag(TAG, "onUserHasAlreadyTurnedDown:" + deniedPermissions
                        + " isShowPrompt:" + isShowPrompt);
                PermissionRequester.INSTANCE.requestWithRationale(
                        context,
                        permissions,
                        true,
                        new PermissionCallback() {
                            @Override
                            public void onAccepted() {
                                 permissionLauncher.launch(permissions);
                            }
                            @Override
                            public void onRejected() {
                                PermissionUtils.showHtmlRationaleDialog(context,
                                        permissions);
                                Logs.info("user cancel permission!");
                            }
                        });
            }

            @Override
            public void onAllGranted() {
                ensureBluetoothEnabled();
            }

        });
    }

    /**
     * Scans at once when the adapter is on; otherwise it asks the system to turn it on and lets
     * enableBluetoothLauncher start the scan.
     */
    private void ensureBluetoothEnabled() {
        if (bluetoothAdapter.isEnabled()) {
            startBleScan();
            return;
        }
        Intent enableBluetoothIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        enableBluetoothLauncher.launch(enableBluetoothIntent);
    }

    /**
     * Entry point after a QR code is accepted; on a device without the BLE feature the chain stops
     * here with a toast.
     */
    private void checkBluetoothLeSupport() {
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            ToastUtils.showShortToast(getResources().getString(ResourceIds.ble_not_supported));;
            return;
        }
       // Above Android 11 (R), location is not requested and the Bluetooth permissions are asked
       // for directly.
       if(Build.VERSION.SDK_INT > Build.VERSION_CODES.R){
           int sdkVersion = Build.VERSION.SDK_INT;
           String[] permissions = null;
           if (sdkVersion >= Build.VERSION_CODES.S) {
               permissions = new String[] {
                       Manifest.permission.BLUETOOTH,
                       Manifest.permission.BLUETOOTH_SCAN,
                       Manifest.permission.BLUETOOTH_CONNECT,
               };
           } else {
               permissions = new String[] {
                       Manifest.permission.BLUETOOTH,
               };
           }
           requestScanPermissions(permissions);
           return;
        }
        // On Android 11 and earlier, the location pair comes first: onAllGranted moves on to the
        // Bluetooth permission request, while a denial goes through the rationale and then
        // permissionLauncher.
        PermissionUtils.requestPermissionsWithResult(context, PermissionUtils.LOCATION_COARSE_FINE, new PermissionUtils.PermissionResultCallback() {
            @Override
            public void onResult(boolean isShowPrompt, String... deniedPermissions) {
                Logs.debugWithTag(TAG, "onUserHasAlreadyTurnedDown:" + deniedPermissions[0]
                        + " isShowPrompt:" + isShowPrompt);
                PermissionRequester.INSTANCE.requestWithRationale(
                        context,
                        PermissionUtils.LOCATION_COARSE_FINE,
                        isShowPrompt,
                        new PermissionCallback() {
                            @Override
                            public void onAccepted() {
                                permissionLauncher.launch(PermissionUtils.LOCATION_COARSE_FINE);
                            }
                            @Override
                            public void onRejected() {
                                PermissionUtils.showHtmlRationaleDialog(context, PermissionUtils.LOCATION_COARSE_FINE);
                                Logs.info("user cancel permission!");
                            }
                        });
            }

            @Override
            public void onAllGranted() {
                int sdkVersion = Build.VERSION.SDK_INT;
                String[] permissions = null;
                if (sdkVersion >= Build.VERSION_CODES.S) {
                    permissions = new String[] {
                            Manifest.permission.BLUETOOTH,
                            Manifest.permission.BLUETOOTH_SCAN,
                            Manifest.permission.BLUETOOTH_CONNECT,
                    };
                } else {
                    permissions = new String[] {
                            Manifest.permission.BLUETOOTH,
                    };
                }
                requestScanPermissions(permissions);
            }
        });
    }

    /**
     * Returns at once while a scan is marked active, so repeated grants or launcher results cannot
     * start a second scan.
     */
    private void startBleScan() {
        if(scanning){
            return;
        }
        // The loading indicator stays up until onActivateFailed, a scan failure or a hide from
        // elsewhere; presenter.disconnect drops any existing connection before the new search.
        showLoading5();
        presenter.disconnect();
        // Low-latency mode scans most often, trading battery use for a quicker match.
        final ScanSettings scanSettings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build();

        // 设置扫描过滤器
        final ScanFilter scanFilter = new ScanFilter.Builder()
                .setServiceUuid(ParcelUuid.fromString(EuiccGattAttributes.INSTANCE.getEUICC_SERVICE()))
                .build();
        // The flag is set before the scanner is fetched; getBluetoothLeScanner returns null while
        // Bluetooth is off, and startScan is then skipped.
        scanning = true;
        // The single filter means that only advertisers carrying the service UUID from
        // EuiccGattAttributes reach the callback.
        final List<ScanFilter> filters = new ArrayList<>();
        filters.add(scanFilter);
        BluetoothLeScanner bleScanner = bluetoothAdapter.getBluetoothLeScanner();
        if (bleScanner != null) {
            bleScanner.startScan(filters, scanSettings, scanCallback);
        }
    }

    /**
     * Keeps the activity in a weak reference and checks it on each callback, returning early once
     * it has been cleared.
     */
    class BleScanCallback extends ScanCallback {
        WeakReference activityRef;
        public BleScanCallback(ESimHadActivateActivity activity) {
            activityRef = new WeakReference(activity);
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            ESimHadActivateActivity activity = (ESimHadActivateActivity) activityRef.get();
            if(activity == null ){
                return;
            }
            BluetoothDevice device = result.getDevice();
            if (device != null) {
                Logs.infoWithTag(TAG, "onScanResult:" + device.getAddress() + " " + device.getName() + " " + device.getUuids());
                // Both addresses are normalized by removing colons and lowercasing, so
                // "AA:BB:CC:DD:EE:FF" from the QR code and "aa:bb:cc:dd:ee:ff" from the scan both
                // become "aabbccddeeff" and match.
                if (!TextUtils.isEmpty(activity.deviceAddress) && !TextUtils.isEmpty(device.getAddress())) {
                    String address1 = activity.deviceAddress.replace(":", "")
                            .toLowerCase(Locale.ENGLISH);
                    String address2 = device.getAddress().replace(":", "")
                            .toLowerCase(Locale.ENGLISH);
                    Logs.infoWithTag(TAG, "onScanResult address1:" + address1 + " address2:" + address2);
                    // On a match the scan is stopped and the flag cleared before the presenter
                    // connects, using the address in the form the device reports it.
                    if (address1.equals(address2)) {
                        BluetoothLeScanner bleScanner = activity.bluetoothAdapter.getBluetoothLeScanner();
                        if (bleScanner != null) {
                            bleScanner.stopScan(this);
                        }
                        activity.scanning = false;
                        activity.presenter.connect(device.getAddress());
                    }
                }
            }
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
            Logs.errorWithTag(TAG, "onBatchScanResults");
        }



        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            ESimHadActivateActivity activity = (ESimHadActivateActivity) activityRef.get();
            if(activity == null ){
                return;
            }
            // Clears the flag so a later attempt can scan again, then removes the loading
            // indicator that startBleScan showed.
            activity.scanning = false;
            ToastUtils.showShortToast(getResources().getString(ResourceIds.bluetooth_error));
            hideProgress();
            Logs.errorWithTag(TAG, "onScanFailed errorCode:" + errorCode);
        }
    }
}
