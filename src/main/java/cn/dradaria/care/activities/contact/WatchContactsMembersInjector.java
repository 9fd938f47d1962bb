/*
 * Each static method assigns one dependency into a package-private field of a
 * WatchContactsActivity. Every setter stores the value as given, without a null check or any
 * dependency on another field, so the order of calls does not matter.
 */
package cn.dradaria.care.activities.contact;

import app.data.DataCache;

import com.lk.baselibrary.dao.room.MyDataBase;

import info.AppInfo;

import rx.RxSchedulers;

import o3.ApiService;

public abstract class WatchContactsMembersInjector  {
  public static void injectApiService(WatchContactsActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectPreferences(WatchContactsActivity instance, DataCache preferences) {
    instance.preferences = preferences;
  }

  public static void injectLifecycleProvider(WatchContactsActivity instance, AppInfo lifecycleProvider) {
    instance.lifecycleProvider = lifecycleProvider;
  }

  public static void injectRepository(WatchContactsActivity instance, RxSchedulers repository) {
    instance.repository = repository;
  }

  public static void injectDatabase(WatchContactsActivity instance, MyDataBase database) {
    instance.database = database;
  }
}
