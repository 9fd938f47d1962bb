/*
 * The config's three millisecond values are turned into Moments once, in the device's default time
 * zone, and every column bound is answered from them. A zero config value counts as unset. A
 * column is limited by the minimum only when every column above it equals the minimum, and
 * likewise for the maximum; otherwise it offers its full natural range.
 */
package app.timerange;

import app.config.PickerConfig;

import java.util.Calendar;

/**
 * The range a date-time picker offers, field by field (months 1 to 12). Without a minimum it
 * starts on 1 January 2015; without a maximum it ends 50 years after the minimum.
 */
public class TimeLimits {
    public static class Moment {
        public int year;
        public int month;
        public int day;
        public int hour;
        public int minute;

        /**
         * Calendar counts months from 0, hence the +1; hour is read from the 24-hour field.
         */
        Moment(long millis) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(millis);
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
        }
    }

    private final Moment min;
    private final Moment max;
    private final Moment current;

    public TimeLimits(PickerConfig config) {
        Calendar calendar = Calendar.getInstance();
        // clear() also zeroes seconds and milliseconds, so the default minimum is exactly
        // midnight.
        calendar.clear();
        calendar.set(2015, Calendar.JANUARY, 1, 0, 0);
        min = new Moment(config.minMillseconds != 0 ? config.minMillseconds : calendar.getTimeInMillis());
        if (config.maxMillseconds != 0) {
            max = new Moment(config.maxMillseconds);
        } else {
            calendar.clear();
            // With a minimum in 2015 the default maximum is 31 December 2065 at 23:59.
            calendar.set(min.year + 50, Calendar.DECEMBER, 31, 23, 59);
            max = new Moment(calendar.getTimeInMillis());
        }
        // Zero means now, so unless a start time is given the picker opens on the current time.
        current = new Moment(config.currentMillseconds != 0 ? config.currentMillseconds : System.currentTimeMillis());
    }

    public Moment getDefaultTime() {
        return current;
    }

    public int getMinYear() {
        return min.year;
    }

    public int getMaxYear() {
        return max.year;
    }

    public int getMinMonth(int year) {
        return isMinYear(year) ? min.month : 1;
    }

    public int getMaxMonth(int year) {
        return year == max.year ? max.month : 12;
    }

    public int getMinDay(int year, int month) {
        return isMinMonth(year, month) ? min.day : 1;
    }

    /**
     * In any month except the maximum's, the length comes from Calendar: year 2024, month 2 gives
     * 29 and month 4 gives 30. The minimum's day is not checked here.
     */
    public int getMaxDay(int year, int month) {
        if (year == max.year && month == max.month) {
            return max.day;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public int getMinHour(int year, int month, int day) {
        return isMinDay(year, month, day) ? min.hour : 0;
    }

    public int getMaxHour(int year, int month, int day) {
        // With a maximum of 15 June 2030 18:40, that day allows hours up to 18 and, at hour 18,
        // minutes up to 40; every other day allows up to 23 and 59.
        return year == max.year && month == max.month && day == max.day ? max.hour : 23;
    }

    public int getMinMinute(int year, int month, int day, int hour) {
        // Goes through isMinHour, so min.minute applies only when year, month, day and hour all
        // equal the minimum's.
        return isMinHour(year, month, day, hour) ? min.minute : 0;
    }

    public int getMaxMinute(int year, int month, int day, int hour) {
        return year == max.year && month == max.month && day == max.day && hour == max.hour ? max.minute : 59;
    }

    public boolean isMinYear(int year) {
        return year == min.year;
    }

    public boolean isMinMonth(int year, int month) {
        return isMinYear(year) && month == min.month;
    }

    public boolean isMinDay(int year, int month, int day) {
        return isMinMonth(year, month) && day == min.day;
    }

    public boolean isMinHour(int year, int month, int day, int hour) {
        return isMinDay(year, month, day) && hour == min.hour;
    }
}
