/*
 * Holds typed references to the views of the security_guard layout, found once when bind wraps an
 * inflated or existing root. Each guard entry is kept as a layout plus its image switch. The
 * region entries also come with a header text and a group layout.
 */
package guardbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import cn.dradaria.care.R;

/**
 * View references of layout security_guard; bind fails for a missing view, naming its id.
 */
public final class SecurityGuardBinding {
    private final LinearLayout rootView;
    public final ImageView schoolGuardSwitch;
    public final RelativeLayout schoolGuardLayout;
    public final ImageView holidayGuardSwitch;
    public final RelativeLayout holidayGuardLayout;
    public final TextView regionGuardHeader;
    public final LinearLayout regionGuardGroup;
    public final ImageView safeRegionSwitch;
    public final RelativeLayout safeRegionLayout;
    public final ImageView riskRegionSwitch;
    public final RelativeLayout riskRegionLayout;
    public final ImageView followGuardSwitch;
    public final RelativeLayout followGuardLayout;

    /**
     * The root must be a LinearLayout or the cast throws ClassCastException. followGuardSwitch is
     * looked up by the id iv_follow_switch, so if it is missing the error names that id rather
     * than the field.
     */
    private SecurityGuardBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        schoolGuardSwitch = find(rootView, R.id.schoolGuardSwitch, "schoolGuardSwitch");
        schoolGuardLayout = find(rootView, R.id.schoolGuardItem, "schoolGuardItem");
        holidayGuardSwitch = find(rootView, R.id.holidayGuardSwitch, "holidayGuardSwitch");
        holidayGuardLayout = find(rootView, R.id.holidayGuardItem, "holidayGuardItem");
        regionGuardHeader = find(rootView, R.id.region_guard_header, "region_guard_header");
        regionGuardGroup = find(rootView, R.id.region_guard_group, "region_guard_group");
        safeRegionSwitch = find(rootView, R.id.safeRegionSwitch, "safeRegionSwitch");
        safeRegionLayout = find(rootView, R.id.safeRegionItem, "safeRegionItem");
        riskRegionSwitch = find(rootView, R.id.riskRegionSwitch, "riskRegionSwitch");
        riskRegionLayout = find(rootView, R.id.riskRegionItem, "riskRegionItem");
        followGuardSwitch = find(rootView, R.id.iv_follow_switch, "iv_follow_switch");
        followGuardLayout = find(rootView, R.id.followGuardItem, "followGuardItem");
    }

    /**
     * T is inferred from the assigned field and erased here. A view of an unexpected class throws
     * ClassCastException at the caller's assignment, while a missing view throws
     * NullPointerException with its id name.
     */
    private static <T extends View> T find(View root, int id, String name) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return view;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static SecurityGuardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only to resolve layout parameters while inflating. The root is added
     * afterwards by addView, which needs a non-null parent whenever attachToParent is true.
     */
    public static SecurityGuardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.security_guard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SecurityGuardBinding bind(View rootView) {
        return new SecurityGuardBinding(rootView);
    }
}
