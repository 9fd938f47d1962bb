/*
 * Static setters that the component's inject path uses to write each injected field of
 * AddNormalContactActivity. They can assign the fields directly because those fields are
 * package-private and this class is in the same package. Each setter stores its argument
 * unchanged, null included.
 */
package cn.dradaria.care.activities.add_watch_contact;

import o3.ApiService;

import app.data.DataCache;

import info.AppInfo;

import rx.RxSchedulers;

 public abstract class AddNormalContactInjector {
     
	 public static void injectRepository(AddNormalContactActivity instance, ApiService repository) {
		instance.repository = repository;
	}
     
	 public static void injectUserManager(AddNormalContactActivity instance, DataCache userManager) {
		instance.userManager = userManager;
	}
     
	 public static void injectLifecycleProvider(AddNormalContactActivity instance, AppInfo lifecycleProvider) {
		instance.lifecycleProvider = lifecycleProvider;
	}
     
	 public static void injectRequestManager(AddNormalContactActivity instance, RxSchedulers requestManager) {
		instance.requestManager = requestManager;
	}
     
}
