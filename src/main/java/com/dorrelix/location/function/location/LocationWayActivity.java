/*
 * Shows a screen whose title bar back arrow closes it and whose body is the ScrollImagesBinding
 * layout inflated in onCreate; it has no other behaviour.
 */
package com.dorrelix.location.function.location;

import android.os.Bundle;
import android.view.View;

import app.data.ColorIds;
import app.data.ResourceIds;

import com.lk.baselibrary.base.RxBaseActivity;

import app.binding2.ScrollImagesBinding;

public class LocationWayActivity extends RxBaseActivity {
    private ScrollImagesBinding binding;

    @Override
    public void initData2() {
        titlebar.setTitleWithColor(getResources().getString(ResourceIds.locationWay), getResources().getColor(ColorIds.textPrimary));
        titlebar.setTitleBackground(getResources().getColor(ColorIds.themeColor));
        titlebar.setLeftImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LocationWayActivity.this.finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // enableTitlebar is called before the content view is set, the same order the other
        // screens in this package use.
        enableTitlebar();
        binding = ScrollImagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
    }
}
