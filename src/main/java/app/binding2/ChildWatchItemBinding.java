/*
 * Inflates child_watch_item and keeps its ten child views for one watch page. They are the name,
 * time and address texts, the avatar, battery and location icons, and the detail and locate areas.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradaria.care.R;

/**
 * Views of layout/child_watch_item, one page of the watch pager.
 */
public final class ChildWatchItemBinding {
    private final FrameLayout rootView;
    public final TextView addressPoiText;
    public final TextView addressText;
    public final ImageView avatarImage;
    public final View avatarView;
    public final ImageView batteryIcon;
    public final View detailView;
    public final View locateView;
    public final ImageView locationIcon;
    public final TextView nameText;
    public final TextView timeText;

    /**
     * None of the ten lookups is checked, so a missing id shows up later as a null field, not
     * here.
     */
    private ChildWatchItemBinding(View root) {
        // A root other than a FrameLayout throws ClassCastException.
        rootView = (FrameLayout) root;
        addressPoiText = root.findViewById(R.id.address_poi_text);
        addressText = root.findViewById(R.id.address_text);
        avatarImage = root.findViewById(R.id.avatar_image);
        avatarView = root.findViewById(R.id.avatar_view);
        batteryIcon = root.findViewById(R.id.battery_icon);
        detailView = root.findViewById(R.id.detail_view);
        locateView = root.findViewById(R.id.locate_view);
        locationIcon = root.findViewById(R.id.location_icon);
        nameText = root.findViewById(R.id.name_text);
        timeText = root.findViewById(R.id.time_text);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ChildWatchItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns parent instead of the page, so the cast and
        // every lookup then apply to parent.
        return new ChildWatchItemBinding(inflater.inflate(R.layout.child_watch_item, parent, attachToParent));
    }
}
