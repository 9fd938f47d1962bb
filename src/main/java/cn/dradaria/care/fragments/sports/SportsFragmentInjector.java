/*
 * Writes the presenter into SportsFragment's package-private field during inject, before
 * attachView runs.
 */
package cn.dradaria.care.fragments.sports;

import app.sports.SportsPresenter;

public abstract class SportsFragmentInjector {
    public static void injectPresenter(SportsFragment instance, SportsPresenter presenter) {
        instance.presenter = presenter;
    }
}
