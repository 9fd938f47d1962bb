/*
 * Static setters that InputPhoneComponent uses to fill InputPhoneActivity's package-visible
 * database, userInfo, repository and service fields. Each one assigns its argument unchanged. Each
 * touches a separate field, so the order of the calls does not matter.
 */
package cn.dradaria.care.activities.input_phone;

import o3.ApiService;

import com.lk.baselibrary.dao.room.MyDataBase;

import app.data.DataCache;

import rx.RxSchedulers;

public abstract class InputPhoneInjector {

    public static void injectUserInfo(InputPhoneActivity instance, DataCache cache) {
        instance.userInfo = cache;
    }
    public static void injectRepository(InputPhoneActivity instance, ApiService repository) {
        instance.repository = repository;
    }
    public static void injectService(InputPhoneActivity instance, RxSchedulers service) {
        instance.service = service;
    }

    public static void injectDatabase(InputPhoneActivity instance, MyDataBase database) {
        instance.database = database;
    }
}
