/*
 * Binds a LinearLayout row holding a name text, an avatar image, a ConstraintLayout container, a
 * date text and a body text. inflate builds the tree from the row layout and calls bind, which
 * looks up the five children in that order, stops at the first null and throws with that child's
 * resource name. Only when all five are present does it build the holder around the cast root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class LinearRowBinding {
    private final LinearLayout root;
    public final TextView nameText;
    public final ImageView avatarImage;
    /**
     * The container is a child view found by ID, not the root; the root is reachable only through
     * getRoot().
     */
    public final ConstraintLayout container;
    public final TextView dateText;
    public final TextView bodyText;

    private LinearRowBinding(LinearLayout root, TextView nameText, ImageView avatarImage, ConstraintLayout container, TextView dateText, TextView bodyText) {
        this.root = root;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.container = container;
        this.dateText = dateText;
        this.bodyText = bodyText;
    }

    public static LinearRowBinding bind(View root) {
        int id = ResourceIds.row_name_text;
        TextView nameText = (TextView) ViewFinder.find(root, id);
        if (nameText != null) {
            id = ResourceIds.row_avatar_image;
            ImageView avatarImage = (ImageView) ViewFinder.find(root, id);
            if (avatarImage != null) {
                id = ResourceIds.row_container;
                // A view under this ID that is not a ConstraintLayout fails the cast with
                // ClassCastException, which is separate from the null check that follows.
                ConstraintLayout container = (ConstraintLayout) ViewFinder.find(root, id);
                if (container != null) {
                    id = ResourceIds.row_date_text;
                    TextView dateText = (TextView) ViewFinder.find(root, id);
                    if (dateText != null) {
                        id = ResourceIds.row_body_text;
                        TextView bodyText = (TextView) ViewFinder.find(root, id);
                        if (bodyText != null) {
                            return new LinearRowBinding((LinearLayout) root, nameText, avatarImage, container, dateText, bodyText);
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LinearRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // When a parent is given, it is passed so the inflater can build matching layout params
        // even though attachToRoot is false.
        View root = inflater.inflate(LayoutRes.linear_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
