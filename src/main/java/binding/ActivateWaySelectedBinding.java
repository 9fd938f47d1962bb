/*
 * Inflates the activate_way_selected layout and holds its LinearLayout root and its two buttons.
 * inflate creates the view tree unattached and hands it to bind, whose constructor resolves each
 * button through find.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import cn.dradaria.care.R;

/**
 * View references of layout activate_way_selected; bind fails for a missing view, naming its id.
 */
public final class ActivateWaySelectedBinding {
    private final LinearLayout rootView;

    public final Button scanQrButton;

    public final Button inputCodeButton;

    private ActivateWaySelectedBinding(View rootView) {
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        this.rootView = (LinearLayout) rootView;
        this.scanQrButton = find(rootView, R.id.scanQrButton, "scanQrButton");
        this.inputCodeButton = find(rootView, R.id.inputCodeButton, "inputCodeButton");
    }

    /**
     * A null lookup throws with the id's name, so a layout without either button fails at bind
     * time, not at first use; a view of another class fails with ClassCastException at the field
     * assignment.
     */
    private static <T extends View> T find(View root, int id, String name) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return view;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static ActivateWaySelectedBinding inflate(LayoutInflater inflater) {
        // With a null parent, nothing is attached and the root's XML layout attributes are not
        // applied; the caller adds getRootView() itself.
        return bind(inflater.inflate(R.layout.activate_way_selected, null, false));
    }

    public static ActivateWaySelectedBinding bind(View rootView) {
        return new ActivateWaySelectedBinding(rootView);
    }
}
