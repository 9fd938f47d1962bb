/*
 * Static helper that returns the module's view as a DeviceView; a null view, such as the one in
 * the no-argument module, throws NullPointerException.
 */
package cn.dradaria.care.activities.welcome;

import dagger.internal.Preconditions;

import device.DeviceView;

import javax.inject.Provider;

public abstract class PresenterFactory implements Provider {

    public static DeviceView providePresenter(WelcomeModule xTestModule) {
        return Preconditions.checkNotNullFromProvides(xTestModule.getPresenter());
    }

}
