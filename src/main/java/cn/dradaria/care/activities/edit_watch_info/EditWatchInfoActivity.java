/*
 * Shows and edits a watch's profile: avatar, nickname, real name, gender, birthday, height, weight
 * and school. onCreate inflates the layout, gives eight rows one shared click handler and runs
 * injection so the presenter and data cache are ready. It then calls loadDeviceInfo, which fills
 * the rows from the intent's device_info extra or from the cache's current device. Most edits
 * update their row at once, show a loading indicator and pass the value to the presenter, and
 * onResult hides the indicator and shows a toast. The avatar path chains permission checks, a
 * source popup, the camera or gallery and a cropper, and the cropped image is sent through
 * presenter.updateAvatar.
 */
package cn.dradaria.care.activities.edit_watch_info;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import cn.dradaria.care.base.mvp.BasePresenterActivity;
import cn.dradaria.common.utils.Logs;
import cn.dradaria.common.utils.permission.PermissionCallback;
import cn.dradaria.common.utils.permission.PermissionRequester;
import cn.dradaria.common.utils.permission.PermissionUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.bean.LocationBean;
import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.room.MyDataBase;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.common.DeviceUtils;
import app.common.PrefsStore;
import app.common.StatusBarUtils;

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.data.ColorIds;
import app.data.DataCache;
import app.data.DrawableIds;
import app.data.LayoutIds;
import app.data.ResourceIds;

import app.binding.ExpandedCardBinding;

import app.common.ClickUtils;
import app.files.UriPathResolver;

import injection.AppModule;
import injection.ServiceHolder;

import java.io.File;

import javax.inject.Inject;

import app.res3.LayoutRes;

import app.util.ActionPopupWindow;
import app.util.AppUtils;
import app.util.DialogUtils;
import app.util.ToastUtils;

import watch.edit.EditWatchInfoPresenter;
import watch.edit.EditWatchInfoView;

public class EditWatchInfoActivity extends BasePresenterActivity<EditWatchInfoPresenter> implements EditWatchInfoView
{

    private ExpandedCardBinding binding;
    private DeviceInfo deviceInfo;
    /**
     * Holds the remote URL or local path of the current avatar. It is set from deviceInfo on load
     * and from the cropped image's resolved path after cropping.
     */
    private String avatarPath;
    /**
     * Set once an avatar exists, either a remote http URL on load or a cropped image. While it is
     * null, gender changes swap in the default avatar drawable.
     */
    private Uri avatarUri = null;
    /**
     * Height and weight stay 0 until loaded. Out-of-range values are treated as unset when the
     * rows are drawn and, for weight, when the picker opens.
     */
    private int height = 0;
    private int weight = 0;
    /**
     * Values 0 and 1 index the sexOptions array. For the default avatar, 0 picks the male drawable
     * and any other value the female one.
     */
    private int sex;
    /**
     * The capture callback rebuilds the photo file from this field, so it must still hold the name
     * that launchCamera gave the camera.
     */
    private static String photoFileName = "portrait";
    @Inject
    DataCache deviceRepository;
    @Inject
    Picasso picasso;

    @Inject
    MyDataBase database;

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity starts. A grant opens the avatar source popup, and a denial logs and shows the
     * storage rationale.
     */
    private final ActivityResultLauncher<String> storagePermissionLauncher = registerForActivityResult(
            new RequestPermission(),
            granted -> {
                if (granted) {
                    showAvatarSourceDialog();
                } else {
                    Logs.infoWithTag("EditWatchInfoActivity", "no storage permissions!" );
                    PermissionUtils.showHtmlRationaleDialog(this, PermissionUtils.STORAGE);
                }
            }
    );

    /**
     * Follows the same pattern for the camera permission, where a grant goes straight to
     * launchCamera.
     */
    private final ActivityResultLauncher<String> cameraPermissionLauncher = registerForActivityResult(
            new RequestPermission(),
            granted -> {
                if (granted) {
                    launchCamera();
                } else {
                    Logs.infoWithTag("EditWatchInfoActivity", "no camera permissions!" );
                    PermissionUtils.showHtmlRationaleDialog(this,  PermissionUtils.CAMERA);
                }
            }
    );

    private final ActivityResultLauncher<Intent> pickImageLauncher =
            registerForActivityResult(new StartActivityForResult(),
                    result -> {
                        // Only RESULT_OK is handled: the picked content Uri goes to the cropper,
                        // and a cancelled pick does nothing.
                        if (result.getResultCode() == RESULT_OK) {
                            Uri imageUri = result.getData().getData();
                            startCropActivity( imageUri);
                        }
                    });

    private final ActivityResultLauncher<Intent> captureImageLauncher =
            registerForActivityResult(new StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == RESULT_OK) {
                            // The camera writes to the output file set in launchCamera, so the
                            // file is rebuilt from the cache directory and photoFileName rather
                            // than read from the result. For example, a file modified at 1000 is
                            // cropped while the stored value is the default -1, then skipped if
                            // the same file comes back still at 1000.
                            File photoFolder = createPhotoDirectory();
                            File file = new File(photoFolder, photoFileName);
                            if (file.isFile()) {
                                long lastModified = file.lastModified();
                                // only crop a photo newer than the last one handled
                                if (lastModified > PrefsStore.getInstance().getLong("lastModified", -1L)) {
                                    PrefsStore.getInstance().putLong("lastModified", lastModified);
                                    startCropActivity(Uri.fromFile(file));
                                }
                            }
                        }
                    });

    private final ActivityResultLauncher<Intent> cropImageLauncher =
            registerForActivityResult(new StartActivityForResult(),
                    result -> {
                        // The crop result is read before the result code is checked because the
                        // failure branch logs its error. On RESULT_OK the cropped Uri becomes the
                        // avatar, is shown as a circle decoded from its file path and is uploaded
                        // while the loading indicator shows.
                        CropImage.ActivityResult cropResult = CropImage.getActivityResult(result.getData());
                        if (result.getResultCode() == RESULT_OK) {
                            avatarUri = cropResult.getUri();
                            avatarPath = UriPathResolver.getInstance().getPath(this, avatarUri);
                            RoundedBitmapDrawable circleDrawable = RoundedBitmapDrawableFactory.create(getResources(), avatarPath);
                            circleDrawable.setCircular(true);
                            binding.quaternaryIcon.setImageDrawable(circleDrawable);
                            showLoading(ResourceIds.loading);
                            presenter.updateAvatar(avatarUri);
                            Logs.infoWithTag("EditWatchInfoActivity", "uri =" + avatarUri + ",photoPath =" + avatarPath);
                        } else {
                            Logs.warnWithTag("EditWatchInfoActivity", "CROP fail:" + result.getResultCode() + ",msg:" + (cropResult!=null?cropResult.getError().getMessage():""));
                        }
                    });

    private final ActivityResultLauncher<Intent> schoolLauncher =
            registerForActivityResult(new StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == RESULT_OK) {
                           // The chooser returns a LocationBean under INTENT_DATA2. Its name fills
                           // the school row, and its name, address, lot and lat go to
                           // presenter.updateSchool.
                           LocationBean locationBean=(LocationBean)result.getData().getParcelableExtra("INTENT_DATA2");
                            binding.denaryText.setText(locationBean.getName());
                            presenter.updateSchool(locationBean.getName(),locationBean.getAddress(),locationBean.getLot(),locationBean.getLat());
                            showLoading(ResourceIds.loading);
                        } else {
                            Logs.infoWithTag("EditWatchInfoActivity", "no school selecting");
                        }
                    });

    private void showAvatarSourceDialog() {
        // Reached from the storage grant paths. Action 1 opens the camera at once if every camera
        // permission is granted. Otherwise requestWithRationale chooses between the rationale
        // dialog and a request through cameraPermissionLauncher, whose grant also opens the
        // camera. Action 2 opens the gallery, and any other action does nothing.
        ActionPopupWindow popupWindow = new ActionPopupWindow(this, action -> {
            // 1: take a photo, 2: pick from the gallery
            if (action == 1) {
                PermissionUtils.requestPermissionsWithResult(
                        context,
                        PermissionUtils.CAMERA,
                        new PermissionUtils.PermissionResultCallback() {
                            @Override
                            public void onResult(boolean allGranted, String... permissions) {
                                PermissionRequester.INSTANCE.requestWithRationale(
                                        context,
                                        PermissionUtils.CAMERA,
                                        allGranted,
                                        new PermissionCallback() {
                                            @Override
                                            public void onRejected() {
                                                PermissionUtils.showHtmlRationaleDialog(context, PermissionUtils.CAMERA);
                                                Logs.infoWithTag("EditWatchInfoActivity", "user cancel permission!");
                                            }

                                            @Override
                                            public void onAccepted() {
                                                cameraPermissionLauncher.launch(PermissionUtils.CAMERA[0]);
                                            }
                                        }
                                );
                            }

                            @Override
                            public void onAllGranted() {
                                launchCamera();
                            }
                        }
                );
            } else if (action == 2) {
                startGalleryIntent();
            }
        });
        popupWindow.show(LayoutRes.popupParent);
    }

    @Override
    public int getTitleResId()
    {
        return ResourceIds.editWatchInfoTitle;
    }

    @Override
    public void onResult(int what, String message)
    {
        // The loading indicator is dismissed for every result, matching the showLoading made
        // before each presenter update. Code 0 shows the success toast, and any other code is
        // logged and its message shown.
        dismissLoading();
        if (what == 0) {
            ToastUtils.showShortToastDirect(ResourceIds.updateSuccess);
        } else {
            Logs.warnWithTag("EditWatchInfoActivity", "network result:" + message + ",code=" + what);
            ToastUtils.showShortToastDirect(message);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor2(this, getColor(ColorIds.statusBar));
        binding = ExpandedCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // All eight rows share onClick, which tells them apart by comparing the clicked view with
        // the binding fields.
        binding.quaternaryLayout.setOnClickListener(v -> onClick(v));
        binding.secondaryLayout.setOnClickListener(v -> onClick(v));
        binding.quinaryLayout.setOnClickListener(v -> onClick(v));
        binding.contentLayout.setOnClickListener(v -> onClick(v));
        binding.headerLayout.setOnClickListener(v -> onClick(v));
        binding.footerLayout.setOnClickListener(v -> onClick(v));
        binding.undenaryLayout.setOnClickListener(v -> onClick(v));
        binding.octonaryLayout.setOnClickListener(v -> onClick(v));
        // Injection must run before loadDeviceInfo, which may fall back to deviceRepository. It
        // also must run before any click reaches presenter.
        DaggerEditWatchInfoComponent.builder()
                .setModule(new ServiceHolder(this, this))
                .setPresenterModule(new AppModule())
                .setAppComponent(MyApplication.getAppComponent())
                .build()
                .onActivityReady(this);
        loadDeviceInfo();
        // When the feature is off, the tertiary row and the school row are hidden.
        if (!ClickUtils.isFeatureEnabled()) {
            binding.tertiaryRow.setVisibility(View.GONE);
            binding.octonaryLayout.setVisibility(View.GONE);
        }
    }


    private void onClick(View view)
    {
        // Every row is blocked with a toast unless the cache's current device passes
        // isManagementPackage. The check uses that device even when the screen was opened with a
        // device_info extra.
        if (!AppUtils.isManagementPackage(deviceRepository.getOrSwitchDevice().getPermissions())) {
            ToastUtils.showShortToastDirect(ResourceIds.noPermission);
            return;
        }
        ExpandedCardBinding vb = binding;
        if (view == vb.contentLayout) {
            String[] sexItems = context.getResources().getStringArray(LayoutIds.sexOptions);
            DialogUtils.showListDialog(context, getString(ResourceIds.sexTitle), sexItems, 0, index -> onGenderSelected(sexItems, index));
        } else if (view == vb.footerLayout) {
            // Height labels are built from heightValues. The preselection starts at the middle
            // entry and moves to the entry equal to the current height. With 5 values and height
            // 0, index 2 is preselected; if height equals heightValues[4], index 4 is.
            int[] heightValues = context.getResources().getIntArray(LayoutIds.heightValues);
            String[] heightUnits = new String[heightValues.length];
            for (int i = 0; i < heightValues.length; i++) {
                heightUnits[i] = getString(ResourceIds.heightFormat, heightValues[i]);
            }
            int defaultSelected = heightValues.length / 2;
            for (int i = 0; i < heightValues.length; i++) {
                if (heightValues[i] == height) {
                    defaultSelected = i;
                    break;
                }
            }
            DialogUtils.showListDialog(context, getString(ResourceIds.heightTitle), heightUnits, defaultSelected, index -> onHeightSelected(heightUnits, heightValues, index));
        } else if (view == vb.undenaryLayout) {
            // A weight outside 10 to 150, including the unloaded 0, opens the number dialog at 40.
            if (weight < 10 || weight > 150) {
                weight = 40;
            }
            DialogUtils.showSuffixedNumberDialog(context, getString(ResourceIds.weightTitle), weight, value -> onWeightSelected(value));
        } else if (view == vb.headerLayout) {
            DialogUtils.showDatePicker(context, getString(ResourceIds.birthdayTitle), 0, (which, value) -> onBirthdaySelected(which, value));
        } else if (view == vb.quaternaryLayout) {
            // Changing the avatar first needs storage access. If every permission is already
            // granted, the source popup opens. Otherwise requestWithRationale either shows the
            // rationale or requests only the first STORAGE entry through
            // storagePermissionLauncher, whose grant opens the same popup.
            PermissionUtils.requestPermissionsWithResult(
                    context,
                    PermissionUtils.STORAGE,
                    new PermissionUtils.PermissionResultCallback() {
                        @Override
                        public void onResult(boolean allGranted, String... permissions) {
                            PermissionRequester.INSTANCE.requestWithRationale(
                                    context,
                                    PermissionUtils.STORAGE,
                                    allGranted,
                                    new PermissionCallback() {
                                        @Override
                                        public void onRejected() {
                                            PermissionUtils.showHtmlRationaleDialog(context, PermissionUtils.STORAGE);
                                            Logs.infoWithTag("EditWatchInfoActivity", "user cancel permission!");
                                        }

                                        @Override
                                        public void onAccepted() {
                                            storagePermissionLauncher.launch(PermissionUtils.STORAGE[0]);
                                        }
                                    }
                            );
                        }

                        @Override
                        public void onAllGranted() {
                            showAvatarSourceDialog();
                        }
                    }
            );
        } else if (view == vb.secondaryLayout) {
            // The dialog is prefilled with the current nickname, and onNameEntered handles the
            // confirmed text.
            DialogUtils.showEditDialog(context, getString(ResourceIds.nameTitle),
                    deviceInfo.getName(), value -> onNameEntered(value));
        } else if (view == vb.quinaryLayout) {
            DialogUtils.showEditDialog(context, getString(ResourceIds.realNameTitle),
                    deviceInfo.getRealName(), new DialogUtils.OnTextConfirmListener() {
                        @Override
                        public void onTextConfirmed(String value) {
                            // Empty input only shows a toast. Otherwise the row, the presenter and
                            // the in-memory deviceInfo all get the new real name.
                            if (TextUtils.isEmpty(value)) {
                                ToastUtils.showShortToastDirect(ResourceIds.emptyInput);
                            } else {
                                binding.senaryText.setText(value);
                                presenter.updateRealName(value);
                                deviceInfo.setRealName(value);
                            }
                        }
                    });
        } else if (view == vb.octonaryLayout) {

            // Opens the location chooser by class name in the package from DeviceUtils.getAppInfo.
            // It passes INTENT_TYPE 3 and the current school, parsed from deviceInfo's JSON, as
            // INTENT_DATA2, and the answer arrives in schoolLauncher.
            Intent it=new Intent();
            it.setClassName(DeviceUtils.getAppInfo(this).getPackageName(),"com.dorrelix.location.function.security_guard.ChooseLocationActivity");
            it.putExtra("INTENT_TYPE",3);
            it.putExtra("INTENT_DATA2",LocationBean.fromJson(deviceInfo.getSchoolInfo()));
            schoolLauncher.launch(it);
        }
    }

    private File createPhotoDirectory() {
        // Uses the app's external cache directory and creates it if it is missing. A failed mkdir
        // is only logged, and the result is null whenever getExternalCacheDir returns null.
        File photoFolder = MyApplication.getAppContext().getExternalCacheDir();
        if (photoFolder != null && !photoFolder.isDirectory()) {
            if (!photoFolder.mkdir()) {
                Logs.warnWithTag("EditWatchInfoActivity", "内部存储不可用，可重启手机重试");
            }
        }
        return photoFolder;
    }

    private void loadDeviceInfo() {
        // The device comes from the device_info extra if present, otherwise from the cache. Avatar
        // path, sex, height and weight are copied into fields before any view is filled.
        deviceInfo = getIntent().getParcelableExtra("device_info");
        Logs.debugWithTag("EditWatchInfoActivity", "deviceInfo=" + deviceInfo);
        if (deviceInfo == null) {
            deviceInfo = deviceRepository.getOrSwitchDevice();
        }
        avatarPath = deviceInfo.getAvator();
        sex = ClickUtils.parseInt(deviceInfo.getSex());
        height = ClickUtils.parseInt(deviceInfo.getHeight());
        weight = ClickUtils.parseInt(deviceInfo.getWeight());
        // Only paths starting with http are loaded through Glide. Empty or local paths fall back
        // to the gender default drawable.
        if (!TextUtils.isEmpty(avatarPath) && avatarPath.startsWith("http")) {
             Glide.with(MyApplication.getAppContext()).asBitmap().load(avatarPath).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onResourceReady(Bitmap resource, Object model,  Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    RoundedBitmapDrawable circleDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                    circleDrawable.setCircular(true);
                    binding.quaternaryIcon.post(() -> binding.quaternaryIcon.setImageDrawable(circleDrawable));
                    // Returning true tells Glide the bitmap was handled here, since submit() has
                    // no view target to set it. submit() calls the listener on a Glide worker
                    // thread, so both callbacks post to the view's thread.
                    return true;
                }

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource){
                    binding.quaternaryIcon.post(() -> binding.quaternaryIcon.setImageResource(DrawableIds.avatarDefault));
                    return false;
                }
            }).submit();
            // avatarUri is set only for remote avatars, so later gender edits no longer replace
            // the shown avatar.
            avatarUri = Uri.parse(avatarPath);
        } else {
            int defaultAvatarRes = (sex == 0) ? DrawableIds.avatarMale : DrawableIds.avatarFemale;
            binding.quaternaryIcon.setImageDrawable(getDrawable(defaultAvatarRes));
        }
        if (!TextUtils.isEmpty(deviceInfo.getName())) {
            binding.secondarySubtitle.setText(deviceInfo.getName());
        }
        // Only 0 and 1 are valid indexes into sexOptions, so any other value leaves the gender row
        // as laid out.
        if (sex == 0 || sex == 1) {
            String[] sexItems = context.getResources().getStringArray(LayoutIds.sexOptions);
            binding.contentTitle.setText(sexItems[sex]);
        }
        if (!TextUtils.isEmpty(deviceInfo.getBirthday())) {
            binding.headerBadgeText.setText(deviceInfo.getBirthday());
        }
        // Height is shown only within 40 to 220 and weight within 10 to 150. For example, a stored
        // height of 0 leaves the height row unchanged.
        if (height >= 40 && height <= 220) {
            binding.footerBadgeText.setText(getString(ResourceIds.heightFormat, height));
        }
        if (weight >= 10 && weight <= 150) {
            binding.tredenaryText.setText(getString(ResourceIds.weightFormat, weight));
        }
        if(!TextUtils.isEmpty(deviceInfo.getSchoolInfo()))
        {
            // fromJson may return null, and then the school row is left as is.
            LocationBean lb=LocationBean.fromJson(deviceInfo.getSchoolInfo());
            if(lb!=null)
                binding.denaryText.setText(lb.getName());
        }

        if (!TextUtils.isEmpty(deviceInfo.getRealName())) {
            binding.senaryText.setText(deviceInfo.getRealName());
        }
    }

    private void onGenderSelected(String[] items, int which) {
        // The dialog index is stored directly as the sex code sent to the presenter. The default
        // avatar follows the new gender only while no avatar Uri is set.
        binding.contentTitle.setText(items[which]);
        sex = which;
        showLoading(ResourceIds.loading);
        presenter.updateSex(sex);
        if (avatarUri == null) {
            int defaultAvatarRes = (sex == 0) ? DrawableIds.avatarMale : DrawableIds.avatarFemale;
            binding.quaternaryIcon.setImageDrawable(getDrawable(defaultAvatarRes));
        }
    }

    private void onHeightSelected(String[] units, int[] values, int which) {
        // The label and value arrays share indexes, so one index picks both the text shown and the
        // number sent. For example, index 2 shows the label built from heightValues[2] and sends
        // heightValues[2].
        binding.footerBadgeText.setText(units[which]);
        height = values[which];
        showLoading(ResourceIds.loading);
        presenter.updateHeight(height);
    }

    private void onWeightSelected(String value) {
        // The suffix follows isMetricUnit, and the value string is parsed with ClickUtils.parseInt
        // before it is stored and sent.
        String suffix = getString(ClickUtils.isMetricUnit() ? ResourceIds.weightUnitMetric : ResourceIds.weightUnitImperial);
        binding.tredenaryText.setText(value + suffix);
        weight = ClickUtils.parseInt(value);
        showLoading(ResourceIds.loading);
        presenter.updateWeight(weight);
    }

    private void onBirthdaySelected(int which, String value) {
        // The picker's date string is shown as returned and sent unchanged to the presenter.
        binding.headerBadgeText.setText(value);
        showLoading(ResourceIds.loading);
        presenter.updateBirthday(value);
    }

    private void onNameEntered(String value) {
        if (TextUtils.isEmpty(value)) {
            ToastUtils.showShortToastDirect(ResourceIds.emptyInput);
        } else {
            binding.secondarySubtitle.setText(value);
            showLoading(ResourceIds.loading);
            presenter.updateName(value);
            // Writing the name back into deviceInfo makes the next edit dialog open prefilled with
            // it.
            deviceInfo.setName(value);
        }
    }

    private void launchCamera() {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 24 the camera gets a file Uri for the plain photo name. From API 24, file Uris
        // cannot be shared with other apps, so a timestamp is appended to photoFileName and a
        // FileProvider content Uri under the package name plus .provider is passed instead. The
        // read and write grants let the camera app use that Uri.
        if (sdkInt < 24) {
            captureIntent.putExtra("output", Uri.fromFile(new File(createPhotoDirectory(), photoFileName)));
        } else {
            ContentValues values = new ContentValues(1);
            photoFileName += System.currentTimeMillis();
            values.put("_data", new File(createPhotoDirectory(), photoFileName).getAbsolutePath());
            Environment.getExternalStorageState();
            File photoFile = new File(createPhotoDirectory(), photoFileName);
            captureIntent.putExtra("output", sdkInt >= 24
                    ? FileProvider.getUriForFile(MyApplication.getAppContext(), MyApplication.getAppContext().getPackageName() + ".provider", photoFile)
                    : Uri.fromFile(photoFile));
        }
        captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        captureImageLauncher.launch(captureIntent);
    }

    private void startCropActivity(Uri avatarUri) {
        // The cropper uses an oval crop shape and a requested size of 400 by 400, and its result
        // arrives in cropImageLauncher.
        Intent intent = CropImage.activity(avatarUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setCropShape(CropImageView.CropShape.OVAL)
                .setAutoZoomEnabled(false)
                .setAspectRatio(5, 5)
                .setRequestedSize(400, 400)
                .setFixAspectRatio(false)
                .setGuidelines(CropImageView.Guidelines.OFF)
                .getIntent(this);
        cropImageLauncher.launch(intent);
    }

    private void startGalleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        pickImageLauncher.launch(intent);
    }
}
