/*
 * inflate and bind both end in the private constructor, which resolves all nine views at once. A
 * caller therefore gets either a binding with every field non-null or an exception naming the
 * first id that is absent, checked in field order. getRoot returns the view that was passed to
 * bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.dradaria.care.R;

/**
 * View references of layout activity_choose_location; bind fails for a missing view, naming its id.
 */
public final class ActivityChooseLocationBinding {
    private final LinearLayout rootView;
    public final LinearLayout searchBar;
    public final ImageView backView;
    public final EditText searchInput;
    public final ImageView clearButton;
    public final TextView searchButton;
    public final TextView addressName;
    public final RecyclerView commonList;
    public final RecyclerView recommendList;
    public final RecyclerView searchList;

    private ActivityChooseLocationBinding(View rootView) {
        // The root view must be a LinearLayout, or a ClassCastException is thrown here.
        this.rootView = (LinearLayout) rootView;
        searchBar = find(rootView, R.id.search_bar, "search_bar");
        backView = find(rootView, R.id.back_view, "back_view");
        searchInput = find(rootView, R.id.search_input, "search_input");
        clearButton = find(rootView, R.id.clear_button, "clear_button");
        searchButton = find(rootView, R.id.search_button, "search_button");
        addressName = find(rootView, R.id.address_name, "address_name");
        commonList = find(rootView, R.id.common_list, "common_list");
        recommendList = find(rootView, R.id.recommend_list, "recommend_list");
        searchList = find(rootView, R.id.search_list, "search_list");
    }

    /**
     * T is inferred from the field being assigned. A view of the wrong class under that id fails
     * with ClassCastException at the assignment, not here.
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

    public static ActivityChooseLocationBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no parent to be resolved against.
        return inflate(inflater, null, false);
    }

    public static ActivityChooseLocationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so the root passed to bind is the layout's own
        // root and not the parent. The parent is still used to build its layout params, and
        // attaching is done separately with addView.
        View root = inflater.inflate(R.layout.activity_choose_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChooseLocationBinding bind(View rootView) {
        return new ActivityChooseLocationBinding(rootView);
    }
}
