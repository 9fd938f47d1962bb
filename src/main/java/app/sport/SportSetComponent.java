/*
 * Declares the injection entry point that supplies a SportSetActivity's dependencies.
 */
package app.sport;

import cn.dradaria.care.activities.step.SportSetActivity;

public interface SportSetComponent {
    void inject(SportSetActivity sportSetActivity);
}
