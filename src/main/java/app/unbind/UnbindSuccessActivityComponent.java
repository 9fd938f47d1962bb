/*
 * Interface with a single method through which the unbind-success screen receives its
 * dependencies.
 */
package app.unbind;

import cn.dradaria.care.activities.unbind_success.UnbindSuccessActivity;

/**
 * Fills UnbindSuccessActivity's injected fields.
 */
public interface UnbindSuccessActivityComponent {
    void inject(UnbindSuccessActivity activity);
}
