// Stand-in for the iwf PhotoPicker library's zoomable image view (me.iwf.photopicker, not on Maven Central): a plain ImageView, as the layouts only place it.
package me.iwf.photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TouchImageView extends ImageView {
    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
