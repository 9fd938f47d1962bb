package com.lk.baselibrary.bean;

/**
 * Posted when a device may have been unbound; the main screen reloads its devices when true.
 */
public class ChangeUnBindEvent {
    private final boolean unBind;

    public ChangeUnBindEvent(boolean unBind) {
        this.unBind = unBind;
    }

    public boolean isUnBind() {
        return unBind;
    }
}
