/*
 * Binding for activity_school_guard_setting, with nine required views: the time rule, home
 * address, school address and Wi-Fi rows with their texts, and the save button. inflate creates
 * the view tree and passes it to bind. Calling bind alone suits a tree that was inflated
 * elsewhere.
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
 * View references of layout activity_school_guard_setting; bind fails for a missing view, naming its id.
 */
public final class ActivitySchoolGuardSettingBinding {
    private final LinearLayout rootView;
    public final RelativeLayout timeRuleLayout;
    public final TextView timeRuleText;
    public final RelativeLayout homeAddressLayout;
    public final TextView homeAddressText;
    public final RelativeLayout schoolAddressLayout;
    public final TextView schoolAddressText;
    public final RelativeLayout wifiLayout;
    public final TextView wifiText;
    public final Button saveButton;

    private ActivitySchoolGuardSettingBinding(View rootView) {
        // Casting first means a root that is not a LinearLayout fails with ClassCastException
        // before any child lookup.
        this.rootView = (LinearLayout) rootView;
        // Views are checked one by one in declaration order. The first one not found throws
        // NullPointerException with its id name, for example "timeRuleItem".
        timeRuleLayout = find(rootView, R.id.timeRuleItem, "timeRuleItem");
        timeRuleText = find(rootView, R.id.time_rule_text, "time_rule_text");
        homeAddressLayout = find(rootView, R.id.homeAddressItem, "homeAddressItem");
        homeAddressText = find(rootView, R.id.home_address_text, "home_address_text");
        schoolAddressLayout = find(rootView, R.id.schoolAddressItem, "schoolAddressItem");
        schoolAddressText = find(rootView, R.id.school_address_text, "school_address_text");
        wifiLayout = find(rootView, R.id.wifiItem, "wifiItem");
        wifiText = find(rootView, R.id.wifi_text, "wifi_text");
        saveButton = find(rootView, R.id.saveButton, "saveButton");
    }

    /**
     * Returns the view typed as the receiving field. A view of the wrong class fails at that
     * assignment with ClassCastException.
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

    public static ActivitySchoolGuardSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySchoolGuardSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params here. Attaching happens below, so the returned
        // binding always wraps the new root.
        View root = inflater.inflate(R.layout.activity_school_guard_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySchoolGuardSettingBinding bind(View rootView) {
        return new ActivitySchoolGuardSettingBinding(rootView);
    }
}
