/*
 * Collects the twenty child views of the detail_header layout into public final fields so screen
 * code can address them directly. bind walks the ids in a fixed order, casting each found view to
 * its field's type, and throws on the first id it cannot find; inflate and inflateAttached only
 * create the layout and delegate to bind. Because of that early exit, a returned instance never
 * has a null field, and no partial binding is handed out. The object stores references only, and
 * all view state lives in the views themselves.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lk.baselibrary.customview.CircleImageView;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class DetailHeaderBinding {
    /**
     * Only reachable through getRoot; it is the root passed to bind rather than a looked-up child,
     * so it has no id check of its own.
     */
    private final ConstraintLayout rootView;
    public final TextView titleText;
    /**
     * actionButton and secondButton are the only fields cast to Button; a plain TextView carrying
     * one of their ids makes bind throw ClassCastException, not the missing-view error.
     */
    public final Button actionButton;
    public final TextView subtitleText;
    public final ConstraintLayout headerLayout;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final Button secondButton;
    public final TextView thirdLabel;
    public final ConstraintLayout contentLayout;
    public final TextView detailLabel;
    public final TextView valueLabel;
    public final TextView statusLabel;
    public final LinearLayout listContainer;
    public final FrameLayout frameContainer;
    /**
     * Typed as CircleImageView, so the view at detail_avatar_image must be that class or a
     * subclass of it for the cast in bind to succeed.
     */
    public final CircleImageView avatarImage;
    public final TextView nameText;
    public final TextView infoText;
    public final ConstraintLayout footerLayout;
    public final TextView footerTitle;
    public final TextView footerSubtitle;

    private DetailHeaderBinding(
            ConstraintLayout rootView,
            TextView titleText,
            Button actionButton,
            TextView subtitleText,
            ConstraintLayout headerLayout,
            TextView firstLabel,
            TextView secondLabel,
            Button secondButton,
            TextView thirdLabel,
            ConstraintLayout contentLayout,
            TextView detailLabel,
            TextView valueLabel,
            TextView statusLabel,
            LinearLayout listContainer,
            FrameLayout frameContainer,
            CircleImageView avatarImage,
            TextView nameText,
            TextView infoText,
            ConstraintLayout footerLayout,
            TextView footerTitle,
            TextView footerSubtitle) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.secondButton = secondButton;
        this.thirdLabel = thirdLabel;
        this.contentLayout = contentLayout;
        this.detailLabel = detailLabel;
        this.valueLabel = valueLabel;
        this.statusLabel = statusLabel;
        this.listContainer = listContainer;
        this.frameContainer = frameContainer;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.infoText = infoText;
        this.footerLayout = footerLayout;
        this.footerTitle = footerTitle;
        this.footerSubtitle = footerSubtitle;
    }

    /**
     * Each of the twenty lookups follows the same three steps: set id, find and cast, throw
     * through missing on null. The order decides which id an error names; for example, if the
     * views for ResourceIds.detail_label and detail_footer_title are both absent, the tenth lookup
     * fails first, only detail_label is reported, and the nine views already found are dropped
     * with the exception.
     */
    public static DetailHeaderBinding bind(View root) {
        // Reassigned before every lookup so the failing branch always passes the id it just tried.
        int id;

        id = ResourceIds.detail_title_text;
        TextView titleText = (TextView) ViewFinder.findChildView(root, id);
        if (titleText == null) {
            return missing(root, id);
        }

        id = ResourceIds.detail_action_button;
        Button actionButton = (Button) ViewFinder.findChildView(root, id);
        if (actionButton == null) {
            return missing(root, id);
        }

        id = ResourceIds.detail_subtitle_text;
        TextView subtitleText = (TextView) ViewFinder.findChildView(root, id);
        if (subtitleText == null) {
            return missing(root, id);
        }

        // Although named for the header, this layout is the fourth lookup, after the title, action
        // button and subtitle; its place in the sequence only affects which missing id is reported
        // first.
        id = ResourceIds.detail_header_layout;
        ConstraintLayout headerLayout = (ConstraintLayout) ViewFinder.findChildView(root, id);
        if (headerLayout == null) {
            return missing(root, id);
        }

        id = ResourceIds.detail_first_label;
        TextView firstLabel = (TextView) ViewFinder.findChildView(root, id);
        if (firstLabel == null) {
            return missing(root, id);
        }

        id = ResourceIds.detail_second_label;
        TextView secondLabel = (TextView) ViewFinder.findChildView(root, id);
        if (secondLabel == null) {
            return missing(root, id);
        }

        id = ResourceIds.detail_second_button;
        Button secondButton = (Button) ViewFinder.findChildView(root, id);
        if (secondButton == null) {
            return missing(root, id);
        }

        id = ResourceIds.detail_third_label;
        TextView thirdLabel = (TextView) ViewFinder.findChildView(root, id);
        if (thirdLabel == null) {
            return missing(root, id);
        }

        id = ResourceIds.detail_content_layout;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewFinder.findChildView(root, id);
        if (contentLayout == null) {
            return missing(root, id);
        }

        id = ResourceIds.detail_label;
        TextView detailLabel = (TextView) ViewFinder.findChildView(root, id);
        if (detailLabel == null) {
            return missing(root, id);
        }

        id = ResourceIds.detail_value_label;
        TextView valueLabel = (TextView) ViewFinder.findChildView(root, id);
        if (valueLabel == null) {
            return missing(root, id);
        }

        id = ResourceIds.detail_status_label;
        TextView statusLabel = (TextView) ViewFinder.findChildView(root, id);
        if (statusLabel == null) {
            return missing(root, id);
        }

        // listContainer and frameContainer are the only LinearLayout and FrameLayout casts, so
        // changing either container's class in the layout makes binding fail here.
        id = ResourceIds.detail_list_container;
        LinearLayout listContainer = (LinearLayout) ViewFinder.findChildView(root, id);
        if (listContainer == null) {
            return missing(root, id);
        }

        id = ResourceIds.detail_frame_container;
        FrameLayout frameContainer = (FrameLayout) ViewFinder.findChildView(root, id);
        if (frameContainer == null) {
            return missing(root, id);
        }

        id = ResourceIds.detail_avatar_image;
        CircleImageView avatarImage = (CircleImageView) ViewFinder.findChildView(root, id);
        if (avatarImage == null) {
            return missing(root, id);
        }

        id = ResourceIds.detail_name_text;
        TextView nameText = (TextView) ViewFinder.findChildView(root, id);
        if (nameText == null) {
            return missing(root, id);
        }

        id = ResourceIds.detail_info_text;
        TextView infoText = (TextView) ViewFinder.findChildView(root, id);
        if (infoText == null) {
            return missing(root, id);
        }

        id = ResourceIds.detail_footer_layout;
        ConstraintLayout footerLayout = (ConstraintLayout) ViewFinder.findChildView(root, id);
        if (footerLayout == null) {
            return missing(root, id);
        }

        id = ResourceIds.detail_footer_title;
        TextView footerTitle = (TextView) ViewFinder.findChildView(root, id);
        if (footerTitle == null) {
            return missing(root, id);
        }

        id = ResourceIds.detail_footer_subtitle;
        TextView footerSubtitle = (TextView) ViewFinder.findChildView(root, id);
        if (footerSubtitle == null) {
            return missing(root, id);
        }

        // The root is cast last; a layout whose root is not a ConstraintLayout passes every child
        // check and then fails here with ClassCastException.
        return new DetailHeaderBinding(
                (ConstraintLayout) root,
                titleText,
                actionButton,
                subtitleText,
                headerLayout,
                firstLabel,
                secondLabel,
                secondButton,
                thirdLabel,
                contentLayout,
                detailLabel,
                valueLabel,
                statusLabel,
                listContainer,
                frameContainer,
                avatarImage,
                nameText,
                infoText,
                footerLayout,
                footerTitle,
                footerSubtitle);
    }

    /**
     * Inflates without a parent, so no layout params are generated for the root and it is left
     * detached for the caller to add.
     */
    public static DetailHeaderBinding inflate(LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    /**
     * Passes parent to inflate only for layout params and keeps attachToRoot false, so inflate
     * returns the layout's own root instead of parent; the optional addView then attaches it, and
     * requires parent to be non-null whenever attachToParent is true.
     */
    public static DetailHeaderBinding inflateAttached(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.detail_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Turns the failing id into its resource name via getResources, which throws
     * Resources.NotFoundException instead if the id is unknown; otherwise it always throws
     * NullPointerException and never returns.
     */
    private static DetailHeaderBinding missing(View root, int viewId) {
        String resourceName = root.getResources().getResourceName(viewId);
        String message = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(message);
    }
}
