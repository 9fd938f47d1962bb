/*
 * Static setters that place a user data cache, a Picasso instance and a database into
 * package-private fields of EditChildrenDetailActivity; ChildrenDetailComponent calls them after
 * it binds the presenter.
 */
package cn.dradaria.care.activities.children_detail;

import com.lk.baselibrary.dao.room.MyDataBase;
import com.squareup.picasso.Picasso;

import app.data.DataCache;

public abstract class ActivityFieldInjector {

    public static void injectUserInfo(EditChildrenDetailActivity instance, DataCache userInfo) {
        instance.userInfo = userInfo;
    }

    public static void injectPicasso(EditChildrenDetailActivity instance, Picasso picasso) {
        instance.picasso = picasso;
    }

    public static void injectDatabase(EditChildrenDetailActivity instance, MyDataBase database) {
        instance.database = database;
    }
}
