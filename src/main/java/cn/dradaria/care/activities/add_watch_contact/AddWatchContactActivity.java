/*
 * Shows a panel of four tappable sections, each opening another screen for adding a contact or
 * friend. The device passed in through "device_info" is forwarded to the contact screen and the
 * code screen. A "from_contact" flag hides the third section.
 */
package cn.dradaria.care.activities.add_watch_contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.dradaria.care.activities.add_watch_friend.AddWatchFriendActivity;
import cn.dradaria.care.activities.qr_code.QrCodeActivity;
import cn.dradaria.care.activities.show_code.ShowCodeActivity;
import cn.dradaria.care.base.mvp.BaseActivity;

import com.lk.baselibrary.dao.DeviceInfo;

import app.data.ResourceIds;

import app.binding.ContentPanelBinding;

import app.common.ClickUtils;

public class AddWatchContactActivity extends BaseActivity implements View.OnClickListener {

    private ContentPanelBinding binding;
    private DeviceInfo deviceInfo;


    /**
     * 获取标题
     *
     * @return 标题资源ID
     */
    @Override
    public int getTitleResId() {
        return ResourceIds.addContactTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContentPanelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // May be null. AddNormalContactActivity then takes a device from its DataCache instead.
        deviceInfo = getIntent().getParcelableExtra("device_info");

        boolean fromContact = getIntent().getBooleanExtra("from_contact", false);
        if (fromContact) {
            // A hidden section receives no taps, so with from_contact true no tap on this panel
            // reaches the QR branch in onClick.
            binding.sectionThree.setVisibility(View.GONE);
        }

        binding.sectionTwo.setOnClickListener(this);
        binding.sectionFour.setOnClickListener(this);
        binding.sectionOne.setOnClickListener(this);
        binding.sectionThree.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickUtils reports as too fast are dropped before any screen starts.
        if (ClickUtils.isFastClick()) return;
        if (v == binding.sectionTwo) {
            Intent intent = new Intent(context, AddNormalContactActivity.class);
            intent.putExtra("device_info", deviceInfo);
            startActivity(intent);
        } else if (v == binding.sectionFour) {
            startActivity(new Intent(context, AddWatchFriendActivity.class));
        } else if (v == binding.sectionOne) {
            Intent intent = new Intent(context, ShowCodeActivity.class);
            intent.putExtra("device_info", deviceInfo);
            startActivity(intent);
        } else {
            // Reached by sectionThree, the only other view this handler is attached to. It opens
            // the QR screen without passing the device.
            Intent toQr = new Intent(context, QrCodeActivity.class);
            toQr.addCategory(Intent.CATEGORY_DEFAULT);
            startActivity(toQr);
        }
    }
}
