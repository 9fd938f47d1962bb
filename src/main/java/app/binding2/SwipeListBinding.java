/*
 * Binds the swipe list layout, a ConstraintLayout root with a button, an image, a
 * SwipeRecyclerView and two texts. inflate builds it from LayoutIds.swipe_list and passes it to
 * bind, which looks up the five children by id and throws on the first one missing. Apart from the
 * recycler id, the lookups match those in SwipeListItemBinding.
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

public final class SwipeListBinding {
    private final ConstraintLayout rootLayout;
    public final AppCompatButton button;
    public final ImageView imageView;
    /**
     * Found under swipe_list_recycler. Setting an adapter or menu on it is left to the caller.
     */
    public final SwipeRecyclerView recyclerView;
    public final TextView firstText;
    public final TextView secondText;

    private SwipeListBinding(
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
     * viewId is set before each lookup, so the message names the first absent child. For example,
     * with list_image missing, the recycler and texts are never searched.
     */
    public static SwipeListBinding bind(View view) {
        int viewId = IdResources.action_button;
        AppCompatButton appCompatButton = ViewFinder.findChildViewById(view, viewId);
        if (appCompatButton != null) {
            viewId = IdResources.list_image;
            ImageView imageView = ViewFinder.findChildViewById(view, viewId);
            if (imageView != null) {
                viewId = IdResources.swipe_list_recycler;
                SwipeRecyclerView swipeRecyclerView = ViewFinder.findChildViewById(view, viewId);
                if (swipeRecyclerView != null) {
                    viewId = IdResources.list_first_text;
                    TextView textView = ViewFinder.findChildViewById(view, viewId);
                    if (textView != null) {
                        viewId = IdResources.list_second_text;
                        TextView textView2 = ViewFinder.findChildViewById(view, viewId);
                        if (textView2 != null) {
                            // The root cast throws ClassCastException when the bound view is not a
                            // ConstraintLayout.
                            return new SwipeListBinding(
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

    public static SwipeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SwipeListBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated unattached so the returned view is the root itself. attachToParent true needs a
        // non-null parent for addView.
        View view = inflater.inflate(
                LayoutIds.swipe_list,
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
