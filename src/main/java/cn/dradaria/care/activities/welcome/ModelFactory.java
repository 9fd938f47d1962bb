/*
 * Static helper that returns WelcomeModule.getModel(); a null model, such as the one the
 * no-argument module holds, throws NullPointerException.
 */
package cn.dradaria.care.activities.welcome;

import info.AppInfo;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class ModelFactory implements Provider {

    public static AppInfo provideModel(WelcomeModule xTestModule) {
        return Preconditions.checkNotNullFromProvides(xTestModule.getModel());
    }

}
