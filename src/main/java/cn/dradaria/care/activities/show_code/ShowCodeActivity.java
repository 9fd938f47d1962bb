/*
 * Shows one device's name, bind number, avatar and a QR code encoded from its bind URL, and lets
 * the user share that QR image through the system share chooser. onCreate inflates the layout,
 * injects dependencies through ShowCodeComponent and then resolves deviceInfo. onStart fills the
 * views from deviceInfo and wires the share button. shareQrCode reads back the bitmap that onStart
 * placed in badgeImage, so sharing only works after onStart has drawn the code.
 */
package cn.dradaria.care.activities.show_code;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import app.binding.ProfileHeaderBinding;

import cn.dradaria.care.base.mvp.BaseActivity;
import cn.dradaria.common.utils.Logs;
import cn.dradaria.scanner.ZxingBarcodeCodec;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.dao.DeviceInfo;

import app.common.StatusBarUtils;

import app.data.ColorIds;
import app.data.DataCache;
import app.data.ResourceIds;

import app.common.ClickUtils;

import injection.AppModule;

import java.io.File;

import lifecycle.ActivityLifecycleHelper;

import o3.ApiService;

import rx.RxSchedulers;

import app.util.AppUtils;
import app.util.ImageUtils;

public class ShowCodeActivity extends BaseActivity {
    /**
     * Filled by ShowCodeInjector during onCreate; here it is used only as the fallback source of
     * deviceInfo.
     */
    DataCache deviceManager;

    ApiService api;

    RxSchedulers requestExecutor;

    /**
     * Must be non-null once onCreate returns, because onStart and shareQrCode dereference it
     * without a check.
     */
    private DeviceInfo deviceInfo;
    private final String shareImageFileName = "kids_share_qr_image.jpg";
    private ProfileHeaderBinding binding;

    /**
     * Any earlier export at the target path is deleted before the checks below, so the old file is
     * gone even when the method returns early. It returns silently when the device has no bind URL
     * or badgeImage holds no BitmapDrawable, which is the case whenever onStart skipped encoding.
     */
    private void shareQrCode(final View view) {
        // 将二维码图片保存到文件后分享
        String shareFilePath = ClickUtils.getImageDir() + File.separator
                + "kids_share_qr_image.jpg";
        File file = new File(shareFilePath);
        if (file.exists()) {
            file.delete();
        }
        if (TextUtils.isEmpty(deviceInfo.getBindUrl())
                || !(binding.badgeImage.getDrawable() instanceof BitmapDrawable)) {
            return;
        }
        // This is the bitmap ZxingBarcodeCodec produced in onStart; the code is not encoded again
        // here.
        Bitmap contentBitmap = ((BitmapDrawable) binding.badgeImage.getDrawable()).getBitmap();
        File pic = ImageUtils.saveBitmap(contentBitmap, shareFilePath);
        if (pic != null) {
            Uri mShareUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mShareUri = FileProvider.getUriForFile(getApplicationContext(), "com.ug.kidcare.FileProvider", pic);
            } else {
                mShareUri = Uri.fromFile(pic);
            }
            // ACTION_SEND with the image as EXTRA_STREAM and a wildcard image type; the chooser
            // reuses the page title string.
            Intent share_intent = new Intent();
            share_intent.setAction(Intent.ACTION_SEND);
            share_intent.putExtra(Intent.EXTRA_STREAM, mShareUri);
            share_intent.setType("image/*");
            startActivity(Intent.createChooser(share_intent, getString(ResourceIds.show_code_title)));
        } else {
            // saveBitmap returned null, so nothing is shared and only the path and bitmap are
            // logged.
            Logs.info("invalid share path:"+shareFilePath+",bitmap="+contentBitmap);
        }
    }

    @Override
    public int getTitleResId() {
        return ResourceIds.show_code_title;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closePage();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor2(ShowCodeActivity.this, getColor(ColorIds.status_bar));
        binding = ProfileHeaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ShowCodeComponent.builder()
                .setNetworkModule(MyApplication.getAppComponent())
                .setActivityModule(new AppModule())
                .build()
                .inject(this);
        // A caller may pass the device as a Parcelable under "device_info". Without it, the
        // current device comes from deviceManager, so this lookup must come after the inject call
        // above.
        deviceInfo = getIntent().getParcelableExtra("device_info");
        if (deviceInfo == null) {
            deviceInfo = deviceManager.getOrSwitchDevice();
        }

    }

    @Override
    protected void onDestroy() {
        finish();
        ActivityLifecycleHelper.release(this);
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so returning to the page redraws the views from deviceInfo.
        // bioText gets the formatted name and nameText the bind number.
        binding.bioText.setText(getString(ResourceIds.user_name, deviceInfo.getName()));
        binding.nameText.setText(getString(ResourceIds.kids_code, deviceInfo.getBindNo()));
        RequestOptions options = new RequestOptions();
        // The same sex-based avatar serves as the placeholder while loading, the image on error
        // and the fallback for a null URL, so the avatar view always shows a picture.
        options = options.placeholder(AppUtils.getSexAvatar(deviceInfo.getSex()));
        options = options.error(AppUtils.getSexAvatar(deviceInfo.getSex()));
        options = options.fallback(AppUtils.getSexAvatar(deviceInfo.getSex()));
        Glide.with(this)
                .load(deviceInfo.getAvator())
                .apply(options)
                .into(binding.avatarImage);

        // The QR code is drawn in black at 204 dp, converted to pixels by ClickUtils.dp2px. With
        // an empty bind URL nothing is drawn, which in turn makes shareQrCode do nothing.
        if (!TextUtils.isEmpty(deviceInfo.getBindUrl())) {
            binding.badgeImage.setImageBitmap(ZxingBarcodeCodec.getInstance().encode(deviceInfo.getBindUrl(), ClickUtils.dp2px(this, 204.0F), getColor(android.R.color.black)));
        }
        // Set again on each onStart, replacing the previous listener.
        binding.followButton.setOnClickListener(v->{
            shareQrCode(v);
        });
    }

}
