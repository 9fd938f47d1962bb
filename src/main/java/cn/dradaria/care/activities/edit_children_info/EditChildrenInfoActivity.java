/*
 * Lets the user edit a bound device's profile (nickname, portrait and, when
 * ClickUtils.isSchoolMode() is true, gender, birthday, height and weight), prefilled from intent
 * extras. Tapping a row opens a picker dialog whose callback updates both the shown text and the
 * matching field. The portrait comes from a chain of storage permission, then a camera-or-gallery
 * popup, then a crop screen, whose result sets portraitUri and portraitPath. Saving validates the
 * fields, shows a loading dialog and hands them to the presenter, which answers through
 * onNetworkResult. That answer, the title bar's right button and Back all leave for either
 * ChooseSchoolActivity or MainActivity and finish this screen.
 */
package cn.dradaria.care.activities.edit_children_info;

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import app.binding.MultiFieldLayoutBinding;

import app.data.ColorIds;
import app.data.DataCache;
import app.data.DrawableIds;
import app.data.InputRules;
import app.data.LayoutIds;
import app.data.ResourceIds;

import app.common.PrefsStore;
import app.common.StatusBarUtils;
import app.util.ActionPopupWindow;
import app.util.DialogUtils;
import app.util.LengthInputFilter;
import app.util.ToastUtils;

import cn.dradaria.care.activities.choose_school.ChooseSchoolActivity;
import cn.dradaria.care.activities.main.MainActivity;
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
import com.lk.baselibrary.bean.ChangeBindDeviceEvent;
import com.lk.baselibrary.dao.room.MyDataBase;
import com.lk.baselibrary.mqtt.event.RefreshMsgEvent;
import com.squareup.picasso.Picasso;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import childreninfo.EditChildrenInfoPresenter;
import editinfo.EditChildrenView;

import lifecycle.ActivityLifecycleHelper;

import injection.AppModule;
import injection.ServiceHolder;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import app.res3.LayoutRes;

import com.bumptech.glide.request.target.Target;

import widget.LoadingDialog;

import app.common.ClickUtils;
import app.files.UriPathResolver;

public class EditChildrenInfoActivity extends BasePresenterActivity<EditChildrenInfoPresenter>
        implements EditChildrenView {
    private static final String TAG = "EditChildrenInfoActivity";
    /**
     * Base name of the camera output file in the external cache directory; it is static and
     * openCamera appends a timestamp to it on API 24 and up, so cameraLauncher later reads
     * whatever name the last openCamera call set.
     */
    private static String photoFileName = "portrait";
    private String portraitPath;
    private String nickname;
    /**
     * -1 means no gender chosen; otherwise it is an index into the gender_options string array, 0
     * or 1 when it comes from the intent.
     */
    private int gender = -1;
    /**
     * These injected fields are filled in by the component built near the end of onCreate, so they
     * are null before that call.
     */
    @Inject
    DataCache navigator;
    @Inject
    MyDataBase database;
    @Inject
    Picasso picasso;
    private String birthday;
    /**
     * Height and weight stay 0 when unset; validateInput treats 0 as missing in school mode.
     */
    private int height = 0;
    private int weight = 0;
    private MultiFieldLayoutBinding binding;
    private LoadingDialog loadingDialog;
    /**
     * Portrait sent on save: null until a portrait is known, the parsed http URL from the intent,
     * or the cropped image's URI.
     */
    private Uri portraitUri = null;

    private boolean bindWatch = false;
    private String schoolInfo;
    private String imei;
    private int deviceType;

    /**
     * Launchers are created as field initializers because AndroidX requires
     * registerForActivityResult before the activity is started; the raw callback type is why
     * onActivityResult takes Object and casts it.
     */
    private final ActivityResultLauncher storagePermissionLauncher = this.registerForActivityResult(new RequestPermission(), new ActivityResultCallback() {
        // Second step of the storage request: it runs only after the rationale flow in onClick was
        // accepted, and either opens the photo popup or shows the rationale dialog again.
        public void handlePermissionResult(Boolean granted) {
            if (granted) {
                showPhotoChoiceDialog();
            } else {
                Logs.infoWithTag(TAG, "no storage permissions!");
                PermissionUtils.showHtmlRationaleDialog(EditChildrenInfoActivity.this,
                        PermissionUtils.STORAGE);
            }
        }

        @Override
        public void onActivityResult(Object result) {
            handlePermissionResult((Boolean) result);
        }
    });

    /**
     * Same pattern as the storage launcher, but a grant goes straight to openCamera instead of the
     * popup.
     */
    private final ActivityResultLauncher cameraPermissionLauncher = this.registerForActivityResult(new RequestPermission(), new ActivityResultCallback() {
        public void handlePermissionResult(Boolean granted) {
            if (granted) {
                openCamera();
            } else {
                Logs.infoWithTag(TAG, "no camera permissions!");
                PermissionUtils.showHtmlRationaleDialog(EditChildrenInfoActivity.this,
                        PermissionUtils.CAMERA);
            }
        }

        @Override
        public void onActivityResult(Object result) {
            handlePermissionResult((Boolean) result);
        }
    });

    private final ActivityResultLauncher galleryLauncher = this.registerForActivityResult(new StartActivityForResult()
            , new ActivityResultCallback() {
                // On success the picked image's content URI is taken from the returned intent and
                // sent to the crop screen; a cancel does nothing.
                public void handleActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        Uri uri = data.getData();
                        cropImage(uri);
                    }
                }

                @Override
                public void onActivityResult(Object result) {
                    handleActivityResult((ActivityResult) result);
                }
            });

    private final ActivityResultLauncher cameraLauncher = this.registerForActivityResult(new StartActivityForResult()
            , new ActivityResultCallback() {
                public void handleActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        // The file name has to match the one openCamera gave the camera app as
                        // EXTRA_OUTPUT, which is why both read the shared photoFileName.
                        final File tempFile = new File(getCacheDirectory(), photoFileName);
                        if (tempFile.isFile()) {
                            // only crop a photo newer than the last one handled
                            long currentModified = tempFile.lastModified();
                            // The stored time survives restarts through PrefsStore and defaults to
                            // -1, so the first photo always qualifies; with stored 1000 and file
                            // time 1500 the photo is cropped and 1500 is saved.
                            long prevModified = PrefsStore.getInstance().getLong("lastModified", -1L);
                            if (currentModified > prevModified) {
                                PrefsStore.getInstance().putLong("lastModified", currentModified);
                                final Uri uri = Uri.fromFile(tempFile);
                                cropImage(uri);
                            }
                        }

                    }
                }

                @Override
                public void onActivityResult(Object result) {
                    handleActivityResult((ActivityResult) result);
                }
            });


    private final ActivityResultLauncher cropLauncher = this.registerForActivityResult(new StartActivityForResult()
            , new ActivityResultCallback() {
                public void handleActivityResult(ActivityResult cropResult) {
                    // The crop result is parsed before the result code is checked so the failure
                    // branch can still log the library's error message.
                    CropImageView.CropResult result = CropImage.getActivityResult(cropResult.getData());
                    if (cropResult.getResultCode() == RESULT_OK) {
                        portraitUri = result.getUri();
                        // The URI is turned into a file path because
                        // RoundedBitmapDrawableFactory.create here decodes the bitmap from a path,
                        // and portraitPath also feeds the debug logs.
                        portraitPath = UriPathResolver.getInstance().getPath(EditChildrenInfoActivity.this
                                , portraitUri);
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getResources(), portraitPath);
                        circularBitmapDrawable.setCircular(true);
                        binding.overlayImage.setImageDrawable(circularBitmapDrawable);
                        Logs.infoWithTag(TAG, "uri =" + portraitUri + ",photoPath =" + portraitPath);
                    } else {
                        Logs.warnWithTag(TAG, "CROP fail:" + cropResult.getResultCode() + ",msg:"
                                + (result != null ? result.getError().getMessage() : ""));
                    }
                }

                @Override
                public void onActivityResult(Object result) {
                    handleActivityResult((ActivityResult) result);
                }
            });


    /**
     * Opens the crop screen as an oval with a 5:5 (square) ratio and a requested 400 by 400
     * output, single touch and no auto zoom; the second setGuidelines call overrides the first,
     * leaving guidelines off.
     */
    private void cropImage(Uri uri) {
        CropImage.ActivityBuilder builder = CropImage.activity(uri);
        Intent intent = builder.setGuidelines(CropImageView.Guidelines.ON).setCropShape(CropImageView.CropShape.OVAL).setMultiTouchEnabled(false).setAspectRatio(5, 5).setRequestedSize(400, 400).setAutoZoomEnabled(false).setGuidelines(CropImageView.Guidelines.OFF).getIntent(EditChildrenInfoActivity.this);
        cropLauncher.launch(intent);
    }

    @Override
    public int getTitleResId() {
        return ResourceIds.edit_children_info_title;
    }

    /**
     * Creates the dialog lazily and reuses it until hideLoading clears it; the key listener
     * swallows Back so the dialog cannot be dismissed while a save is in flight.
     */
    public void showLoading2() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        if (loadingDialog != null) {
            loadingDialog.setMessage(ResourceIds.loading_message);
        }
        loadingDialog.show();
    }

    @Override
    public void onNetworkResult(int code, String arg) {
        if (code == 0) {
            ToastUtils.showShortToastDirect(ResourceIds.save_success);

            binding.getRootLayout().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                    ChangeBindDeviceEvent bindDeviceEvent = new ChangeBindDeviceEvent();
                    bindDeviceEvent.setChange(true);
                    EventBus.getDefault().post(bindDeviceEvent);
                    RefreshMsgEvent msgEvent = new RefreshMsgEvent();
                    EventBus.getDefault().post(msgEvent);
                    if (ClickUtils.isSchoolMode()) {
                        goToChooseSchool();
                    } else {
                        goToMain();
                    }
                }
            }, 800);
        } else {
            hideLoading();
            Logs.warnWithTag(TAG, "network result:" + arg + ",code=" + code);
            ToastUtils.showShortToastText(arg);
        }
    }

    @Override
    public void onBackPressed() {
        goToMain();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor2(this, getColor(ColorIds.status_bar_color));
        binding = MultiFieldLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootLayout());
        binding.overlayFrame.setOnClickListener(this::onClick);
        binding.actionButton.setOnClickListener(this::onClick);
        binding.actionLayout.setOnClickListener(this::onClick);
        binding.innerLayout.setOnClickListener(this::onClick);
        binding.detailLayout.setOnClickListener(this::onClick);
        binding.bottomLayout.setOnClickListener(this::onClick);
        // Extras are read before the title bar and fields are set up, because every step below
        // depends on bindWatch and the prefilled values.
        readIntentExtras(getIntent());
        Logs.debugWithTag(TAG, "intent parameters, bindWatch=" + bindWatch + ",nickname=" + nickname + ",gender=" + gender
                + ",birthday=" + birthday
                + ",height=" + height + ",weight=" + weight + ",imagePath=" + portraitPath);
        if (titleBar != null) {
            // A bound watch gets a visible right button with its text; otherwise only the right
            // text is toggled on, and the left button is hidden in both cases.
            if (bindWatch) {
                titleBar.setRightTextOnly(ResourceIds.title_right_text, getColor(ColorIds.title_right_text_color));
                titleBar.setBtnRightVisible(true);
            } else {
                titleBar.toggleRightText(true, ResourceIds.title_right_text);
            }
            titleBar.setBtnLeftVisible(false);
        }
        if (titleBar != null) {
            titleBar.setBtnRightClickListener(this::onRightButtonClick);
        }
        // Only remote portraits are shown at startup; a local or empty path leaves the layout's
        // default image in place.
        if (!TextUtils.isEmpty(portraitPath) && portraitPath.startsWith("http")) {
            Glide.with(MyApplication.getAppContext()).asBitmap().load(portraitPath).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target,
                                 boolean isFirstResource) {
                    binding.overlayImage.post(() -> binding.overlayImage.setImageResource(DrawableIds.default_portrait));
                    // submit() calls this listener on a Glide worker thread, so the portrait is
                    // posted to the view's thread. Returning false lets Glide continue its normal
                    // failure handling.
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource,
                                 boolean isFirstResource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    binding.overlayImage.post(() -> binding.overlayImage.setImageDrawable(circularBitmapDrawable));
                    // Returning true marks the bitmap as handled, since the circular drawable has
                    // already been posted to the view.
                    return true;
                }
            }).submit();
            // Set right away, without waiting for the download, so saving unchanged keeps sending
            // the existing portrait URL.
            portraitUri = Uri.parse(portraitPath);
        }
        if (!TextUtils.isEmpty(nickname)) {
            binding.inputField.setText(nickname);
        }
        // LengthInputFilter caps the nickname at InputRules.MAX_LENGTH as the user types.
        binding.inputField.setFilters(new InputFilter[]{new LengthInputFilter(context, binding.inputField, InputRules.MAX_LENGTH)});
        // Only 0 and 1 are used as array indexes, so -1 or any other parsed value leaves the
        // gender text empty.
        if (gender == 0 || gender == 1) {
            String[] genderOptions = context.getResources().getStringArray(LayoutIds.gender_options);
            binding.badgeText.setText(genderOptions[gender]);
        }
        if (!TextUtils.isEmpty(birthday)) {
            binding.subtitleText.setText(birthday);
        }
        // Height between 40 and 220 and weight between 10 and 150 are shown; values outside these
        // ranges are kept in the fields but not displayed.
        if (height >= 40 && height <= 220) {
            binding.footerLabel.setText(getString(ResourceIds.height_format, height));
        }
        if (weight >= 10 && weight <= 150) {
            binding.bottomText.setText(getString(ResourceIds.weight_format, weight));
        }
        EditChildrenInfoComponent.builder().setAppModule(new ServiceHolder(this, this))
                .setNetworkModule(new AppModule())
                .setAppComponent(MyApplication.getAppComponent())
                .build().inject(this);
        // The extra profile rows in rightColumn are hidden outside school mode, matching
        // validateInput and the basic save that ignore them there.
        if (!ClickUtils.isSchoolMode()) {
            binding.rightColumn.setVisibility(View.GONE);
        }
    }

    /**
     * Single click handler for all rows; each branch opens a dialog whose callback writes the
     * chosen value back into a field and its text view.
     */
    private void onClick(View v) {
        if (v == binding.overlayFrame) {
            // Already granted goes straight to the popup; otherwise requestWithRationale decides
            // whether to show a rationale, and acceptance hands off to storagePermissionLauncher
            // for the system prompt.
            PermissionUtils.requestPermissionsWithResult(context, PermissionUtils.STORAGE, new PermissionUtils.PermissionResultCallback() {
                @Override
                public void onAllGranted() {
                    showPhotoChoiceDialog();
                }

                @Override
                public void onResult(boolean needRationale, String... permissions) {
                    PermissionRequester.INSTANCE.requestWithRationale(context, PermissionUtils.STORAGE, needRationale,
                            new PermissionCallback() {
                                @Override
                                public void onRejected() {
                                    PermissionUtils.showHtmlRationaleDialog(context, PermissionUtils.STORAGE);
                                    Logs.infoWithTag(TAG, "user cancel permission!");
                                }

                                @Override
                                public void onAccepted() {
                                    // Only the first entry of PermissionUtils.STORAGE is
                                    // requested, because RequestPermission takes a single
                                    // permission.
                                    storagePermissionLauncher.launch(PermissionUtils.STORAGE[0]);
                                }
                            });
                }
            });
        } else if (v == binding.actionLayout) {
            // The gender list always opens with index 0 preselected, whatever the current gender.
            String[] genderOptions = context.getResources().getStringArray(LayoutIds.gender_options);
            DialogUtils.showListDialog(context, getString(ResourceIds.gender_dialog_title),
                    genderOptions, 0, (i)

                            -> onGenderSelected(genderOptions, i));
        } else if (v == binding.detailLayout) {
            int[] heightCandidates = context.getResources().getIntArray(LayoutIds.height_values);
            String[] heightOptions = new String[heightCandidates.length];
            for (int i = 0; i < heightCandidates.length; i++) {
                heightOptions[i] = getString(ResourceIds.height_format, heightCandidates[i]);
            }
            // Preselection falls back to the middle entry, for example index 3 of a 7-value list,
            // and moves to the exact matching height if one exists.
            int heightPos = heightCandidates.length / 2;
            for (int i = 0; i < heightCandidates.length; i++) {
                if (heightCandidates[i] == height) {
                    heightPos = i;
                    break;
                }
            }
            DialogUtils.showListDialog(context, getString(ResourceIds.height_dialog_title),
                    heightOptions, heightPos, (i)

                            -> onHeightSelected(heightOptions, heightCandidates, i));
        } else if (v == binding.bottomLayout) {
            // An unset or out-of-range weight is reset to 40 before the number dialog opens, so
            // the dialog always starts from a value inside 10 to 150.
            if (weight < 10 || weight > 150) {
                weight = 40;
            }
            DialogUtils.showSuffixedNumberDialog(context,
                    getString(ResourceIds.weight_dialog_title), weight, (value)

                            -> onWeightSelected(value));
        } else if (v == binding.innerLayout) {
            // The 0 passed to the date picker is its initial argument; the picked text later
            // becomes the birthday string sent to the presenter.
            DialogUtils.showDatePicker(context,
                    getString(ResourceIds.birthday_dialog_title), 0, (i, text)

                            -> onBirthdaySelected(i, text));
        } else if (v == binding.actionButton) {
            // The nickname is read from the text field at save time, so edits replace the value
            // that came in the intent.
            nickname = binding.inputField.getText().toString();
            if (validateInput()) {
                showLoading2();
                // School mode sends every field; otherwise only imei, nickname and portrait go to
                // the presenter, and the other fields are not sent.
                if (ClickUtils.isSchoolMode()) {
                    presenter.saveFullInfo(imei, nickname, gender, birthday, height, weight, portraitUri);
                } else {
                    presenter.saveBasicInfo(imei, nickname, portraitUri);
                }
            } else {
                Logs.infoWithTag(TAG, "invalid parameters, nickname=" + nickname + ",gender=" + gender
                        + ",birthday=" + birthday + ",height=" + height + ",weight=" + weight + ",imagePath=" + portraitPath);
            }
        }

    }

    /**
     * Checks run in a fixed order and stop at the first failure, with a toast naming the missing
     * field: nickname always, then, only in school mode, birthday, gender, weight and height.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.showShortToastDirect(ResourceIds.nickname_required);
            return false;
        } else if (!ClickUtils.isSchoolMode()) {
            return true;
        } else if (TextUtils.isEmpty(birthday)) {
            ToastUtils.showShortToastDirect(ResourceIds.birthday_required);
            return false;
        } else if (gender == -1) {
            ToastUtils.showShortToastDirect(ResourceIds.gender_required);
            return false;
        } else if (weight == 0) {
            ToastUtils.showShortToastDirect(ResourceIds.weight_required);
            return false;
        } else if (height == 0) {
            ToastUtils.showShortToastDirect(ResourceIds.height_required);
            return false;
        } else if (TextUtils.isEmpty(portraitPath) && gender == -1) {
            ToastUtils.showShortToastDirect(ResourceIds.portrait_required);
            return false;
        }
        return true;
    }

    /**
     * Forwards the device extras under the same keys readIntentExtras reads, then finishes so this
     * screen is not left under the chooser.
     */
    private void goToChooseSchool() {
        Intent intent = new Intent();
        intent.setClass(this, ChooseSchoolActivity.class);
        intent.putExtra("bind_imei", imei);
        intent.putExtra("BIND_WATCH", bindWatch);
        intent.putExtra("device_type", deviceType);
        intent.putExtra("SCHOOL_INFO", schoolInfo);
        startActivity(intent);
        finish();
        ActivityLifecycleHelper.applyExitAnimation(this);
    }

    /**
     * Gender, height and weight arrive as strings and go through ClickUtils.parseInt; device_type
     * defaults to 0 when absent.
     */
    private void readIntentExtras(Intent intent) {
        bindWatch = intent.getBooleanExtra("BIND_WATCH", false);
        portraitPath = intent.getStringExtra("DEVICE_PORTRAIT");
        nickname = intent.getStringExtra("DEVICE_NICKNAME");
        gender = ClickUtils.parseInt(intent.getStringExtra("DEVICE_GENDER"));
        birthday = intent.getStringExtra("DEVICE_BIRTHDAY");
        height = ClickUtils.parseInt(intent.getStringExtra("DEVICE_HEIGHT"));
        weight = ClickUtils.parseInt(intent.getStringExtra("DEVICE_WEIGHT"));
        schoolInfo = intent.getStringExtra("SCHOOL_INFO");
        imei = intent.getStringExtra("bind_imei");
        deviceType = intent.getIntExtra("device_type", 0);
    }

    /**
     * Popup action 1 takes a photo through the camera permission chain and action 2 opens the
     * gallery; any other action value is ignored.
     */
    private void showPhotoChoiceDialog() {
        ActionPopupWindow actionPopupWindow = new ActionPopupWindow(this, new ActionPopupWindow.ActionListener() {
            @Override
            public void onAction(int action) {
                if (action == 1) {
                    // Same grant-or-rationale flow as the storage request in onClick, ending in
                    // openCamera or cameraPermissionLauncher.
                    PermissionUtils.requestPermissionsWithResult(context, PermissionUtils.CAMERA, new PermissionUtils.PermissionResultCallback() {
                        @Override
                        public void onAllGranted() {
                            openCamera();
                        }

                        @Override
                        public void onResult(boolean needRationale, String... permissions) {
                            PermissionRequester.INSTANCE.requestWithRationale(context, PermissionUtils.CAMERA, needRationale,
                                    new PermissionCallback() {
                                        @Override
                                        public void onRejected() {
                                            PermissionUtils.showHtmlRationaleDialog(context, PermissionUtils.CAMERA);
                                            Logs.infoWithTag(TAG, "user cancel permission!");
                                        }

                                        @Override
                                        public void onAccepted() {
                                            cameraPermissionLauncher.launch(PermissionUtils.CAMERA[0]);
                                        }
                                    });
                        }
                    });
                } else if (action == 2) {
                    launchGallery();
                }
            }
        });
        actionPopupWindow.show(LayoutRes.popup_anchor);
    }

    /**
     * Returns the app's external cache directory, which can be null; if that path exists but is
     * not a directory it tries mkdir and logs a warning on failure, then returns the same File
     * either way.
     */
    private File getCacheDirectory() {
        File sdCardDir = MyApplication.getAppContext().getExternalCacheDir();
        if (sdCardDir != null && !sdCardDir.isDirectory()) {
            if (sdCardDir.mkdir()) {
                return sdCardDir;
            }
            Logs.warnWithTag(TAG, "\u5185\u90e8\u5b58\u50a8\u4e0d\u53ef\u7528\uff0c\u53ef\u91cd\u542f\u624b\u673a\u91cd\u8bd5");
        }
        return sdCardDir;
    }

    private void goToMain() {
        Intent intent = new Intent(EditChildrenInfoActivity.this, MainActivity.class);
        // Adding CATEGORY_DEFAULT keeps the explicit intent aimed at MainActivity; finish follows
        // so this screen leaves the back stack.
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        startActivity(intent);
        finish();
        ActivityLifecycleHelper.applyExitAnimation(EditChildrenInfoActivity.this);
    }

    private void launchGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        galleryLauncher.launch(intent);
    }

    private void openCamera() {
        // The read and write grant flags let the camera app use the EXTRA_OUTPUT URI, which
        // matters for the FileProvider content URI.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        int version = Build.VERSION.SDK_INT;
        // Below API 24 a plain file URI is passed; from API 24 file URIs in intents raise
        // FileUriExposedException, so a FileProvider content URI is used instead.
        if (version < Build.VERSION_CODES.N) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(getCacheDirectory(), photoFileName)));
        } else {
            ContentValues contentValues = new ContentValues(1);
            // Each call on API 24 and up appends the current millis to the static name, for
            // example portrait becoming portrait1700, so cameraLauncher opens the file this
            // capture wrote.
            photoFileName = photoFileName + System.currentTimeMillis();
            contentValues.put(MediaStore.Images.Media.DATA,
                    new File(getCacheDirectory(), photoFileName).getAbsolutePath());
            Environment.getExternalStorageState();
            File imageFile = new File(getCacheDirectory(), photoFileName);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority is the package name plus .provider, which has to match a
                // FileProvider declared for the app.
                uri = FileProvider.getUriForFile(MyApplication.getAppContext()
                        , MyApplication.getAppContext().getPackageName()
                                + ".provider", imageFile);
            } else {
                uri = Uri.fromFile(imageFile);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        cameraLauncher.launch(intent);
    }

    /**
     * The chosen index becomes gender directly, so gender values follow the order of
     * gender_options.
     */
    private void onGenderSelected(String[] options, int selectedIndex) {
        binding.badgeText.setText(options[selectedIndex]);
        gender = selectedIndex;
        // A placeholder portrait for the chosen gender appears only while no real portrait is set:
        // index 0 gets the first drawable, any other index the second.
        if (portraitUri == null) {
            int resId = selectedIndex == 0 ? DrawableIds.gender_first_portrait : DrawableIds.gender_second_portrait;
            binding.overlayImage.setImageDrawable(getDrawable(resId));
        }
    }

    /**
     * The display text and the stored number come from parallel arrays at the same position, so
     * both must keep the same length and order.
     */
    private void onHeightSelected(String[] options, int[] values, int position) {
        binding.footerLabel.setText(options[position]);
        height = values[position];
    }

    private void onWeightSelected(String weightText) {
        // The unit suffix is picked from ClickUtils.isImperialUnit, while the stored weight is the
        // parsed number only.
        binding.bottomText.setText(weightText + getString(ClickUtils.isImperialUnit() ? ResourceIds.weight_unit_imperial : ResourceIds.weight_unit_metric));
        weight = ClickUtils.parseInt(weightText);
    }

    /**
     * The year argument is not used; the formatted text itself becomes the birthday.
     */
    private void onBirthdaySelected(int year, String dateText) {
        binding.subtitleText.setText(dateText);
        birthday = dateText;
    }

    /**
     * The dialog is dropped after dismissal, so the next showLoading2 builds a new one and applies
     * its settings again.
     */
    public void hideLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    /**
     * The title bar's right button skips saving and goes to the same place a successful save does.
     */
    private void onRightButtonClick(View v) {
        if (ClickUtils.isSchoolMode()) {
            goToChooseSchool();
        } else {
            goToMain();
        }
    }


}
