/*
 * Static setters the friend component uses to fill FriendActivity's package-private fields, one
 * per injected dependency. They do no checks of their own; null checks happen in the component
 * before these are called.
 */
package cn.dradaria.care.chat.friend;

import app.data.DataCache;
import app.groupchat.GroupChatPresenter;

import com.lk.baselibrary.dao.room.MyDataBase;
import com.squareup.picasso.Picasso;

public abstract class FriendActivityMembers {
    public static void injectRepository(FriendActivity instance, DataCache repository) {
        instance.repository = repository;
    }

    public static void injectDatabase(FriendActivity instance, MyDataBase database) {
        instance.database = database;
    }

    public static void injectPicasso(FriendActivity instance, Picasso picasso) {
        instance.picasso = picasso;
    }

    public static void injectPresenter(FriendActivity instance, GroupChatPresenter presenter) {
        instance.presenter = presenter;
    }
}
