// Stands in for Play Core's InstallState: the state of an in-app download and install.
package com.google.android.play.core.install;

public abstract class InstallState {
    public abstract int installStatus();
}
