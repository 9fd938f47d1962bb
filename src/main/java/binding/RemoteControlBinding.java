/*
 * Inflates remote_control and keeps its LinearLayout root with three item rows, typed as plain
 * View, and the sleep-off time text. The lookups are unchecked, so an id absent from the layout
 * leaves its field null.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dradaria.care.R;

/**
 * Views of the remote control screen (layout remote_control).
 */
public final class RemoteControlBinding {
    private final LinearLayout rootView;
    public final View rebootItem;
    public final View shutdownItem;
    public final View sleepOffItem;
    public final TextView sleepOffTimeText;

    private RemoteControlBinding(LinearLayout rootView) {
        this.rootView = rootView;
        rebootItem = rootView.findViewById(R.id.remote_reboot_item);
        shutdownItem = rootView.findViewById(R.id.remote_shutdown_item);
        sleepOffItem = rootView.findViewById(R.id.remote_sleep_off_item);
        sleepOffTimeText = rootView.findViewById(R.id.remote_sleep_off_time_text);
    }

    public static RemoteControlBinding inflate(LayoutInflater inflater) {
        // Throws ClassCastException unless the layout root is a LinearLayout.
        return new RemoteControlBinding((LinearLayout) inflater.inflate(R.layout.remote_control, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
