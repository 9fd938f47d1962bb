// Stands in for Play Core's InstallStateUpdatedListener: told of each InstallState.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
