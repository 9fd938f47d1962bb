/*
 * Wraps a layout whose LinearLayout root holds one required WebView: the inflate methods inflate
 * LayoutRes.webContent and pass its root to bind, which checks for the WebView before building the
 * holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import viewbinding.ViewFinder;

import app.res3.LayoutRes;
import app.res3.ResourceIds;

public final class WebContentBinding {
    private final LinearLayout rootView;

    public final WebView webView;

    private WebContentBinding(LinearLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    /**
     * Throws NullPointerException naming wc_web if the WebView is absent; the LinearLayout cast of
     * v follows the lookup.
     */
    public static WebContentBinding bind(View v) {
        int _viewId = ResourceIds.wc_web;
        WebView webView = ViewFinder.findChildViewById(v, _viewId);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: " + v.getResources().getResourceName(_viewId));
        }
        return new WebContentBinding((LinearLayout) v, webView);
    }

    public static WebContentBinding inflate(LayoutInflater infl) {
        return inflateWithParent(infl, null, false);
    }

    /**
     * Inflates without attaching so bind gets the layout root; attaching afterwards needs a
     * non-null parent.
     */
    public static WebContentBinding inflateWithParent(LayoutInflater infl, ViewGroup parent, boolean attachToParent) {
        View _view = infl.inflate(LayoutRes.webContent, parent, false);
        if (attachToParent) {
            parent.addView(_view);
        }
        return bind(_view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
