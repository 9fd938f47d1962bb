/*
 * inflate passes parent and attachToParent straight to LayoutInflater and wraps whatever it
 * returns. When attachToParent is true and a parent is given, the inflater returns the parent
 * rather than the layout's root. The lookups then search the whole parent, and getRoot returns the
 * title_bar view found there.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dradaria.care.R;

/**
 * Views of layout/titlebar.
 */
public final class TitlebarBinding {
    public final RelativeLayout titleBar;
    public final LinearLayout btnLeft;
    public final LinearLayout btnRight;
    public final ImageView ivLeft;
    public final ImageView ivRight;
    public final TextView tvLeft;
    public final TextView tvRight;
    public final TextView tvTitle;

    /**
     * No lookup is checked here. An id absent from the searched tree leaves its field null, and
     * this binding does not throw the way the other bindings do.
     */
    private TitlebarBinding(View root) {
        titleBar = root.findViewById(R.id.title_bar);
        btnLeft = root.findViewById(R.id.btn_left);
        btnRight = root.findViewById(R.id.btn_right);
        ivLeft = root.findViewById(R.id.iv_left);
        ivRight = root.findViewById(R.id.iv_right);
        tvLeft = root.findViewById(R.id.tv_left);
        tvRight = root.findViewById(R.id.tv_right);
        tvTitle = root.findViewById(R.id.tv_title);
    }

    public RelativeLayout getRoot() {
        return titleBar;
    }

    public static TitlebarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new TitlebarBinding(inflater.inflate(R.layout.titlebar, parent, attachToParent));
    }
}
