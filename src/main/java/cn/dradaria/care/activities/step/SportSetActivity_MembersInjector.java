package cn.dradaria.care.activities.step;

import app.sport.SportSetPresenter;

/**
 * Field setter used by StepComponent. The presenter field must stay visible within this package.
 */
public abstract class SportSetActivity_MembersInjector {
    public static void injectPresenter(SportSetActivity instance, SportSetPresenter presenter) {
        instance.presenter = presenter;
    }

}
