/*
 * Interface with a single method through which the submit-application screen receives its
 * dependencies.
 */
package app.submit;

import cn.dradaria.care.activities.submit_application.SubmitApplicationActivity;

/**
 * Fills SubmitApplicationActivity's injected fields.
 */
public interface SubmitApplicationActivityComponent {
    void inject(SubmitApplicationActivity activity);
}
