/*
 * Chart Entry subclass whose protected no-argument constructor starts at x = 0, y = 0.
 */
package cn.dradaria.care.activities.step;

import com.github.mikephil.charting.data.Entry;

public class StepEntityData extends Entry {

    protected StepEntityData() {
        super(0, 0);
    }



}
