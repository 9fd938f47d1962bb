/*
 * Builds the pages of a ViewPager: one page per device, plus one extra page after the last device
 * that opens the QR-code screen. setDevices swaps in a new list, and because getItemPosition
 * returns POSITION_NONE, every page is thrown away and rebuilt from that list. Each device page
 * loads its avatar through Glide, crops it to a circle and falls back to a default drawable.
 * Tapping the name, avatar or members entry opens the child-detail editor with that page's
 * DeviceInfo, and the show-code view opens ShowCodeActivity.
 */
package cn.dradaria.care.fragments.mime;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.viewpager.widget.PagerAdapter;

import app.binding.DeviceItemBinding;
import app.binding.IconTextBinding;

import app.data.DrawableIds;

import cn.dradaria.care.activities.children_detail.EditChildrenDetailActivity;
import cn.dradaria.care.activities.qr_code.QrCodeActivity;
import cn.dradaria.care.activities.show_code.ShowCodeActivity;
import cn.dradaria.common.utils.Logs;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lk.baselibrary.dao.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class DevicePagerAdapter extends PagerAdapter {
    private Context context;
    /**
     * Starts empty, so before setDevices is called getCount returns 1 and only the trailing page
     * exists.
     */
    private List<DeviceInfo> devices = new ArrayList<>();

    /**
     * Keeps the caller's list reference and triggers a full rebuild of the pages.
     */
    public void setDevices(List<DeviceInfo> deviceInfoList) {
        devices = deviceInfoList;
        notifyDataSetChanged();
    }

    public DevicePagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The extra slot is the trailing page at index devices.size(); for example, 2 devices give
        // 3 pages, with devices at 0 and 1 and the trailing page at 2.
        return devices.size() + 1;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager destroy and re-instantiate every page on
        // notifyDataSetChanged, so pages never show stale device data.
        return POSITION_NONE;
    }

    @Override
    public float getPageWidth(int position) {
        // The trailing page is narrower, with its width given as a fraction of the pager: for
        // example, a 1080 screen width gives 574 / 1080 ≈ 0.53.
        if (position == devices.size()) {
            return 574.0F / com.lk.baselibrary.MyApplication.getScreenWidth();
        }
        return super.getPageWidth(position);
    }

    private void openShowCode(View view) {
        Intent intent = new Intent();
        intent.setClass(context, ShowCodeActivity.class);
        context.startActivity(intent);
    }

    private void openQrCode(View view) {
        Intent intent = new Intent();
        intent.setClass(context, QrCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page's root view as the key object, so identity comparison
        // is enough.
        return view == object;
    }

    private void openChildrenDetail(DeviceInfo info) {
        final Intent intent = new Intent(context, EditChildrenDetailActivity.class);
        intent.putExtra("device_info", info);
        context.startActivity(intent);
    }

    private void onNameClick(DeviceInfo info, View view) {
        openChildrenDetail(info);
    }

    private void onAvatarClick(DeviceInfo info, View view) {
        openChildrenDetail(info);
    }

    private void onMembersClick(DeviceInfo info, View view) {
        openChildrenDetail(info);
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        if (position == devices.size()) {
            // Passing true attaches the inflated root to the container here; destroyItem removes
            // it later.
            final IconTextBinding binding = IconTextBinding.inflate(LayoutInflater.from(context), container, true);
            binding.getRoot().setOnClickListener(this::openQrCode);
            return binding.getRoot();
        }
        final DeviceItemBinding binding = DeviceItemBinding.inflate(LayoutInflater.from(context), container, true);
        DeviceInfo info = devices.get(position);
        // Only avatars that start with "http" are fetched; an empty or other value shows the
        // default avatar directly.
        if (!TextUtils.isEmpty(info.getAvator()) && info.getAvator().startsWith("http")) {
            // submit() loads into a background future target rather than a view, so both callbacks
            // post to avatarView to touch it on the UI thread. Returning false on failure leaves
            // Glide's normal failure handling in place, and returning true on success marks the
            // bitmap as handled.
            Glide.with(com.lk.baselibrary.MyApplication.getAppContext())
                    .asBitmap()
                    .load(info.getAvator())
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            binding.avatarView.post(() -> binding.avatarView.setImageResource(DrawableIds.defaultAvatar));
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            roundedBitmapDrawable.setCircular(true);
                            binding.avatarView.post(() -> binding.avatarView.setImageDrawable(roundedBitmapDrawable));
                            return true;
                        }
                    }).submit();
        } else {
            binding.avatarView.setImageResource(DrawableIds.defaultAvatar);
        }
        binding.nameView.setText(info.getName());
        // Appending "" turns the number into a CharSequence, so setText does not treat it as a
        // string resource id.
        binding.membersNumView.setText(info.getMembersNum() + "");
        binding.stepNumView.setText(info.getStepNum() + "");
        binding.showCodeView.setOnClickListener(this::openShowCode);
        // Each lambda captures this page's DeviceInfo, and all three lead to the same detail
        // screen.
        binding.nameView.setOnClickListener((View view) -> onNameClick(info, view));
        binding.avatarView.setOnClickListener((View view) -> onAvatarClick(info, view));
        binding.membersEntryView.setOnClickListener((View view) -> onMembersClick(info, view));
        Logs.debug("binding position=" + position + ",imei:" + info.getImei() + ",name=" + info.getName());
        return binding.getRoot();
    }
}
