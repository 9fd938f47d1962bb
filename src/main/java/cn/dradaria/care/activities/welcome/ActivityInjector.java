/*
 * Contract that a built welcome component implements to fill in a WelcomeActivity's fields.
 */
package cn.dradaria.care.activities.welcome;

interface ActivityInjector {
    void inject(WelcomeActivity activity);
}
