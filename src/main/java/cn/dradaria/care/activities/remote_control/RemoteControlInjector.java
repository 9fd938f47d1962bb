/*
 * Static setters that RemoteControlComponent calls to fill RemoteControlActivity's package-visible
 * data cache, ApiService and RxSchedulers fields.
 */
package cn.dradaria.care.activities.remote_control;

import o3.ApiService;
import app.data.DataCache;
import rx.RxSchedulers;

public abstract class RemoteControlInjector {

    public static void setConfigRepository(RemoteControlActivity instance, DataCache repository) {
      instance.userManager = repository;
    }

    public static void setApiService(RemoteControlActivity instance, ApiService apiService) {
      instance.apiService = apiService;
    }

    /**
     * The value stored under the name presenter is an RxSchedulers instance.
     */
    public static void setPresenter(RemoteControlActivity instance, RxSchedulers presenter) {
      instance.presenter = presenter;
    }
  }
