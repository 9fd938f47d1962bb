/*
 * Single-method contract through which a built splash component fills a SplashActivity's injected
 * fields.
 */
package cn.dradaria.care.activities.splash;

interface SplashInjector {
    void inject(SplashActivity splashActivity);
}
