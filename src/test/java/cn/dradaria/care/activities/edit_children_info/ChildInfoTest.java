package cn.dradaria.care.activities.edit_children_info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.binding.MultiFieldLayoutBinding;

import cn.dradaria.care.activities.main.MainActivity;
import cn.dradaria.care.activities.main.TestAccount;

import com.lk.baselibrary.MyApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 5: the child's name typed on the info screen is saved for the watch. */
@RunWith(RobolectricTestRunner.class)
public class ChildInfoTest {
    static final String IMEI = "860000000000003";
    private TestAccount parent;

    @After
    public void unbindWatch() {
        TestAccount.api().unbindDevice(parent.openid, parent.openid, parent.token, IMEI).blockingFirst();
    }

    @Test
    public void typedNameIsSavedAndMainOpens() throws Exception {
        parent = TestAccount.register().bind(IMEI);
        parent.loginOnScreen();
        Intent open = new Intent().setClassName("cn.dradaria.care", EditChildrenInfoActivity.class.getName())
                .putExtra("bind_imei", IMEI).putExtra("BIND_WATCH", true);
        EditChildrenInfoActivity screen = Robolectric.buildActivity(EditChildrenInfoActivity.class, open).setup().get();
        MultiFieldLayoutBinding binding = TestAccount.field(screen, "binding");
        binding.inputField.setText("Lily");
        TestAccount.tap(binding.actionButton);

        Intent next = TestAccount.waitFor(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Lily", MyApplication.getAppComponent().getDataCache().findDeviceByImei(IMEI).getName());
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        parent = TestAccount.register().bind(IMEI);
        Intent open = new Intent().setClassName("cn.dradaria.care", EditChildrenInfoActivity.class.getName())
                .putExtra("bind_imei", IMEI);
        EditChildrenInfoActivity screen = Robolectric.buildActivity(EditChildrenInfoActivity.class, open).setup().get();
        TestAccount.tap(((MultiFieldLayoutBinding) TestAccount.field(screen, "binding")).actionButton);
        Thread.sleep(300);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }
}
