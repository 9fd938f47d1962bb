/*
 * Checks the tabbed main screen for a parent whose watch a JUnit rule binds. Tabs and pages are
 * not one to one: tab 4 shows page 3, and tab 2 opens a device dialog instead of a page. One test
 * binds a second watch, picks the one not marked current in that dialog, and checks that the
 * sports and my pages show its name; it unbinds that watch in a finally block. The other two tests
 * answer permission prompts by hand and check the dialog or system request that follows.
 */
package cn.dradaria.care.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PagerScrollBinding;
import app.binding.StepsChartBinding;
import app.data.ResourceIds;
import app.sports.DeviceInfoPagerAdapter;

import cn.dradaria.care.R;
import cn.dradaria.care.adapters.DeviceListAdapter;

import com.lk.baselibrary.dao.DeviceInfo;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A parent with a watch logs in and lands on the tabbed main screen; a watch picked in the device dialog shows on the pages. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The watch the rule binds for every test here.
     */
    static final String IMEI = "860000000000003";
    @Rule
    public final TestAccount.WithWatch watch = new TestAccount.WithWatch(IMEI);

    @Test
    public void tabsSwitchPagesAndTheCentreTabListsTheWatches() throws Exception {
        // The login screen returns the intent it started, which must lead to MainActivity.
        Intent next = watch.parent.loginOnScreen();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The main screen shows five tabs.
        assertEquals(5, main.tabLayout.getTabCount());

        main.tabLayout.getTabAt(4).select();
        // Runs the tasks posted by the tab change, so the pager has switched before the check.
        ShadowLooper.idleMainLooper();
        // Tab 4 leads to page 3, the pager index being one below the tab index here.
        assertEquals(3, main.viewPager.getCurrentItem());

        main.tabLayout.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        // Selecting tab 2 shows a dialog rather than changing page.
        Dialog devices = ShadowDialog.getLatestDialog();
        assertTrue(devices.isShowing());
        RecyclerView list = devices.findViewById(R.id.recycler_view);
        DeviceListAdapter adapter = (DeviceListAdapter) list.getAdapter();
        // One row, as only one watch is bound.
        assertEquals(1, adapter.getItemCount());
        // The one watch is the selected device.
        assertEquals(IMEI, adapter.getSelectedDevice().getImei());
    }

    @Test
    public void watchPickedInTheDeviceDialogShowsOnThePages() throws Exception {
        String other = "860000000000001";
        // A second watch for this test only; finally unbinds it even when an assertion fails.
        watch.parent.bind(other);
        try {
            MainActivity main = watch.parent.openMain();
            main.tabLayout.getTabAt(2).select();
            ShadowLooper.idleMainLooper();
            Dialog devices = ShadowDialog.getLatestDialog();
            RecyclerView.Adapter items = ((RecyclerView) devices.findViewById(R.id.recycler_view)).getAdapter();
            // Both watches are listed.
            assertEquals(2, items.getItemCount());
            // taps the watch that is not marked as the current one, then calls it
            String name = null;
            // Each row is bound into a holder made here, so its selected state and name can be
            // read directly. If no row is unselected, name stays null and the checks below compare
            // against null.
            for (int i = 0; i < items.getItemCount(); i++) {
                // A FrameLayout serves as parent; view type 0 is passed for every row.
                RecyclerView.ViewHolder holder = items.onCreateViewHolder(new FrameLayout(main), 0);
                items.onBindViewHolder(holder, i);
                if (!holder.itemView.isSelected()) {
                    name = ((TextView) holder.itemView.findViewById(R.id.device_list_name)).getText().toString();
                    TestAccount.tap(holder.itemView);
                    break;
                }
            }
            // list_item_layout is looked up on the dialog, not on the bound row.
            TestAccount.tap(devices.findViewById(R.id.list_item_layout));

            main.tabLayout.getTabAt(3).select();
            ShadowLooper.idleMainLooper();
            // The main screen's fragments list; index 2 is the sports page, whose binding holds a
            // steps chart.
            List<?> pages = TestAccount.field(main, "fragments");
            StepsChartBinding sports = TestAccount.field(pages.get(2), "binding");
            DeviceInfoPagerAdapter sportsPages = (DeviceInfoPagerAdapter) sports.pager.getAdapter();
            // The sports pager's current page must show the watch picked in the dialog.
            assertEquals(name, sportsPages.getDeviceInfo(sports.pager.getCurrentItem()).getName());

            main.tabLayout.getTabAt(4).select();
            ShadowLooper.idleMainLooper();
            // The my page keeps its own deviceList, indexed by its pager's current item.
            PagerScrollBinding mine = TestAccount.field(main.myFragment, "binding");
            List<DeviceInfo> watches = TestAccount.field(main.myFragment, "deviceList");
            assertEquals(name, watches.get(mine.pager.getCurrentItem()).getName());
        } finally {
            // Runs whether or not the checks pass.
            watch.parent.unbind(other);
        }
    }

    /** The video call from the device dialog asks for camera and microphone; refused, the screen says why it needs them. */
    @Test
    public void refusedCameraForTheVideoCallIsExplained() throws Exception {
        MainActivity main = watch.parent.openMain();
        main.tabLayout.getTabAt(2).select();
        ShadowLooper.idleMainLooper();
        // list_empty_layout in the device dialog starts the video call flow.
        TestAccount.tap(ShadowDialog.getLatestDialog().findViewById(R.id.list_empty_layout));
        // the app's own note first, then the system's prompt, refused
        TestAccount.tap(ShadowDialog.getLatestDialog().findViewById(R.id.builder_positive));
        // The permissions the screen asked for, with the request code that must be echoed back.
        ShadowActivity.PermissionsRequest prompt = shadowOf(main).getLastRequestedPermission();
        // One denial for each requested permission, so every one of them is refused.
        int[] refused = new int[prompt.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        // The result is delivered straight to the activity, as the system would deliver it.
        main.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, refused);
        // Runs posted tasks, so the explanation dialog is showing before it is read.
        ShadowLooper.idleMainLooper();
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.builder_title);
        // The dialog's title must be the permissions_necessary string.
        assertEquals(main.getString(ResourceIds.permissions_necessary), title.getText().toString());
    }

    /** On a first start the app's note on notifications leads to the system's prompt, not to the settings. */
    @Test
    public void notificationNoteAsksTheSystemForThePermission() throws Exception {
        MainActivity main = watch.parent.openMain();
        // Right after openMain the latest dialog is the notification note; confirm_ok accepts it.
        TestAccount.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_ok));
        // The first permission requested must be POST_NOTIFICATIONS, which shows the system's
        // prompt is asked for.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
    }
}
