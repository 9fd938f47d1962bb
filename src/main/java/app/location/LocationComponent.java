/*
 * Declares the injection entry point that supplies a LocationFragment's dependencies.
 */
package app.location;

import cn.dradaria.care.fragments.LocationFragment;

public interface LocationComponent {
    void inject(LocationFragment fragment);
}
