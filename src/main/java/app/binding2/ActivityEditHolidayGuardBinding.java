/*
 * Inflates or wraps activity_edit_holiday_guard and resolves twelve required views. They are a row
 * layout and a text for each of name, Wi-Fi, enter time, leave time and period, plus a tip text
 * and a save button. Both inflate overloads end in bind, which builds the binding through the
 * constructor, and the constructor fails fast.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import cn.dradaria.care.R;

/**
 * View references of layout activity_edit_holiday_guard; bind fails for a missing view, naming its id.
 */
public final class ActivityEditHolidayGuardBinding {
    private final LinearLayout rootView;
    public final RelativeLayout rlName;
    public final TextView tvName;
    public final RelativeLayout rlWifi;
    public final TextView tvWifi;
    public final RelativeLayout rlEnterTime;
    public final TextView tvEnterTime;
    public final RelativeLayout rlLeaveTime;
    public final TextView tvLeaveTime;
    public final RelativeLayout rlPeriod;
    public final TextView tvPeriod;
    public final TextView tvTimeTip;
    public final Button btnSave;

    private ActivityEditHolidayGuardBinding(View rootView) {
        // The root cast runs before any lookup, so a non-LinearLayout root throws
        // ClassCastException before missing children are checked.
        this.rootView = (LinearLayout) rootView;
        // Lookups run in field order and the first absent view throws, so a failure names one id
        // even when several are missing.
        rlName = find(rootView, R.id.rl_name, "rl_name");
        tvName = find(rootView, R.id.tv_name, "tv_name");
        rlWifi = find(rootView, R.id.rl_wifi, "rl_wifi");
        tvWifi = find(rootView, R.id.tv_wifi, "tv_wifi");
        rlEnterTime = find(rootView, R.id.rl_enter_time, "rl_enter_time");
        tvEnterTime = find(rootView, R.id.tv_enter_time, "tv_enter_time");
        rlLeaveTime = find(rootView, R.id.rl_leave_time, "rl_leave_time");
        tvLeaveTime = find(rootView, R.id.tv_leave_time, "tv_leave_time");
        rlPeriod = find(rootView, R.id.rl_period, "rl_period");
        tvPeriod = find(rootView, R.id.tv_period, "tv_period");
        tvTimeTip = find(rootView, R.id.tv_time_tip, "tv_time_tip");
        btnSave = find(rootView, R.id.btn_save, "btn_save");
    }

    /**
     * T is inferred from the field being assigned. A view of another class therefore fails with
     * ClassCastException at that assignment, not inside this method.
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

    public static ActivityEditHolidayGuardBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes have nothing to resolve against, and
        // the view stays detached.
        return inflate(inflater, null, false);
    }

    public static ActivityEditHolidayGuardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach stays false so root is always the item itself. addView then attaches it, and
        // throws if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.activity_edit_holiday_guard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityEditHolidayGuardBinding bind(View rootView) {
        return new ActivityEditHolidayGuardBinding(rootView);
    }
}
