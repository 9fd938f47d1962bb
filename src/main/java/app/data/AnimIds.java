package app.data;

/**
 * Each value is the hex in its name, e.g. 0x7f100008 = 2131755016.
 */
public abstract class AnimIds {
    public static int anim_7f100008 = 2131755016;
    public static int anim_7f100009 = 2131755017;
}
