/*
 * Plain setters that copy dependencies straight into EditChildrenInfoActivity's fields, so those
 * fields must stay visible to this package; the DataCache goes into the field named navigator.
 */
package cn.dradaria.care.activities.edit_children_info;

import com.lk.baselibrary.dao.room.MyDataBase;
import com.squareup.picasso.Picasso;

import app.data.DataCache;

public abstract class EditChildrenInfoInjector {

    public static void injectDeviceInfo(EditChildrenInfoActivity activity,
            DataCache deviceInfo) {
        activity.navigator = deviceInfo;
    }


    public static void injectDatabase(EditChildrenInfoActivity activity,
            MyDataBase database) {
        activity.database = database;
    }


    public static void injectPicasso(EditChildrenInfoActivity activity,
            Picasso picasso) {
        activity.picasso = picasso;
    }

}
