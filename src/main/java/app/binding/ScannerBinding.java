/*
 * Binds the activity_scanner layout: a RelativeLayout root holding a title, a flash button, a
 * ConstraintLayout panel, a ScannerView and three more texts. bind casts the root first, then
 * looks up seven ids in order and builds the instance once all are present. The root also fills
 * the contentLayout field, so rootView and contentLayout are always the same object. inflate
 * creates the tree and routes it through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dradaria.scanner.ScannerView;

import cn.dradaria.care.R;
import viewbinding.ViewFinder;

public final class ScannerBinding {
    private final RelativeLayout rootView;

    /**
     * Not looked up by id. bind sets it to the root view, so it equals the result of getRootView.
     */
    public final RelativeLayout contentLayout;
    public final TextView titleText;
    public final ImageButton flashButton;
    public final ConstraintLayout panelLayout;
    public final ScannerView scannerView;
    public final TextView hintText;
    public final TextView statusText;
    public final TextView footerText;

    private ScannerBinding(
            RelativeLayout rootView,
            RelativeLayout contentLayout,
            TextView titleText,
            ImageButton flashButton,
            ConstraintLayout panelLayout,
            ScannerView scannerView,
            TextView hintText,
            TextView statusText,
            TextView footerText
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.flashButton = flashButton;
        this.panelLayout = panelLayout;
        this.scannerView = scannerView;
        this.hintText = hintText;
        this.statusText = statusText;
        this.footerText = footerText;
    }

    /**
     * The root cast runs before any lookup, so a root that is not a RelativeLayout throws
     * ClassCastException before any id is checked. The other bindings here cast the root last.
     */
    public static ScannerBinding bind(View view) {
        RelativeLayout contentLayout = (RelativeLayout) view;
        // The title, status and footer ids are the scanner_-prefixed ones, and bind needs those
        // exact ids in the layout.
        int viewId = R.id.scanner_title_text;
        TextView titleText = (TextView) ViewFinder.findChildViewById(view, viewId);
        if (titleText != null) {
            viewId = R.id.flash_button;
            ImageButton flashButton = (ImageButton) ViewFinder.findChildViewById(view, viewId);
            if (flashButton != null) {
                viewId = R.id.panel_layout;
                ConstraintLayout panelLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, viewId);
                if (panelLayout != null) {
                    viewId = R.id.scanner_view;
                    // scannerView is cast to ScannerView, so the scanner_view element must be that
                    // class or a subclass.
                    ScannerView scannerView = (ScannerView) ViewFinder.findChildViewById(view, viewId);
                    if (scannerView != null) {
                        viewId = R.id.hint_text;
                        TextView hintText = (TextView) ViewFinder.findChildViewById(view, viewId);
                        if (hintText != null) {
                            viewId = R.id.scanner_status_text;
                            TextView statusText = (TextView) ViewFinder.findChildViewById(view, viewId);
                            if (statusText != null) {
                                viewId = R.id.scanner_footer_text;
                                TextView footerText = (TextView) ViewFinder.findChildViewById(view, viewId);
                                if (footerText != null) {
                                    // contentLayout is passed twice, once as the root and once for
                                    // the contentLayout field.
                                    return new ScannerBinding(
                                            contentLayout,
                                            contentLayout,
                                            titleText,
                                            flashButton,
                                            panelLayout,
                                            scannerView,
                                            hintText,
                                            statusText,
                                            footerText
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // viewId holds the id of the failed lookup. With the title and flash button found and
        // panel_layout absent, the message names panel_layout.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId));
    }

    /**
     * Inflates with no parent, so no parent layout params are applied and the root stays detached.
     */
    public static ScannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScannerBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The root is inflated detached and then added through addView if asked, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The same object as contentLayout.
     */
    public RelativeLayout getRootView() {
        return rootView;
    }
}
