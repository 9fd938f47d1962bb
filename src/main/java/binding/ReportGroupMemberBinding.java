package binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import cn.dradaria.care.R;

/**
 * Holds the root of the report_group_member layout, an empty page below the title bar.
 */
public final class ReportGroupMemberBinding {
    private final FrameLayout rootView;

    private ReportGroupMemberBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ReportGroupMemberBinding inflate(LayoutInflater inflater) {
        return new ReportGroupMemberBinding((FrameLayout) inflater.inflate(R.layout.report_group_member, null, false));
    }
}
