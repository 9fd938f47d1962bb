/*
 * Static setters that AboutComponent calls during injection to store a DataCache and an ApiService
 * in AboutActivity's package-private fields.
 */
package cn.dradaria.care.function.about_us;

import app.data.DataCache;

import o3.ApiService;

public abstract class AboutActivityFieldInjector {
    public static void injectService(AboutActivity instance, DataCache value) {
        instance.aboutService = value;
    }

    public static void injectModel(AboutActivity instance, ApiService value) {
        instance.aboutModel = value;
    }
}
