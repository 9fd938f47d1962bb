/*
 * Collects layout resource IDs, plus several string-array IDs, as static ints that other code
 * reads instead of the generated R class.
 */
package app.data;

import cn.dradaria.care.R;

public abstract class LayoutIds {
    /**
     * Literals are the hex tag of each name in decimal, e.g. 0x7f030000 is 2130903040.
     */
    public static int layout_7f030000 = 2130903040;
    public static int layout_7f030001 = 2130903041;
    public static int layout_7f030003 = 2130903043;
    public static int layout_7f030004 = 2130903044;
    public static int layout_7f030007 = 2130903047;

    // Named fields hold the R value of the same-named resource.
    public static int C = R.layout.C;
    public static int DIALOG_NUMBER_PICKER = R.layout.DIALOG_NUMBER_PICKER;
    public static int action_input = R.layout.action_input;
    public static int activity_location = R.layout.activity_location;
    public static int activity_location_main = R.layout.activity_location_main;
    /**
     * Despite the class name, this and the other R.array fields (d, e, gender_options,
     * heightValues, height_values, sexOptions) are array resource IDs, so they belong with
     * Resources array getters, not with a layout inflater.
     */
    public static int c = R.array.c;
    public static int d = R.array.d;
    public static int e = R.array.e;
    public static int edit_text_layout = R.layout.edit_text_layout;
    public static int gender_options = R.array.gender_options;
    public static int heightValues = R.array.heightValues;
    public static int height_values = R.array.height_values;
    public static int history_trajectory = R.layout.history_trajectory;
    public static int infoWindow = R.layout.infoWindow;
    public static int j = R.layout.j;
    public static int keypad = R.layout.keypad;
    public static int location_range = R.layout.location_range;
    public static int marker_view = R.layout.marker_view;
    public static int optionDialog = R.layout.optionDialog;
    public static int popup_action_sheet = R.layout.popup_action_sheet;
    public static int popup_contact_menu = R.layout.popup_contact_menu;
    public static int scroll_images = R.layout.scroll_images;
    public static int sexOptions = R.array.sexOptions;
    public static int status_view = R.layout.status_view;
    public static int swipe_list = R.layout.swipe_list;
    public static int swipe_list_item = R.layout.swipe_list_item;
    public static int toolbar_item = R.layout.toolbar_item;
}
