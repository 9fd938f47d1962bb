/*
 * Holds Android dimension resource IDs as static int fields: the hex-named ones as decimal
 * literals, the named ones copied from the generated R.dimen class when the class loads.
 */
package app.data;

import cn.dradaria.care.R;

public abstract class DimenIds {
    /**
     * Each literal equals the hexadecimal tag in its field name, e.g. 0x7f070059 is 2131165273, so
     * an edited entry should keep name and value in step.
     */
    public static int dimen_7f070059 = 2131165273;
    public static int dimen_7f070063 = 2131165283;
    public static int dimen_7f0700bc = 2131165372;
    public static int dimen_7f0700c3 = 2131165379;
    public static int dimen_7f0700ce = 2131165390;
    public static int dimen_7f070171 = 2131165553;
    public static int dimen_7f0701be = 2131165630;
    public static int dimen_7f070296 = 2131165846;
    public static int dimen_7f07029f = 2131165855;
    public static int dimen_7f0702a0 = 2131165856;
    public static int dimen_7f0702a1 = 2131165857;
    public static int dimen_7f0702b6 = 2131165878;

    // Named fields hold the R value of the same-named resource.
    public static int avatarSize = R.dimen.avatarSize;
    public static int avatar_size = R.dimen.avatar_size;
    public static int bubbleMarkerHeight = R.dimen.bubbleMarkerHeight;
    public static int bubbleMarkerWidth = R.dimen.bubbleMarkerWidth;
    /**
     * c and f are one-letter R.dimen names, distinct from the same-named fields in other ID
     * classes here, which read R.array or R.drawable.
     */
    public static int c = R.dimen.c;
    public static int emptyTextSize = R.dimen.emptyTextSize;
    public static int f = R.dimen.f;
    public static int filledTextSize = R.dimen.filledTextSize;
    public static int hintTextSize = R.dimen.hintTextSize;
    public static int inputTextSize = R.dimen.inputTextSize;
    public static int label_text_size = R.dimen.label_text_size;
    public static int listItemHeight = R.dimen.listItemHeight;
    public static int logItemSpacing = R.dimen.logItemSpacing;
    public static int marker_size = R.dimen.marker_size;
    public static int offscreenMarkerSize = R.dimen.offscreenMarkerSize;
    public static int placeholderSize = R.dimen.placeholderSize;
    public static int rangeTextSize = R.dimen.rangeTextSize;
}
