/*
 * Binds a layout whose root is a ScrollView holding five image views and five text views, numbered
 * first to fifth. inflate creates it from LayoutIds.scroll_images and passes the root to bind.
 * bind resolves the ten children by id, images first and then texts, and throws on the first one
 * missing. The fields are final and set once, so the binding is a fixed set of view references for
 * its root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import viewbinding.ViewFinder;

import res.IdResources;
import app.data.LayoutIds;

public final class ScrollImagesBinding {
    /**
     * Typed as ScrollView, so getRoot returns a ScrollView rather than a layout class.
     */
    private final ScrollView rootLayout;
    /**
     * firstImage to fifthImage come from scroll_first_image to scroll_fifth_image.
     */
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    public final ImageView fifthImage;
    /**
     * firstText to fifthText come from scroll_first_text to scroll_fifth_text. Nothing ties an
     * image to a text except the shared ordinal.
     */
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;

    /**
     * Images and texts are passed by position in ordinal order. The parameters of each group share
     * a type, so swapping two arguments would not be caught at compile time.
     */
    private ScrollImagesBinding(
            ScrollView scrollView,
            ImageView imageView,
            ImageView imageView2,
            ImageView imageView3,
            ImageView imageView4,
            ImageView imageView5,
            TextView textView,
            TextView textView2,
            TextView textView3,
            TextView textView4,
            TextView textView5
    ) {
        this.rootLayout = scrollView;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.thirdImage = imageView3;
        this.fourthImage = imageView4;
        this.fifthImage = imageView5;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.fifthText = textView5;
    }

    /**
     * Ten nested lookups run, each preceded by setting viewId, and a null result skips every
     * remaining lookup. If scroll_fourth_image is absent, the first three images are found, the
     * message names scroll_fourth_image, and none of the texts are searched.
     */
    public static ScrollImagesBinding bind(View view) {
        int viewId = IdResources.scroll_first_image;
        ImageView imageView = ViewFinder.findChildViewById(view, viewId);
        if (imageView != null) {
            viewId = IdResources.scroll_second_image;
            ImageView imageView2 = ViewFinder.findChildViewById(view, viewId);
            if (imageView2 != null) {
                viewId = IdResources.scroll_third_image;
                ImageView imageView3 = ViewFinder.findChildViewById(view, viewId);
                if (imageView3 != null) {
                    viewId = IdResources.scroll_fourth_image;
                    ImageView imageView4 = ViewFinder.findChildViewById(view, viewId);
                    if (imageView4 != null) {
                        viewId = IdResources.scroll_fifth_image;
                        ImageView imageView5 = ViewFinder.findChildViewById(view, viewId);
                        if (imageView5 != null) {
                            viewId = IdResources.scroll_first_text;
                            TextView textView = ViewFinder.findChildViewById(view, viewId);
                            if (textView != null) {
                                viewId = IdResources.scroll_second_text;
                                TextView textView2 = ViewFinder.findChildViewById(view, viewId);
                                if (textView2 != null) {
                                    viewId = IdResources.scroll_third_text;
                                    TextView textView3 = ViewFinder.findChildViewById(view, viewId);
                                    if (textView3 != null) {
                                        viewId = IdResources.scroll_fourth_text;
                                        TextView textView4 = ViewFinder.findChildViewById(view, viewId);
                                        if (textView4 != null) {
                                            viewId = IdResources.scroll_fifth_text;
                                            TextView textView5 = ViewFinder.findChildViewById(view, viewId);
                                            if (textView5 != null) {
                                                // The root cast throws ClassCastException when bind
                                                // is handed a view that is not a ScrollView.
                                                return new ScrollImagesBinding(
                                                        (ScrollView) view,
                                                        imageView,
                                                        imageView2,
                                                        imageView3,
                                                        imageView4,
                                                        imageView5,
                                                        textView,
                                                        textView2,
                                                        textView3,
                                                        textView4,
                                                        textView5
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
        // Reached only after a null lookup. viewId still holds that lookup's id, which
        // getResourceName turns into a name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(
                        view.getResources().getResourceName(viewId)
                )
        );
    }

    /**
     * Detached inflation with no parent, so the caller adds getRoot() to a container itself.
     */
    public static ScrollImagesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScrollImagesBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot false keeps the return value as the ScrollView root, which bind casts.
        // Attaching happens afterwards if requested.
        View view = inflater.inflate(
                LayoutIds.scroll_images,
                parent,
                false
        );
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public ScrollView getRoot() {
        return rootLayout;
    }
}
