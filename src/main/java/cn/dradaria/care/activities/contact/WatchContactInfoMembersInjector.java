/*
 * Each static method assigns one dependency into a package-private field of a
 * WatchContactInfoActivity, which is why those fields are not private. Every setter stores the
 * value as given, with no null check, and none reads another field, so the order of calls does not
 * matter.
 */
package cn.dradaria.care.activities.contact;

import app.data.DataCache;

import com.lk.baselibrary.dao.room.MyDataBase;

import info.AppInfo;

import rx.RxSchedulers;

import o3.ApiService;

public abstract class WatchContactInfoMembersInjector  {
  public static void injectApiService(WatchContactInfoActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectPreferences(WatchContactInfoActivity instance, DataCache preferences) {
    instance.preferences = preferences;
  }

  public static void injectLifecycleProvider(WatchContactInfoActivity instance, AppInfo lifecycleProvider) {
    instance.lifecycleProvider = lifecycleProvider;
  }

  public static void injectRepository(WatchContactInfoActivity instance, RxSchedulers repository) {
    instance.repository = repository;
  }

  public static void injectDatabase(WatchContactInfoActivity instance, MyDataBase database) {
    instance.database = database;
  }
}
