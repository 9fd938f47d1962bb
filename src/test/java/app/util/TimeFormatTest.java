package app.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.TimeZone;

import app.data.ResourceIds;

/** The clock and date texts the lists show. */
@RunWith(RobolectricTestRunner.class)
public class TimeFormatTest {

    private static long at(int year, int month, int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, minute);
        return c.getTimeInMillis();
    }

    @Test
    public void fixedPatternsPadAndOrderTheFields() {
        long t = at(2024, Calendar.MARCH, 5, 9, 7);
        assertEquals("09:07", TimeUtils.formatHourMinute(t));
        assertEquals("2024-03-05", DateUtils.formatDate(t));
        assertEquals("2024/03/05 09:07", TimeUtils.formatWithPattern(t, "yyyy/MM/dd HH:mm"));
    }

    @Test
    public void relativeTimeShowsOnlyTheClockTodayAndYesterdayBeforeIt() {
        long now = System.currentTimeMillis();
        assertEquals(TimeUtils.formatHourMinute(now), TimeUtils.formatRelativeTime(now));

        // "yesterday" is said only within a month: a zone where today is not the 1st (these two
        // zones' clocks are 26 hours apart, so one of them is past it)
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT+12"));
        if (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 1) {
            TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT-14"));
        }
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        long t = yesterday.getTimeInMillis();
        Context c = RuntimeEnvironment.getApplication();
        assertEquals(c.getString(ResourceIds.Dc) + " " + TimeUtils.formatHourMinute(t), TimeUtils.formatRelativeTime(t));
    }
}
