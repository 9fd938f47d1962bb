/*
 * Shows the About screen, where each row opens WebActivity with a fixed page type and a label
 * shows the app name and version. onCreate inflates the layout, sets row visibility and click
 * handlers, then runs AboutComponent to fill aboutService and aboutModel. initData2 wires the back
 * button and sets the title.
 */
package cn.dradaria.care.function.about_us;

import android.os.Bundle;
import android.view.View;

import app.binding.StatsRowBinding;
import app.data.ColorIds;
import app.data.DataCache;
import app.data.ResourceIds;

import cn.dradaria.care.function.web.WebActivity;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.RxBaseActivity;

import injection.AppModule;

import o3.ApiService;

import app.common.ClickUtils;

public class AboutActivity extends RxBaseActivity {

    private StatsRowBinding binding;
    DataCache aboutService;
    ApiService aboutModel;

    private void onFaqClick(View view) {
        openFaqPage();
    }

    private void onFeatureGuideClick(View view) {
        openFeatureGuide();
    }

    private void onLicenseClick(View view) {
        openLicensePage();
    }

    private void onPrivacyClick(View view) {
        openPrivacyPolicy();
    }

    /**
     * WebActivity.onResume maps type 10 to ServerConfig.getPersonalInfoListUrl with the
     * personal-info title.
     */
    private void openLicensePage() {
        WebActivity.startWebPage(activity, 10);
    }

    /**
     * WebActivity.onResume maps type 9 to ServerConfig.getThirdPartyShareUrl with the third-party
     * title.
     */
    private void openPrivacyPolicy() {
        WebActivity.startWebPage(activity, 9);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StatsRowBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setContentView(rootView);
        // In the simple UI only rowOne stays visible. Both branches set visibility explicitly, so
        // the result does not depend on the layout's defaults.
        if (ClickUtils.isSimpleUi()) {
            binding.rowTwo.setVisibility(View.GONE);
            binding.rowThree.setVisibility(View.GONE);
            binding.rowFour.setVisibility(View.GONE);
        } else {
            binding.rowTwo.setVisibility(View.VISIBLE);
            binding.rowThree.setVisibility(View.VISIBLE);
            binding.rowFour.setVisibility(View.VISIBLE);
        }
        // Listeners are set even on hidden rows; a GONE row cannot be tapped, so they fire only in
        // the full UI.
        binding.rowTwo.setOnClickListener(this::onFeatureGuideClick);
        binding.rowOne.setOnClickListener(this::onFaqClick);
        binding.rowFour.setOnClickListener(this::onPrivacyClick);
        binding.rowThree.setOnClickListener(this::onLicenseClick);

        // aboutService and aboutModel stay null until this call returns. setDependency throws at
        // once if getAppComponent returns null.
        AboutComponent.builder()
                .setDependency(MyApplication.getAppComponent())
                .setModule(new AppModule())
                .build().injectMembers(this);
        // Produces the app name followed by "(V", the version name and ")", e.g. name(V2.1.0).
        binding.valueText.setText(getResources().getString(ResourceIds.appName) + "(V" + ClickUtils.getVersionName() + ")");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData2() {
        bindBackButton();
        titlebar.setTitleWithColor(getString(ResourceIds.aboutTitle), getColor(ColorIds.titleTextColor));
    }

    /**
     * WebActivity.onResume maps type 5 to ServerConfig.getPrivacyPolicyUrl with the privacy title.
     */
    void openFaqPage() {
        WebActivity.startWebPage(activity, 5);
    }

    /**
     * WebActivity.onResume maps type 3 to ServerConfig.getAgreementUrl with the agreement title.
     */
    void openFeatureGuide() {
        WebActivity.startWebPage(activity, 3);
    }
}
