/*
 * Writes the Room database and the DataCache into a LoginActivity's fields; LoginComponent calls
 * both after binding the presenter.
 */
package cn.dradaria.care.login;

import app.data.DataCache;

import com.lk.baselibrary.dao.room.MyDataBase;

public abstract class LoginActivityMembersInjector {
    public static void injectDataBase(LoginActivity instance, MyDataBase database) {
        instance.database = database;
    }

    public static void injectConfig(LoginActivity instance, DataCache helper) {
        instance.helper = helper;
    }
}
