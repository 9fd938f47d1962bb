/*
 * Static setters that write already-built dependencies straight into MyFragment's package-visible
 * fields, needing no particular call order. setCache fills the field named deviceManager with the
 * DataCache.
 */
package cn.dradaria.care.fragments.mime;

import app.data.DataCache;

import com.lk.baselibrary.dao.room.MyDataBase;

public abstract class MyFragment_MembersInjector {

    public static void setCache(MyFragment injectee, DataCache deviceManager) {
        injectee.deviceManager = deviceManager;
    }

    public static void setDatabase(MyFragment injectee, MyDataBase database) {
        injectee.database = database;
    }

    public static void setPresenter(MyFragment injectee, MyFragmentPresenter presenter) {
        injectee.presenter = presenter;
    }
}
