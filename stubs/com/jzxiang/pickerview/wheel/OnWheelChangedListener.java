// Stand-in for com.jzxiang.pickerview.wheel.OnWheelChangedListener (jzxiang pickerview, not served by Maven Central).
package com.jzxiang.pickerview.wheel;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
