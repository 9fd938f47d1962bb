/*
 * Shows the location layout under a back button, with a title from the current device name in the
 * injected cache and the location title color.
 */
package com.dorrelix.location.function.location;

import android.os.Bundle;

import app.data.ColorIds;
import app.data.DataCache;

import com.lk.baselibrary.base.BaseActivity;

import javax.inject.Inject;

import app.data.LayoutIds;

public class LocationActivity extends BaseActivity {
    @Inject
    DataCache locationModel;

    private void initTitlebar() {
        bindBackButton();
        // locationModel is used here, so it must be injected before onCreate reaches this call, or
        // the call throws.
        titlebar.setTitle(locationModel.getOrSwitchDevice().getName());
        titlebar.setTitleColor(ColorIds.location_title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_location);

        initTitlebar();
    }
}
