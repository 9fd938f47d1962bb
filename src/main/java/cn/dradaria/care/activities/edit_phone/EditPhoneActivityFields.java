/*
 * Static setters that let EditPhoneComponent fill the package-private userManager and database
 * fields of an EditPhoneActivity during injection.
 */
package cn.dradaria.care.activities.edit_phone;

import app.data.DataCache;

import com.lk.baselibrary.dao.room.MyDataBase;

public abstract class EditPhoneActivityFields {

    public static void setUserManager(EditPhoneActivity editPhoneActivity, DataCache userManager) {
        editPhoneActivity.userManager = userManager;
    }

    public static void setDatabase(EditPhoneActivity editPhoneActivity, MyDataBase database) {
        editPhoneActivity.database = database;
    }

}
