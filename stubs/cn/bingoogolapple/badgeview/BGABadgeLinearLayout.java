// Stand-in for bingoogolapple BGABadgeView (cn.bingoogolapple.badgeview, not on Maven Central): the layout class the XML names.
package cn.bingoogolapple.badgeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout that can carry a badge; nothing here shows one, so it lays out as a plain
 * LinearLayout.
 */
public class BGABadgeLinearLayout extends LinearLayout {

    public BGABadgeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
