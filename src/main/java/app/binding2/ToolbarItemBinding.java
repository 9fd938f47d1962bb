/*
 * Binds a toolbar item layout rooted in a LinearLayout that holds an image, an image button, four
 * layouts and four texts. inflate builds it from LayoutIds.toolbar_item and passes the root to
 * bind, which looks up the ten children by id in declaration order and throws on the first one
 * missing. The four layouts mix types: the second is a ConstraintLayout and the other three are
 * RelativeLayouts, so each field type has to follow the layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import viewbinding.ViewFinder;

import res.IdResources;
import app.data.LayoutIds;

public final class ToolbarItemBinding {
    /**
     * Root LinearLayout given to bind and returned by getRoot.
     */
    private final LinearLayout rootLayout;
    public final ImageView imageView;
    public final AppCompatImageButton imageButton;
    /**
     * Layouts are numbered by their ids: toolbar_first_layout to toolbar_fourth_layout fill
     * firstLayout to fourthLayout.
     */
    public final RelativeLayout firstLayout;
    /**
     * The only ConstraintLayout among the four layouts; its constructor parameter sits between two
     * RelativeLayout parameters.
     */
    public final ConstraintLayout secondLayout;
    public final RelativeLayout thirdLayout;
    public final RelativeLayout fourthLayout;
    /**
     * firstText to fourthText come from toolbar_first_text to toolbar_fourth_text.
     */
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    /**
     * relativeLayout, relativeLayout2 and relativeLayout3 map to firstLayout, thirdLayout and
     * fourthLayout, with constraintLayout as secondLayout in between. Passing them out of order
     * would still compile.
     */
    private ToolbarItemBinding(
            LinearLayout linearLayout,
            ImageView imageView,
            AppCompatImageButton appCompatImageButton,
            RelativeLayout relativeLayout,
            ConstraintLayout constraintLayout,
            RelativeLayout relativeLayout2,
            RelativeLayout relativeLayout3,
            TextView textView,
            TextView textView2,
            TextView textView3,
            TextView textView4
    ) {
        this.rootLayout = linearLayout;
        this.imageView = imageView;
        this.imageButton = appCompatImageButton;
        this.firstLayout = relativeLayout;
        this.secondLayout = constraintLayout;
        this.thirdLayout = relativeLayout2;
        this.fourthLayout = relativeLayout3;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
    }

    /**
     * Each lookup sets viewId before fetching, and a null ends the chain. For example, a layout
     * without toolbar_third_layout passes the image, the image button and the first two layouts,
     * then fails with a message naming toolbar_third_layout; the fourth layout and the texts are
     * never searched.
     */
    public static ToolbarItemBinding bind(View view) {
        int viewId = IdResources.toolbar_image;
        ImageView imageView = ViewFinder.findChildViewById(view, viewId);
        if (imageView != null) {
            viewId = IdResources.toolbar_image_button;
            AppCompatImageButton appCompatImageButton = ViewFinder.findChildViewById(view, viewId);
            if (appCompatImageButton != null) {
                viewId = IdResources.toolbar_first_layout;
                RelativeLayout relativeLayout = ViewFinder.findChildViewById(view, viewId);
                if (relativeLayout != null) {
                    viewId = IdResources.toolbar_second_layout;
                    ConstraintLayout constraintLayout = ViewFinder.findChildViewById(view, viewId);
                    if (constraintLayout != null) {
                        viewId = IdResources.toolbar_third_layout;
                        RelativeLayout relativeLayout2 = ViewFinder.findChildViewById(view, viewId);
                        if (relativeLayout2 != null) {
                            viewId = IdResources.toolbar_fourth_layout;
                            RelativeLayout relativeLayout3 = ViewFinder.findChildViewById(view, viewId);
                            if (relativeLayout3 != null) {
                                viewId = IdResources.toolbar_first_text;
                                TextView textView = ViewFinder.findChildViewById(view, viewId);
                                if (textView != null) {
                                    viewId = IdResources.toolbar_second_text;
                                    TextView textView2 = ViewFinder.findChildViewById(view, viewId);
                                    if (textView2 != null) {
                                        viewId = IdResources.toolbar_third_text;
                                        TextView textView3 = ViewFinder.findChildViewById(view, viewId);
                                        if (textView3 != null) {
                                            viewId = IdResources.toolbar_fourth_text;
                                            TextView textView4 = ViewFinder.findChildViewById(view, viewId);
                                            if (textView4 != null) {
                                                // The root cast throws ClassCastException when the
                                                // view is not a LinearLayout.
                                                return new ToolbarItemBinding(
                                                        (LinearLayout) view,
                                                        imageView,
                                                        appCompatImageButton,
                                                        relativeLayout,
                                                        constraintLayout,
                                                        relativeLayout2,
                                                        relativeLayout3,
                                                        textView,
                                                        textView2,
                                                        textView3,
                                                        textView4
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only from a null lookup, whose id getResourceName turns into the name in the
        // message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(viewId)
                )
        );
    }

    /**
     * No parent and no attach, so the returned root stands alone until the caller adds it
     * somewhere.
     */
    public static ToolbarItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so inflate returns the toolbar item root rather than the parent,
        // which bind requires.
        View view = inflater.inflate(
                LayoutIds.toolbar_item,
                parent,
                false
        );
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }
}
