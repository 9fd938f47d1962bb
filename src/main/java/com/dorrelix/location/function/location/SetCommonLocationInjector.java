/*
 * Assigns a CommonLocationController as the presenter of a SetCommonLocationActivity, for use as
 * an injection helper.
 */
package com.dorrelix.location.function.location;

import app.location2.CommonLocationController;

public abstract class SetCommonLocationInjector {

    public static void injectPresenter(SetCommonLocationActivity activity, CommonLocationController presenter) {
        activity.presenter = presenter;
    }


}
