/*
 * Wraps the frame_container layout, a FrameLayout root with one RelativeLayout child,
 * contentLayout. inflate or bind yields the holder, and bind throws if frame_content_layout is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class FrameContainerBinding {
    private final FrameLayout rootView;

    public final RelativeLayout contentLayout;

    private FrameContainerBinding(FrameLayout rootView,
            RelativeLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching, so the returned root is detached.
     */
    public static FrameContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FrameContainerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.frame_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FrameContainerBinding bind(View rootView) {
        // Stops at the first missing child view; its id is reported below.
        int id;
        missingId: {
            id = ResourceIds.frame_content_layout;
            RelativeLayout contentLayout = ViewFinder.findViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // The FrameLayout cast is reached only after contentLayout is found. A root of another
            // type then fails with ClassCastException rather than the missing-view message.
            return new FrameContainerBinding((FrameLayout) rootView, contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
