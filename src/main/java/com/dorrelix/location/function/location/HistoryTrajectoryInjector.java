/*
 * Static helpers that put a Picasso instance and a TrajectoryController presenter into the
 * matching fields of a HistoryTrajectoryActivity; each call sets exactly one field.
 */
package com.dorrelix.location.function.location;

import app.location2.TrajectoryController;

import com.squareup.picasso.Picasso;

public abstract class HistoryTrajectoryInjector {

    public static void injectPicasso(HistoryTrajectoryActivity activity, Picasso picasso) {
        activity.picasso = picasso;
    }

    public static void injectPresenter(HistoryTrajectoryActivity activity, TrajectoryController presenter) {
        activity.presenter = presenter;
    }
}
