/*
 * Styles an activity's status bar in one of two ways. It can set the window's status bar color,
 * optionally darkened. Or it can make the bar transparent, lay content out behind it and fill that
 * strip with a tint view. The tint path also pushes a given root view down by the status bar
 * height, and marks the view with a tag so the shift happens only once.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.data.ViewIds;

public abstract class StatusBarUtils {
    private static final int statusBarTintId = ViewIds.statusBarTint;
    private static final int statusBarPaddingId = ViewIds.statusBarPadding;

    /***
     * 获取状态栏高度
     * @param context
     * @return
     */
    private static int getStatusBarHeight(Context context) {
        // Reads the platform's own status bar height dimension, in pixels.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resId);
    }

    /**
     * 隐藏状态栏
     *
     */
    public static void hideStatusBar(final Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        View statusBarView = decorView.findViewById(statusBarTintId);
        if (statusBarView != null) {
            statusBarView.setVisibility(View.GONE);
        }

        View statusBarPadding = decorView.findViewById(statusBarPaddingId);
        if (statusBarPadding != null) {
            statusBarPadding.setVisibility(View.GONE);
        }


    }

    private static View createTintView(Activity activity, int color) {

        View tintView = new View(activity);
        tintView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                getStatusBarHeight(activity)));
        // The color argument is used as the alpha of black, not as a color: 0 gives a fully clear
        // strip and 255 gives opaque black.
        tintView.setBackgroundColor(Color.argb(color, 0, 0, 0));
        // Giving the view this id lets addTintView find and reuse it on later calls instead of
        // stacking new views.
        tintView.setId(statusBarPaddingId);
        return tintView;
    }

    private static void addTintView(Activity activity, int color) {
        // Looks inside the activity's content frame, which is where a new tint view is added.
        ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);

        View tintView = decorView.findViewById(statusBarPaddingId);
        if (tintView != null) {
            if (tintView.getVisibility() == View.GONE) {
                tintView.setVisibility(View.VISIBLE);
            }
            tintView.setBackgroundColor(Color.argb(color, 0, 0, 0));
        } else {
            decorView.addView(createTintView(activity, color));
        }
    }

    /**
     * 设置状态栏颜色,按 darkTintAlpha 加深
     *
     * @param activity
     * @param color
     * @param darkTintAlpha
     */
    public static void setTransparentStatusBar(Activity activity, int color, int darkTintAlpha) {

        // Drawing the bar background must be enabled and translucency cleared, or
        // setStatusBarColor has no visible effect.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().setStatusBarColor(blendColor(color, darkTintAlpha));
    }

    /**
     * Scales each RGB channel toward black by alpha/255, rounds, and always returns an opaque
     * color. For example, 0xFF808080 with alpha 128 gives a factor of about 0.498. Each channel
     * becomes 128*0.498+0.5 = 64.25, truncated to 64, so the result is 0xFF404040. With alpha 0
     * the color comes back unchanged, its own alpha included.
     */
    private static int blendColor(int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        int b = color & 0xff;
        int g = (color >> 8) & 0xff;
        int r = (color >> 16) & 0xff;

        float factor = 1.0f - alpha / 255f;

        b = (int) (b * factor + 0.5);
        g = (int) (g * factor + 0.5);
        r = (int) (r * factor + 0.5);

        return 0xff << 24 | r << 16 | g << 8 | b;
    }

    /**
     * 设置顶部状态栏背景颜色
     *
     * @param activity activity
     * @param topColor color
     */
    public static void applyTintWithMargin(Activity activity,
                                           int topColor,
                                           View rootView) {
        makeTransparent(activity);
        addTintView(activity, topColor);
        if (rootView != null) {
            // Tag key -123 records that the margin was already shifted, so repeated calls on the
            // same root view do not add the height again.
            Object needMove = rootView.getTag(-123);
            boolean moved = needMove != null && (Boolean) needMove;
            if (!moved) {
                // The root view's layout params must be MarginLayoutParams; otherwise this cast
                // throws.
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) rootView.getLayoutParams();
                lp.setMargins(lp.leftMargin, lp.topMargin + getStatusBarHeight(activity), lp.rightMargin, lp.bottomMargin);
                rootView.setTag(-123, true);
            }
        }
    }

    public static void setStatusBarColor2(Activity activity, int color) {
        setTransparentStatusBar(activity, color, 0);
    }

    public static void setStatusBarCompatView(Activity activity, View rootView) {
        // Passing 0 gives a fully transparent tint view, so only the layout shift remains.
        setStatusBarCompat(activity, 0, rootView);
    }

    public static void setStatusBarCompat(Activity activity, int color, View rootView) {
        applyTintWithMargin(activity, color, rootView);
    }

    private static void makeTransparent(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        // These layout flags let content draw under the status bar, which is why
        // applyTintWithMargin adds the tint view and the top margin.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
