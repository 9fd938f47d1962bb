/*
 * Static helpers that read values from the current theme and adjust colors for widgets, plus
 * keyboard show and hide for MaterialDialog input fields. Most resolve methods obtain a one-entry
 * TypedArray for the attribute, read it with a fallback and recycle it in a finally block, so the
 * array is released even on an early return. The color helpers build on one another:
 * buildColorStates and getDisabledTextColor use resolveColor, alphaMod and isColorDark.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

public abstract class ThemeUtils {

    /**
     * Scales only the alpha channel and rounds it. Example: 0xFF336699 with 0.4 gives alpha
     * round(255 × 0.4) = 102, that is 0x66336699.
     */
    public static int alphaMod(int color, float alphaPercent) {
        return Color.argb(Math.round(Color.alpha(color) * alphaPercent), Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * A widgetColor of 0 counts as unset and becomes the theme's primary text color, so fully
     * transparent black cannot be chosen. The disabled entry must come first because
     * ColorStateList returns the first matching entry and the empty state set matches everything.
     * Disabled widgets get the color at 40 % alpha.
     */
    public static ColorStateList buildColorStates(Context context, int widgetColor) {
        int primary = resolveColor(context, android.R.attr.textColorPrimary);
        if (widgetColor == 0) widgetColor = primary;
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_enabled},
                new int[]{}
        };

        int[] colors = new int[]{
                alphaMod(widgetColor, 0.4f),
                widgetColor
        };
        return new ColorStateList(states, colors);
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);

    }
    /**
     * Picks black when the primary text color is dark and white otherwise, both at 30 % alpha: 255
     * × 0.3 = 76.5 rounds to alpha 77.
     */
    public static int getDisabledTextColor(Context context) {
        int originalColor = ThemeUtils.resolveColor(context, android.R.attr.textColorPrimary);
        return ThemeUtils.alphaMod(ThemeUtils.isColorDark(originalColor) ? Color.BLACK : Color.WHITE, 0.3f);
    }

    /**
     * Mirrors the switch in resolveGravityEnum: START 0, CENTER 1, END 2, and any other value
     * becomes 0.
     */
    private static int gravityEnumToInt(@NonNull GravityEnum gravityEnum) {
        return gravityEnum == GravityEnum.START ? 0 : (gravityEnum == GravityEnum.CENTER ? 1 : (gravityEnum == GravityEnum.END ? 2 : 0));
    }

    /**
     * Does nothing when d.getInputEditText() returns null. Uses the focused view's window token, or d.getView()'s token
     * when nothing has focus.
     */
    public static void hideKeyboard(DialogInterface dialog, MaterialDialog.Builder builder) {
        MaterialDialog d = (MaterialDialog) dialog;
        if (d.getInputEditText() == null) return;
        InputMethodManager inputMethodManager = (InputMethodManager) builder.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            View v = d.getCurrentFocus();
            IBinder binder;
            if (v != null) binder = v.getWindowToken();
            else binder = d.getView().getWindowToken();
            // A null token means the view is not attached to a window, so there is nothing to hide
            // from.
            if (binder != null) inputMethodManager.hideSoftInputFromWindow(binder, 0);
        }
    }

    /**
     * Weights red, green and blue by 0.299, 0.587 and 0.114, and calls the color dark when one
     * minus the weighted brightness over 255 is at least 0.5. The weights sum to 1, so a gray g is
     * dark when 1 − g/255 ≥ 0.5: 127 is dark, 128 is not. Alpha is ignored.
     */
    public static boolean isColorDark(int color) {
        return 1d - ((0.299 * (double) Color.red(color)) + (0.587 * (double) Color.green(color)) + (0.114 * (double) Color.blue(color))) / 255.0 >= 0.5d;
    }

    /**
     * A null or empty array returns false. Each element calls equals on the item, so the array
     * must not contain null; a null item matches no element.
     */
    public static boolean arrayContains(@Nullable Object item, @Nullable Object[] array) {
        if (array == null || array.length == 0) return false;
        for (Object i : array)
            if (i.equals(item)) return true;
        return false;
    }


    /**
     * TypedValue types 28 to 31 are the inline color kinds (TYPE_FIRST_COLOR_INT to
     * TYPE_LAST_COLOR_INT), so a plain color gets enabled and disabled states built from it. A
     * reference such as a color state list resource goes to getColorStateList. An unset attribute
     * or a null list returns fallback.
     */
    public static ColorStateList resolveActionTextColorStateList(@NonNull Context context, @AttrRes int resId, @Nullable ColorStateList fallback) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{resId});
        try {
            TypedValue value = a.peekValue(0);
            if (value == null) return fallback;
            if (value.type >= 28 && value.type <= 31) {
                return buildColorStates(context, value.data);
            } else {
                ColorStateList stateList = a.getColorStateList(0);
                return stateList != null ? stateList : fallback;
            }
        } finally {
            a.recycle();
        }
    }

    public static boolean resolveBoolean(Context context, @AttrRes int resId) {
        return resolveBoolean(context, resId, false);
    }

    /**
     * getBoolean returns fallback when the theme does not define the attribute.
     */
    public static boolean resolveBoolean(Context context, @AttrRes int resId, boolean fallback) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{resId});
        try {
            return a.getBoolean(0, fallback);
        } finally {
            a.recycle();
        }
    }

    /**
     * The fallback 0 is transparent black, which buildColorStates also treats as unset.
     */
    public static int resolveColor(Context context, @AttrRes int resId) {
        return resolveColor(context, resId, 0);
    }

    public static int resolveColor(Context context, @AttrRes int resId, int fallback) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{resId});
        try {
            return a.getColor(0, fallback);
        } finally {
            a.recycle();
        }
    }

    /**
     * Returns -1 when the attribute is missing; otherwise getDimensionPixelSize converts the
     * dimension to whole pixels.
     */
    public static int resolveDimension(Context context, @AttrRes int resId) {
        return resolveDimension(context, resId, -1);
    }

    private static int resolveDimension(Context context, @AttrRes int resId, int fallback) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{resId});
        try {
            return a.getDimensionPixelSize(0, fallback);
        } finally {
            a.recycle();
        }
    }

    public static Drawable resolveDrawable(Context context, @AttrRes int resId) {
        return resolveDrawable(context, resId, null);
    }

    /**
     * A null drawable is replaced by fallback only when one is given. With the public overload's
     * null fallback, a missing attribute returns null.
     */
    private static Drawable resolveDrawable(Context context, @AttrRes int resId, Drawable fallback) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{resId});
        try {
            Drawable d = a.getDrawable(0);
            if (d == null && fallback != null) return fallback;
            return d;
        } finally {
            a.recycle();
        }
    }

    @NonNull
    public static GravityEnum resolveGravityEnum(@NonNull Context context, @AttrRes int resId, @NonNull GravityEnum fallback) {
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{resId});
        try {
            switch (a.getInt(0, gravityEnumToInt(fallback))) {
                case 1:
                    return GravityEnum.CENTER;
                case 2:
                    return GravityEnum.END;
                default:
                    return GravityEnum.START;
            }
        } finally {
            a.recycle();
        }
    }

    @Nullable
    public static String resolveString(@NonNull Context context, @AttrRes int attrRes) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attrRes, value, true);
        return (String) value.string;
    }

    public static void setBackgroundCompat(View view, Drawable drawable) {
        view.setBackground(drawable);

    }

    /**
     * Does nothing when d.getInputEditText() returns null. Focus and the IME request are posted to run after the
     * current message, not inside this call.
     */
    public static void showKeyboard(DialogInterface dialog, final MaterialDialog.Builder builder) {
        final MaterialDialog d = (MaterialDialog) dialog;
        if (d.getInputEditText() == null) return;
        d.getInputEditText().post(new Runnable() {
            @Override
            public void run() {
                // showSoftInput acts on the focused view, so focus is requested first.
                d.getInputEditText().requestFocus();
                InputMethodManager imm = (InputMethodManager) builder.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.showSoftInput(d.getInputEditText(), InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }
}
