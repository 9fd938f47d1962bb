/*
 * Gets a code from the user by one of three routes and returns it as the "INTENT_DATA" extra of a
 * RESULT_OK result before finishing. The routes are a live camera scan, decoding an image picked
 * from the gallery, or typing it into a dialog. onCreate reads the launch extras first, because
 * setupView's branches depend on them. Scanning follows the lifecycle, with startScan in onResume
 * and stopScan in onPause, and a camera permission granted later restarts the scan. The gallery
 * route runs from a hintText click through the storage permission check and the optional
 * permission request, then to the picker and the bitmap decode.
 */
package cn.dradaria.care.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.binding.ScannerBinding;
import compat.NotchHelper;
import app.files.UriPathResolver;
import lifecycle.ActivityLifecycleHelper;
import app.data.ColorIds;
import app.data.ResourceIds;
import app.res3.IconRes;
import scannerres.ScanModeRes;
import app.res3.StatusBarColorRes;
import app.util.DialogUtils;
import app.util.ToastUtils;

import cn.dradaria.care.base.mvp.BaseActivity;
import cn.dradaria.common.utils.Logs;
import cn.dradaria.common.utils.permission.PermissionUtils;
import cn.dradaria.scanner.ZxingCppBarcodeDecoder;
import cn.dradaria.scanner.ScannerView;

import java.util.List;

/**
 * 二维码扫描激活esim卡
 */

public class ActivateQrCodeActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "QrCodeActivity";

    private ScannerBinding binding;
    private ScannerView scannerView;
    /**
     * Comes from the "type" extra. Any value above 0 makes the scanner view draw its text in the
     * status bar colour, and 0 hides it.
     */
    private int scanType = 0;
    /**
     * Comes from the "INTENT_DATA2" extra and picks the long or the short footer tip.
     */
    private boolean showHint = true;
    /**
     * Comes from the "INTENT_DATA" extra. When true, hintText shows the album label and opens the
     * gallery. When false, hintText is set INVISIBLE and its click handler opens
     * BluetoothDeviceListActivity instead.
     */
    private boolean showGallery = true;

    /**
     * This is registered as a field initializer, so registration happens during construction,
     * before the activity starts, as the Activity Result API requires. Any result other than
     * RESULT_OK, such as the user backing out of the picker, leaves the scanner open.
     */
    private final ActivityResultLauncher<Intent> pickImageLauncher =
            registerForActivityResult(
                    new StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            if (result.getResultCode() == RESULT_OK) {
                                // 处理选择图片后的结果
                                Intent data = result.getData();
                                Uri galleryUri = data.getData();
                                Logs.debugWithTag(TAG, "uri =" + galleryUri + ",photoPath =" + galleryUri);
                                // The content Uri is resolved to a file path and decoded with
                                // default options, meaning full size. The bitmap then goes to the
                                // decoder, whose text is returned just like a camera scan.
                                Bitmap bitmap = BitmapFactory.decodeFile(UriPathResolver.getInstance().getPath(ActivateQrCodeActivity.this, galleryUri),
                                        new BitmapFactory.Options());
                                String decodedContent = ZxingCppBarcodeDecoder.getInstance().decode(bitmap);
                                Intent intent = new Intent();
                                intent.putExtra("INTENT_DATA", decodedContent);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                    });

    /**
     * If storage access is granted, the picker opens right away. If it is refused, a rationale
     * dialog is shown and the picker is not opened.
     */
    private final ActivityResultLauncher<String> storagePermissionLauncher = registerForActivityResult(
            new RequestPermission(), new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean isGranted) {
                    if (isGranted) {
                        ActivateQrCodeActivity.this.openImagePicker();
                    } else {
                        Logs.infoWithTag(TAG, "no storage permissions!");
                        PermissionUtils.showHtmlRationaleDialog(ActivateQrCodeActivity.this, PermissionUtils.STORAGE);
                    }
                }
            }
    );
    /**
     * When camera access is granted here, the scan that onResume started without the permission is
     * stopped and started again.
     */
    private final ActivityResultLauncher<String> cameraPermissionLauncher = registerForActivityResult(
            new RequestPermission(), new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean isGranted) {
                    if (isGranted) {
                        //重新启动扫描
                        ActivateQrCodeActivity.this.restartScan();
                    } else {
                        Logs.infoWithTag(TAG, "no camera permissions!");
                        PermissionUtils.showHtmlRationaleDialog(ActivateQrCodeActivity.this, PermissionUtils.CAMERA);
                    }
                }
            }
    );

    /**
     * A null or empty denied list counts as all granted. Only the first entry of STORAGE is
     * requested through the launcher.
     */
    private void checkStoragePermission() {
        String[] missing = PermissionUtils.STORAGE;
        List<String> denied = PermissionUtils.filterDenied(this, missing);
        if (denied != null && denied.size() > 0) {
            storagePermissionLauncher.launch(missing[0]);
        } else {
            openImagePicker();
        }
    }

    private void openImagePicker() {
        // 使用隐式Intent打开相册
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        pickImageLauncher.launch(intent);
    }


    @Override
    public int getTitleResId() {
        return ResourceIds.qr_scan_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, so the window is already set to lay out into the
        // short-edge display cutout when the view is inflated.
        applyDisplayCutoutMode();
        Intent parameterIntent = this.getIntent();
        if (parameterIntent != null) {
            // If the extras are missing, scanType stays 0 and both flags stay true.
            scanType = parameterIntent.getIntExtra("type", 0);
            showGallery = parameterIntent.getBooleanExtra("INTENT_DATA", true);
            showHint = parameterIntent.getBooleanExtra("INTENT_DATA2", true);
        }
        // setupView creates binding, so it must run after the extras are read and before binding
        // is used on the next line.
        setupView();
        binding.contentLayout.setBackgroundColor(getColor(ColorIds.scan_background));
        // This only prompts when the permission is missing. When it is already held, the scan
        // started in onResume needs no further action.
        checkCameraPermission();
    }

    private void setupView() {
        disableTitleBar();
        binding = ScannerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        // The prompt is the prefix followed by the manual-input label. The span colours just the
        // label, for example a 5-character prefix and a 4-character label give a span from 5 to 9.
        // A failed setSpan is logged, and the text is still shown uncoloured.
        String hit = getString(ResourceIds.scan_tip_prefix) + getString(ResourceIds.manual_input);
        final SpannableString spannableString = new SpannableString(hit);
        int startIndex = getString(ResourceIds.scan_tip_prefix).length();
        int endIndex = getString(ResourceIds.scan_tip_prefix).length() + getString(ResourceIds.manual_input).length();
        try {
            spannableString.setSpan(new ForegroundColorSpan(getColor(ColorIds.scan_highlight)), startIndex, endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception ex) {
            Logs.warnWithTag(TAG, "spannable string exception:" + ex.getMessage());
        }
        if (showGallery) {
            binding.hintText.setVisibility(View.VISIBLE);
            binding.hintText.setText(getResources().getString(ResourceIds.album_text));
        } else {
            binding.hintText.setVisibility(View.INVISIBLE);
        }
        binding.titleText.setText(spannableString);
        binding.titleText.setOnClickListener(this::onInputClick);
        binding.titleText.setClickable(true);
        binding.hintText.setOnClickListener(this::onGalleryClick);
        // flashButton is the only view that uses this activity as its listener, and onClick goes
        // back, so this button closes the screen.
        binding.flashButton.setOnClickListener(this);
        binding.titleText.setVisibility(View.INVISIBLE);

        scannerView = binding.scannerView;
        scannerView.setOnScanResultListener(this::onScanResult);
        // The scan-frame settings below fix the frame size and offset and remove the laser, grid
        // and result-point overlays.
        scannerView.setScanMode(ScanModeRes.scan_mode);

        if (scanType > 0) {
            scannerView.setDrawTextVisible(true);
            scannerView.setDrawTextColor(
                    getResources().getColor(StatusBarColorRes.StatusBar_Color, null));
        } else {
            scannerView.setDrawTextVisible(false);
        }
        if (showHint) {
            binding.footerText.setText(getResources().getString(ResourceIds.scan_bottom_tip));
        } else {
            binding.footerText.setText(getResources().getString(ResourceIds.scan_bottom_tip_short));
        }
        scannerView.setShowLaser(false);
        scannerView.setShowGrid(false);
        scannerView.setShowResultPoint(false);
        scannerView.setFrameOffset(150);
        scannerView.setFrameSize(240, 240);
        scannerView.setCornerDrawable(IconRes.scan_corner);
    }

    private void onInputClick(View  view) {
       showInputDialog();
    }

    /**
     * Depending on showGallery, the same hint view either starts the gallery route or leaves for
     * the Bluetooth device list and closes this screen.
     */
    private void onGalleryClick(View  view) {
       if (showGallery) {
           checkStoragePermission();
       } else {
           Intent intent = new Intent(this, BluetoothDeviceListActivity.class);
           startActivity(intent);
           finish();
       }
    }
    /**
     * This uses the same key and result code as the gallery and manual routes, so the caller does
     * not need to know which route produced the text.
     */
    private void onScanResult(String result, Bitmap bitmap) {
        Intent intent = new Intent();
        intent.putExtra("INTENT_DATA", result);
        setResult(RESULT_OK, intent);
        finish();
    }
    private void checkCameraPermission() {
        // Only the first CAMERA entry is checked. The dialog's callback is what starts the system
        // permission request through requestCameraPermission.
        if (!PermissionUtils.isGranted(context, PermissionUtils.CAMERA[0])) {
            // 说明暂未授权
            String rejected = PermissionUtils.buildDeniedMessage(context, PermissionUtils.CAMERA);
            // The message format is filled with the permission reason and with the names of the
            // permissions that were denied.
            DialogUtils.showMessageDialog(context, getString(ResourceIds.permission_dialog_title),
                    String.format(getString(ResourceIds.permission_dialog_message), getString(ResourceIds.permission_reason), rejected),
                    getString(ResourceIds.dialog_button_left),
                    getString(ResourceIds.dialog_button_right),
                    () -> requestCameraPermission());
        }
    }

    private void requestCameraPermission() {
        cameraPermissionLauncher.launch(PermissionUtils.CAMERA[0]);
    }

    /**
     * The scan is stopped before it is started so a scan already running is reset rather than
     * started a second time.
     */
    public void restartScan() {
        scannerView.stopScan();
        scannerView.startScan();
        Logs.debugWithTag("reScan", "再次扫描SCAN");
    }

    void showInputDialog() {
        showImeiDialog();
    }
    /**
     * The edit dialog opens with no prefilled text, and whatever the user enters goes to
     * onImeiEntered.
     */
    public void showImeiDialog() {
        DialogUtils.showPrefilledEditDialog(context, getString(ResourceIds.manual_input),
                null,
                input_text -> onImeiEntered(input_text));
    }

    private void onImeiEntered(String input_text) {
        // Null or empty input shows a toast and returns without finishing, so the user can try
        // again or use another route.
        if (TextUtils.isEmpty(input_text)) {
            ToastUtils.showShortToast(ResourceIds.imei_empty_tip);
            return;
        }

        Logs.debugWithTag(TAG, "input imei: " + input_text);
        Intent intent = new Intent();
        intent.putExtra("INTENT_DATA", input_text);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Only flashButton reaches this handler, and it behaves like the back key.
     */
    @Override
    public void onClick(View v) {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        finish();
        ActivityLifecycleHelper.removeActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping here and starting in onResume means the camera is not scanning while the
        // gallery picker, the permission dialog or another screen is in front.
        scannerView.stopScan();
    }

    @Override
    protected void onResume() {
        super.onResume();
        scannerView.startScan();
    }

    private void applyDisplayCutoutMode() {
        // The display cutout mode API exists only from Android P onward, so earlier versions keep
        // the default window layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            NotchHelper.setLayoutInDisplayCutoutMode(attributes,
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
            getWindow().setAttributes(attributes);
        }
    }
}
