/*
 * Inflates device_item and caches the avatar, name, step count, member entry, member count and
 * code views for one watch page.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dradaria.care.R;

/**
 * The views of device_item.xml: one bound watch's page in the My tab.
 */
public final class DeviceItemBinding {
    private final View rootView;
    public final ImageView avatarView;
    public final TextView nameView;
    public final TextView stepNumView;
    public final LinearLayout membersEntryView;
    public final TextView membersNumView;
    public final ImageView showCodeView;

    /**
     * The lookups are not checked, so a view absent from the layout leaves its field null instead
     * of failing here.
     */
    private DeviceItemBinding(View root) {
        rootView = root;
        avatarView = root.findViewById(R.id.device_item_avatar);
        nameView = root.findViewById(R.id.device_item_name);
        stepNumView = root.findViewById(R.id.device_item_steps);
        membersEntryView = root.findViewById(R.id.device_item_members);
        membersNumView = root.findViewById(R.id.device_item_members_num);
        showCodeView = root.findViewById(R.id.device_item_show_code);
    }

    /**
     * With attachToParent the page is added to parent, as a pager's instantiateItem needs.
     */
    public static DeviceItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached always yields the item's own root, even when it is added to parent
        // next. Here parent only supplies the layout params.
        View root = inflater.inflate(R.layout.device_item, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return new DeviceItemBinding(root);
    }

    public View getRoot() {
        return rootView;
    }
}
