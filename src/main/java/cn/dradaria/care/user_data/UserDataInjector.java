/*
 * Assigns the component-built presenter to UserDataActivity's package-private field.
 */
package cn.dradaria.care.user_data;

public abstract class UserDataInjector {
    public static void injectPresenter(UserDataActivity instance, UserDataPresenter presenter) {
        instance.presenter = presenter;
    }
}
