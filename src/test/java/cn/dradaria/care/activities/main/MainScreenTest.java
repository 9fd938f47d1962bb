package cn.dradaria.care.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cn.dradaria.care.R;
import cn.dradaria.care.adapters.DeviceListAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Job 1: a parent with a watch logs in and lands on the tabbed main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    static final String IMEI = "860000000000003";
    @Rule
    public final TestAccount.WithWatch watch = new TestAccount.WithWatch(IMEI);

    @Test
    public void tabsSwitchPagesAndTheCentreTabListsTheWatches() throws Exception {
        Intent next = watch.parent.loginOnScreen();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(5, main.tabLayout.getTabCount());

        main.tabLayout.getTabAt(4).select();
        ShadowLooper.idleMainLooper();
        assertEquals(3, main.viewPager.getCurrentItem());

        main.tabLayout.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        Dialog devices = ShadowDialog.getLatestDialog();
        assertTrue(devices.isShowing());
        RecyclerView list = devices.findViewById(R.id.recycler_view);
        DeviceListAdapter adapter = (DeviceListAdapter) list.getAdapter();
        assertEquals(1, adapter.getItemCount());
        assertEquals(IMEI, adapter.getSelectedDevice().getImei());
    }
}
