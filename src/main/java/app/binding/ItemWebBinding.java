/*
 * Binds the WebView and ImageView of the item_web layout to a holder rooted at a RelativeLayout.
 * inflate builds the layout, and bind looks up web_view, then web_icon, throwing a
 * NullPointerException that names whichever is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class ItemWebBinding {
    private final RelativeLayout rootView;
    public final ImageView iconView;
    public final WebView webView;

    private ItemWebBinding(RelativeLayout rootView, WebView webView, ImageView iconView) {
        this.rootView = rootView;
        this.webView = webView;
        this.iconView = iconView;
    }

    /**
     * Makes two lookups. If web_view is absent, web_icon is never checked and the message names
     * web_view.
     */
    public static ItemWebBinding bind(View view) {
        // id holds the last looked-up id so the error names the missing view
        int id = ResourceIds.web_view;
        WebView webView = (WebView) ViewFinder.findViewById(view, id);
        if (webView != null) {
            id = ResourceIds.web_icon;
            ImageView iconView = (ImageView) ViewFinder.findViewById(view, id);
            if (iconView != null) {
                // The root cast to RelativeLayout happens only after both children are found, so a
                // root of another type fails with ClassCastException.
                return new ItemWebBinding((RelativeLayout) view, webView, iconView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent and leaves the root detached for the caller to add.
     */
    public static ItemWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemWebBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        View root = inflater.inflate(LayoutRes.item_web, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
