package data;

import cn.dradaria.care.R;

/**
 * Resource ids by name; each field holds the R value of the same-named resource.
 */
public abstract class Strings {
    public static int delete = R.string.delete;
    public static int delete_success = R.string.delete_success;
    public static int edit_name = R.string.edit_name;
    public static int name_empty = R.string.name_empty;
    public static int no_disturb_title = R.string.no_disturb_title;
    public static int no_period_enabled = R.string.no_period_enabled;
    public static int repeat_not_selected = R.string.repeat_not_selected;
    public static int save_success = R.string.save_success;
    public static int saving = R.string.saving;
    public static int time_invalid = R.string.time_invalid;
}
