/*
 * Feeds three SportData records, built from JSON with Gson, into the step screen through the
 * "INTENT_DATA" extra. The first test checks the totals labels, the chart's entry count and left
 * axis, then renders the chart into a bitmap and counts pixels that are not white. The second test
 * picks a daily goal in the wheel dialog and waits for 8000 on the label. The third checks which
 * date labels the formatter gives for chart x values.
 */
package cn.dradaria.care.activities.step;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import app.binding.ChartLayoutBinding;
import app.data.ResourceIds;
import app.sport.SportDayFormatter;

import cn.dradaria.care.activities.contact.WatchSession;
import cn.dradaria.care.bean.SportData;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import cn.dradaria.care.activities.main.TestAccount;

/** Steps: the week's records are charted with their totals; the daily goal is picked on a wheel. */
@RunWith(RobolectricTestRunner.class)
public class StepActivityTest {

    private static SportData day(String day, int step, float calorie, float distance) {
        // Gson fills the fields by name, and the floats are written with Java's float text, so
        // 399.9f becomes 399.9 in the JSON.
        return new Gson().fromJson("{\"day\":\"" + day + "\",\"step\":" + step + ",\"calorie\":" + calorie
                + ",\"distance\":" + distance + "}", SportData.class);
    }

    private static ArrayList<SportData> week() {
        // Totals for this week: steps 100 + 2500 + 0 = 2600, calories 0.1 + 399.9 = 400 and
        // distance 1.5 + 1.5 + 0 = 3. The dates are not in order, and the formatter test below
        // relies on list index 1 being 20240229.
        return new ArrayList<>(Arrays.asList(day("20240101", 100, 0.1f, 1.5f),
                day("20240229", 2500, 399.9f, 1.5f), day("20240103", 0, 0f, 0f)));
    }

    /** Drawn for real, in its own sandbox; the screen needs no server. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void weekIsChartedWithTotals() throws Exception {
        Intent intent = new Intent().putParcelableArrayListExtra("INTENT_DATA", week());
        StepActivity screen = Robolectric.buildActivity(StepActivity.class, intent).setup().get();
        ChartLayoutBinding b = TestAccount.field(screen, "binding");
        // 0.1 + 399.9 kcal: 400, not 4E+2
        assertEquals(screen.getString(ResourceIds.Da, "400"), b.labelTwo.getText().toString());
        // The step total is passed as an int, 2600, while the distance total, 3, is passed as
        // text.
        assertEquals(screen.getString(ResourceIds.Ea, 2600), b.labelSix.getText().toString());
        assertEquals(screen.getString(ResourceIds.Fa, "3"), b.labelFour.getText().toString());
        assertEquals(3, b.lineChart.getData().getEntryCount());
        // The left axis tops out at the largest day, 2500 steps, not at the 2600 total.
        assertEquals(2500f, b.lineChart.getAxisLeft().axisMaximum, 0f);

        // Lets work posted to the main looper run before the chart is drawn.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        View chart = b.lineChart;
        // The chart sits in no shown window, so it gets an exact 600 by 400 size before layout and
        // drawing.
        chart.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 600, 400);
        Bitmap bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        chart.draw(new Canvas(bitmap));
        int drawn = 0;
        // Samples every third pixel, 200 columns by 134 rows, 26800 points; more than 100 of them
        // must be non-white.
        for (int x = 0; x < 600; x += 3) {
            for (int y = 0; y < 400; y += 3) {
                drawn += bitmap.getPixel(x, y) != Color.WHITE ? 1 : 0;
            }
        }
        assertTrue("chart drew nothing", drawn > 100);
    }

    @Test
    public void dailyGoalIsPickedAndSaved() throws Exception {
        WatchSession.signIn();
        SportSetActivity screen = Robolectric.buildActivity(SportSetActivity.class).setup().get();
        app.binding.HeaderBinding b = TestAccount.field(screen, "binding");
        // Waits for the screen's startup requests before the goal row is tapped.
        WatchSession.settle();
        b.bodyLayout.performClick();
        // The wheel is left untouched before the dialog's button is clicked, and the label is
        // expected to show 8000.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(app.data.ViewIds.t0).performClick();
        TestAccount.waitUntil(() -> screen.getString(ResourceIds.Ea, 8000).equals(b.primaryText.getText().toString()));
    }

    @Test
    public void dayLabelsStayInsideTheWeek() {
        SportDayFormatter formatter = new SportDayFormatter(week());
        // 1.7 is cut down to index 1, the 20240229 record, shown as 02.29; rounding would pick
        // index 2 instead.
        assertEquals("02.29", formatter.getFormattedValue(1.7f));
        // Index 3 is one past the three records and -1 is before them, so both give an empty
        // label.
        assertEquals("", formatter.getFormattedValue(3f));
        assertEquals("", formatter.getFormattedValue(-1f));
    }
}
