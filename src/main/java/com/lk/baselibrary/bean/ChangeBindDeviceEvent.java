package com.lk.baselibrary.bean;

/**
 * Posted on the EventBus when the bound device list changed.
 */
public class ChangeBindDeviceEvent {
    private boolean change;

    public boolean isChange() {
        return change;
    }

    public void setChange(boolean change) {
        this.change = change;
    }
}
