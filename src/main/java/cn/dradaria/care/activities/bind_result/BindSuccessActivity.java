/*
 * Confirms a successful binding and, when its button is tapped, forwards the bound IMEI from the
 * bind_imei extra to the child info editor.
 */
package cn.dradaria.care.activities.bind_result;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.binding.SimpleCardBinding;

import app.data.ColorIds;
import app.data.ResourceIds;

import cn.dradaria.care.activities.edit_children_info.EditChildrenInfoActivity;
import cn.dradaria.care.base.mvp.BaseActivity;

import app.common.StatusBarUtils;

/**
 * 绑定成功界面
 *
 */
public class BindSuccessActivity extends BaseActivity {
    private SimpleCardBinding binding;

    private String bindImei;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when the extra is absent, and that null is then forwarded
        // unchanged to the next screen.
        bindImei=getIntent().getStringExtra("bind_imei");
        binding = SimpleCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarColor2(this, getColor(ColorIds.statusBar));
        // Requests dark status bar icons over the coloured bar; this call replaces any other
        // system UI flags set on the decor view.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        binding.actionButton.setOnClickListener(this::onNextClick);
    }

    private void onNextClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("bind_imei", bindImei);
        intent.setClass(this, EditChildrenInfoActivity.class);
        startActivity(intent);
        // Finishing after the start removes this screen from the back stack, so pressing back in
        // the editor skips it.
        finish();
    }

    @Override
    public int getTitleResId() {
        return ResourceIds.bindSuccessTitle;
    }
}
