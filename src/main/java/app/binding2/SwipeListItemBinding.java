/*
 * Binds the swipe list item layout, which has the same shape as the one in SwipeListBinding: a
 * ConstraintLayout root with a button, an image, a SwipeRecyclerView and two texts. inflate builds
 * it from LayoutIds.swipe_list_item, and bind resolves the five children, throwing on the first
 * one missing. Only the recycler id, swipe_list_item_recycler, and the layout id differ from that
 * class.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import viewbinding.ViewFinder;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import res.IdResources;
import app.data.LayoutIds;

public final class SwipeListItemBinding {
    private final ConstraintLayout rootLayout;
    public final AppCompatButton button;
    public final ImageView imageView;
    /**
     * Looked up by swipe_list_item_recycler, so a layout that declares only swipe_list_recycler
     * fails at this step.
     */
    public final SwipeRecyclerView recyclerView;
    public final TextView firstText;
    public final TextView secondText;

    private SwipeListItemBinding(
            ConstraintLayout view,
            AppCompatButton appCompatButton,
            ImageView imageView,
            SwipeRecyclerView swipeRecyclerView,
            TextView textView,
            TextView textView2
    ) {
        this.rootLayout = view;
        this.button = appCompatButton;
        this.imageView = imageView;
        this.recyclerView = swipeRecyclerView;
        this.firstText = textView;
        this.secondText = textView2;
    }

    /**
     * Lookups run button, image, recycler, then the two texts. A null at any step throws with that
     * step's id; for example, if list_second_text is missing after the other four were found, the
     * message names list_second_text.
     */
    public static SwipeListItemBinding bind(View view) {
        int viewId = IdResources.action_button;
        AppCompatButton appCompatButton = ViewFinder.findChildViewById(view, viewId);
        if (appCompatButton != null) {
            viewId = IdResources.list_image;
            ImageView imageView = ViewFinder.findChildViewById(view, viewId);
            if (imageView != null) {
                viewId = IdResources.swipe_list_item_recycler;
                SwipeRecyclerView swipeRecyclerView = ViewFinder.findChildViewById(view, viewId);
                if (swipeRecyclerView != null) {
                    viewId = IdResources.list_first_text;
                    TextView textView = ViewFinder.findChildViewById(view, viewId);
                    if (textView != null) {
                        viewId = IdResources.list_second_text;
                        TextView textView2 = ViewFinder.findChildViewById(view, viewId);
                        if (textView2 != null) {
                            // Casting the root throws ClassCastException when it is not a
                            // ConstraintLayout.
                            return new SwipeListItemBinding(
                                    (ConstraintLayout) view,
                                    appCompatButton,
                                    imageView,
                                    swipeRecyclerView,
                                    textView,
                                    textView2
                            );
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(viewId)
                )
        );
    }

    public static SwipeListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SwipeListItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false so bind receives the item root. When attachToParent is true,
        // parent must be non-null.
        View view = inflater.inflate(
                LayoutIds.swipe_list_item,
                parent,
                false
        );
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
