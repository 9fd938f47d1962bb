/*
 * Static setters through which EditUserPhoneComponent fills the package-private userManager,
 * reporter and repository fields of an EditUserPhoneActivity; each call overwrites the field with
 * the given value and performs no checks.
 */
package cn.dradaria.care.activities.edit_user_phone;

import app.data.DataCache;

import rx.RxSchedulers;

import o3.ApiService;

public abstract class EditUserPhoneActivityFields {

    public static void setUserManager(EditUserPhoneActivity editUserPhoneActivity,
                                      DataCache userManager) {
        editUserPhoneActivity.userManager = userManager;
    }

    public static void setReporter(EditUserPhoneActivity editUserPhoneActivity, ApiService reporter) {
        editUserPhoneActivity.reporter = reporter;
    }

    public static void setRepository(EditUserPhoneActivity editUserPhoneActivity,
                                     RxSchedulers repository) {
        editUserPhoneActivity.repository = repository;
    }

}
