/*
 * Holds the two views of the set_name layout, a name input and a length text, found once when bind
 * wraps the root. inflate creates the layout and then binds it.
 */
package guardbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.dradaria.care.R;

/**
 * View references of layout set_name; bind fails for a missing view, naming its id.
 */
public final class SetNameBinding {
    private final LinearLayout rootView;
    public final EditText nameInput;
    public final TextView lengthText;

    /**
     * The root must be a LinearLayout or the cast throws. Either id being absent stops
     * construction with a NullPointerException that names it.
     */
    private SetNameBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        nameInput = find(rootView, R.id.name_input, "name_input");
        lengthText = find(rootView, R.id.length_text, "length_text");
    }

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

    public static SetNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters during inflation. Attaching is done by addView,
     * so attachToParent set to true with a null parent fails there.
     */
    public static SetNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.set_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SetNameBinding bind(View rootView) {
        return new SetNameBinding(rootView);
    }
}
