/*
 * Shows a static binding help page. It sets the status bar colour and inflates the image and text
 * layout. It swaps in alternate badge and thumbnail images and an alternate tip when ClickUtils
 * reports them, and it closes when the title bar's left image is tapped.
 */
package cn.dradaria.care.activities.bind_help;

import android.os.Bundle;
import android.view.View;

import app.binding.ImageTextItemBinding;

import app.data.ColorIds;
import app.data.ResourceIds;

import app.res3.IconRes;

import cn.dradaria.care.base.mvp.BaseActivity;

import app.common.StatusBarUtils;

import app.common.ClickUtils;

public class BindHelpActivity extends BaseActivity {
    private ImageTextItemBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor2(this, getColor(ColorIds.statusBar));
        binding = ImageTextItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Without the alternate flag, the images defined in the layout stay in place.
        if (ClickUtils.showAltImages()) {
                binding.badgeImage.setImageResource(IconRes.bindHelpBadgeAlt);
                binding.thumbnailImage.setImageResource(IconRes.bindHelpThumbnailAlt);
        }
        titleBar.setLeftImgClickListener(this::onBackClick);
        // Exactly one of the two tip strings is set as the title text, chosen by the alternate-tip
        // flag.
        if (ClickUtils.showAltTip()) {
            binding.titleText.setText(getResources().getString(ResourceIds.bindHelpTipAlt));
        } else {
            binding.titleText.setText(getResources().getString(ResourceIds.bindHelpTip));
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public int getTitleResId() {
        return ResourceIds.bindHelpTitle;
    }
}
