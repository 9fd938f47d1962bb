/*
 * Presents a consent step before binding a device. It reads binding details from the launching
 * Intent, shows the device badge, model and IMEI, and renders agreement text in which the
 * privacy-policy and service-agreement titles open WebViewActivity. readIntentExtras must run
 * before showDeviceInfo, which reads deviceUrl, deviceModel and bindImei. The check box is the
 * only writer of agreed. When the action button is pressed, onClick reads agreed and either
 * forwards the collected extras to the next screen and finishes, or shows a prompt in titleView
 * and iconView. hideActions hides that prompt again on a check box change, on any click past the
 * debounce, or on a tap on the prompt itself.
 */
package cn.dradaria.care.activities.user_consent;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;

import app.binding.CheckItemBinding;

import app.data.ColorIds;
import app.data.ResourceIds;

import cn.dradaria.care.activities.edit_user_phone.EditUserPhoneActivity;
import cn.dradaria.care.activities.relationship.RelationshipActivity;
import cn.dradaria.care.activities.submit_application.SubmitApplicationActivity;
import cn.dradaria.care.base.mvp.BasePresenterActivity;
import cn.dradaria.common.utils.Logs;

import com.bumptech.glide.Glide;
import com.lk.baselibrary.WebViewActivity;

import app.config.ServerConfig;

import app.common.StatusBarUtils;

import app.common.ClickUtils;

import mvp.BaseView;
import mvp.ConfigContract;

public class UserConsentActivity extends BasePresenterActivity<ConfigContract> implements BaseView,
        View.OnClickListener {

    private CheckItemBinding binding;
    /**
     * Set only by the check box listener. The action button goes on only while it is true, so the
     * user must tick the box first.
     */
    private boolean agreed = false;

    private String phone;
    private String relationName;
    private int relationshipImageId;
    /**
     * getStringExtra returns null for an absent extra, so after readIntentExtras these fields can
     * be null despite their "" initializers. showDeviceInfo tests deviceUrl with
     * TextUtils.isEmpty, which treats null as empty.
     */
    private String bindImei = "";
    private String adminOpenId = "";
    private String adminPhone = "";
    private boolean toAddWatch = false;
    private long deviceType;
    /**
     * Compared with "1" in onClick to choose between SubmitApplicationActivity and
     * RelationshipActivity in the new flow. "1".equals returns false for null, so a missing extra
     * selects RelationshipActivity.
     */
    private String bindStatus;
    private String deviceModel = "";
    private String deviceUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor2(this, getColor(ColorIds.statusBarColor));
        binding = CheckItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        // Extras are read before showDeviceInfo and setupAgreementText, because both of those read
        // the fields filled here.
        readIntentExtras(intent);
        showDeviceInfo();
        setupAgreementText();
    }

    private void readIntentExtras(Intent intent) {
        this.phone = intent.getStringExtra("phone");
        this.relationName = intent.getStringExtra("relation_name");
        // Defaults to 0 when the extra is absent, and is passed on unchanged in onClick.
        this.relationshipImageId = intent.getIntExtra("relationship_image_id", 0);
        this.bindImei = intent.getStringExtra("bind_imei");
        this.adminOpenId = intent.getStringExtra("admin_open_id");
        this.adminPhone = intent.getStringExtra("admin_phone");
        this.toBindWatch = intent.getBooleanExtra("to_bind_watch", false);
        this.toAddWatch = intent.getBooleanExtra("to_add_watch", false);
        this.deviceType = intent.getLongExtra("device_type", 0);
        deviceModel = intent.getStringExtra("device_model");
        deviceUrl = intent.getStringExtra("device_url");
        bindStatus = intent.getStringExtra("bind_status");
    }

    private void hideActions() {
        binding.titleView.setVisibility(android.view.View.GONE);
        binding.iconView.setVisibility(View.GONE);
    }

    private boolean toBindWatch = false;

    /**
     * Both titles are formatted into one sentence and located with indexOf, which finds only their
     * first occurrence. Each title that is found gets a link-colour span and a ClickableSpan over
     * the same range. For example, for content "Read Privacy and Terms" with privacyTitle
     * "Privacy", privacyStart is 5 and the spans cover 5 to 12. The overseas text is built from
     * the privacy title alone, so serviceStart is then normally -1 and no agreement link is added.
     */
    private void setupAgreementText() {
        String agreementTitle = getString(ResourceIds.agreementTitleRes);
        String privacyTitle = getString(ResourceIds.privacyPolicyTitleRes);
        String content = getString(ResourceIds.agreementFullText, privacyTitle, agreementTitle);
        if (ClickUtils.isOverseas()) {
            content = getString(ResourceIds.privacyOnlyText, privacyTitle);
        }
        int privacyStart = content.indexOf(privacyTitle);
        int serviceStart = content.indexOf(agreementTitle);
        SpannableString builder = new SpannableString(content);
        // If a span range falls outside the text, setSpan throws IndexOutOfBoundsException. The
        // exception is logged and subtitleView is left without this text, but the check box
        // listener below is still registered.
        try {
            if (privacyStart != -1) {
                ForegroundColorSpan orangeSpan = new ForegroundColorSpan(
                        getColor(ColorIds.linkColor));
                builder.setSpan(orangeSpan, privacyStart, privacyStart + privacyTitle.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ClickableSpan clickableSpan = new ClickableSpan() {

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Drops the default underline; the link colour comes from the
                        // ForegroundColorSpan on the same range.
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(UserConsentActivity.this, WebViewActivity.class);
                        intent.putExtra("URL", ServerConfig.getWatchPrivacyPolicyUrl());
                        intent.putExtra("TITLE", privacyTitle);
                        startActivity(intent);
                    }
                };
                builder.setSpan(clickableSpan, privacyStart,
                        privacyStart + privacyTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }

            if (serviceStart != -1) {
                ForegroundColorSpan orangeSpan = new ForegroundColorSpan(
                        getColor(ColorIds.linkColor));
                builder.setSpan(orangeSpan, serviceStart,
                        serviceStart + agreementTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ClickableSpan clickableSpan = new ClickableSpan() {

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(UserConsentActivity.this, WebViewActivity.class);
                        intent.putExtra("URL", ServerConfig.getWatchAgreementUrl());
                        intent.putExtra("TITLE", agreementTitle);
                        startActivity(intent);
                    }
                };
                builder.setSpan(clickableSpan, serviceStart,
                        serviceStart + agreementTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }

            binding.subtitleView.setText(builder);
            // A transparent highlight stops a pressed link from drawing a coloured selection
            // background.
            binding.subtitleView.setHighlightColor(getColor(android.R.color.transparent));
            // ClickableSpan.onClick fires only when the TextView uses LinkMovementMethod.
            binding.subtitleView.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (IndexOutOfBoundsException e) {
            Logs.debugWithTag("UserConsentActivity",
                    "IndexOutOfBoundsException e : " + e.getMessage());
        }
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Records the consent state for onClick and clears any prompt shown after a click
                // made without consent.
                agreed = isChecked;
                hideActions();
            }
        });
    }

    private void showDeviceInfo() {
        // Routes the action button to this activity's onClick, which also debounces taps.
        binding.actionButton.setOnClickListener(this::onClick);
        // 显示设备徽章
        if (!TextUtils.isEmpty(deviceUrl)) {
            // Glide is skipped when no badge URL was passed, whether null or empty. The load uses
            // the application context, so the request follows the application lifecycle rather
            // than this activity's.
            Glide.with(this.getApplicationContext())
                    .load(deviceUrl)
                    .into(binding.badgeView);
        }
        binding.timeView.setText(getString(ResourceIds.deviceModelLabelFormat, deviceModel));
        binding.durationView.setText(getString(ResourceIds.bindImeiLabelFormat, bindImei));
    }

    private void onAgreementClick(View v) {
        hideActions();
    }

    /**
     * Rebuilds the same agreement sentence as setupAgreementText, as plain text without links. It
     * is shown with the icon as the prompt after the button is pressed without consent, and
     * tapping the prompt hides it through onAgreementClick.
     */
    private void showActions() {
        String agreementTitle = getString(ResourceIds.agreementTitleRes);
        String privacyTitle = getString(ResourceIds.privacyPolicyTitleRes);
        getString(ResourceIds.unusedLabel);
        String content = getString(ResourceIds.agreementFullText, privacyTitle, agreementTitle);
        String titleText = content;
        if (ClickUtils.isOverseas()) {
            content = getString(ResourceIds.privacyOnlyText, privacyTitle);
            titleText = content;
        }

        binding.titleView.setText(titleText);
        binding.titleView.setVisibility(View.VISIBLE);
        binding.iconView.setVisibility(View.VISIBLE);
        binding.titleView.setOnClickListener(view -> UserConsentActivity.this.onAgreementClick(view));
    }

    @Override
    public int getTitleResId() {
        return ResourceIds.userConsentTitle;
    }

    @Override
    public void onClick(View v) {
        // isFastClick debounces repeated taps; a suppressed click changes nothing, not even the
        // prompt.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Every accepted click first hides the prompt, so a click without consent shows it again
        // through showActions below.
        hideActions();
        if (v == binding.actionButton) {
            if (agreed) {
                Intent intent = null;
                // In the new flow, bindStatus "1" goes to SubmitApplicationActivity with the
                // relation and admin extras, and any other status goes to RelationshipActivity
                // with only the three shared extras added below. The old flow always goes to
                // EditUserPhoneActivity and also forwards bind_status.
                if (ClickUtils.isNewFlow()) {
                    if ("1".equals(bindStatus)) {
                        intent = new Intent(context, SubmitApplicationActivity.class);
                        intent.putExtra("relation_name", relationName);
                        intent.putExtra("relationship_image_id", relationshipImageId);
                        intent.putExtra("admin_phone", adminPhone);
                        intent.putExtra("admin_open_id", adminOpenId);
                    } else {
                        intent = new Intent(context, RelationshipActivity.class);
                    }
                    intent.putExtra("to_add_watch", toAddWatch);
                    intent.putExtra("bind_imei", bindImei);
                    intent.putExtra("device_type", deviceType);
                    context.startActivity(intent);
                } else {
                    intent = new Intent(context, EditUserPhoneActivity.class);
                    intent.putExtra("relation_name", relationName);
                    intent.putExtra("relationship_image_id", relationshipImageId);
                    intent.putExtra("admin_phone", adminPhone);
                    intent.putExtra("admin_open_id", adminOpenId);
                    intent.putExtra("to_add_watch", toAddWatch);
                    intent.putExtra("bind_imei", bindImei);
                    intent.putExtra("device_type", deviceType);
                    intent.putExtra("bind_status", bindStatus);
                    context.startActivity(intent);
                }
                // Finishing removes the consent screen from the back stack, so Back from the next
                // screen skips it.
                finish();
            } else {
                showActions();
            }
        }
    }

}
