// Stand-in for com.jzxiang.pickerview.adapters.WheelViewAdapter (jzxiang pickerview, not served by Maven Central):
// the items a wheel shows.
package com.jzxiang.pickerview.adapters;

public interface WheelViewAdapter {
    int getItemsCount();

    CharSequence getItemText(int index);
}
