/*
 * Grid adapter that pairs names with icons by index and colours the text of one chosen row. The
 * name array alone sets the row count.
 */
package addcontact;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradaria.care.R;

/**
 * Relation grid of the add-contact form: icon and name per relation, the selected one in colour.
 * The icon array is read on every bind, so swaps made by the caller show after notifyDataSetChanged.
 */
public class RelationAdapter extends BaseAdapter {
    private final int[] icons;
    private final String[] names;
    private final Context context;
    /**
     * -1 matches no row, so every name stays dark grey until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public RelationAdapter(int[] icons, String[] names, Context context) {
        this.icons = icons;
        this.names = names;
        this.context = context;
    }

    /**
     * Redraws the whole grid so the old selection and the new one both get their colours. Passing
     * -1 clears the highlight.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count comes from names alone, so icons must hold at least as many entries or getView
        // throws ArrayIndexOutOfBoundsException.
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_relation, parent, false);
        ImageView icon = view.findViewById(R.id.relation_icon);
        TextView name = view.findViewById(R.id.relation_name);
        // A zero entry skips setImageResource, so the view keeps the image it already shows. For a
        // recycled convertView, that image belongs to another row.
        if (icons[position] != 0) {
            icon.setImageResource(icons[position]);
        }
        name.setText(names[position]);
        name.setTextColor(position == selectedPosition ? Color.parseColor("#3366ff") : Color.DKGRAY);
        return view;
    }
}
