/*
 * List adapter that shows icons[i] with labels[i] in each row. The row at selectedPosition gets a
 * visible second image and the selected text color, and every other row gets the normal color.
 */
package app.relationship;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.binding.AvatarItemBinding2;
import app.data.ColorIds;

public class IconLabelAdapter extends BaseAdapter {
    private final int[] icons;
    private final String[] labels;
    private final LayoutInflater inflater;
    /**
     * Shared across getView calls, so it always holds the binding of the last row drawn.
     */
    private AvatarItemBinding2 binding;
    private final Context context;
    /**
     * Starts at 0, so the first row is highlighted until setSelectedPosition is called. Rows only
     * change when the list redraws them.
     */
    private int selectedPosition;

    public IconLabelAdapter(int[] icons, String[] labels, Context context) {
        this.icons = icons;
        this.labels = labels;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public Integer getItem(int position) {
        return icons[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        // The count follows icons, so labels must be at least as long, or getView throws for the
        // extra rows.
        return icons.length;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            binding = AvatarItemBinding2.inflate(inflater, parent, false);
            convertView = binding.getRoot();
            // Storing the binding as the tag lets recycled rows skip inflation.
            convertView.setTag(binding);
        } else {
            binding = (AvatarItemBinding2) convertView.getTag();
        }

        binding.imageOne.setImageResource(getItem(position));

        // Both branches set visibility and color, so a recycled row never keeps an old highlight.
        if (selectedPosition == position) {
            binding.imageTwo.setVisibility(View.VISIBLE);
            binding.textView.setTextColor(context.getColor(ColorIds.textSelected));
        } else {
            binding.imageTwo.setVisibility(View.GONE);
            binding.textView.setTextColor(context.getColor(ColorIds.textNormal));
        }

        binding.textView.setText(labels[position]);
        return convertView;
    }
}
