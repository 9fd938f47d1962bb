package app.config;

import com.jzxiang.pickerview.data.Type;

/**
 * What the date-time picker shows: which wheels, the unit label after each number, whether the
 * wheels wrap, and the range it offers (0 leaves a bound at its default).
 */
public class PickerConfig {
    public Type type = Type.ALL;
    public boolean cyclic = true;
    public String yearLabel = "";
    public String monthLabel = "";
    public String dayLabel = "";
    public String hourLabel = "";
    public String minuteLabel = "";
    public long minMillseconds;
    public long maxMillseconds;
    public long currentMillseconds;
}
