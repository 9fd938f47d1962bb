/*
 * Shows a screen whose single button opens DeviceContactActivity and closes this one. initData2
 * sets the title bar text and colours and a back arrow that finishes the activity, and initView
 * does nothing.
 */
package cn.dradaria.care.activities.user_data;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.binding.ShareRowBinding;

import app.data.ColorIds;
import app.data.ResourceIds;

import cn.dradaria.care.activities.contact.DeviceContactActivity;

import com.lk.baselibrary.base.RxBaseActivity;

public class DestoryAccountUnbindActivity extends RxBaseActivity {
    ShareRowBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableTitlebar();
        binding = ShareRowBinding.inflate(getLayoutInflater());
        // The bound layout's root view becomes the content, and its action button is the only
        // control wired here.
        setContentView(binding.getRootView());
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(DestoryAccountUnbindActivity.this, DeviceContactActivity.class);
                startActivity(intent);
                // Finishing after the start keeps this screen out of the back stack, so Back from
                // the contact screen does not return here.
                finish();
            }
        });
    }

    @Override
    public void initData2() {
        //标题栏文字
        titlebar.setTitleWithColor(getResources().getString(ResourceIds.pageTitle),
                getResources().getColor(ColorIds.titleTextColor));
        //标题栏背景色
        titlebar.setTitleBackground(getResources().getColor(ColorIds.titleBarBackgroundColor));
        // The back arrow just finishes, leaving this screen without opening the contact screen.
        titlebar.setLeftImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 标题栏按钮色
        titlebar.setColor(ColorIds.titleBarTintColor);
    }

    @Override
    public void initView() {

    }
}
