/*
 * Binds a scrolling screen layout, rooted in a NestedScrollView, to typed fields covering its
 * header views, a RecyclerView and a footer. inflate creates the layout and calls bind. bind
 * checks eight required children in a fixed order and builds the holder only when all are present.
 * On the first missing view it throws, naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class ScrollListBinding {
    /**
     * The ConstraintLayout found under scroll_list_layout, distinct from rootView, which is the
     * NestedScrollView itself.
     */
    public final ConstraintLayout layout;
    public final RecyclerView list;
    public final TextView subtitleView;
    public final TextView titleView;
    /**
     * The view passed to bind, cast to NestedScrollView. A layout with a different root type makes
     * bind throw ClassCastException.
     */
    private final NestedScrollView rootView;
    public final TextView dateView;
    public final ImageView iconView;
    public final ImageView avatarView;
    public final TextView footerView;

    private ScrollListBinding(NestedScrollView rootView, ConstraintLayout layout, TextView titleView, TextView subtitleView, TextView dateView, ImageView iconView, ImageView avatarView, RecyclerView list, TextView footerView) {
        this.rootView = rootView;
        this.layout = layout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.iconView = iconView;
        this.avatarView = avatarView;
        this.list = list;
        this.footerView = footerView;
    }

    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Null parent and no attaching, so the root gets no parent layout parameters and is left
     * detached for the caller to place.
     */
    public static ScrollListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScrollListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false for the inflater, and parent only provides layout parameters. The
        // explicit addView does the attaching and requires a non-null parent when attachToParent
        // is true.
        View view = inflater.inflate(LayoutRes.layout_scroll_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ScrollListBinding bind(View view) {
        // i tracks the id being checked so the throw can name it. For example, if the first five
        // children are found but scroll_list_avatar returns null, the message names
        // scroll_list_avatar and the RecyclerView and footer lookups never run.
        int i = ResourceIds.scroll_list_layout;
        ConstraintLayout layout = (ConstraintLayout) ViewFinder.findChildView(view, i);
        if (layout != null) {
            i = ResourceIds.scroll_list_title;
            TextView titleView = (TextView) ViewFinder.findChildView(view, i);
            if (titleView != null) {
                i = ResourceIds.scroll_list_subtitle;
                TextView subtitleView = (TextView) ViewFinder.findChildView(view, i);
                if (subtitleView != null) {
                    i = ResourceIds.scroll_list_date;
                    TextView dateView = (TextView) ViewFinder.findChildView(view, i);
                    if (dateView != null) {
                        i = ResourceIds.scroll_list_icon;
                        ImageView iconView = (ImageView) ViewFinder.findChildView(view, i);
                        if (iconView != null) {
                            i = ResourceIds.scroll_list_avatar;
                            ImageView avatarView = (ImageView) ViewFinder.findChildView(view, i);
                            if (avatarView != null) {
                                i = ResourceIds.scroll_list_recycler;
                                // Cast to RecyclerView. A view of another type under this id makes
                                // bind throw ClassCastException.
                                RecyclerView list = (RecyclerView) ViewFinder.findChildView(view, i);
                                if (list != null) {
                                    i = ResourceIds.scroll_list_footer;
                                    TextView footerView = (TextView) ViewFinder.findChildView(view, i);
                                    if (footerView != null) {
                                        // Reached only after all eight lookups return non-null
                                        // views.
                                        return new ScrollListBinding((NestedScrollView) view, layout, titleView, subtitleView, dateView, iconView, avatarView, list, footerView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check ends here. getResourceName converts the id left in i into the name
        // shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
