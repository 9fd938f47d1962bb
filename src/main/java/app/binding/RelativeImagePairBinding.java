/*
 * Binds a RelativeLayout that holds a left and a right image. inflate creates the view tree,
 * optionally adds it to a parent, and passes it to bind. bind looks up both images by ID and
 * throws a NullPointerException naming whichever is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dradaria.care.R;
import viewbinding.ViewFinder;

public final class RelativeImagePairBinding {
    private final RelativeLayout rootLayout;

    public final ImageView leftImage;

    public final ImageView rightImage;

    private RelativeImagePairBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView leftImage, @NonNull ImageView rightImage) {
        this.rootLayout = rootView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    public static RelativeImagePairBinding bind(@NonNull View rootView) {
        int id;
        // The left image is checked first. If it is absent, id still names it and the right image
        // is never searched for.
        missing_id: {
            id = R.id.image_pair_left_image;
            ImageView leftImage = ViewFinder.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missing_id;
            }

            id = R.id.image_pair_right_image;
            ImageView rightImage = ViewFinder.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missing_id;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new RelativeImagePairBinding((RelativeLayout) rootView, leftImage, rightImage);
        }

        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static RelativeImagePairBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, because addView is then called on it.
        View root = inflater.inflate(R.layout.relative_image_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }
}
