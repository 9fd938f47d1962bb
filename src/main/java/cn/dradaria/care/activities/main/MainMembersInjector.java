/*
 * Static setters that the main component calls during inject to store each value in a MainActivity
 * field.
 */
package cn.dradaria.care.activities.main;

import app.common.PrefsStore;

import app.data.DataCache;

import com.lk.baselibrary.dao.room.MyDataBase;

public abstract class MainMembersInjector {
  public static void injectPreferences(MainActivity instance, DataCache preferences) {
    // The DataCache goes into devicePresenter, and injectApiService below stores the PrefsStore in
    // preferences.
    instance.devicePresenter = preferences;
  }

  public static void injectDatabase(MainActivity instance, MyDataBase database) {
    instance.database = database;
  }

  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectApiService(MainActivity instance, PrefsStore preferences) {
    instance.preferences = preferences;
  }
}
