/*
 * Binds the activity_mvvm_recycler_status layout: a ConstraintLayout holding a retry button, a
 * RecyclerView and a StatusView from the base library. bind fetches the three children in that
 * order and builds the instance only if all exist. inflate creates the tree and feeds its root to
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lk.baselibrary.customview.StatusView;

import cn.dradaria.care.R;
import viewbinding.ViewFinder;

public final class RecyclerStatusBinding {
    private final ConstraintLayout rootView;

    public final Button retryButton;
    public final RecyclerView listView;
    public final StatusView statusView;

    private RecyclerStatusBinding(
            ConstraintLayout rootView,
            Button retryButton,
            RecyclerView listView,
            StatusView statusView
    ) {
        this.rootView = rootView;
        this.retryButton = retryButton;
        this.listView = listView;
        this.statusView = statusView;
    }

    /**
     * On the first null lookup, viewId still holds that lookup's id. For example, it is
     * R.id.list_view when only the retry button was found.
     */
    public static RecyclerStatusBinding bind(View view) {
        int viewId = R.id.retry_button;
        Button retryButton = (Button) ViewFinder.findChildViewById(view, viewId);
        if (retryButton != null) {
            viewId = R.id.list_view;
            RecyclerView listView = (RecyclerView) ViewFinder.findChildViewById(view, viewId);
            if (listView != null) {
                viewId = R.id.status_view;
                // statusView is cast to the base library's StatusView, so the status_view element
                // in the layout must be that class or a subclass.
                StatusView statusView = (StatusView) ViewFinder.findChildViewById(view, viewId);
                if (statusView != null) {
                    // The root is cast to ConstraintLayout only after all three children are
                    // found.
                    return new RecyclerStatusBinding((ConstraintLayout) view, retryButton, listView, statusView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId));
    }

    public static RecyclerStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerStatusBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Attaching happens after inflation through addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_mvvm_recycler_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }
}
