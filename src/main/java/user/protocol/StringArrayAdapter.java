package user.protocol;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * One text row per string, for the list dialogs.
 */
public class StringArrayAdapter extends ArrayAdapter<String> {
    public StringArrayAdapter(Context context, String[] items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }
}
