/*
 * Static setters that write the database and data cache into LocationModeActivity's
 * package-visible fields, called by the component during inject.
 */
package cn.dradaria.care.activities.locationmode;

import app.data.DataCache;

import com.lk.baselibrary.dao.room.MyDataBase;

public abstract class LocationModeMembersInjector {
  public static void injectPreferences(LocationModeActivity instance, DataCache preferences) {
    instance.preferences = preferences;
  }

  public static void injectDatabase(LocationModeActivity instance, MyDataBase database) {
    instance.database = database;
  }
}
