/*
 * Single-method contract returned by the builder, hiding ComponentImpl from callers.
 */
package cn.dradaria.care.activities.edit_no_disturb;

interface EditNoDisturbInjector {

    void inject(EditNoDisturbActivity activity);
}
