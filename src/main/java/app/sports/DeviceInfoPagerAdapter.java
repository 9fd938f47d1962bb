/*
 * instantiateItem builds each page as a centred TextView tagged with its position and keeps it in
 * pages until destroyItem drops it; updateSelectedPadding walks those live pages and insets every
 * one except the ViewPager's current item.
 */
package app.sports;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lk.baselibrary.dao.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per bound watch showing its name, plus a last page that holds no watch.
 */
public class DeviceInfoPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<DeviceInfo> devices = new ArrayList<>();
    private final List<TextView> pages = new ArrayList<>();
    /**
     * Only updateSelectedPadding uses this; while it is unset, page 0 counts as selected.
     */
    private ViewPager viewPager;

    public DeviceInfoPagerAdapter(Context context) {
        this.context = context;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * The list is raw, so each element is cast to DeviceInfo and any other type throws
     * ClassCastException. A null list clears the devices, leaving only the last page.
     */
    public void setDeviceList(List list) {
        devices.clear();
        if (list != null) {
            for (Object o : list) {
                devices.add((DeviceInfo) o);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Null for the last page or a position out of range.
     */
    public DeviceInfo getDeviceInfo(int position) {
        return position >= 0 && position < devices.size() ? devices.get(position) : null;
    }

    @Override
    public int getCount() {
        // With 3 devices this gives 4: positions 0 to 2 are watches and position 3 is the "+"
        // page.
        return devices.size() + 1;
    }

    /**
     * The selected page is drawn full size, the others inset.
     */
    public void updateSelectedPadding() {
        int selected = viewPager == null ? 0 : viewPager.getCurrentItem();
        // 12 dp in pixels, truncated; at density 2.0 the inset is 24 px.
        int inset = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (TextView page : pages) {
            int position = (int) page.getTag();
            int padding = position == selected ? 0 : inset;
            page.setPadding(padding, padding, padding, padding);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView page = new TextView(context);
        page.setGravity(Gravity.CENTER);
        page.setTag(position);
        DeviceInfo device = getDeviceInfo(position);
        page.setText(device == null ? "+" : device.getName());
        container.addView(page);
        pages.add(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        pages.remove(object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and rebuild every page on notifyDataSetChanged, so
        // removed or reordered devices never keep stale text or tags.
        return POSITION_NONE;
    }
}
