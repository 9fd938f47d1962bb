/*
 * Drives five cascaded number wheels (year, month, day, hour and minute) whose ranges come from
 * TimeLimits and depend on the values chosen above them. Each wheel stores only an offset, and the
 * getters add the current minimum for the fields above it. Every read therefore recomputes the
 * chain from the year down. Changing a wheel rebuilds the adapters of the wheels below it through
 * listeners registered in bindWheels. The picker type hides unused wheels, and their rebuilds are
 * then skipped.
 */
package app.picker;

import android.content.Context;
import android.view.View;

import com.jzxiang.pickerview.wheel.WheelView;

import java.util.Calendar;

import app.adapter.NumberWheelAdapter;
import app.config.PickerConfig;
import app.listener.WheelChangedListener;
import app.pickerutil.ViewUtils;
import app.timerange.TimeLimits;

public class DateTimePicker {

    /**
     * The day is the item index plus the minimum day for the current year and month; for example,
     * minimum 15 and item 3 give day 18.
     */
    public int getDay() {
        int year = getYear();
        int month = getMonth();
        return dayWheel.getCurrentItem() + calculator.getMinDay(year, month);
    }

    public int getHour() {
        int year = getYear();
        int month = getMonth();
        int day = getDay();
        return hourWheel.getCurrentItem() + calculator.getMinHour(year, month, day);
    }

    /**
     * Reaches getYear again through getHour and getDay, so each call walks the whole chain of
     * wheels.
     */
    public int getMinute() {
        int year = getYear();
        int month = getMonth();
        int day = getDay();
        int hour = getHour();
        return minuteWheel.getCurrentItem() + calculator.getMinMinute(year, month, day, hour);
    }

    public int getMonth() {
        int year = getYear();
        return monthWheel.getCurrentItem() + calculator.getMinMonth(year);
    }

    public int getYear() {
        // The year wheel is the root of the chain; its minimum does not depend on any other wheel.
        return yearWheel.getCurrentItem() + calculator.getMinYear();
    }

    /**
     * Order matters: each wheel's range and default are computed from the wheels above it, so the
     * year must be set before the month, the month before the day, and so on.
     */
    public void init(View view) {
        bindWheels(view);
        setupYearWheel();
        updateMonthWheel();
        updateDayWheel();
        updateHourWheel();
        updateMinuteWheel();
    }

    public DateTimePicker(View view, PickerConfig arguments) {
        // The listeners are created before init, because bindWheels registers them on the wheels.
        // Each one rebuilds only its own wheel's adapter from the current upper values.
        this.monthListener = new WheelChangedListener() {
            @Override
            public void onChanged(WheelView wheelView, int newVal, int t) {
                updateMonthAdapter();
            }
        };
        this.dayListener = new WheelChangedListener() {
            @Override
            public void onChanged(WheelView wheelView, int oldVal, int newVal) {
                updateDayAdapter();
            }
        };
        this.hourListener = new WheelChangedListener() {
            @Override
            public void onChanged(WheelView wheelView, int oldVal, int newVal) {
                updateHourAdapter();
            }
        };
        this.minuteListener = new WheelChangedListener() {
            @Override
            public void onChanged(WheelView wheelView, int newVal, int t) {
                updateMinuteAdapter();
            }
        };
        // Config, calculator and context are assigned before init, which reads all three.
        this.config = arguments;
        this.calculator = new TimeLimits(arguments);
        this.context = view.getContext();
        this.init(view);
    }

    void setupYearWheel() {
        int minYear = calculator.getMinYear();
        int maxYear = calculator.getMaxYear();
        this.yearAdapter = new NumberWheelAdapter(this.context, minYear, maxYear, "%02d", this.config.yearLabel);
        this.yearAdapter.setConfig(this.config);
        this.yearWheel.setViewAdapter(this.yearAdapter);
        // Places the wheel at the default year; for example, minimum 2020 and default 2024 give
        // item 4. This method has no visibility check, so a hidden year wheel still sits at the
        // default year that every other getter builds on.
        this.yearWheel.setCurrentItem(calculator.getDefaultTime().year - minYear);
    }

    void updateDayWheel() {
        // The adapter is rebuilt first so its range matches the chosen year and month. Only then
        // is the position set to the default day, offset from that range's minimum.
        this.updateDayAdapter();
        int year = this.getYear();
        int month = this.getMonth();
        int minDay = calculator.getMinDay(year, month);
        this.dayWheel.setCurrentItem(calculator.getDefaultTime().day - minDay);
        this.dayWheel.setCyclic(this.config.cyclic);
    }

    void updateMonthWheel() {
        this.updateMonthAdapter();
        int year = this.getYear();
        int minMonth = calculator.getMinMonth(year);
        // The position is the default month minus that year's minimum month; for example, minimum
        // 3 and default 7 give item 4.
        this.monthWheel.setCurrentItem(calculator.getDefaultTime().month - minMonth);
        this.monthWheel.setCyclic(this.config.cyclic);
    }

    void updateMonthAdapter() {
        // A hidden wheel keeps its old adapter; each adapter refresh has this same guard.
        if (this.monthWheel.getVisibility() == View.GONE) {
            return;
        }
        int year = this.getYear();
        int minMonth = calculator.getMinMonth(year);
        int maxMonth = calculator.getMaxMonth(year);
        this.monthAdapter = new NumberWheelAdapter(this.context, minMonth, maxMonth, "%02d", this.config.monthLabel);
        this.monthAdapter.setConfig(this.config);
        this.monthWheel.setViewAdapter(this.monthAdapter);
        // Only in the minimum year is setCurrentItem called with item 0, because that year's month range starts
        // at the lower bound.
        if (calculator.isMinYear(year)) {
            this.monthWheel.setCurrentItem(0, false);
        }
    }

    void updateDayAdapter() {
        if (this.dayWheel.getVisibility() == View.GONE) {
            return;
        }
        int year = this.getYear();
        int month = this.getMonth();
        Calendar calendar = Calendar.getInstance();
        calendar.set(1, calendar.get(1) + this.yearWheel.getCurrentItem());
        calendar.set(2, month);
        int maxDay = calculator.getMaxDay(year, month);
        int minDay = calculator.getMinDay(year, month);
        this.dayAdapter = new NumberWheelAdapter(this.context, minDay, maxDay, "%02d", this.config.dayLabel);
        this.dayAdapter.setConfig(this.config);
        this.dayWheel.setViewAdapter(this.dayAdapter);
        // In the lower-bound month the day restarts at the first item, in the same way as months
        // do in the minimum year.
        if (calculator.isMinMonth(year, month)) {
            this.dayWheel.setCurrentItem(0, true);
        }
        // After a range shrinks, the old position can be past the end. For example, item 30 with
        // 30 items passes the last index 29 to setCurrentItem.
        int currItem = this.dayAdapter.getItemsCount();
        if (this.dayWheel.getCurrentItem() >= currItem) {
            this.dayWheel.setCurrentItem(currItem - 1, true);
        }
    }

    void updateHourAdapter() {
        if (this.hourWheel.getVisibility() == View.GONE) {
            return;
        }
        int year = this.getYear();
        int month = this.getMonth();
        int day = this.getDay();
        int minHour = calculator.getMinHour(year, month, day);
        int maxHour = calculator.getMaxHour(year, month, day);
        this.hourAdapter = new NumberWheelAdapter(this.context, minHour, maxHour, "%02d", this.config.hourLabel);
        this.hourAdapter.setConfig(this.config);
        this.hourWheel.setViewAdapter(this.hourAdapter);
        // On the minimum day the hour list starts at the lower bound, so the wheel resets to its
        // first item.
        if (calculator.isMinDay(year, month, day)) {
            this.hourWheel.setCurrentItem(0, false);
        }
    }

    void updateMinuteAdapter() {
        if (this.minuteWheel.getVisibility() == View.GONE) {
            return;
        }
        int year = this.getYear();
        int month = this.getMonth();
        int day = this.getDay();
        int hour = this.getHour();
        int minMinute = calculator.getMinMinute(year, month, day, hour);
        int maxMinute = calculator.getMaxMinute(year, month, day, hour);
        this.minuteAdapter = new NumberWheelAdapter(this.context, minMinute, maxMinute, "%02d", this.config.minuteLabel);
        this.minuteAdapter.setConfig(this.config);
        this.minuteWheel.setViewAdapter(this.minuteAdapter);
        // This is the same reset as for hours, applied when the chosen hour is the minimum hour.
        if (calculator.isMinHour(year, month, day, hour)) {
            this.minuteWheel.setCurrentItem(0, false);
        }
    }

    void updateHourWheel() {
        this.updateHourAdapter();
        int year = this.getYear();
        int month = this.getMonth();
        int day = this.getDay();
        int minHour = calculator.getMinHour(year, month, day);
        // The position is the default hour minus the minimum hour for the chosen date; for
        // example, minimum 9 and default 14 give item 5.
        this.hourWheel.setCurrentItem(calculator.getDefaultTime().hour - minHour);
        this.hourWheel.setCyclic(this.config.cyclic);
    }

    void updateMinuteWheel() {
        this.updateMinuteAdapter();
        int year = this.getYear();
        int month = this.getMonth();
        int day = this.getDay();
        int hour = this.getHour();
        int min = calculator.getMinMinute(year, month, day, hour);
        // The minute wheel is set last in init, after the hour has its default, because the minute
        // range depends on the hour.
        this.minuteWheel.setCurrentItem(calculator.getDefaultTime().minute - min);
        this.minuteWheel.setCyclic(this.config.cyclic);
    }

    void bindWheels(View view) {
        this.yearWheel = view.findViewById(IdRes.wheelYear);
        this.monthWheel = view.findViewById(IdRes.wheelMonth);
        this.dayWheel = view.findViewById(IdRes.wheelDay);
        this.hourWheel = view.findViewById(IdRes.wheelHour);
        this.minuteWheel = view.findViewById(IdRes.wheelMinute);
        // Each type hides the wheels it does not use; a type with no case here hides none.
        switch (this.config.type) {
            case YEAR_MONTH_DAY:
                ViewUtils.hideViews(this.hourWheel, this.minuteWheel);
                break;
            case YEAR_MONTH:
                ViewUtils.hideViews(this.dayWheel, this.hourWheel, this.minuteWheel);
                break;
            case MONTH_DAY_HOUR_MIN:
                ViewUtils.hideViews(this.yearWheel);
                break;
            case HOURS_MINS:
                ViewUtils.hideViews(this.yearWheel, this.monthWheel, this.dayWheel);
                break;
            case YEAR:
                ViewUtils.hideViews(this.monthWheel, this.dayWheel, this.hourWheel, this.minuteWheel);
        }
        // A wheel notifies the listener of every wheel below it. A year change rebuilds month,
        // day, hour and minute, while an hour change rebuilds only minutes. Minute changes notify
        // nothing.
        this.yearWheel.addChangingListener(this.monthListener);
        this.yearWheel.addChangingListener(this.dayListener);
        this.yearWheel.addChangingListener(this.hourListener);
        this.yearWheel.addChangingListener(this.minuteListener);
        this.monthWheel.addChangingListener(this.dayListener);
        this.monthWheel.addChangingListener(this.hourListener);
        this.monthWheel.addChangingListener(this.minuteListener);
        this.dayWheel.addChangingListener(this.hourListener);
        this.dayWheel.addChangingListener(this.minuteListener);
        this.hourWheel.addChangingListener(this.minuteListener);
    }

    /**
     * There is one listener per lower wheel, shared by all the upper wheels that register it.
     */
    WheelChangedListener monthListener;
    WheelChangedListener dayListener;
    WheelChangedListener hourListener;
    WheelChangedListener minuteListener;
    PickerConfig config;
    TimeLimits calculator;
    Context context;
    WheelView yearWheel;
    WheelView monthWheel;
    WheelView dayWheel;
    WheelView hourWheel;
    WheelView minuteWheel;
    /**
     * Each adapter is replaced on every refresh and holds the range last computed for its wheel.
     */
    NumberWheelAdapter yearAdapter;
    NumberWheelAdapter monthAdapter;
    NumberWheelAdapter dayAdapter;
    NumberWheelAdapter hourAdapter;
    NumberWheelAdapter minuteAdapter;
}
