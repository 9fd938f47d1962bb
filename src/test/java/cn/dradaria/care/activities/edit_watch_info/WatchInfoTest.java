package cn.dradaria.care.activities.edit_watch_info;

import static org.junit.Assert.assertNotNull;


import app.binding.LabelInputBinding;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.edit_phone.EditPhoneActivity;
import cn.dradaria.care.activities.main.TestAccount;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 5: the watch's phone number, typed on its screen, is kept by the server. */
@RunWith(RobolectricTestRunner.class)
public class WatchInfoTest {
    static final String IMEI = "860000000000003";
    private TestAccount parent;

    @Before
    public void signIn() throws Exception {
        parent = TestAccount.register().bind(IMEI);
        parent.loginOnScreen();
    }

    @After
    public void unbindWatch() {
        TestAccount.api().unbindDevice(parent.openid, parent.openid, parent.token, IMEI).blockingFirst();
    }

    @Test
    public void typedPhoneIsSaved() throws Exception {
        EditPhoneActivity screen = Robolectric.setupActivity(EditPhoneActivity.class);
        ((LabelInputBinding) TestAccount.field(screen, "binding")).inputField.setText("13912345678");
        TestAccount.tap(screen.findViewById(R.id.btn_right));
        assertNotNull(TestAccount.waitFor(() -> "13912345678".equals(server().getPhone())));
    }

    private cn.dradaria.care.response.DeviceResponse server() {
        return TestAccount.api().getDevice(IMEI, parent.openid).blockingFirst();
    }
}
