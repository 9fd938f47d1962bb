/*
 * Holds typed references to the views of the chat_screen layout, whose root is a RelativeLayout.
 * Either inflate overload creates the tree and passes its root to bind. bind resolves seven
 * children by id in a fixed order and returns a holder only when all seven are present. The root
 * is exposed twice: privately through getRoot and publicly as the rootLayout field, both pointing
 * at the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.dradaria.care.customview.ChatBottomView;
import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class ChatScreenBinding {
    private final RelativeLayout rootView;

    public final RelativeLayout rootLayout;

    public final ChatBottomView chatBottomView;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public final TextView titleText;

    public final ImageView avatarImage;

    public final TextView emptyText;

    public final LinearLayout bottomBar;

    private ChatScreenBinding(
            RelativeLayout rootView,
            RelativeLayout rootLayout,
            ChatBottomView chatBottomView,
            RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefresh,
            TextView titleText,
            ImageView avatarImage,
            TextView emptyText,
            LinearLayout bottomBar) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.chatBottomView = chatBottomView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.emptyText = emptyText;
        this.bottomBar = bottomBar;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attaching, so the root comes back detached and the caller places
     * it itself.
     */
    public static ChatScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatScreenBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. Passing false makes inflate return
        // the new root, which bind needs, instead of the parent.
        View root = inflater.inflate(LayoutRes.chat_screen, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent combined with true fails
            // here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatScreenBinding bind(View rootView) {
        // Stops at the first missing child view; its id is reported below.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
            // ClassCastException before any id is checked. rootLayout then ends up as the same
            // object as rootView.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            // Lookup order decides which id is reported. If both chat_bottom_view and
            // chat_empty_text are absent, id still holds chat_bottom_view when the break fires.
            id = ResourceIds.chat_bottom_view;
            ChatBottomView chatBottomView = ViewFinder.findViewById(rootView, id);
            if (chatBottomView == null) {
                break missingId;
            }

            id = ResourceIds.chat_recycler_view;
            RecyclerView recyclerView = ViewFinder.findViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ResourceIds.chat_swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewFinder.findViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = ResourceIds.chat_title_text;
            TextView titleText = ViewFinder.findViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.chat_avatar_image;
            ImageView avatarImage = ViewFinder.findViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = ResourceIds.chat_empty_text;
            TextView emptyText = ViewFinder.findViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = ResourceIds.chat_bottom_bar;
            LinearLayout bottomBar = ViewFinder.findViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            return new ChatScreenBinding(
                    (RelativeLayout) rootView,
                    rootLayout,
                    chatBottomView,
                    recyclerView,
                    swipeRefresh,
                    titleText,
                    avatarImage,
                    emptyText,
                    bottomBar);
        }
        // Turns the numeric id left in id into its full resource name, so the message is readable
        // rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
