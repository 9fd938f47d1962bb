/*
 * Binds a NestedScrollView detail screen: a submit button, header and footer ConstraintLayouts
 * with their texts, a cover image, a RecyclerView and an empty-state text. inflate builds the tree
 * from the layout resource and calls bind, which resolves the nine children one after another,
 * exits the chain at the first null and throws with that child's resource name. The
 * NestedScrollView cast and the construction happen only once all nine are found. The no-argument
 * inflate passes no parent and never attaches.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class ScrollDetailBinding {
    /**
     * Kept private and exposed through getRoot(), unlike the public child fields.
     */
    private final NestedScrollView root;
    public final Button submitButton;
    public final ConstraintLayout headerContainer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout footerContainer;
    public final TextView footerText;
    public final ImageView coverImage;
    public final RecyclerView itemList;
    public final TextView emptyText;

    private ScrollDetailBinding(NestedScrollView root, Button submitButton, ConstraintLayout headerContainer, TextView titleText, TextView subtitleText, ConstraintLayout footerContainer, TextView footerText, ImageView coverImage, RecyclerView itemList, TextView emptyText) {
        this.root = root;
        this.submitButton = submitButton;
        this.headerContainer = headerContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerContainer = footerContainer;
        this.footerText = footerText;
        this.coverImage = coverImage;
        this.itemList = itemList;
        this.emptyText = emptyText;
    }

    public static ScrollDetailBinding bind(View root) {
        // The order of these nine lookups fixes which ID is reported when several are missing:
        // only the first absent one, counting from the submit button, appears in the message.
        int id = ResourceIds.detail_submit_button;
        Button submitButton = (Button) ViewFinder.find(root, id);
        if (submitButton != null) {
            id = ResourceIds.detail_header_container;
            ConstraintLayout headerContainer = (ConstraintLayout) ViewFinder.find(root, id);
            if (headerContainer != null) {
                id = ResourceIds.detail_title_text;
                TextView titleText = (TextView) ViewFinder.find(root, id);
                if (titleText != null) {
                    id = ResourceIds.detail_subtitle_text;
                    TextView subtitleText = (TextView) ViewFinder.find(root, id);
                    if (subtitleText != null) {
                        // For example, if the footer container and the empty text are both
                        // missing, id stops at detail_footer_container and the last four lookups
                        // never run.
                        id = ResourceIds.detail_footer_container;
                        ConstraintLayout footerContainer = (ConstraintLayout) ViewFinder.find(root, id);
                        if (footerContainer != null) {
                            id = ResourceIds.detail_footer_text;
                            TextView footerText = (TextView) ViewFinder.find(root, id);
                            if (footerText != null) {
                                id = ResourceIds.detail_cover_image;
                                ImageView coverImage = (ImageView) ViewFinder.find(root, id);
                                if (coverImage != null) {
                                    id = ResourceIds.detail_item_list;
                                    RecyclerView itemList = (RecyclerView) ViewFinder.find(root, id);
                                    if (itemList != null) {
                                        id = ResourceIds.detail_empty_text;
                                        TextView emptyText = (TextView) ViewFinder.find(root, id);
                                        if (emptyText != null) {
                                            // The arguments follow the constructor's parameter
                                            // order. Several share the types TextView or
                                            // ConstraintLayout, so swapping two of the same type
                                            // would compile but bind the wrong views.
                                            return new ScrollDetailBinding((NestedScrollView) root, submitButton, headerContainer, titleText, subtitleText, footerContainer, footerText, coverImage, itemList, emptyText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the ID of the lookup that just failed, because each step assigns it before
        // searching and nothing changes it afterwards.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ScrollDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScrollDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent while keeping attachToRoot false lets the inflater apply the parent's
        // layout params without adding the view.
        View root = inflater.inflate(LayoutRes.scroll_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public NestedScrollView getRoot() {
        return root;
    }
}
