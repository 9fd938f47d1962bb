/*
 * Generic view lookups for binding code; the first three differ only in name and call
 * root.findViewById, which can also match root itself.
 */
package viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * View lookups for the view-binding classes.
 */
public abstract class ViewFinder {
    public static <T extends View> T findViewById(View root, int id) {
        return root.findViewById(id);
    }

    public static <T extends View> T find(View root, int id) {
        return root.findViewById(id);
    }

    public static <T extends View> T findChildView(View root, int id) {
        return root.findViewById(id);
    }

    /** Searches only below root's direct children, not root itself. */
    public static <T extends View> T findChildViewById(View root, int id) {
        // A plain View has no children to search, so the result is null even if root's own id
        // matches.
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        // Children are tried in index order, so with a duplicate id the match under the
        // lowest-indexed child wins.
        for (int i = 0; i < group.getChildCount(); i++) {
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
