/*
 * Declares one inject method, which takes a BatterySavingActivity to fill.
 */
package cn.dradaria.care.activities.battery_saving;

public interface BatterySavingComponent {
    void inject(BatterySavingActivity activity);
}
