/*
 * Shows a static screen for adding a watch friend. It sets the status bar color, then inflates
 * BadgeItemBinding and displays its root, with no click handling or data loading.
 */
package cn.dradaria.care.activities.add_watch_friend;

import android.os.Bundle;

import cn.dradaria.care.base.mvp.BaseActivity;

import app.data.ColorIds;
import app.data.ResourceIds;

import app.binding.BadgeItemBinding;

import app.common.StatusBarUtils;

public class AddWatchFriendActivity extends BaseActivity {


    BadgeItemBinding binding;

    /**
     * 获取标题
     *
     * @return 标题资源ID
     */
    @Override
    public int getTitleResId() {
        return ResourceIds.addWatchFriendTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor2(this, getColor(ColorIds.statusBarColor));
        binding = BadgeItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
