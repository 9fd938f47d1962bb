/*
 * Turns a chart axis value into a day label. The value selects an entry in the days list, and that
 * entry's yyyyMMdd day string is shown as MM.dd. The localized "today" text is used instead when
 * the date matches the current month and day. Values out of range give an empty label, and
 * unparsable days are shown as they are.
 */
package app.sport;

import app.data.ResourceIds;

import cn.dradaria.care.bean.SportData;

import com.lk.baselibrary.MyApplication;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import formatter.ValueFormatter;

public class SportDayFormatter extends ValueFormatter {

    private final List days;

    public SportDayFormatter(List days) {
        this.days = days;
    }

    @Override
    public String getFormattedValue(float value) {
        // The negated form also rejects NaN, because every comparison with NaN is false; an empty
        // list always gives "".
        if (!(value >= 0 && value < days.size())) {
            return "";
        }
        // After the range check the modulo changes nothing; the cast truncates, so 2.7 picks entry
        // 2.
        int index = (int) (value % days.size());
        // Entries must be SportData; this cast sits outside the try, so a wrong type is not
        // caught.
        String timestamp = ((SportData) days.get(index)).getDay();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            Date date = sdf.parse(timestamp);
            DateFormat simpleDateFormat = new SimpleDateFormat("MM.dd");
            String currentTime = simpleDateFormat.format(new Date());
            String labelData = simpleDateFormat.format(date);
            // Only month and day are compared, so the same date in another year also shows as
            // today.
            if (currentTime.equals(labelData)) {
                return MyApplication.getAppContext().getString(ResourceIds.today);
            } else {
                return labelData;
            }
        } catch (Exception e) {
            return ((SportData) days.get(index)).getDay();
        }
    }
}
