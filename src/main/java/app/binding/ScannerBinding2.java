/*
 * Binds a scanning screen whose root is a RelativeLayout holding a toolbar with a title and back
 * button, a ScannerView, and three text views. Either inflate overload creates the layout and
 * passes its root to bind. bind casts the root, looks up seven required children by ID in a fixed
 * order, and throws naming the first one that is absent. The same root instance is exposed both
 * through getRoot and through contentLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import cn.dradaria.scanner.ScannerView;
import viewbinding.ViewFinder;

public final class ScannerBinding2 {
    /**
     * Same object as contentLayout. Both come from the root given to bind.
     */
    private final RelativeLayout rootView;

    public final RelativeLayout contentLayout;

    public final TextView titleView;

    public final ImageButton backButton;

    public final RelativeLayout toolbarLayout;

    public final ScannerView scannerView;

    public final TextView captionView;

    public final TextView subtitleView;

    public final TextView footerView;

    private ScannerBinding2(
            RelativeLayout rootView,
            RelativeLayout contentLayout,
            TextView titleView,
            ImageButton backButton,
            RelativeLayout toolbarLayout,
            ScannerView scannerView,
            TextView captionView,
            TextView subtitleView,
            TextView footerView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.backButton = backButton;
        this.toolbarLayout = toolbarLayout;
        this.scannerView = scannerView;
        this.captionView = captionView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    /**
     * Seven lookups run in order: title, back button, toolbar, scanner view, caption, subtitle,
     * footer. Each is nested inside the previous success, so the first null result ends the chain
     * and only that ID is reported.
     */
    public static ScannerBinding2 bind(View rootView) {
        // The root is cast before any lookup, so a root that is not a RelativeLayout fails
        // immediately with ClassCastException.
        RelativeLayout contentLayout = (RelativeLayout) rootView;
        int id = ResourceIds.scanner_title_view;
        TextView titleView = (TextView) ViewFinder.find(rootView, id);
        if (titleView != null) {
            id = ResourceIds.scanner_back_button;
            ImageButton backButton = (ImageButton) ViewFinder.find(rootView, id);
            if (backButton != null) {
                id = ResourceIds.scanner_toolbar_layout;
                RelativeLayout toolbarLayout = (RelativeLayout) ViewFinder.find(rootView, id);
                if (toolbarLayout != null) {
                    id = ResourceIds.scanner_view;
                    // The view under this ID must be the ScannerView from the scanner library, or
                    // the cast fails before the null check is reached.
                    ScannerView scannerView = (ScannerView) ViewFinder.find(rootView, id);
                    if (scannerView != null) {
                        id = ResourceIds.scanner_caption_view;
                        TextView captionView = (TextView) ViewFinder.find(rootView, id);
                        if (captionView != null) {
                            id = ResourceIds.scanner_subtitle_view;
                            TextView subtitleView = (TextView) ViewFinder.find(rootView, id);
                            if (subtitleView != null) {
                                id = ResourceIds.scanner_footer_view;
                                TextView footerView = (TextView) ViewFinder.find(rootView, id);
                                if (footerView != null) {
                                    // contentLayout is passed twice: as the private root returned
                                    // by getRoot and as the public contentLayout field.
                                    return new ScannerBinding2(contentLayout, contentLayout, titleView, backButton, toolbarLayout, scannerView, captionView, subtitleView, footerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the caption view is absent, the title, back button, toolbar and scanner
        // view have all been found, and id equals scanner_caption_view. The message names that
        // resource, and the subtitle and footer are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ScannerBinding2 inflate(LayoutInflater inflater) {
        // No parent and no attachment. Root layout attributes are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    public static ScannerBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        // attachToRoot false keeps the returned View as the layout root rather than parent, which
        // bind relies on. parent must be non-null when attachToParent is true, because addView is
        // then called on it.
        View root = inflater.inflate(LayoutRes.scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
