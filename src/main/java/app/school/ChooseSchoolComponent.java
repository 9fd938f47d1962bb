/*
 * Declares the injection entry point that supplies a ChooseSchoolActivity's dependencies.
 */
package app.school;

import cn.dradaria.care.activities.choose_school.ChooseSchoolActivity;

public interface ChooseSchoolComponent {
    void inject(ChooseSchoolActivity activity);
}
