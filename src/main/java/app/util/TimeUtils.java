package app.util;

import app.data.LayoutIds;
import app.data.ResourceIds;

import app.common.ClickUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Time formatting utilities using SimpleDateFormat.
 */
public abstract class TimeUtils {

    /**
     * Formats epoch millis as "HH:mm" (24-hour clock, zero-padded).
     *
     * @param millis epoch time in milliseconds
     * @return time string like "09:05" or "23:45"
     */
    public static String formatHourMinute(long millis) {
        // A new formatter is created on every call because SimpleDateFormat is not thread-safe. It
        // uses the default time zone and locale.
        return new SimpleDateFormat("HH:mm").format(new Date(millis));
    }

    /**
     * Formats epoch millis as a relative time string.
     *
     * <p>Rules:</p>
     * <ul>
     *   <li>Same day: time only</li>
     *   <li>One day earlier in the same month: "yesterday" text + time</li>
     *   <li>2 to 6 days earlier in the same month and week of month, not a Sunday: weekday name + time</li>
     *   <li>Otherwise in the same year: locale date pattern</li>
     *   <li>Different year: locale date-time pattern</li>
     * </ul>
     *
     * @param millis epoch time in milliseconds
     * @return human-readable relative time string
     */
    public static String formatRelativeTime(long millis) {
        // Both calendars use the default time zone, so "same day" follows local midnight.
        Calendar now = Calendar.getInstance();
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(millis);

        // Date formats depending on locale
        String dateFormat = ClickUtils.getAppContext().getString(
                ClickUtils.isEnglishLocale() ? ResourceIds.Ta : ResourceIds.Sa
        );
        String dateTimeFormat = ClickUtils.getAppContext().getString(
                ClickUtils.isEnglishLocale() ? ResourceIds.t1 : ResourceIds.s1
        );

        // Only same-year, same-month times can show "yesterday" or a weekday. For example, now 1
        // March and target 28 February falls through to the date pattern, and 31 December seen on
        // 1 January gets the date-time pattern.
        boolean isSameYear = now.get(Calendar.YEAR) == target.get(Calendar.YEAR);

        // Localized weekday names
        String[] weekdays = ClickUtils.getAppContext().getResources().getStringArray(LayoutIds.e);

        if (isSameYear) {
            boolean isSameMonth = now.get(Calendar.MONTH) == target.get(Calendar.MONTH);

            if (isSameMonth) {
                // A future time gives a negative difference and reaches the default date branch.
                int dayDiff = now.get(Calendar.DAY_OF_MONTH) - target.get(Calendar.DAY_OF_MONTH);
                switch (dayDiff) {
                    case 0:
                        // Same day → just time
                        return formatHourMinute(millis);

                    case 1:
                        // Yesterday
                        String yesterday = ClickUtils.getAppContext().getString(ResourceIds.Dc);
                        return yesterday + " " + formatHourMinute(millis);

                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        // Within the same week of month → weekday + time
                        if (target.get(Calendar.WEEK_OF_MONTH) != now.get(Calendar.WEEK_OF_MONTH)) {
                            // Different week of month → date
                            return formatWithPattern(millis, dateFormat);
                        }
                        // WEEK_OF_MONTH follows the locale's first day of the week, so the week
                        // check can differ by locale.
                        int dayOfWeek = target.get(Calendar.DAY_OF_WEEK); // 1=Sunday … 7=Saturday
                        if (dayOfWeek == 1) {
                            // Sunday → date
                            return formatWithPattern(millis, dateFormat);
                        }
                        // The index is DAY_OF_WEEK minus 1, so Monday (2) reads weekdays[1].
                        // Sunday returns above, so index 0 is never read here.
                        return weekdays[dayOfWeek - 1] + " " + formatHourMinute(millis);

                    default:
                        // Any other day difference → date
                        return formatWithPattern(millis, dateFormat);
                }
            } else {
                // Different month, same year → date
                return formatWithPattern(millis, dateFormat);
            }
        } else {
            // Different year → date-time pattern
            return formatWithPatternAlt(millis, dateTimeFormat);
        }
    }

    /**
     * Formats epoch millis using the given {@link SimpleDateFormat} pattern.
     *
     * @param millis  epoch time in milliseconds
     * @param pattern SimpleDateFormat pattern string
     * @return formatted date-time string
     */
    public static String formatWithPattern(long millis, String pattern) {
        // The pattern comes from resources. An invalid pattern makes the SimpleDateFormat
        // constructor throw IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(new Date(millis));
    }

    /**
     * Formats epoch millis using the given {@link SimpleDateFormat} pattern.
     *
     * @param millis  epoch time in milliseconds
     * @param pattern SimpleDateFormat pattern string
     * @return formatted date string
     */
    public static String formatWithPatternAlt(long millis, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(new Date(millis));
    }

    public static long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    /** The current time as "yyyy年MM月dd日 HH:mm:ss". */
    public static String formatChineseDateTime() {
        return formatWithPattern(System.currentTimeMillis(), "yyyy年MM月dd日 HH:mm:ss");
    }

    /** The current time as "yyyyMMddHHmmss", for file names. */
    public static String formatCompactDateTime() {
        return formatWithPattern(System.currentTimeMillis(), "yyyyMMddHHmmss");
    }
}
