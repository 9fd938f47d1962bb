/*
 * Binding for edit_common_location: a LinearLayout root with five required views, the name and
 * location rows, their two texts and a save button. bind resolves them and throws on the first one
 * missing, and both inflate overloads route through bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.dradaria.care.R;

/**
 * View references of layout edit_common_location; bind fails for a missing view, naming its id.
 */
public final class EditCommonLocationBinding {
    private final LinearLayout rootView;
    public final LinearLayout layoutName;
    public final TextView tvAddressName;
    public final LinearLayout layoutLocation;
    public final TextView tvAddressDetail;
    public final Button btnSave;

    private EditCommonLocationBinding(View rootView) {
        // A root of any other class fails this cast with ClassCastException before any child is
        // looked up.
        this.rootView = (LinearLayout) rootView;
        // Views are checked in field order, so an absent layout_name is the one reported even when
        // later views are missing too.
        layoutName = find(rootView, R.id.layout_name, "layout_name");
        tvAddressName = find(rootView, R.id.tv_address_name, "tv_address_name");
        layoutLocation = find(rootView, R.id.layout_location, "layout_location");
        tvAddressDetail = find(rootView, R.id.tv_address_detail, "tv_address_detail");
        btnSave = find(rootView, R.id.btn_save, "btn_save");
    }

    /**
     * A found view of an unexpected class passes this check and then fails at the field assignment
     * with ClassCastException.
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

    public static EditCommonLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditCommonLocationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the binding wraps the new root. A null parent with attachToParent
        // true throws at addView.
        View root = inflater.inflate(R.layout.edit_common_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EditCommonLocationBinding bind(View rootView) {
        return new EditCommonLocationBinding(rootView);
    }
}
