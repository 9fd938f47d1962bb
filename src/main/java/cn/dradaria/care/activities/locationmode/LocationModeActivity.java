/*
 * Lets the user pick one of three location modes, each shown as a row with a check image. On
 * create the activity injects its presenter, then either draws a mode passed in the intent or asks
 * the presenter for the saved config. A tap on a row asks the presenter to change the mode, and
 * the showConfig and onModeModified callbacks redraw the checks.
 */
package cn.dradaria.care.activities.locationmode;

import android.os.Bundle;
import android.view.View;

import app.binding.ProfileCardBinding2;

import app.common.ClickUtils;

import app.data.DataCache;
import app.data.DrawableIds;
import app.data.ResourceIds;

import app.res3.IconRes;

import app.util.ToastUtils;

import cn.dradaria.care.base.mvp.BasePresenterActivity;
import cn.dradaria.care.bean.ConfigData;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.dao.room.MyDataBase;

import config.ConfigPresenter;
import config.ConfigView;

import injection.AppModule;
import injection.ServiceHolder;

public class LocationModeActivity extends BasePresenterActivity<ConfigPresenter>
        implements ConfigView {

    private ProfileCardBinding2 binding;

    DataCache preferences;
    MyDataBase database;

    @Override
    public int getTitleResId() {
        return ResourceIds.location_mode_title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ProfileCardBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Injection must finish before the presenter is used below, and the activity is given to
        // ServiceHolder as both arguments.
        DaggerLocationModeComponent.builder()
                .setAppComponent(MyApplication.getAppComponent())
                .setModule(new AppModule())
                .setActivityModule(new ServiceHolder(this, this))
                .build().inject(this);

        // A missing extra reads as 0, meaning no mode was passed, so the config is fetched
        // instead. A non-zero value is drawn directly: 2, for example, checks the second row
        // without any request.
        int mode = getIntent().getIntExtra("location_mode", 0);
        if (mode == 0) {
            presenter.fetchConfig();
        } else {
            showLocationMode(mode);
        }

        binding.container.setOnClickListener(this::selectModeOne);
        binding.containerTwo.setOnClickListener(this::selectModeTwo);
        binding.containerThree.setOnClickListener(this::selectModeThree);
        // Outside the default version, textOne and textFour get alternative strings.
        if (!ClickUtils.isDefaultVersion()) {
            binding.textOne.setText(ResourceIds.location_mode_one_text);
            binding.textFour.setText(ResourceIds.location_mode_two_text);
        }
    }

    private void selectModeOne(View view) {
        // Each row sends modifyConfig with 1 as the first argument and its own mode, 1 to 3, as
        // the second. The tap changes no image itself, and the redraw waits for onModeModified.
        presenter.modifyConfig(1, 1);
    }

    private void selectModeTwo(View view) {
        presenter.modifyConfig(1, 2);
    }

    private void selectModeThree(View view) {
        presenter.modifyConfig(1, 3);
    }

    @Override
    public void showConfig(ConfigData configData) {
        int mode = configData.getLocMode();
        showLocationMode(mode);
    }

    @Override
    public void onModeModified(int mode) {
        ToastUtils.showShortToast(ResourceIds.mode_modified);
        showLocationMode(mode);
    }

    /**
     * Modes 1 to 3 give exactly one image the checked icon. Any other value, such as 0 or 4, only
     * logs and leaves the images as they were.
     */
    private void showLocationMode(int mode) {
        if (mode == 1) {
            binding.imageOne.setImageResource(IconRes.checked);
            binding.imageTwo.setImageResource(DrawableIds.unchecked);
            binding.imageThree.setImageResource(DrawableIds.unchecked);
        } else if (mode == 2) {
            binding.imageOne.setImageResource(DrawableIds.unchecked);
            binding.imageTwo.setImageResource(IconRes.checked);
            binding.imageThree.setImageResource(DrawableIds.unchecked);
        } else if (mode == 3) {
            binding.imageOne.setImageResource(DrawableIds.unchecked);
            binding.imageTwo.setImageResource(DrawableIds.unchecked);
            binding.imageThree.setImageResource(IconRes.checked);
        } else {
            Logs.infoWithTag("LocationModeActivity", "unknown location mode!");
        }
    }
}
