/*
 * Contract returned by AboutComponent's builder for injecting an AboutActivity's fields.
 */
package cn.dradaria.care.function.about_us;

interface AboutActivityInjector {
    void injectMembers(AboutActivity activity);
}
