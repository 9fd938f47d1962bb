package cn.dradaria.care.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.contact.WatchSession;
import cn.dradaria.care.login.LoginTest;
import cn.dradaria.care.user_data.UserDataActivity;

import com.lk.baselibrary.dao.room.MyDataBase;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import vendorserver.CareServer;
import cn.dradaria.care.activities.main.TestAccount;

/** Account settings: logging out returns to login and forgets the user; the version row offers a newer version from the store. */
@RunWith(RobolectricTestRunner.class)
public class UserDataTest {

    @BeforeClass
    public static void startServer() throws Exception {
        CareServer.shared();
    }

    @Test
    public void logOutGoesBackToLogin() throws Exception {
        LoginTest.storeLoggedInUser();
        UserDataActivity settings = Robolectric.buildActivity(UserDataActivity.class).setup().get();
        TestAccount.tap(settings.findViewById(R.id.btn_logout));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.findViewById(R.id.confirm_ok).performClick();
        Intent next = TestAccount.waitFor(() -> shadowOf(settings).getNextStartedActivity());
        assertEquals("cn.dradaria.care.login.LoginActivity", next.getComponent().getClassName());
        assertTrue(MyDataBase.getInstance(RuntimeEnvironment.getApplication()).getUserInfoDao().getAll().isEmpty());
    }

    /** The update check answers from the store's version code: only a newer one makes the version row offer the update. */
    @Test
    public void versionRowOffersAnUpdateOnlyWhenTheStoreHasANewerVersion() throws Exception {
        LoginTest.storeLoggedInUser();
        UserDataActivity same = Robolectric.buildActivity(UserDataActivity.class).setup().get();
        WatchSession.settle();
        TestAccount.tap(same.findViewById(R.id.layout_version));
        assertNull(ShadowDialog.getLatestDialog());

        System.setProperty("care.store.versionCode", "2");
        try {
            UserDataActivity newer = Robolectric.buildActivity(UserDataActivity.class).setup().get();
            TestAccount.waitUntil(() -> {
                newer.findViewById(R.id.layout_version).performClick();
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
            });
        } finally {
            System.clearProperty("care.store.versionCode");
        }
    }
}
