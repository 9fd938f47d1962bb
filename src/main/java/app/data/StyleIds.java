package app.data;

import cn.dradaria.care.R;

/**
 * Each value is the hex in its name, e.g. 0x7f120471 = 2131887217.
 */
public abstract class StyleIds {
    public static int style_7f120471 = 2131887217;
    public static int style_7f120472 = 2131887218;
    public static int style_7f120480 = 2131887232;
    public static int style_7f120481 = 2131887233;

    // Named fields hold the R value of the same-named resource.
    public static int bottom_dialog = R.style.bottom_dialog;
    public static int contact_menu_anim = R.style.contact_menu_anim;
    public static int notificationDialog = R.style.notificationDialog;
}
