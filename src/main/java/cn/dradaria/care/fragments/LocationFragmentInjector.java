/*
 * Writes the injected presenter and Picasso instance straight into a LocationFragment's fields;
 * the location component calls both during inject.
 */
package cn.dradaria.care.fragments;

import com.squareup.picasso.Picasso;

import app.location.LocationPresenter;

public abstract class LocationFragmentInjector {
    public static void injectPresenter(LocationFragment instance, LocationPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectPicasso(LocationFragment instance, Picasso picasso) {
        instance.picasso = picasso;
    }
}
