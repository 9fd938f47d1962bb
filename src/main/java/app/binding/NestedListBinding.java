/*
 * Binds the activity_mvvm_nested_list layout, whose root is a NestedScrollView holding a header,
 * two RecyclerViews, a section text, a LinearLayout and a footer. inflate builds the tree and
 * passes the root to bind, which checks six ids one by one and only then builds the instance.
 * Callers attach adapters and content through the public fields, and getRootView returns the root
 * as a NestedScrollView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import cn.dradaria.care.R;
import viewbinding.ViewFinder;

public final class NestedListBinding {
    /**
     * Typed as NestedScrollView rather than View, so callers of getRootView can use scroll methods
     * without a cast.
     */
    private final NestedScrollView rootView;

    public final TextView headerText;
    public final RecyclerView topList;
    public final TextView sectionText;
    public final LinearLayout contentLayout;
    public final RecyclerView bottomList;
    public final TextView footerText;

    private NestedListBinding(
            NestedScrollView rootView,
            TextView headerText,
            RecyclerView topList,
            TextView sectionText,
            LinearLayout contentLayout,
            RecyclerView bottomList,
            TextView footerText
    ) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.topList = topList;
        this.sectionText = sectionText;
        this.contentLayout = contentLayout;
        this.bottomList = bottomList;
        this.footerText = footerText;
    }

    /**
     * Lookups go header, top list, section, content layout, bottom list, footer. The first null
     * stops the chain, so only one missing id is reported per call even if several are absent.
     */
    public static NestedListBinding bind(View view) {
        int viewId = R.id.list_header_text;
        TextView headerText = (TextView) ViewFinder.findChildViewById(view, viewId);
        if (headerText != null) {
            viewId = R.id.top_list;
            RecyclerView topList = (RecyclerView) ViewFinder.findChildViewById(view, viewId);
            if (topList != null) {
                viewId = R.id.section_text;
                TextView sectionText = (TextView) ViewFinder.findChildViewById(view, viewId);
                if (sectionText != null) {
                    viewId = R.id.content_layout;
                    LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(view, viewId);
                    if (contentLayout != null) {
                        viewId = R.id.bottom_list;
                        RecyclerView bottomList = (RecyclerView) ViewFinder.findChildViewById(view, viewId);
                        if (bottomList != null) {
                            viewId = R.id.list_footer_text;
                            TextView footerText = (TextView) ViewFinder.findChildViewById(view, viewId);
                            if (footerText != null) {
                                // The root is cast to NestedScrollView only here, after every
                                // child was found; a root of another type throws
                                // ClassCastException at this point.
                                return new NestedListBinding(
                                        (NestedScrollView) view,
                                        headerText,
                                        topList,
                                        sectionText,
                                        contentLayout,
                                        bottomList,
                                        footerText
                                );
                            }
                        }
                    }
                }
            }
        }
        // viewId names the failing lookup. For example, with the first four views found and
        // bottom_list absent, the message carries bottom_list's resource name.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId));
    }

    /**
     * A null parent with attach set to false means the root is inflated without parent layout
     * params and is not added anywhere.
     */
    public static NestedListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NestedListBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // parent supplies layout params during inflation, and attaching is left to the explicit
        // addView below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_mvvm_nested_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public NestedScrollView getRootView() {
        return rootView;
    }
}
