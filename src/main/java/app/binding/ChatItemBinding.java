/*
 * Inflates chat_item and keeps its header, contact list and footer views, each found once by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.dradaria.care.R;

/**
 * Views of layout/chat_item: one group of contacts with an optional header and footer gap.
 */
public final class ChatItemBinding {
    private final LinearLayout rootView;
    public final View headerView;
    public final RecyclerView contactList;
    public final View footerView;

    private ChatItemBinding(View root) {
        // The root must be a LinearLayout or this cast throws. The lookups are unchecked, so a
        // missing id leaves its field null.
        rootView = (LinearLayout) root;
        headerView = root.findViewById(R.id.header_view);
        contactList = root.findViewById(R.id.contact_list);
        footerView = root.findViewById(R.id.footer_view);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With attachToParent true, inflate returns parent, and the cast and lookups then act on
     * parent.
     */
    public static ChatItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ChatItemBinding(inflater.inflate(R.layout.chat_item, parent, attachToParent));
    }
}
