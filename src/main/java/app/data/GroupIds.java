package app.data;

import cn.dradaria.care.R;

/**
 * Each value is the hex number in its name, in decimal: 0x7f01000c = 2130771980.
 */
public abstract class GroupIds {
    public static int group_7f01000c = 2130771980;
    public static int group_7f01000d = 2130771981;
    public static int group_7f01000e = 2130771982;
    public static int group_7f01000f = 2130771983;

    // Named fields hold the R value of the same-named resource.
    public static int enterAnim = R.anim.enterAnim;
    public static int exitAnim = R.anim.exitAnim;
}
