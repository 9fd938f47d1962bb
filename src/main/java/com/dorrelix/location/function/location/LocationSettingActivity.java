/*
 * Presents the location settings screen. Two rows open SetCommonLocationActivity and
 * LocationWayActivity, and an image switch toggles the show-parent-location preference. onCreate
 * reads the stored preference to set the switch icon. Each tap then writes the inverted value,
 * flips the local flag, swaps the icon and posts an UpdateParentLocationEvent on the default
 * EventBus.
 */
package com.dorrelix.location.function.location;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.data.ColorIds;
import app.data.RawIds;
import app.data.ResourceIds;

import com.lk.baselibrary.base.RxBaseActivity;

import app.binding2.ToolbarItemBinding;

import events.UpdateParentLocationEvent;

import res.IdResources;

import app.common.AppPrefs;

public class LocationSettingActivity extends RxBaseActivity implements View.OnClickListener {
    private ToolbarItemBinding binding;
    /**
     * Mirrors the AppPrefs show-parent-location value; it is read in onCreate and kept in step on
     * every toggle so the next tap inverts the stored value.
     */
    private boolean locationEnabled;

    @Override
    public void initData2() {
        titlebar.setTitleWithColor(getResources().getString(ResourceIds.locationSetting), getResources().getColor(ColorIds.textPrimary));
        titlebar.setTitleBackground(getResources().getColor(ColorIds.themeColor));
        titlebar.setLeftImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LocationSettingActivity.this.finish();
            }
        });
        titlebar.setColor(ColorIds.titleTint);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == IdResources.toolbar_first_layout) {
            Intent intent = new Intent(context, SetCommonLocationActivity.class);
            context.startActivity(intent);

        } else if (v.getId() == IdResources.toolbar_second_layout) {
            // no action
        } else if (v.getId() == IdResources.toolbar_fourth_layout) {
            Intent intent = new Intent(context, LocationWayActivity.class);
            context.startActivity(intent);
        } else if (v.getId() == IdResources.toolbar_image_button) {
            // The preference is written before the flag flips, so the stored value is the negation
            // of the old flag, which is the new state.
            AppPrefs.getInstance(getApplicationContext()).setShowParentLocation(!locationEnabled);

            locationEnabled = !locationEnabled;

            if (locationEnabled) {
                binding.imageButton.setImageResource(RawIds.switchOn);
            } else {
                binding.imageButton.setImageResource(RawIds.switchOff);
            }

            // Posted after the preference is saved, so subscribers that read AppPrefs on this
            // event see the new value.
            org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateParentLocationEvent());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableTitlebar();
        binding = ToolbarItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.firstLayout.setOnClickListener(this);
        binding.secondLayout.setOnClickListener(this);
        binding.fourthLayout.setOnClickListener(this);
        binding.imageButton.setOnClickListener(this);

        // The switch icon is set from AppPrefs only here; later changes go through the toggle in
        // onClick.
        locationEnabled = AppPrefs.getInstance(getApplicationContext()).isShowParentLocation();
        if (locationEnabled) {
            binding.imageButton.setImageResource(RawIds.switchOn);
        } else {
            binding.imageButton.setImageResource(RawIds.switchOff);
        }
    }

    @Override
    public void initView() {
    }
}
