/*
 * Shows one device member's details, taken from the launching intent's "MEMBER_INFO" and
 * "MEMBER_LIST" extras, and lets the viewer edit the relationship, toggle positioning and
 * management permissions, transfer the admin role or unbind. onCreate inflates the binding,
 * injects the presenter and reads the extras, then bindViews wires each control according to
 * whether the viewer is this member and whether the viewer is an admin in the list. Each edit
 * calls a presenter method and shows a loading indicator. The answer arrives in onRequestResult as
 * an action and result code, which dismisses the loading and then rolls back, commits or finishes.
 * Permission switches keep a pending flag pair and a saved pair for rollback.
 */
package cn.dradaria.care.activities.display_member;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import binding.DisplayMemberBinding;

import app.data.ColorIds;
import app.data.DrawableIds;
import app.data.ResourceIds;

import cn.dradaria.care.activities.choose_member.ChooseMemberActivity;
import cn.dradaria.care.activities.relationship.RelationshipActivity;
import cn.dradaria.care.activities.reset_watch.ResetWatchActivity;
import cn.dradaria.care.activities.unbind_success.UnbindSuccessActivity;
import cn.dradaria.care.base.mvp.BasePresenterActivity;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.bean.ChangeBindDeviceEvent;
import com.lk.baselibrary.dao.WhiteContactInfoUtli;

import app.member.DeviceMemberPresenter;
import app.member.MemberActionListener;

import injection.AppModule;
import injection.ServiceHolder;

import app.util.AppUtils;
import app.util.DialogUtils;
import app.util.ToastUtils;

import app.common.ClickUtils;

import lifecycle.ActivityLifecycleHelper;

import java.util.ArrayList;

public class DisplayMemberActivity extends BasePresenterActivity<DeviceMemberPresenter> implements MemberActionListener {
    private WhiteContactInfoUtli memberInfo;
    private ArrayList<WhiteContactInfoUtli> memberList;
    private DisplayMemberBinding binding;

    /**
     * Pending permission state shown on the switches and sent by updatePermissions; it can run
     * ahead of the server until onRequestResult commits or reverts it.
     */
    private boolean hasPositioning = false;
    private boolean hasManagement = false;

    // Last permission flags the server accepted.
    private boolean savedPositioning = false;
    private boolean savedManagement = false;


    /**
     * Sends the whole permission set each time, not a delta, as a comma list that always starts
     * with "basic"; e.g. positioning on, management off, non-admin member gives
     * "basic,positioning", and an admin member gets ",admin" appended. Requires memberInfo to be
     * non-null.
     */
    private void updatePermissions() {
        String permissions = "basic";
        if (hasPositioning) {
            permissions += ",positioning";
        }

        if (hasManagement) {
            permissions += ",management";
        }

        if (memberInfo.getIdentity().equals("admin")) {
            permissions += ",admin";
        }

        presenter.updatePermissions(permissions, memberInfo.getId());
        showLoading(ResourceIds.loading);
    }


    private void setTitle(String title)
    {
        // The title bar can be absent, in which case the title is simply not shown.
        if (titleBar == null)
            return;

        titleBar.setLeftBackText(getString(ResourceIds.memberTitle, title), getColor(ColorIds.titleText));
    }


    /**
     * Only the member themselves or a viewer who is an admin in the list may change the
     * relationship; the result comes back through relationLauncher.
     */
    private void openRelationship() {
        if (!isSelf() && !isSelfAdminInList()) {
            ToastUtils.showShortToast(ResourceIds.relationNoPermission);
            return;
        }

        Intent intent = new Intent(context, RelationshipActivity.class);

        relationLauncher.launch(intent);
    }

    /**
     * Builds the coloured name label: an admin member gets the admin tag prepended, and the
     * viewer's own entry gets the self tag appended. Each tag, and never the name, is coloured.
     * For an admin viewing themselves the text is headTips + " " + name + " " + personTips, with
     * spans at [0, headTips.length) and [length - personTips.length, length).
     */
    private void setNameLabel(String name) {
        String headTips = getString(ResourceIds.adminTag);
        String personTips = getString(ResourceIds.selfTag);

        int color = getColor(ColorIds.highlight);

        SpannableString label;

        if (memberInfo.getIdentity().equals("admin")) {
            if(isSelf()) {
                label = new SpannableString(headTips + " " + name + " " + personTips);
                label.setSpan(new ForegroundColorSpan(color), 0, headTips.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                label.setSpan(new ForegroundColorSpan(color), label.length() - personTips.length(), label.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                label = new SpannableString(headTips + " " + name);
                label.setSpan(new ForegroundColorSpan(color), 0, headTips.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        else
        {
            if(isSelf()) {
                label = new SpannableString(name + " " + personTips);
                label.setSpan(new ForegroundColorSpan(color), label.length() - personTips.length(), label.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                label = new SpannableString(name);
            }
        }

        binding.nameText.setText(label);
    }


    private void bindViews() {
        // Without member info the screen stays unbound: no texts are set and no listeners are
        // attached.
        if (memberInfo == null) {
            Logs.warnWithTag("DisplayMemberActivity", "no member info");
            return;
        }

        // The relationship image id is stored as a string and parsed to an int index that selects
        // both the avatar resource and the relation name.
        int resId = AppUtils.getColorFromIndex(context, ClickUtils.parseInt(memberInfo.getRelationship_image_id()));

        binding.avatarImage.setImageResource(resId);
        binding.avatarLayout.setOnClickListener(this::onAvatarClick);

        String relDesc = AppUtils.getRelationName(this, ClickUtils.parseInt(memberInfo.getRelationship_image_id()), memberInfo.getName());

        setNameLabel(relDesc);

        setTitle(relDesc);

        binding.relationText.setText(relDesc);
        binding.relationLayout.setOnClickListener(this::onNameClick);

        // The account row shows the phone number for phone logins and the email otherwise; it is
        // never editable.
        binding.accountText.setText(ClickUtils.isPhoneLogin() ? memberInfo.getPhone() : memberInfo.getEmail());

        binding.accountLayout.setOnClickListener(DisplayMemberActivity::onRelationDisabledClick);
        String logMessage = "permission:" + memberInfo.getPermissions() + ",phone=" + memberInfo.getPhone() + ",isSelf:" + isSelf() + ",isSelfAdmin:" + isSelfAdmin() + ",size:";
        Logs.debugWithTag("DisplayMemberActivity", logMessage + (memberList != null ? memberList.size() : 0));

        Drawable switchOn = getDrawable(DrawableIds.switchOn);
        Drawable switchOff = getDrawable(DrawableIds.switchOff);
        Drawable switchAdmin = getDrawable(DrawableIds.switchAdmin);

        // An admin member's permissions are fixed: all three switches use the admin style and taps
        // only show a toast. hasPositioning and hasManagement stay false in this case.
        if (memberInfo.getIdentity().equals("admin")) {
            binding.positioningSwitch.setBackground(switchAdmin);
            binding.managementSwitch.setBackground(switchAdmin);
            binding.basicSwitch.setBackground(switchAdmin);

            binding.positioningLayout.setOnClickListener(DisplayMemberActivity::onAdminClick);
            binding.managementLayout.setOnClickListener(DisplayMemberActivity::onAdminPhoneClick);
        } else {
            // Basic permission is always on for non-admins. The flags are parsed from the member's
            // permission string and copied into the saved pair, so a failed update has a baseline
            // to restore.
            binding.basicSwitch.setBackground(switchOn);

            hasPositioning = AppUtils.isPositioningApp(memberInfo.getPermissions());

            hasManagement = AppUtils.isManagementPackage(memberInfo.getPermissions());
            savedPositioning = hasPositioning;
            savedManagement = hasManagement;

            // Only an admin viewer gets live toggles; anyone else sees the same switch states, but
            // taps only show the only-admin-editable toast.
            if (isSelfAdminInList()) {
                if (hasPositioning) {
                    binding.positioningSwitch.setBackground(switchOn);
                } else {
                    binding.positioningSwitch.setBackground(switchOff);
                }

                if (hasManagement) {
                    binding.managementSwitch.setBackground(switchOn);
                } else {
                    binding.managementSwitch.setBackground(switchOff);
                }

                binding.positioningLayout.setOnClickListener(v -> {
                    togglePositioning(switchOn, switchOff, v);
                });

                binding.managementLayout.setOnClickListener(v -> {
                    toggleManagement(switchOn, switchOff, v);
                });
            } else {
                if (hasPositioning) {
                    binding.positioningSwitch.setBackground(switchOn);
                } else {
                    binding.positioningSwitch.setBackground(switchOff);
                }

                if (hasManagement) {
                    binding.managementSwitch.setBackground(switchOn);
                } else {
                    binding.managementSwitch.setBackground(switchOff);
                }

                binding.positioningLayout.setOnClickListener(DisplayMemberActivity::onPositioningBlocked);
                binding.managementLayout.setOnClickListener(DisplayMemberActivity::onManagementBlocked);
            }
        }

        // Basic permission cannot be edited by anyone.
        binding.basicLayout.setOnClickListener(DisplayMemberActivity::showPermissionDenied);

        // The transfer button appears only when an admin is viewing their own entry.
        binding.transferAdminButton.setVisibility(isSelfAdmin() ? View.VISIBLE : View.GONE);

        binding.transferAdminButton.setOnClickListener(v -> onChooseMemberClick(v));


        // Unbind is offered to an admin viewer, for removing any member, and to anyone viewing
        // their own entry.
        if (isSelfAdminInList()) {
            binding.unbindButton.setVisibility(View.VISIBLE);
        } else if (isSelf()) {
            binding.unbindButton.setVisibility(View.VISIBLE);
        } else {
            binding.unbindButton.setVisibility(View.GONE);
        }

        binding.unbindButton.setOnClickListener(v -> onUnbindClick(v));
    }

    /**
     * Finds the viewer's own entry in the list by openid; the first match decides. Returns false
     * when the list is null or empty or the viewer is not in it.
     */
    private boolean isSelfAdminInList() {
        if (memberList == null || memberList.size() <= 0)
            return false;

        for (WhiteContactInfoUtli info : memberList) {
            if (presenter.getOpenid2().equals(info.getOpenid())) {
                return info.getIdentity().equals("admin");
            }
        }

        return false;
    }

    /**
     * Compares the viewer's openid from the presenter with the displayed member's openid.
     */
    private boolean isSelf() {
        return presenter.getOpenid2().equals(memberInfo.getOpenid());
    }

    private boolean isSelfAdmin() {
        return presenter.getOpenid2().equals(memberInfo.getOpenid()) && memberInfo.getIdentity().equals("admin");
    }


    private void onAvatarClick(View v) {
        openRelationship();
    }

    private void onNameClick(View v) {
        openRelationship();
    }

    /**
     * Launchers are registered as field initialisers, so registration happens during construction,
     * before the activity is started. A result code of -1 is RESULT_OK: after the watch reset
     * screen reports success, this screen closes.
     */
    private final ActivityResultLauncher<Intent> unbindLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            this.handleResult(result);
        }

        void handleResult(ActivityResult result) {
            if (result.getResultCode() == -1) {
                finish();
            }
        }
    });

    private final ActivityResultLauncher<Intent> relationLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            this.handleResult(result);
        }

        void handleResult(ActivityResult result) {
            if (result.getResultCode() == -1) {
                Intent data = result.getData();
                // On OK the relation screen returns the new name and image id; the id defaults to
                // 1 if absent.
                String relationName = data.getStringExtra("relation_name");
                int relationId = data.getIntExtra("relationship_image_id", 1);

                // 更新UI视图

                binding.relationText.setText(AppUtils.getRelationName(getApplicationContext(), relationId, relationName));
                setNameLabel(relationName);
                setTitle(relationName);
                binding.avatarImage.setImageResource(AppUtils.getColorFromIndex(context, relationId));

                showLoading(ResourceIds.loading);

                // The outcome is reported through onRequestResult, which only toasts on success or
                // failure; the UI is not reverted.
                presenter.updateRelationship(relationId, relationName, memberInfo.getId());
            } else {
                Logs.infoWithTag("DisplayMemberActivity", "no update relation");
            }
        }
    });

    private void onChooseMemberClick(View v) {
        // A transfer needs at least one other member, so a list of fewer than two entries (null
        // counts as empty) shows a toast instead.
        if (memberList == null || memberList.size() < 2) {
            ToastUtils.showShortToastDirect(ResourceIds.noOtherMember);
            return;
        }

        Intent intent = new Intent(this, ChooseMemberActivity.class);
        intent.putParcelableArrayListExtra("MEMBER_LIST", memberList);
        intent.putExtra("DEVICE_NAME", presenter.getDeviceName());

        memberSelectLauncher.launch(intent);
    }

    private final ActivityResultLauncher<Intent> memberSelectLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            this.handleResult(result);
        }

        void handleResult(ActivityResult result) {
            if (result.getResultCode() == -1) {
                Intent data = result.getData();
                // The chooser returns the chosen member's user id, which becomes the transfer
                // target.
                String userId = data.getStringExtra("USER_ID");

                showLoading(ResourceIds.loading);

                presenter.transferDevice(userId);
            } else {
                Logs.infoWithTag("DisplayMemberActivity", "no member select");
            }
        }
    });

    private void unbindDevice() {
        // Removes the displayed member by both openid and id; the loading indicator is dismissed
        // in onRequestResult.
        presenter.removeMember(memberInfo.getOpenid(), memberInfo.getId());
        showLoading(ResourceIds.loading);
    }

    private void onUnbindClick(View v) {
        // 管理员本人需先重置手表
        if (isSelfAdmin()) {
            Intent intent = new Intent(context, ResetWatchActivity.class);
            intent.putExtra("open_id", memberInfo.getOpenid());

            unbindLauncher.launch(intent);
            return;
        }

        // The confirmation text depends on whether an admin is removing a member or a member is
        // leaving; unbindDevice runs only after the user confirms.
        DialogUtils.showConfirmDialog(activity, getString(ResourceIds.unbindTitle),
                getString(isSelfAdminInList() ? ResourceIds.removeMemberTip : ResourceIds.unbindSelfTip), this::unbindDevice);
    }

    private static void onRelationDisabledClick(View v) {
        ToastUtils.showShortToast(ResourceIds.accountNotEditable);
    }

    /**
     * Static toast handlers used for non-editable rows; they need no instance state.
     */
    private static void onAdminClick(View v) {
        ToastUtils.showShortToastDirect(ResourceIds.permissionNotEditable);
    }

    private static void showPermissionDenied(View v) {
        ToastUtils.showShortToastDirect(ResourceIds.permissionNotEditable);
    }

    private static void onAdminPhoneClick(View v) {
        ToastUtils.showShortToastDirect(ResourceIds.permissionNotEditable);
    }

    private void togglePositioning(Drawable onImage, Drawable offImage, View v) {
        // Flips the pending flag, redraws the switch and sends the new set at once; each tap
        // issues its own request.
        hasPositioning = !hasPositioning;

        if (hasPositioning) {
            binding.positioningSwitch.setBackground(onImage);
        } else {
            binding.positioningSwitch.setBackground(offImage);
        }

        updatePermissions();
    }

    private void toggleManagement(Drawable onImage, Drawable offImage, View v) {
        hasManagement = !hasManagement;

        if (hasManagement) {
            binding.managementSwitch.setBackground(onImage);
        } else {
            binding.managementSwitch.setBackground(offImage);
        }

        updatePermissions();
    }

    /**
     * Reverts both pending flags to the last server-accepted values and redraws both switches; it
     * does not touch the basic switch.
     */
    private void restorePermissions() {
        hasPositioning = savedPositioning;
        hasManagement = savedManagement;
        binding.positioningSwitch.setBackground(getDrawable(hasPositioning ? DrawableIds.switchOn : DrawableIds.switchOff));
        binding.managementSwitch.setBackground(getDrawable(hasManagement ? DrawableIds.switchOn : DrawableIds.switchOff));
    }

    private static void onPositioningBlocked(View v) {
        ToastUtils.showShortToastDirect(ResourceIds.onlyAdminEditable);
    }

    private static void onManagementBlocked(View v) {
        ToastUtils.showShortToastDirect(ResourceIds.onlyAdminEditable);
    }

    /**
     * 获取标题
     *
     * @return 标题ID
     */
    @Override
    public int getTitleResId() {
        return ResourceIds.memberDetail;
    }

    @Override
    public void onRequestResult(int action, int code, final String message) {
        // Loading is dismissed first for every outcome, because each request path shows it before
        // calling the presenter.
        dismissLoading();

        Logs.debugWithTag("DisplayMemberActivity", "code=" + code + ",request=" + action + ",message=" + message);

        // A non-zero code is a failure. For action 5 the permission switches are rolled back; e.g.
        // turning positioning on from off and then failing restores savedPositioning=false and the
        // off image. The server message is then shown for every failed action.
        if (code != 0) {
            if (action == 5) {
                restorePermissions();
            }
            ToastUtils.showTextToast(message);
            return;
        }

        // Unbind success: the bind-device change event is posted and the result set to OK before
        // moving to the success screen.
        if (action == 1) {
            ToastUtils.showShortToastDirect(ResourceIds.unbindSuccess);

            ChangeBindDeviceEvent event = new ChangeBindDeviceEvent();
            event.setChange(true);
            // Posts a ChangeBindDeviceEvent with change=true on the default EventBus, so any
            // subscriber can react to the device binding change.
            org.greenrobot.eventbus.EventBus.getDefault().post(event);

            setResult(RESULT_OK);

            startActivity(new Intent(context, UnbindSuccessActivity.class));
            finish();
        } else if (action == 4) {
            ToastUtils.showShortToastDirect(ResourceIds.updateSuccess);
        } else if (action == 5) {
            // Action 5 success commits the pending flags as the new rollback baseline.
            savedPositioning = hasPositioning;
            savedManagement = hasManagement;
            ToastUtils.showShortToastDirect(ResourceIds.saveSuccess);
        } else if (action == 3) {
            ToastUtils.showShortToastDirect(ResourceIds.settingSuccess);
        } else if (action == 2) {
            // After a transfer this screen closes.
            ToastUtils.showShortToastDirect(ResourceIds.transferSuccess);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the binding must exist before injection and bindViews, and the presenter
        // must be injected before bindViews, because isSelf and isSelfAdminInList read the
        // viewer's openid from it.
        super.onCreate(savedInstanceState);

        binding = DisplayMemberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        DisplayMemberComponent.builder()
                .setActivityModule(new ServiceHolder(this, this))
                .setPresenterModule(new AppModule())
                .setAppComponent(MyApplication.getAppComponent()).build().inject(this);

        // Both extras may be missing; bindViews handles a null member, and isSelfAdminInList and
        // onChooseMemberClick handle a null list.
        memberInfo = getIntent().getParcelableExtra("MEMBER_INFO");
        memberList = getIntent().getParcelableArrayListExtra("MEMBER_LIST");

        bindViews();
    }

    @Override
    protected void onDestroy() {
        finish();

        // Removes this activity from the lifecycle helper's tracking before the superclass
        // teardown.
        ActivityLifecycleHelper.remove(this);

        super.onDestroy();
    }

}
