// Stands in for Play Core's AppUpdateType constants.
package com.google.android.play.core.install.model;

public interface AppUpdateType {
    int IMMEDIATE = 1;
}
