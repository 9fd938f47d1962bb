/*
 * Binds nine child views of the item_list layout to public final fields on a
 * ConstraintLayout-rooted holder: two ConstraintLayouts, a LinearLayout, text and icon views, and
 * a RecyclerView. Callers get it from inflate, which builds LayoutRes.item_list and hands the root
 * to bind, or call bind directly on a root they already inflated. bind resolves the ids in a fixed
 * sequence and throws a NullPointerException naming the first one missing, so a partly matching
 * layout never yields a binding with null fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class ItemListBinding {
    public final ImageView headerIcon;
    public final LinearLayout listLayout;
    public final ConstraintLayout itemLayout;
    public final TextView itemTitle;
    public final ImageView itemIcon;
    public final ConstraintLayout emptyLayout;
    public final TextView emptyText;
    public final RecyclerView recyclerView;
    /**
     * Declared among the public fields but private; getRoot is its only accessor.
     */
    private final ConstraintLayout rootView;
    public final TextView headerText;

    private ItemListBinding(ConstraintLayout rootView, LinearLayout listLayout, TextView headerText, ImageView headerIcon, ConstraintLayout itemLayout, TextView itemTitle, ImageView itemIcon, ConstraintLayout emptyLayout, TextView emptyText, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.listLayout = listLayout;
        this.headerText = headerText;
        this.headerIcon = headerIcon;
        this.itemLayout = itemLayout;
        this.itemTitle = itemTitle;
        this.itemIcon = itemIcon;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
    }

    /**
     * Runs nine nested checks: listLayout, header text and icon, item layout, title and icon,
     * empty layout and text, then recycler_view. The return runs only after the ninth succeeds.
     */
    public static ItemListBinding bind(View view) {
        // id holds the last looked-up id so the error names the missing view
        int id = ResourceIds.list_layout;
        LinearLayout listLayout = (LinearLayout) ViewFinder.findViewById(view, id);
        if (listLayout != null) {
            id = ResourceIds.list_header_text;
            TextView headerText = (TextView) ViewFinder.findViewById(view, id);
            if (headerText != null) {
                id = ResourceIds.list_header_icon;
                ImageView headerIcon = (ImageView) ViewFinder.findViewById(view, id);
                if (headerIcon != null) {
                    id = ResourceIds.list_item_layout;
                    ConstraintLayout itemLayout = (ConstraintLayout) ViewFinder.findViewById(view, id);
                    if (itemLayout != null) {
                        id = ResourceIds.list_item_title;
                        TextView itemTitle = (TextView) ViewFinder.findViewById(view, id);
                        if (itemTitle != null) {
                            id = ResourceIds.list_item_icon;
                            ImageView itemIcon = (ImageView) ViewFinder.findViewById(view, id);
                            if (itemIcon != null) {
                                id = ResourceIds.list_empty_layout;
                                ConstraintLayout emptyLayout = (ConstraintLayout) ViewFinder.findViewById(view, id);
                                if (emptyLayout != null) {
                                    id = ResourceIds.list_empty_text;
                                    TextView emptyText = (TextView) ViewFinder.findViewById(view, id);
                                    if (emptyText != null) {
                                        id = ResourceIds.recycler_view;
                                        // The RecyclerView is looked up last, so a layout missing
                                        // both it and list_empty_text reports list_empty_text.
                                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findViewById(view, id);
                                        if (recyclerView != null) {
                                            return new ItemListBinding((ConstraintLayout) view, listLayout, headerText, headerIcon, itemLayout, itemTitle, itemIcon, emptyLayout, emptyText, recyclerView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if only list_header_icon is absent, listLayout and headerText are found
        // first, id was last set to list_header_icon, and the message names that view; nothing
        // after it is searched.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * No parent and no attachment, so the root has no parent-derived layout params until the
     * caller adds it somewhere.
     */
    public static ItemListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemListBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        // bind runs on the inflated root itself, not on viewGroup, because inflate is called with
        // attachToRoot false.
        View root = inflater.inflate(LayoutRes.item_list, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
