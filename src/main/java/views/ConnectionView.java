/*
 * Connection screen callbacks; it also supplies a LifecycleOwner, and profiles arrive as a raw
 * List.
 */
package views;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;

public interface ConnectionView {
    LifecycleOwner getLifecycleOwner();

    void onConnecting();

    void onConnectionReset();

    void onConnectionChanged(int state);

    void onProfilesLoaded(List profiles);

    void showConnectError(int error);
}
