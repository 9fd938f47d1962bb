/*
 * Inflates edit_esim_profile and holds its LinearLayout root with three TextViews, an ImageView, a
 * Button and a nested LinearLayout. bind passes the root to the constructor, which resolves all
 * six views through find in declaration order. The first missing id stops construction with a
 * NullPointerException naming it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.dradaria.care.R;

/**
 * View references of layout edit_esim_profile; bind fails for a missing view, naming its id.
 */
public final class EditESimProfileBinding {
    private final LinearLayout rootView;

    public final TextView item1Text;

    public final TextView item3Text;

    public final TextView item5Text;

    public final ImageView menuButton;

    public final Button primaryButton;

    public final LinearLayout secondLayout;

    private EditESimProfileBinding(View rootView) {
        // Throws ClassCastException if the layout root is not a LinearLayout.
        this.rootView = (LinearLayout) rootView;
        this.item1Text = find(rootView, R.id.item1Text, "item1Text");
        this.item3Text = find(rootView, R.id.item3Text, "item3Text");
        this.item5Text = find(rootView, R.id.item5Text, "item5Text");
        this.menuButton = find(rootView, R.id.menuButton, "menuButton");
        this.primaryButton = find(rootView, R.id.primaryButton, "primaryButton");
        this.secondLayout = find(rootView, R.id.secondLayout, "secondLayout");
    }

    /**
     * T is inferred from the receiving field, so a view of the wrong class raises
     * ClassCastException at that assignment.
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

    public static EditESimProfileBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.edit_esim_profile, null, false));
    }

    public static EditESimProfileBinding bind(View rootView) {
        return new EditESimProfileBinding(rootView);
    }
}
