/*
 * Declares the one call through which the component injects NoDisturbActivity.
 */
package cn.dradaria.care.activities.no_disturb;

interface NoDisturbInjector {
    void inject(NoDisturbActivity activity);
}
