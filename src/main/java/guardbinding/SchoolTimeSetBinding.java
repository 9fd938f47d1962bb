/*
 * Holds typed references to the views of the school_time_set layout. inflate builds the layout and
 * hands its root to bind, and bind runs the constructor, which looks up every view by id once. The
 * enter, leave and period entries each pair a layout with the text it shows, and the holiday entry
 * pairs a layout with an image switch.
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
 * View references of layout school_time_set; bind fails for a missing view, naming its id.
 */
public final class SchoolTimeSetBinding {
    private final LinearLayout rootView;
    public final RelativeLayout enterTimeLayout;
    public final TextView enterTimeText;
    public final TextView enterRangeText;
    public final RelativeLayout enterDurationLayout;
    public final TextView enterDurationText;
    public final RelativeLayout leaveTimeLayout;
    public final TextView leaveTimeText;
    public final TextView leaveRangeText;
    public final RelativeLayout leaveDurationLayout;
    public final TextView leaveDurationText;
    public final RelativeLayout periodLayout;
    public final TextView periodText;
    public final LinearLayout holidayLayout;
    public final ImageView holidaySwitch;

    /**
     * The cast means bind throws ClassCastException when the layout's root is not a LinearLayout.
     * The lookups then run in field order, so the first missing id stops construction before the
     * later fields are set.
     */
    private SchoolTimeSetBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        enterTimeLayout = find(rootView, R.id.enterTimeItem, "enterTimeItem");
        enterTimeText = find(rootView, R.id.enter_time_text, "enter_time_text");
        enterRangeText = find(rootView, R.id.enter_range_text, "enter_range_text");
        enterDurationLayout = find(rootView, R.id.enterDurationItem, "enterDurationItem");
        enterDurationText = find(rootView, R.id.enter_duration_text, "enter_duration_text");
        leaveTimeLayout = find(rootView, R.id.leaveTimeItem, "leaveTimeItem");
        leaveTimeText = find(rootView, R.id.leave_time_text, "leave_time_text");
        leaveRangeText = find(rootView, R.id.leave_range_text, "leave_range_text");
        leaveDurationLayout = find(rootView, R.id.leaveDurationItem, "leaveDurationItem");
        leaveDurationText = find(rootView, R.id.leave_duration_text, "leave_duration_text");
        periodLayout = find(rootView, R.id.periodItem, "periodItem");
        periodText = find(rootView, R.id.period_text, "period_text");
        holidayLayout = find(rootView, R.id.holiday_layout, "holiday_layout");
        holidaySwitch = find(rootView, R.id.holidaySwitch, "holidaySwitch");
    }

    /**
     * T is inferred from the field being assigned and is erased inside this method. A view of the
     * wrong class therefore fails with ClassCastException at the caller's assignment, not here.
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

    public static SchoolTimeSetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets inflation resolve the root's layout parameters, but inflate never
     * attaches here. Attaching is the separate addView, so attachToParent set to true with a null
     * parent fails with NullPointerException.
     */
    public static SchoolTimeSetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.school_time_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SchoolTimeSetBinding bind(View rootView) {
        return new SchoolTimeSetBinding(rootView);
    }
}
