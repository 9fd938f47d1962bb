/*
 * Shows one ViewPager page per watch device, filling each page from the device record and, when
 * there is one, the latest DeviceMsgResponse stored under that device's IMEI. Callers push fresh
 * responses through updateResponse. It keeps a known address when the coordinates haven't moved,
 * stores the response and calls notifyDataSetChanged. Because getItemPosition discards every page,
 * instantiateItem then rebuilds all pages from the new data. Clicks on a page's avatar, locate and
 * detail areas go, with the page position, to whichever listener is set when the click happens.
 */
package cn.dradaria.care.fragments;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.binding2.ChildWatchItemBinding;
import app.data.DrawableIds;
import app.data.ResourceIds;
import app.util.AppUtils;
import app.util.CircleTransform;
import app.util.TimeUtils;

import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.bean.DeviceMsgResponse;
import com.lk.baselibrary.dao.DeviceInfo;
import com.squareup.picasso.Picasso;

import res.LocationType;

import java.util.HashMap;
import java.util.List;

public class ChildWatchAdapter extends PagerAdapter {
    private static final String TAG = "ChildWatchAdapter";
    private final Context context;
    private List devices;
    /**
     * Latest DeviceMsgResponse per device, keyed by IMEI. Entries are only added or replaced by
     * updateResponse and never removed, so a device dropped by setDevices keeps its entry.
     */
    private final HashMap responses;
    private final Picasso picasso;
    /**
     * Public, and also settable through the setters below; a null listener means that click is
     * ignored.
     */
    public OnAvatarClickListener avatarListener;
    public OnDetailClickListener detailListener;
    public OnLocateClickListener locateListener;
    /**
     * Seven icons from lowest to full charge, indexed 0..6 either by percent band or directly by
     * the current level when the max level is 4.
     */
    private int[] batteryIcons;
    /**
     * Four icons used when the max level is 3; the current level indexes them directly, so it must
     * be 0..3.
     */
    private int[] chargingIcons;

    /**
     * Starts with no listeners and no responses, so until updateResponse runs every page shows
     * only the device's own avatar and name.
     */
    public ChildWatchAdapter(Context context, Picasso picasso, List devices) {
        locateListener = null;
        detailListener = null;
        avatarListener = null;
        int[] batteryIcons = {
                DrawableIds.battery_low, DrawableIds.battery_25, DrawableIds.battery_30,
                DrawableIds.battery_50, DrawableIds.battery_75, DrawableIds.battery_90,
                DrawableIds.battery_full};
        this.batteryIcons = batteryIcons;
        chargingIcons = new int[]{
                DrawableIds.battery_low, DrawableIds.battery_30,
                DrawableIds.battery_high, DrawableIds.battery_full};
        this.context = context;
        this.devices = devices;
        this.picasso = picasso;
        responses = new HashMap();
    }

    /**
     * Picks the battery drawable for one page; battery_type is the response's max level and
     * battery_level its current level. A null percent shows the no-data icon before the type is
     * looked at. Type 0 maps percent to a band: 80 gives batteryIcons[4], 27 gives
     * batteryIcons[1]. Types 4 and 3 index batteryIcons or chargingIcons by level, which throws
     * ArrayIndexOutOfBoundsException outside 0..6 or 0..3. Any other type leaves the icon
     * unchanged.
     */
    private void updateBatteryIcon(ImageView batteryIcon, DeviceMsgResponse.BatteryInfo batteryInfo, int battery_type, int battery_level) {
        // Null info leaves the icon as inflated; instantiateItem only calls this with non-null
        // info.
        if (batteryInfo == null) {
            return;
        }
        Integer percent = batteryInfo.getPercent();
        if (percent == null) {
            batteryIcon.setImageResource(DrawableIds.battery_no_data);
            return;
        }
        // Bands are checked from the top down; 100 or more shows full, and a negative percent
        // falls through to the no-data icon.
        if (battery_type == 0) {
            if (percent >= 100)
                batteryIcon.setImageResource(batteryIcons[6]);
            else if (percent >= 90)
                batteryIcon.setImageResource(batteryIcons[5]);
            else if (percent >= 75)
                batteryIcon.setImageResource(batteryIcons[4]);
            else if (percent >= 50)
                batteryIcon.setImageResource(batteryIcons[3]);
            else if (percent >= 30)
                batteryIcon.setImageResource(batteryIcons[2]);
            else if (percent >= 25)
                batteryIcon.setImageResource(batteryIcons[1]);
            else if (percent >= 0)
                batteryIcon.setImageResource(batteryIcons[0]);
            else
                batteryIcon.setImageResource(DrawableIds.battery_no_data);
        }
        // Type 0 matches neither branch here, so its percent-based icon stands.
        if (battery_type == 4)
            batteryIcon.setImageResource(batteryIcons[battery_level]);
        else if (battery_type == 3) {
            batteryIcon.setImageResource(chargingIcons[battery_level]);
        }
    }

    public void setLocateListener(OnLocateClickListener locateListener) {
        this.locateListener = locateListener;
    }

    /**
     * Replaces the list without notifying; the pager only sees the new count after
     * notifyDataSetChanged, for example through updateResponse.
     */
    public void setDevices(List devices) {
        this.devices = devices;
    }

    /**
     * The argument must be non-null because its IMEI is read at once. When the stored and the new
     * response both carry a location with equal lat and lon (compared with equals), empty address
     * or POI text in the new response is filled from the old one. A repeat fix at the same spot
     * therefore keeps its resolved address. The incoming object itself is modified before it is
     * stored.
     */
    public void updateResponse(DeviceMsgResponse deviceMsgResponse) {
        DeviceMsgResponse old = (DeviceMsgResponse) responses.get(deviceMsgResponse.getImei());
        if (old != null) {
            if (old.getImei().equals(deviceMsgResponse.getImei())) {
                // A missing location on either side leaves nothing to merge, so the new response
                // is stored as is.
                if (old.getLastLocation() == null || deviceMsgResponse.getLastLocation() == null)
                    ;
                else if (old.getLastLocation().getLat().equals(deviceMsgResponse.getLastLocation().getLat()) && old.getLastLocation().getLon().equals(deviceMsgResponse.getLastLocation().getLon())) {
                    String oldAddr = deviceMsgResponse.getLastLocation().getAddress();
                    String oldAddrPoi = deviceMsgResponse.getLastLocation().getAddress_poi();
                    if (TextUtils.isEmpty(oldAddr))
                        deviceMsgResponse.getLastLocation().setAddress(old.getLastLocation().getAddress());
                    if (TextUtils.isEmpty(oldAddrPoi))
                        deviceMsgResponse.getLastLocation().setAddress_poi(old.getLastLocation().getAddress_poi());
                }
            }
        }
        responses.put(deviceMsgResponse.getImei(), deviceMsgResponse);
        // Rebuilds every page, because getItemPosition reports each one as gone.
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return devices != null ? devices.size() : 0;
    }

    // Always recreate pages when the data set changes
    @Override
    public int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE, so the pager destroys each page and calls
        // instantiateItem again.
        return -2;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page's root view is the key object returned by instantiateItem, so an identity check
        // is enough.
        return view == object;
    }

    /**
     * Bounds-checked lookup: a null list or a position outside 0..size-1 gives null instead of an
     * exception.
     */
    public DeviceInfo getDevice(int position) {
        if (devices == null || position < 0 || position >= devices.size())
            return null;
        return (DeviceInfo) devices.get(position);
    }

    /**
     * Null when there is no device at the position or no response has been stored for its IMEI
     * yet.
     */
    public DeviceMsgResponse getResponse(int position) {
        DeviceInfo device = getDevice(position);
        if (device != null) {
            return (DeviceMsgResponse) responses.get(device.getImei());
        }

        return null;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent and added by hand at the end, so the same root can be attached
        // and also returned as the page key.
        ChildWatchItemBinding childWatchItemBinding = ChildWatchItemBinding.inflate(LayoutInflater.from(context), null, false);
        FrameLayout container2 = childWatchItemBinding.getRoot();
        // Unlike getDevice, this has no bounds check and relies on the pager passing a position
        // below getCount.
        DeviceInfo dev = (DeviceInfo) devices.get(position);
        String avatar = dev.getAvator();
        String sex = dev.getSex();
        String name = dev.getName();
        // A stored response replaces the device's avatar, sex and name unconditionally, even with
        // null values.
        DeviceMsgResponse resp = (DeviceMsgResponse) responses.get(dev.getImei());
        if (resp != null) {
            avatar = resp.getAvator();
            sex = resp.getSex();
            name = resp.getName();
            if (resp.getLastLocation() != null) {
                childWatchItemBinding.timeText.setVisibility(View.VISIBLE);
                // The 1000L factor makes the product a long, treating the stored timestamp as
                // seconds before it is formatted with the localized pattern.
                String formatTime = TimeUtils.formatWithPatternAlt(resp.getLastLocation().getTimestamp() * 1000L, context.getString(ResourceIds.location_time_format));
                childWatchItemBinding.timeText.setText(formatTime);
                childWatchItemBinding.locationIcon.setVisibility(View.VISIBLE);
                int CIcon = getLocationIcon(resp.getLastLocation().getLoc_type());
                // -999 means the type has no icon, so the layout's default image stays.
                if (CIcon != -999)
                    childWatchItemBinding.locationIcon.setImageResource(CIcon);
                childWatchItemBinding.addressPoiText.setVisibility(View.VISIBLE);
                childWatchItemBinding.addressPoiText.setText(resp.getLastLocation().getAddress_poi());

                childWatchItemBinding.addressText.setVisibility(View.VISIBLE);
                childWatchItemBinding.addressText.setText(resp.getLastLocation().getAddress());
            } else {
                childWatchItemBinding.timeText.setVisibility(View.INVISIBLE);
                childWatchItemBinding.locationIcon.setVisibility(View.INVISIBLE);
                childWatchItemBinding.addressText.setVisibility(View.INVISIBLE);
                // Without a location, the POI line stays visible to carry the no-location message;
                // the other location views are hidden but keep their space.
                childWatchItemBinding.addressPoiText.setVisibility(View.VISIBLE);
                childWatchItemBinding.addressPoiText.setText(context.getResources().getString(ResourceIds.no_location));
            }

            if (resp.getBattery() != null) {
                childWatchItemBinding.batteryIcon.setVisibility(View.VISIBLE);
                // The max level is passed as the battery type and the current level as the icon
                // index.
                updateBatteryIcon(childWatchItemBinding.batteryIcon, resp.getBattery(), resp.getMax_level(), resp.getCurr_level());
            } else
                childWatchItemBinding.batteryIcon.setVisibility(View.INVISIBLE);
        } else {
            // No response yet: only the avatar and name show, both taken from the device record.
            childWatchItemBinding.batteryIcon.setVisibility(View.INVISIBLE);
            childWatchItemBinding.timeText.setVisibility(View.INVISIBLE);
            childWatchItemBinding.locationIcon.setVisibility(View.INVISIBLE);
            childWatchItemBinding.addressPoiText.setVisibility(View.INVISIBLE);
            childWatchItemBinding.addressText.setVisibility(View.INVISIBLE);
        }

        // The sex-based color resource serves as both placeholder and error image, so an empty or
        // failing avatar URL still shows a color.
        picasso.load(avatar).transform(new CircleTransform()).placeholder(AppUtils.getStatusColorId(sex)).error(AppUtils.getStatusColorId(sex)).fit().centerCrop().into(childWatchItemBinding.avatarImage);
        // A null or empty name falls back to the default device name.
        childWatchItemBinding.nameText.setText(TextUtils.isEmpty(name) ? context.getResources().getString(ResourceIds.default_device_name) : name);
        // Listeners are read at click time, so one set after the page was built still gets the
        // call; position is the one this page was built for.
        childWatchItemBinding.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (avatarListener != null) {
                    avatarListener.onAvatarClick(v, position);
                }
            }
        });
        childWatchItemBinding.locateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (locateListener != null) {
                    locateListener.onLocateClick(v, position);
                }
            }
        });
        childWatchItemBinding.detailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailListener != null) {
                    detailListener.onDetailClick(v, position);
                }
            }
        });
        // The container must receive the view here; the returned root is the object later given to
        // destroyItem and isViewFromObject.
        container.addView(container2);
        return container2;
    }

    // Returns -999 when the location type has no icon
    public int getLocationIcon(String loc_type) {
        int CIcon = -999;
        try {
            switch (loc_type) {
                case "GPS":
                    CIcon = LocationType.ic_gps;
                    break;
                case "WIFI":
                    CIcon = LocationType.ic_wifi;
                    break;
                case "LBS":
                    CIcon = LocationType.ic_lbs;
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Logs.infoWithTag(TAG, "exception:" + e.getMessage());

        }
        return CIcon;
    }

    public void setAvatarListener(OnAvatarClickListener avatarListener) {
        this.avatarListener = avatarListener;
    }

    public void setDetailListener(OnDetailClickListener detailListener) {
        this.detailListener = detailListener;
    }

    /**
     * Callers can turn the position into data with getDevice or getResponse.
     */
    public interface OnAvatarClickListener {
        void onAvatarClick(View view, int position);
    }

    public interface OnDetailClickListener {
        void onDetailClick(View view, int position);
    }

    public interface OnLocateClickListener {
        void onLocateClick(View view, int position);
    }

}
