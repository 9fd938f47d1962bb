package cn.dradaria.care.activities.contact;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.data.ResourceIds;

import cn.dradaria.care.activities.main.MainActivity;
import cn.dradaria.care.activities.main.TestAccount;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Device contacts: from the My tab the watch's members and numbers, as the server has them, are listed. */
@RunWith(RobolectricTestRunner.class)
public class DeviceContactTest {
    static final String IMEI = "860000000000003";
    @Rule
    public final TestAccount.WithWatch watch = new TestAccount.WithWatch(IMEI);

    @Test
    public void membersAndNumbersAreListed() throws Exception {
        TestAccount.api().addDeviceContact(IMEI, watch.parent.openid, watch.parent.token, "Grandma", "13911112222", 3).blockingFirst();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, watch.parent.loginOnScreen()).setup().get();
        Intent next = WatchSession.tapMenu(main, ResourceIds.menu_title_1);
        assertEquals(DeviceContactActivity.class.getName(), next.getComponent().getClassName());

        DeviceContactActivity screen = Robolectric.buildActivity(DeviceContactActivity.class, next).setup().get();
        TestAccount.waitUntil(() -> texts(screen.recyclerView).containsAll(List.of(watch.parent.phone, "13911112222")));
    }

    private static List<String> texts(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
