/*
 * Static setters that a dependency component calls to fill an EditWatchInfoActivity's
 * package-visible fields. Each setter only assigns its argument, so a null passed in is stored as
 * null.
 */
package cn.dradaria.care.activities.edit_watch_info;

import app.data.DataCache;

import com.lk.baselibrary.dao.room.MyDataBase;
import com.squareup.picasso.Picasso;

public abstract class EditWatchInfoInjector {
    /**
     * The DataCache argument goes into the activity's deviceRepository field.
     */
    public static void injectUserInfo(EditWatchInfoActivity instance, DataCache cache) {
        instance.deviceRepository = cache;
    }

    public static void injectPicasso(EditWatchInfoActivity instance, Picasso picasso) {
        instance.picasso = picasso;
    }

    public static void injectDatabase(EditWatchInfoActivity instance, MyDataBase database) {
        instance.database = database;
    }
}
