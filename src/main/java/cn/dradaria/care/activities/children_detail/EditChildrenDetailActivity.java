/*
 * Shows and edits a device profile (avatar, name and phone) and links to a code screen, a watch
 * info editor and a reset or confirm action. onCreate injects the presenter and data sources,
 * takes the device from the intent or from the current one in DataCache, and fills the views. The
 * avatar path runs through permission requests, a chooser popup, the camera or a gallery picker, a
 * crop screen and finally presenter.changeAvator; name and phone edits go straight to the
 * presenter. Each of these presenter calls is paired with showLoading, and showResult dismisses
 * that dialog.
 */
package cn.dradaria.care.activities.children_detail;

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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import app.binding.ItemProfileBinding;

import childdetail.EditChildrenDetailPresenter;
import childdetail.EditChildrenDetailView;

import cn.dradaria.care.activities.bank_main.BankMainActivity;
import cn.dradaria.care.activities.edit_watch_info.EditWatchInfoActivity;
import cn.dradaria.care.activities.reset_watch.ResetWatchActivity;
import cn.dradaria.care.activities.show_code.ShowCodeActivity;
import cn.dradaria.care.base.mvp.BasePresenterActivity;
import cn.dradaria.common.utils.Logs;
import cn.dradaria.common.utils.permission.PermissionCallback;
import cn.dradaria.common.utils.permission.PermissionRequester;
import cn.dradaria.common.utils.permission.PermissionUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.room.MyDataBase;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.common.PrefsStore;
import app.common.StatusBarUtils;

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.data.ColorIds;
import app.data.DataCache;
import app.data.DrawableIds;
import app.data.ResourceIds;

import app.common.ClickUtils;
import app.files.UriPathResolver;

import com.bumptech.glide.request.target.Target;

import injection.AppModule;
import injection.ServiceHolder;

import java.io.File;
import java.util.List;

import app.res3.LayoutRes;

import app.util.ActionPopupWindow;
import app.util.AppUtils;
import app.util.DialogUtils;
import app.util.ToastUtils;

public class EditChildrenDetailActivity extends BasePresenterActivity<EditChildrenDetailPresenter> implements EditChildrenDetailView {
    private static final String TAG = "EditChildrenDetailActivity";
    private ItemProfileBinding binding;
    /**
     * Static, so the name lasts across instances. openCamera builds the capture file from it and
     * onCameraResult reopens the file by the same name, so the two must agree. On API 24 and
     * above, openCamera appends the current time in milliseconds before each capture.
     */
    private static String photoFileName = "portrait";
    /**
     * Holds the avatar location: the remote address from the device at start, then the local file
     * path of the cropped image.
     */
    private String photoPath;
    /**
     * Set to the remote avatar Uri in onCreate and to the cropped image Uri after cropping; the
     * cropped Uri is what presenter.changeAvator receives.
     */
    private Uri photoUri = null;
    /**
     * The launchers are registered in field initializers because registerForActivityResult must be
     * called before the activity reaches STARTED. A grant here opens the avatar chooser, and a
     * denial shows the storage rationale dialog.
     */
    private final ActivityResultLauncher storagePermissionLauncher = registerForActivityResult(new RequestPermission(), new ActivityResultCallback<Boolean>() {
        @Override
        public void onActivityResult(Boolean bool) {
            onStoragePermissionResult(bool);
        }

        public void onStoragePermissionResult(Boolean isGranted) {
            if (isGranted) {
                showAvatarChooserDialog();
            } else {
                Logs.infoWithTag(TAG, "no storage permissions!");
                PermissionUtils.showHtmlRationaleDialog(EditChildrenDetailActivity.this, PermissionUtils.STORAGE);
            }
        }
    });
    /**
     * Follows the same pattern for the camera permission, but a grant opens the camera directly.
     */
    private final ActivityResultLauncher cameraPermissionLauncher = registerForActivityResult(new RequestPermission(), new ActivityResultCallback<Boolean>() {
        @Override
        public void onActivityResult(Boolean bool) {
            onCameraPermissionResult(bool);
        }

        public void onCameraPermissionResult(Boolean isGranted) {
            if (isGranted) {
                openCamera();
            } else {
                Logs.infoWithTag(TAG, "no camera permissions!");
                PermissionUtils.showHtmlRationaleDialog(EditChildrenDetailActivity.this, PermissionUtils.CAMERA);
            }
        }
    });
    private final ActivityResultLauncher galleryLauncher = registerForActivityResult(new StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult activityResult) {
            onGalleryResult(activityResult);
        }

        public void onGalleryResult(ActivityResult result) {
            // -1 is Activity.RESULT_OK. The returned intent's data is the picked image Uri, which
            // goes to the crop screen.
            if (result.getResultCode() == -1) {
                startCropActivity(result.getData().getData());
            }
        }
    });

    private void openCamera() {
        //lauch camera
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Below API 24 the camera gets a file Uri in the external cache dir. From API 24 on, file
        // Uris cannot be shared with other apps, so a FileProvider content Uri is used instead.
        if (Build.VERSION.SDK_INT < 24) {
            File file = new File(getExternalCacheDirectory(), photoFileName);
            intent.putExtra("output", Uri.fromFile(file));
        } else {
            final ContentValues contentValues = new ContentValues(1);
            photoFileName += System.currentTimeMillis();
            final File file2 = new File(getExternalCacheDirectory(), photoFileName);
            contentValues.put("_data", file2.getAbsolutePath());
            Environment.getExternalStorageState();
            File file = new File(getExternalCacheDirectory(), photoFileName);
            // The authority is the package name plus .provider, which must match a FileProvider
            // declared for the app. getUriForFile throws IllegalArgumentException for a file
            // outside that provider's configured paths.
            Uri photoUri = Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(MyApplication.getInstance(), MyApplication.getInstance().getPackageName() + ".provider", file) : Uri.fromFile(file);
            intent.putExtra("output", photoUri);
        }
        // Together with the read flag added above, this lets the camera app write the photo to the
        // output Uri; the result comes back through cameraLauncher.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        this.cameraLauncher.launch(intent);
    }

    private final ActivityResultLauncher cameraLauncher = registerForActivityResult(new StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult activityResult) {
            onCameraResult(activityResult);
        }

        public void onCameraResult(ActivityResult result) {
            if (result.getResultCode() == -1) {
                // The camera returns no data when an output Uri is given, so the file is found
                // again by photoFileName in the cache dir.
                File file = new File(getExternalCacheDirectory(), photoFileName);
                if (file.isFile()) {
                    long lastModified = file.lastModified();
                    // Crops only when the file is newer than the last one handled, and the stored
                    // time starts at -1. Example: with 1500 stored, a file modified at 1500 is
                    // skipped, while one modified at 1800 is cropped and 1800 is stored.
                    if (lastModified > PrefsStore.getInstance().getLong("lastModified", -1L)) {
                        PrefsStore.getInstance().putLong("lastModified", lastModified);
                        startCropActivity(Uri.fromFile(file));
                    }
                }
            }
        }
    });
    private final ActivityResultLauncher cropLauncher = registerForActivityResult(new StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult activityResult) {
            onCropResult(activityResult);
        }

        public void onCropResult(ActivityResult activityResult) {
            // Read before the result code check so that the failure log can include the crop
            // error; cropResult may be null, as the check below allows.
            CropImageView.CropResult cropResult = CropImage.getActivityResult(activityResult.getData());
            if (activityResult.getResultCode() == -1) {
                photoUri = cropResult.getUri();
                // The Uri is turned into a file path so the preview can be decoded from disk and
                // shown as a circle at once, before the presenter reports back.
                photoPath = UriPathResolver.getInstance().getPath(EditChildrenDetailActivity.this, EditChildrenDetailActivity.this.photoUri);
                final RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), photoPath);
                drawable.setCircular(true);
                binding.profileImage.setImageDrawable(drawable);
                // The dialog stays open until showResult dismisses it.
                showLoading(ResourceIds.loading);
                presenter.changeAvator(EditChildrenDetailActivity.this.photoUri);
                Logs.infoWithTag(TAG, "uri =" + EditChildrenDetailActivity.this.photoUri + ",photoPath =" + photoPath);
            } else {
                Logs.warnWithTag(TAG, "CROP fail:" + activityResult.getResultCode() + ",msg:" + (cropResult != null ? cropResult.getError().getMessage() : ""));
            }
        }
    });
    private final ActivityResultLauncher resetWatchLauncher = registerForActivityResult(new StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult activityResult) {
            onResetWatchResult(activityResult);
        }

        public void onResetWatchResult(ActivityResult result) {
            // On RESULT_OK from the reset screen, this screen closes too.
            if (result.getResultCode() == -1) {
                finish();
            }
        }
    });
    /**
     * Package-private so that ActivityFieldInjector, in the same package, can set these fields
     * during inject; they are null until onCreate runs the component.
     */
    DataCache userInfo;
    Picasso picasso;
    MyDataBase database;
    /**
     * The device being edited; onClick reads its identity to choose between the reset screen and
     * the confirm dialog.
     */
    private DeviceInfo deviceInfo;

    @Override
    public void showResult(int type, int errorType, String message) {
        // The loading dialog closes first for every kind. A second argument of 0 shows the success
        // toast, and any other value shows message. Kinds other than 9 and 1 only close the dialog.
        dismissLoading();
        if (type == 9) {
            if (errorType == 0) {
                ToastUtils.showShortToastDirect(ResourceIds.modifySuccess);
            } else {
                Logs.warnWithTag(TAG, "network result:" + message + ",code=" + errorType);
                ToastUtils.showShortToastText(message);
            }
        } else if (type == 1) {
            if (errorType == 0) {
                ToastUtils.showShortToastDirect(ResourceIds.removeSuccess);
                // After a successful type 1 result, the first stored device becomes current. If
                // none is left, the current device is cleared and BankMainActivity opens.
                List<DeviceInfo> all = this.database.getDeviceInfoDao().getAll();
                if (all != null && all.size() > 0) {
                    this.userInfo.switchDevice(all.get(0).getImei());
                } else {
                    this.userInfo.setDevice(null);
                    startActivity(new Intent(this.context, BankMainActivity.class));
                }
                // The return skips the failure toast that follows for non-zero codes.
                finishDelayed();
                return;
            }
            Logs.warnWithTag(TAG, "network result:" + message + ",code=" + errorType);
            ToastUtils.showShortToastText(message);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarUtils.setStatusBarColor2(this, getColor(ColorIds.statusBar));
        ItemProfileBinding viewBinding = ItemProfileBinding.inflate(getLayoutInflater());
        this.binding = viewBinding;
        setContentView(viewBinding.getRoot());
        // All six views share onClick, which tells them apart by reference.
        viewBinding.frameLayout.setOnClickListener(this::onClick);
        viewBinding.cardLayout.setOnClickListener(this::onClick);
        viewBinding.headerLayout.setOnClickListener(this::onClick);
        viewBinding.footerLayout.setOnClickListener(this::onClick);
        viewBinding.followLayout.setOnClickListener(this::onClick);
        viewBinding.actionButton.setOnClickListener(this::onClick);
        // Fills presenter, userInfo, database and picasso through ComponentImpl.injectMembers. It
        // comes first, since the device below falls back to userInfo.
        ChildrenDetailComponent.builder().setChildrenModule(new ServiceHolder(this, this)).setNetworkModule(new AppModule()).setAppDependency(MyApplication.getAppComponent()).build().inject(this);
        // The extra is a Parcelable DeviceInfo. When it is absent, the device comes from userInfo,
        // which needs the injection above.
        this.deviceInfo = (DeviceInfo) getIntent().getParcelableExtra("device_info");
        Logs.debugWithTag(TAG, "deviceInfo=" + this.deviceInfo);
        if (this.deviceInfo == null) {
            this.deviceInfo = this.userInfo.getOrSwitchDevice();
        }
        String str = this.deviceInfo.getAvator();
        photoPath = str;
        int x = ClickUtils.sexIndex(this.deviceInfo.getSex());
        // Only a path starting with http is loaded remotely. An empty or other path shows a
        // default avatar chosen by sexIndex: 0 gives avatarSexZero, and any other index gives
        // avatarSexOther.
        if (TextUtils.isEmpty(str) || !photoPath.startsWith("http")) {
            viewBinding.profileImage.setImageDrawable(getDrawable(x == 0 ? DrawableIds.avatarSexZero : DrawableIds.avatarSexOther));
        } else {
            // submit loads into no view, so the listener itself posts the circular bitmap or the
            // failure image to profileImage.
            Glide.with(MyApplication.getInstance()).asBitmap().load(photoPath).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(GlideException glideException, Object obj, Target<Bitmap> target, boolean z) {
                    binding.profileImage.post(() -> binding.profileImage.setImageResource(DrawableIds.avatarLoadFailed));
                    // submit() calls this listener on a Glide worker thread, so the image is
                    // posted to the view's thread. Returning false lets Glide continue its own
                    // failure handling.
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap bitmap, Object obj, Target<Bitmap> target, DataSource dataSource, boolean z) {
                    final RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
                    drawable.setCircular(true);
                    binding.profileImage.post(() -> binding.profileImage.setImageDrawable(drawable));
                    // Returning true tells Glide that the listener has handled the resource.
                    return true;
                }
            }).submit();
            // Set right after submit, without waiting for the load to finish.
            this.photoUri = Uri.parse(photoPath);
        }
        // An empty name or phone leaves the layout's own text in place.
        if (!TextUtils.isEmpty(this.deviceInfo.getName())) {
            viewBinding.cardSubtitle.setText(this.deviceInfo.getName());
        }
        if (!TextUtils.isEmpty(this.deviceInfo.getPhone())) {
            viewBinding.bioView.setText(this.deviceInfo.getPhone());
        }
        // followLayout, which opens EditWatchInfoActivity, is hidden when
        // ClickUtils.isWatchInfoEditable returns false.
        if (!ClickUtils.isWatchInfoEditable()) {
            viewBinding.followLayout.setVisibility(View.GONE);
        }
    }

    private void onClick(View view) {
        ItemProfileBinding viewBinding = this.binding;
        // footerLayout, followLayout and actionButton are checked first, so they work without the
        // permission check. frameLayout, cardLayout and headerLayout act only when the current
        // device's permissions pass AppUtils.isManagementPackage.
        if (view == viewBinding.footerLayout) {
            startActivity(new Intent(this.context, ShowCodeActivity.class));
        } else if (view == viewBinding.followLayout) {
            startActivity(new Intent(this.context, EditWatchInfoActivity.class));
        } else if (view == viewBinding.actionButton) {
            // An admin identity opens ResetWatchActivity with the user's open id, and this screen
            // finishes when that one returns RESULT_OK. Any other identity confirms in a dialog
            // and then calls refreshOpenId.
            if ("admin".equals(this.deviceInfo.getIdentity())) {
                Intent intent = new Intent(this.context, ResetWatchActivity.class);
                intent.putExtra("open_id", this.userInfo.getUserInfo2().getOpenid());
                this.resetWatchLauncher.launch(intent);
            } else {
                DialogUtils.showConfirmDialog(this.activity, getString(ResourceIds.confirmTitle), getString(ResourceIds.confirmMessage), () -> refreshOpenId());
            }
        } else if (!AppUtils.isManagementPackage(this.userInfo.getOrSwitchDevice().getPermissions())) {
            ToastUtils.showShortToastDirect(ResourceIds.noPermission);
        } else {
            ItemProfileBinding clickBinding = this.binding;
            if (view == clickBinding.frameLayout) {
                // When every storage permission is already granted, onAllGranted opens the
                // chooser. Otherwise requestWithRationale decides, and on accept the launcher
                // requests STORAGE[0], whose callback opens the chooser or shows the rationale.
                PermissionUtils.requestPermissionsWithResult(this.context, PermissionUtils.STORAGE, new PermissionUtils.PermissionResultCallback() {
                    @Override
                    public void onResult(boolean isGranted, String... strArr) {
                        PermissionRequester.INSTANCE.requestWithRationale(EditChildrenDetailActivity.this.context, PermissionUtils.STORAGE, isGranted, new PermissionCallback() {
                            @Override
                            public void onRejected() {
                                PermissionUtils.showHtmlRationaleDialog(EditChildrenDetailActivity.this.context, PermissionUtils.STORAGE);
                                Logs.infoWithTag(TAG, "user cancel permission!");
                            }

                            @Override
                            public void onAccepted() {
                                storagePermissionLauncher.launch(PermissionUtils.STORAGE[0]);
                            }
                        });
                    }

                    @Override
                    public void onAllGranted() {
                        showAvatarChooserDialog();
                    }
                });
            } else if (view == clickBinding.cardLayout) {
                DialogUtils.showEditDialog(this.context, getString(ResourceIds.editName), this.binding.cardSubtitle.getText().toString(), new DialogUtils.OnTextConfirmListener() {
                    @Override
                    public void onTextConfirmed(String name) {
                        // An empty name is rejected. Otherwise the label changes before the
                        // presenter call, so it shows the new name whatever the presenter later
                        // reports.
                        if (TextUtils.isEmpty(name)) {
                            ToastUtils.showShortToastDirect(ResourceIds.nameEmpty);
                            return;
                        }
                        EditChildrenDetailActivity.this.binding.cardSubtitle.setText(name);
                        showLoading(ResourceIds.loading);
                        presenter.changeName(name);
                    }
                });
            } else if (view == clickBinding.headerLayout) {
                // The dialog is prefilled with the phone shown on screen; updatePhone checks and
                // sends the entered value.
                DialogUtils.showPrefilledEditDialog(this.context, getString(ResourceIds.phoneNumber), this.binding.bioView.getText().toString(), str -> updatePhone(str));
            }
        }
    }

    /**
     * Sends the user's open id to the presenter. It is reached only from the confirm dialog for
     * identities other than admin.
     */
    private void refreshOpenId() {
        presenter.updateChildInfo(this.userInfo.getUserInfo2().getOpenid());
        showLoading(ResourceIds.loading);
    }

    private void updatePhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            // Empty input shows the phoneNumber string as a toast and sends nothing.
            ToastUtils.showShortToastDirect(ResourceIds.phoneNumber);
            return;
        }
        showLoading(ResourceIds.loading);
        // As with the name, the label is updated before the presenter call.
        this.binding.bioView.setText(phone);
        presenter.changePhone(phone);
    }

    private void showAvatarChooserDialog() {
        new ActionPopupWindow(this, new ActionPopupWindow.ActionListener() {
            @Override
            public void onAction(int action) {
                // 1: take a photo, 2: pick from the gallery
                if (action == 1) {
                    // Camera access follows the storage flow: when already granted it goes
                    // straight to openCamera; otherwise the rationale check may launch
                    // cameraPermissionLauncher.
                    PermissionUtils.requestPermissionsWithResult(EditChildrenDetailActivity.this.context, PermissionUtils.CAMERA, new PermissionUtils.PermissionResultCallback() {
                        @Override
                        public void onResult(boolean isGranted, String... strArr) {
                            PermissionRequester.INSTANCE.requestWithRationale(EditChildrenDetailActivity.this.context, PermissionUtils.CAMERA, isGranted, new PermissionCallback() {
                                @Override
                                public void onRejected() {
                                    PermissionUtils.showHtmlRationaleDialog(EditChildrenDetailActivity.this.context, PermissionUtils.CAMERA);
                                    Logs.infoWithTag(TAG, "user cancel permission!");
                                }

                                @Override
                                public void onAccepted() {
                                    cameraPermissionLauncher.launch(PermissionUtils.CAMERA[0]);
                                }
                            });
                        }

                        @Override
                        public void onAllGranted() {
                            openCamera();
                        }
                    });
                } else if (action == 2) {
                    launchGalleryPicker();
                }
            }
        }).show(LayoutRes.popupParent);
    }

    /**
     * Returns the app's external cache dir, creating it if it is missing. getExternalCacheDir can
     * return null when shared storage is unavailable, and a failed mkdir is only logged, so
     * callers still receive the path.
     */
    private File getExternalCacheDirectory() {
        File externalCacheDir = MyApplication.getInstance().getExternalCacheDir();
        if (externalCacheDir != null && !externalCacheDir.isDirectory() && !externalCacheDir.mkdir()) {
            Logs.warnWithTag(TAG, "内部存储不可用，可重启手机重试");
        }
        return externalCacheDir;
    }
    private void startCropActivity(Uri uri) {
        // Sets an oval crop with a 5:5 (square) aspect and a requested 400 by 400 output. The
        // later setGuidelines(OFF) replaces the earlier ON, and the result returns through
        // cropLauncher.
        Intent intent = CropImage.activity(uri).setGuidelines(CropImageView.Guidelines.ON).setCropShape(CropImageView.CropShape.OVAL).setMultiTouchEnabled(false).setAspectRatio(5, 5).setRequestedSize(400, 400).setAutoZoomEnabled(false).setGuidelines(CropImageView.Guidelines.OFF).getIntent(this);
        this.cropLauncher.launch(intent);
    }
    private void launchGalleryPicker() {
        // ACTION_GET_CONTENT with an image MIME type lets the user pick from any app that offers
        // images; the result goes to galleryLauncher.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        this.galleryLauncher.launch(intent);
    }
    @Override
    public int getTitleResId() {
        return ResourceIds.childInfoTitle;
    }
}
