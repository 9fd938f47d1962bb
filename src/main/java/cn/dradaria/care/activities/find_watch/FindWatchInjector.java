/*
 * Static setters that FindWatchComponent uses to fill FindWatchActivity's userInfo, repository and
 * service fields. Each one assigns its argument without a null check.
 */
package cn.dradaria.care.activities.find_watch;

import o3.ApiService;

import app.data.DataCache;

import rx.RxSchedulers;

public abstract class FindWatchInjector {
    public static void injectUserInfo(FindWatchActivity instance, DataCache cache) {
        instance.userInfo = cache;
    }

    public static void injectRepository(FindWatchActivity instance, ApiService repository) {
        instance.repository = repository;
    }

    public static void injectService(FindWatchActivity instance, RxSchedulers service) {
        instance.service = service;
    }
}
