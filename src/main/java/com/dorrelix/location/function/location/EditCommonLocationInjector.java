/*
 * Assigns a CommonLocationSaver as the presenter of an EditCommonLocationActivity, for use as a
 * dependency-injection helper.
 */
package com.dorrelix.location.function.location;

import app.location2.CommonLocationSaver;

public abstract class EditCommonLocationInjector {

    public static void injectPresenter(EditCommonLocationActivity activity, CommonLocationSaver presenter) {
        activity.presenter = presenter;
    }


}
