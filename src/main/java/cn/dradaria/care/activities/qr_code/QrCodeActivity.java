/*
 * Reads a code from the camera, from a picked image, or from text the user types, and hands it to
 * QrCodePresenter. Camera frames are decoded by ScannerView and images by ZxingCppBarcodeDecoder;
 * both paths call presenter.onDecodeResult with the getImei flag and openId. Typed input goes to
 * presenter.bindByCode instead. onCreate reads the intent extras, injects the presenter, builds
 * the views and attaches the presenter, and the extras change colors, scanner text, back
 * navigation and the subtitle. The presenter calls back through onSendImei, onClose and
 * restartScan, and scanning pauses and resumes with the activity.
 */
package cn.dradaria.care.activities.qr_code;

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import android.app.Activity;
import android.content.ContentResolver;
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
import androidx.activity.result.PickVisualMediaRequest;

import app.binding.ScannerBinding2;

import app.common.PrefsStore;
import app.common.StatusBarUtils;

import app.data.ColorIds;
import app.data.ResourceIds;

import app.files.UriPathResolver;

import lifecycle.ActivityLifecycleHelper;

import app.res3.IconRes;
import app.res3.StatusBarColorRes;
import app.res.ScannerStyle;

import app.scan.QrCodeClientView;
import app.scan.WindowUtils;

import app.util.DialogUtils;
import app.util.ToastUtils;

import cn.dradaria.care.activities.bank_main.BankMainActivity;
import cn.dradaria.care.base.mvp.BasePresenterActivity;
import cn.dradaria.common.utils.Logs;
import cn.dradaria.common.utils.permission.PermissionUtils;
import cn.dradaria.scanner.ScannerView;
import cn.dradaria.scanner.ZxingCppBarcodeDecoder;

import com.lk.baselibrary.MyApplication;

import injection.AppModule;
import injection.ServiceHolder;

import java.io.InputStream;

public class QrCodeActivity extends BasePresenterActivity<QrCodePresenter> implements QrCodeClientView,
        View.OnClickListener {

    private ScannerView scannerView;

    /**
     * Comes from the type extra. It is passed to presenter.attach, and a value above 0 turns on
     * the scanner's text.
     */
    private int qrType;
    private boolean fromLogin = false;
    /**
     * Set to true once camera permission is granted.
     */
    private boolean scanEnabled = false;
    /**
     * Comes from the GETIMEI extra and is forwarded with every decode result. When true, the tip
     * is hidden and an IMEI hint is shown.
     */
    private boolean getImei = false;
    /**
     * Comes from the open_id extra, or from the openid preference (default empty) when the extra
     * is empty. It is sent with decoded and typed codes.
     */
    private String openId;
    /**
     * When true, back opens BankMainActivity instead of the normal back behaviour.
     */
    private boolean fromBank = false;
    private ScannerBinding2 binding;

    /**
     * Launchers are registered as field initializers, because registerForActivityResult must be
     * called before the activity reaches STARTED.
     */
    private final ActivityResultLauncher pickPhotoLauncher = registerForActivityResult(
            new StartActivityForResult(), new ActivityResultCallback() {
                @Override
                public void onActivityResult(Object o) {
                    handlePickPhotoResult((ActivityResult) o);
                }

                public void handlePickPhotoResult(ActivityResult activityResult) {
                    // Only RESULT_OK is handled. The picked Uri is turned into a file path,
                    // decoded into a bitmap, and the decoded text is forwarded.
                    if (activityResult.getResultCode() == Activity.RESULT_OK) {
                        Uri uri = activityResult.getData().getData();
                        Logs.debugWithTag("QrCodeActivity", "uri =" + uri + ",photoPath =" + uri);
                        Bitmap bitmap = BitmapFactory.decodeFile(UriPathResolver.getInstance().getPath(QrCodeActivity.this, uri),
                                new BitmapFactory.Options());
                        String txRst = ZxingCppBarcodeDecoder.getInstance().decode(bitmap);
                        presenter.onDecodeResult(bitmap, txRst, getImei, openId);
                    }
                }
            });

    /**
     * The photo picker returns the chosen Uri, or null when nothing is chosen; decodeQrFromUri
     * handles both.
     */
    private final ActivityResultLauncher pickDocumentLauncher = registerForActivityResult(
            new PickVisualMedia(), uri -> decodeQrFromUri((Uri) uri));

    private final ActivityResultLauncher storagePermissionLauncher = registerForActivityResult(
            new RequestPermission(), new ActivityResultCallback() {
                @Override
                public void onActivityResult(Object o) {
                    handleStoragePermissionResult((Boolean) o);
                }

                public void handleStoragePermissionResult(Boolean granted) {
                    // When granted, the gallery opens through pickPhotoLauncher; when denied, a
                    // storage rationale dialog is shown.
                    if (granted) {
                        openGallery();
                    } else {
                        Logs.infoWithTag("QrCodeActivity", "no storage permissions!");
                        PermissionUtils.showHtmlRationaleDialog(QrCodeActivity.this, PermissionUtils.STORAGE);
                    }
                }
            });

    private final ActivityResultLauncher cameraPermissionLauncher = registerForActivityResult(
            new RequestPermission(), new ActivityResultCallback() {
                @Override
                public void onActivityResult(Object o) {
                    handleCameraPermissionResult((Boolean) o);
                }

                public void handleCameraPermissionResult(Boolean granted) {
                    if (granted) {
                        scanEnabled = true;
                        // pause followed by resume lets the scanner start again now that the
                        // camera is allowed.
                        restartScan();
                    } else {
                        Logs.infoWithTag("QrCodeActivity", "no camera permissions!");
                        PermissionUtils.showHtmlRationaleDialog(QrCodeActivity.this, PermissionUtils.CAMERA);
                    }
                }
            });

    private void pickImage() {
        // Limits the system photo picker to images.
        pickDocumentLauncher.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(PickVisualMedia.ImageOnly.INSTANCE)
                .build());
    }

    private void initViews() {
        disableTitleBar();
        binding = ScannerBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The tip is the prefix and suffix joined, with only the suffix colored. For example, a
        // 5-character prefix and a 4-character suffix give a span from 5 to 9. If setSpan throws,
        // the text is shown without color.
        SpannableString ss = new SpannableString(getString(ResourceIds.scanTipPrefix)
                + getString(ResourceIds.scanTipSuffix));
        int start = getString(ResourceIds.scanTipPrefix).length();
        int end = getString(ResourceIds.scanTipPrefix).length() + getString(ResourceIds.scanTipSuffix).length();
        try {
            ss.setSpan(new ForegroundColorSpan(getColor(ColorIds.accentColor)),
                    start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            Logs.warnWithTag("QrCodeActivity", "spannable string exception:" + e.getMessage());
        }

        binding.titleView.setText(ss);
        // Tapping the tip opens the dialog for typing a code by hand.
        binding.titleView.setOnClickListener(this::onInputImeiButtonClick);
        binding.titleView.setClickable(true);
        binding.captionView.setOnClickListener(this::onPickImageClick);
        binding.backButton.setOnClickListener(this);

        // The presenter is attached before the scan listener is set, so scan results reach a
        // presenter that is already attached.
        presenter.attach(qrType, this);
        scannerView = binding.scannerView;
        scannerView.setOnScanResultListener((result, bitmap) -> onScanResult(result, bitmap));
        scannerView.setScanStyle(ScannerStyle.DEFAULT);
        if (qrType > 0) {
            scannerView.setDrawTextVisible(true);
            scannerView.setTextColor(getResources().getColor(StatusBarColorRes.textColor, null));
        } else {
            scannerView.setDrawTextVisible(false);
        }
        scannerView.setBeepEnabled(false);
        scannerView.setVibrateEnabled(false);
        scannerView.setTorchEnabled(false);
        scannerView.setScanInterval(150);
        scannerView.setFrameSize(240, 240);
        scannerView.setCornerDrawable(IconRes.SCAN_FRAME);
    }

    private void onInputImeiButtonClick(View inputImeiButton) {
        onInputImeiClicked();
    }

    private void onPickImageClick(View view) {
        pickImage();
    }

    // call from ScannerView
    private void onScanResult(String result, Bitmap bitmap) {
        // Frames decoded by ScannerView take the same path as decoded images.
        presenter.onDecodeResult(bitmap, result, getImei, openId);
    }

    /**
     * Opens the Uri with the ContentResolver, decodes a bitmap and then the text, and forwards
     * both. Any exception only logs the Uri, and the stream is always closed in finally.
     */
    private void decodeQrFromUri(Uri uri) {
        if (uri != null) {
            InputStream in = null;
            try {
                ContentResolver cr = getContentResolver();
                in = cr.openInputStream(uri);
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                String txRst = ZxingCppBarcodeDecoder.getInstance().decode(bitmap);
                presenter.onDecodeResult(bitmap, txRst, getImei, openId);
            } catch (Exception e) {
                Logs.warnWithTag("QrCodeActivity", "fail to open uri:" + uri);
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            Logs.info("no photo selected");
        }
    }

    private void requestCameraPermission() {
        // Requests only the first entry of PermissionUtils.CAMERA.
        cameraPermissionLauncher.launch(PermissionUtils.CAMERA[0]);
    }

    private void onImeiInput(String inputString) {
        // A null or empty entry shows a toast and sends no request.
        if (TextUtils.isEmpty(inputString)) {
            ToastUtils.showShortToast(ResourceIds.imeiEmptyToast);
            return;
        }
        Logs.debugWithTag("QrCodeActivity", "input imei: " + inputString);
        presenter.bindByCode(inputString, openId);
    }

    @Override
    public int getTitleResId() {
        return ResourceIds.qrCodeTitle;
    }

    /**
     * The ACTION_GET_CONTENT image chooser returns to pickPhotoLauncher, which decodes through a
     * file path rather than a stream.
     */
    private void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        pickPhotoLauncher.launch(intent);
    }

    /**
     * Returns the IMEI to the caller as the RESULT_OK data, with its component set to
     * WXEntryActivity in this package, then closes.
     */
    @Override
    public void onSendImei(String imei) {
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), "cn.dradaria.care.wxapi.WXEntryActivity");
        intent.putExtra("imei", imei);
        setResult(RESULT_OK, intent);
        finish();
    }


    private void requestStoragePermission() {

        // Acts only when the camera permission is missing. It shows a dialog naming the denied
        // permission, and confirming launches the camera permission request.
        if (!PermissionUtils.isGranted(this.context, PermissionUtils.CAMERA[0])) {
            String deniedMessage = PermissionUtils.buildDeniedMessage(this.context, PermissionUtils.CAMERA);
            DialogUtils.showMessageDialog(this.context,
                    getString(ResourceIds.permissionTitle),
                    String.format(getString(ResourceIds.permissionMessage),
                            getString(ResourceIds.appName), deniedMessage),
                    getString(ResourceIds.confirm), getString(ResourceIds.cancel),
                    () -> requestCameraPermission());
        }
    }

    private void setSecureFlag() {
        // On API 28 and above, lets the window draw into the short-edge display cutout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            WindowUtils.setCutoutMode(lp, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
            getWindow().setAttributes(lp);
        }
    }

    void onInputImeiClicked() {
        showImeiInputDialog();
    }

    public void showImeiInputDialog() {
        // The dialog is titled with the tip suffix and has no prefilled text; what the user enters
        // goes to onImeiInput.
        DialogUtils.showPrefilledEditDialog(this.context,
                getString(ResourceIds.scanTipSuffix),
                null, this::onImeiInput);
    }

    @Override
    public void onBackPressed() {
        // Starts BankMainActivity without finishing this activity.
        if (fromBank) {
            Intent intent = new Intent(this.context, BankMainActivity.class);
            startActivity(intent);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back button registers this listener, so every click here acts as back.
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These extras are read before the views are built, because they pick the status bar style
        // and the colors.
        fromLogin = getIntent().getBooleanExtra("fromLogin", false);
        fromBank = getIntent().getBooleanExtra("from_bank", false);

        if (fromLogin) {
            StatusBarUtils.setStatusBarColor2(this, getColor(ColorIds.primaryColor));
            // The light status bar flag gives dark status bar icons over the primary color.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        setSecureFlag();

        qrType = getIntent().getIntExtra("type", 0);
        openId = getIntent().getStringExtra("open_id");
        if (TextUtils.isEmpty(openId)) {
            openId = PrefsStore.getInstance().getString("openid", "");
        }
        Logs.debugWithTag("QrCodeActivity", "qrType:" + qrType + ", openid=" + openId);

        // Injection must come before initViews, which calls presenter.attach.
        QrCodeComponent.builder()
                .setActivityModule(new ServiceHolder(this, this))
                .setPresenterModule(new AppModule())
                .setDependencies(MyApplication.getAppComponent())
                .build()
                .inject(this);

        initViews();

        // The colors are set after initViews, because binding is created there.
        if (fromLogin) {
            binding.toolbarLayout.setBackgroundResource(ColorIds.primaryColor);
            binding.subtitleView.setTextColor(getResources().getColor(ColorIds.textSecondaryColor));
            binding.backButton.setImageResource( IconRes.backIcon);
            binding.captionView.setTextColor(getResources().getColor(ColorIds.accentColor));
        } else {
            binding.toolbarLayout.setBackgroundColor(getColor(ColorIds.primaryColor));
        }

        requestStoragePermission();

        // Read after initViews so the binding exists when the tip is hidden and the hint is set.
        getImei = getIntent().getBooleanExtra("GETIMEI", false);
        if (getImei) {
            binding.titleView.setVisibility(View.GONE);
            binding.subtitleView.setText(ResourceIds.imeiHint);
        }
    }

    @Override
    protected void onDestroy() {
        finish();
        ActivityLifecycleHelper.onActivityDestroyed(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // scannerView is set in initViews during onCreate, so it is not null here or in onResume.
        scannerView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        scannerView.resume();
    }

    @Override
    public void onClose() {
        finish();
    }

    @Override
    public void restartScan() {
        // The null check covers a call that comes before initViews has set scannerView.
        if (scannerView != null) {
            scannerView.pause();
            scannerView.resume();
            Logs.debugWithTag("reScan", "再次扫描SCAN");
        }
    }
}
