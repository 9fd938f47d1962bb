package listeners;

import holder.ChatListHolder;

/**
 * Row callbacks of the grouped contact list; each is the ChatListHolder listener of that name.
 */
public interface ChatListCallbacks {
    interface ClickListener extends ChatListHolder.ItemClickListener {
    }

    interface LongClickListener extends ChatListHolder.ItemLongClickListener {
    }

    interface CheckListener extends ChatListHolder.CheckListener {
    }

    interface MoreListener extends ChatListHolder.MoreListener {
    }
}
