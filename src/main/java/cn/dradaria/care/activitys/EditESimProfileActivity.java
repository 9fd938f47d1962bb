/*
 * Shows one eSIM profile passed in the launching intent and lets the user rename it, enable it or
 * delete it. Renaming opens SetEsimProfileNameActivity through nameLauncher and writes the
 * returned name into the screen. Enabling and deleting go through a shared ConfirmDialog and then
 * ESimDeleteProcessActivity through deleteLauncher. A RESULT_OK from the delete process is passed
 * straight back to the caller. Leaving by back or by the title bar returns RESULT_OK only after a
 * rename or a confirmed menu action has set nameChanged.
 */
package cn.dradaria.care.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import binding.EditESimProfileBinding;

import app.data.ColorIds;
import app.data.DrawableIds;
import app.data.RawIds;
import app.data.ResourceIds;

import cn.dradaria.care.activitys.ug.data.BaseProfileInfo;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.RxBaseActivity;

import views.EditESimProfileView;

import injection.AppModule;

import user.protocol.ConfirmDialog;

public class EditESimProfileActivity extends RxBaseActivity implements EditESimProfileView {
    private EditESimProfileBinding binding;
    /**
     * Profile shown on this screen; status 1 is treated as enabled and every other status as
     * disabled.
     */
    private BaseProfileInfo profile;
    /**
     * Optional second profile from INTENT_DATA2; it only feeds the name shown in the
     * enable-and-delete message.
     */
    private BaseProfileInfo otherProfile;
    /**
     * Launches ESimDeleteProcessActivity; its RESULT_OK closes this screen with RESULT_OK as well.
     */
    private ActivityResultLauncher deleteLauncher;
    private ActivityResultLauncher nameLauncher;
    /**
     * Injected by the Dagger component in initView; it has to be non-null by the time onCreate
     * calls attachView.
     */
    EditESimProfilePresenter presenter;
    /**
     * Single dialog reused by the primary button and the menu; each use overwrites its texts and
     * listener before showing.
     */
    private ConfirmDialog dialog;
    /**
     * Set after a returned name or a confirmed menu action, so that leaving the screen reports
     * RESULT_OK to the caller.
     */
    private boolean nameChanged=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableTitlebar();
        binding = EditESimProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered in onCreate, before the activity starts, as the Activity Result API requires;
        // on RESULT_OK it reads the new name from the returned intent.
        nameLauncher = registerForActivityResult(new StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result != null) {
                    if (result.getResultCode() == RESULT_OK) {
                        nameChanged=true;
                        // A RESULT_OK reply is expected to carry the intent that
                        // SetEsimProfileNameActivity builds in onNameUpdated, with the name in
                        // INTENT_DATA.
                        String str = result.getData().getStringExtra("INTENT_DATA");
                        binding.item5Text.setText(str);
                    }
                }
            }
        });
        deleteLauncher = registerForActivityResult(new StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result != null) {
                    if (result.getResultCode() == RESULT_OK) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }
        });
        // Both extras are cast to BaseProfileInfo; profile is dereferenced right below, so the
        // intent must carry INTENT_DATA.
        profile = (BaseProfileInfo) getIntent().getSerializableExtra("INTENT_DATA");
        otherProfile = (BaseProfileInfo) getIntent().getSerializableExtra("INTENT_DATA2");
        presenter.attachView(this);
        binding.item5Text.setText(profile.getName());
        binding.item3Text.setText(profile.getIccid());
        // For an enabled profile the primary button gets the disabled background, and its click
        // then does nothing.
        if (profile.getStatus() == 1) {
            binding.menuButton.setImageResource(RawIds.menu_enabled_profile);
            binding.primaryButton.setBackground(ContextCompat.getDrawable(this, DrawableIds.button_disabled_bg));
            binding.item1Text.setText(getResources().getString(ResourceIds.now_standby));
        } else {
            binding.menuButton.setImageResource(RawIds.menu_disabled_profile);
            binding.item1Text.setText(getResources().getString(ResourceIds.disable));
            binding.primaryButton.setBackground(ContextCompat.getDrawable(this, DrawableIds.button_enabled_bg));
        }

        binding.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (profile.getStatus() == 1) {
                    // 已启用状态不做操作
                } else {
                    // Created lazily with the activity as context and kept for later clicks.
                    if (dialog == null) {
                        dialog = new ConfirmDialog(activity);
                    }
                    dialog.setTitle(getResources().getString(ResourceIds.dialog_confirm_enable));
                    dialog.setMessage(getResources().getString(ResourceIds.dialog_confirm_enable_detail));
                    dialog.setConfirmText(getResources().getString(ResourceIds.confirm));
                    dialog.setCancelText(getResources().getString(ResourceIds.cancel));
                    dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            dialog.dismiss();
                            // The enable path launches the delete process with the profile but
                            // without INTENT_TYPE, unlike the menu path.
                            Intent intent = new Intent(EditESimProfileActivity.this, ESimDeleteProcessActivity.class);
                            intent.putExtra("INTENT_DATA", profile);
                            deleteLauncher.launch(intent);
                        }

                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }
                    });
                    // Prevents a second show when the button is clicked again while the dialog is
                    // already up.
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }
            }
        });

        binding.secondLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到编辑名字界面
                Intent intent = new Intent(EditESimProfileActivity.this, SetEsimProfileNameActivity.class);
                // -1 is sent as the slot index, which SetEsimProfileNameActivity passes on to the
                // presenter as the port.
                intent.putExtra("INTENT_DATA", -1);
                intent.putExtra("INTENT_DATA2",profile.getIccid());
                nameLauncher.launch(intent);
            }
        });
        binding.menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog == null) {
                    dialog = new ConfirmDialog(activity);
                }
                // Assigned exactly once in each branch, so it is effectively final and the
                // listener below may capture it.
                int type; //2为删除，3为启用、删除
                String title="";
                String content="";
                if (profile.getStatus() == 1) {
                    type = 2;
                    title = getResources().getString(ResourceIds.delete_notice);
                } else {
                    type = 3;
                    title = getResources().getString(ResourceIds.enable_and_delete_notice);
                    // The message names the other profile only when one was passed and its ICCID
                    // differs; otherwise content stays empty.
                    if (otherProfile != null && !otherProfile.getIccid().equals(profile.getIccid())) {
                        // Falls back from name to profile name to provider name: with an empty
                        // name and a profile name of "Home", the message uses "Home".
                        String name = otherProfile.getName();
                        if (TextUtils.isEmpty(name)) {
                            name = otherProfile.getmProfileName();
                        }
                        if (TextUtils.isEmpty(name)) {

                            name = otherProfile.getmServiceProviderName();
                        }
                        content = getResources().getString(ResourceIds.content_enable_and_delete, name);
                    }
                }
                dialog.setTitle(title);
                dialog.setMessage(content);
                dialog.setConfirmText(getResources().getString(ResourceIds.confirm));
                dialog.setCancelText(getResources().getString(ResourceIds.cancel));
                dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onConfirm() {
                        // Marks the screen as changed before the process starts, so backing out of
                        // it without RESULT_OK still reports RESULT_OK here.
                        nameChanged=true;
                        dialog.dismiss();
                        Intent intent = new Intent(EditESimProfileActivity.this, ESimDeleteProcessActivity.class);
                        intent.putExtra("INTENT_DATA", profile);
                        intent.putExtra("INTENT_TYPE", type);
                        deleteLauncher.launch(intent);
                    }

                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }
                });
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Pairs with attachView in onCreate and runs before super.onDestroy.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initData2() {
        // The title-bar back arrow follows the same nameChanged rule as onBackPressed.
        titlebar.setTitleWithColor(getResources().getString(ResourceIds.esim_title),getResources().getColor(ColorIds.title_text));
        titlebar.setTitleBackground(getResources().getColor(ColorIds.title_background));
        titlebar.setLeftImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(nameChanged){
                    setResult(RESULT_OK);
                }
                finish();
            }
        });
    }

    @Override
    public void initView() {
        // Builds the Dagger component and injects presenter; onCreate's attachView depends on this
        // having run first.
        DaggerActivitiesComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .appModule(new AppModule())
                .build()
                .injectEditESimProfile(this);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; the screen closes through finish after the result is
        // set.
        if(nameChanged){
            setResult(RESULT_OK);
        }
        finish();
    }
}
