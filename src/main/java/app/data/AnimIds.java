package app.data;

import cn.dradaria.care.R;

/**
 * Each value is the hex in its name, e.g. 0x7f100008 = 2131755016.
 */
public abstract class AnimIds {
    public static int anim_7f100008 = 2131755016;
    public static int anim_7f100009 = 2131755017;

    // Named fields hold the R value of the same-named resource.
    public static int alertSound = R.raw.alertSound;
}
