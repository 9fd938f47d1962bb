/*
 * Screen opened from the friend list; it only inflates its layout and sets a title and a back
 * button that closes it.
 */
package cn.dradaria.care.chat.friend;

import android.os.Bundle;
import android.view.View;

import binding.ReportGroupMemberBinding;
import app.data.ColorIds;
import app.data.ResourceIds;

import com.lk.baselibrary.base.RxBaseActivity;

public class ReportGroupMemberActivity extends RxBaseActivity {

    private ReportGroupMemberBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ReportGroupMemberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * The title and back action are set on the base activity's title bar.
     */
    @Override
    public void initData2() {
        titlebar.setBtnLeftClickListener(v -> onBackClick(v));
        titlebar.setTitleWithColor(getString(ResourceIds.reportGroupMemberTitle), getColor(ColorIds.titleColor));
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Left empty, so nothing is injected into this screen.
     */
    @Override
    public void initView() {

    }
}
