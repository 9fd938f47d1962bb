/*
 * Home-screen row with a title, icon, message badge and optional left and right texts. The
 * constructor reads the title, icon and the two visibility flags from styled attributes into final
 * fields, then initViews inflates the row and applies them. Later setters update single children
 * and request a redraw.
 */
package cn.dradaria.care.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.data.StyleableIds;

import app.res3.LayoutRes;
import app.data.ResourceIds;

public class HomeItemView extends RelativeLayout {
    private final String title;
    private final Drawable icon;
    private TextView leftTextView;
    private TextView rightTextView;
    private ImageView iconView;
    private TextView badgeView;
    private TextView titleView;
    /**
     * Fixed at construction; hidden side texts are INVISIBLE, so they still take up space in the
     * row.
     */
    private final boolean showLeftText;
    private final boolean showRightText;
    private int messageCount;

    public HomeItemView(Context context, AttributeSet attrs) {
        // Delegates with defStyleAttr 0, so no theme default style is applied.
        this(context, attrs, 0);
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(LayoutRes.home_item_view, this);

        titleView = findViewById(ResourceIds.title_text);
        badgeView = findViewById(ResourceIds.badge_text);
        iconView = findViewById(ResourceIds.icon_image);
        leftTextView = findViewById(ResourceIds.left_text);
        rightTextView = findViewById(ResourceIds.right_text);

        titleView.setText(title);
        iconView.setImageDrawable(icon);
        leftTextView.setVisibility(showLeftText ? VISIBLE : INVISIBLE);
        rightTextView.setVisibility(showRightText ? VISIBLE : INVISIBLE);
    }

    public void setDrawable(Drawable icon) {
        this.iconView.setImageDrawable(icon);
        invalidate();
    }

    public void setLeftText(String textValue) {
        leftTextView.setText(textValue);
        invalidate();
    }

    /**
     * Zero hides the badge. 1 to 99 are shown as-is, and anything from 100 up shows "99+".
     * Example: 42 shows "42" and 150 shows "99+". Negative counts are below 100, so they are shown
     * as numbers too.
     */
    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
        if (messageCount == 0) {
            badgeView.setVisibility(View.GONE);
        } else {
            badgeView.setVisibility(View.VISIBLE);
            if (messageCount < 100) {
                badgeView.setText(messageCount + "");
            } else {
                badgeView.setText("99+");
            }
        }
        invalidate();
    }

    public void setRightText(String text) {
        rightTextView.setText(text);
        invalidate();
    }

    public void setText(String text) {
        titleView.setText(text);
        invalidate();
    }

    public HomeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The final fields must be assigned before initViews, which reads them. The TypedArray is
        // recycled once the values are copied out.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.HomeItemView,
                defStyleAttr, 0);
        title = attributes.getString(StyleableIds.HomeItemView_title);
        icon = attributes.getDrawable(StyleableIds.HomeItemView_icon);
        showLeftText = attributes.getBoolean(StyleableIds.HomeItemView_showLeftText, false);
        showRightText = attributes.getBoolean(StyleableIds.HomeItemView_showRightText, false);
        attributes.recycle();
        initViews();
    }
}
