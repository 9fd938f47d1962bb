/*
 * Binds the activity_mvvm_share_row layout, a LinearLayout root with an action button, three
 * images and four text labels. bind checks eight ids in a fixed order and builds the instance only
 * when every one is found. inflate creates the tree and passes its root to bind, and the fields
 * are final references to the live views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import cn.dradaria.care.R;
import viewbinding.ViewFinder;

public final class ShareRowBinding {
    private final LinearLayout rootView;

    /**
     * actionButton is bound from R.id.row_action_button.
     */
    public final AppCompatButton actionButton;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    /**
     * labelOne to labelThree come from label_one to label_three, while labelFour is bound from
     * R.id.body_text, the id name ButtonsTextBinding uses for its bodyText.
     */
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;

    private ShareRowBinding(
            LinearLayout rootView,
            AppCompatButton actionButton,
            ImageView imageOne,
            ImageView imageTwo,
            ImageView imageThree,
            TextView labelOne,
            TextView labelTwo,
            TextView labelThree,
            TextView labelFour
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    /**
     * Images are fetched before labels, so when an image and a label are both missing, the image
     * id is the one reported.
     */
    public static ShareRowBinding bind(View view) {
        int viewId = R.id.row_action_button;
        AppCompatButton actionButton = (AppCompatButton) ViewFinder.findChildViewById(view, viewId);
        if (actionButton != null) {
            viewId = R.id.image_one;
            ImageView imageOne = (ImageView) ViewFinder.findChildViewById(view, viewId);
            if (imageOne != null) {
                viewId = R.id.image_two;
                ImageView imageTwo = (ImageView) ViewFinder.findChildViewById(view, viewId);
                if (imageTwo != null) {
                    viewId = R.id.image_three;
                    ImageView imageThree = (ImageView) ViewFinder.findChildViewById(view, viewId);
                    if (imageThree != null) {
                        viewId = R.id.label_one;
                        TextView labelOne = (TextView) ViewFinder.findChildViewById(view, viewId);
                        if (labelOne != null) {
                            viewId = R.id.label_two;
                            TextView labelTwo = (TextView) ViewFinder.findChildViewById(view, viewId);
                            if (labelTwo != null) {
                                viewId = R.id.label_three;
                                TextView labelThree = (TextView) ViewFinder.findChildViewById(view, viewId);
                                if (labelThree != null) {
                                    // The fourth label's lookup uses body_text rather than a
                                    // label_four id, so the layout must give that TextView the
                                    // body_text id.
                                    viewId = R.id.body_text;
                                    TextView labelFour = (TextView) ViewFinder.findChildViewById(view, viewId);
                                    if (labelFour != null) {
                                        // The root is cast to LinearLayout only after all eight
                                        // lookups succeed.
                                        return new ShareRowBinding(
                                                (LinearLayout) view,
                                                actionButton,
                                                imageOne,
                                                imageTwo,
                                                imageThree,
                                                labelOne,
                                                labelTwo,
                                                labelThree,
                                                labelFour
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with the button and image_one found and image_two absent, viewId is
        // R.id.image_two and its resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId));
    }

    /**
     * No parent and no attaching, so the root gets no parent layout params.
     */
    public static ShareRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShareRowBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Attaching is done here after inflation rather than by the inflater. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_mvvm_share_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returned as LinearLayout, the type bind cast the root to.
     */
    public LinearLayout getRootView() {
        return rootView;
    }
}
