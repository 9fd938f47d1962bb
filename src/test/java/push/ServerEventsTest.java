package push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.data.ResourceIds;
import app.util.AppUtils;

import cn.dradaria.care.activities.contact.WatchSession;
import cn.dradaria.care.activities.main.MainActivity;
import cn.dradaria.care.activities.main.TestAccount;
import cn.dradaria.care.activities.submit_application.SubmitApplicationActivity;

import com.google.android.material.tabs.TabLayout;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.dao.DeviceInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stand-in's word of what changed reaches the account it concerns, and the app acts on it. */
@RunWith(RobolectricTestRunner.class)
public class ServerEventsTest {
    private static final String IMEI = "860000000000003", OTHER = "860000000000001";
    private final Context context = RuntimeEnvironment.getApplication();
    private TestAccount admin, member;

    @After
    public void unbind() {
        for (TestAccount a : new TestAccount[] {member, admin}) {
            if (a != null) {
                a.unbind(IMEI);
                a.unbind(OTHER);
            }
        }
    }

    /** Logs the account in on the main screen and waits until the app listens to the server. */
    private MainActivity listen(TestAccount account) throws Exception {
        MainActivity main = account.openMain();
        // the map page loads the account's watches; with one chosen, the app listens
        ((TabLayout) TestAccount.field(main, "tabLayout")).getTabAt(1).select();
        TestAccount.waitUntil(MqttManager.getInstance()::isConnected);
        return main;
    }

    /** The app goes to the background (it keeps listening). */
    private void inBackground() {
        ActivityManager.RunningAppProcessInfo app = new ActivityManager.RunningAppProcessInfo(context.getPackageName(), 1, null);
        app.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(app));
    }

    /** The account applies to follow the watch; the admin's answer is not given yet. Returns the application's id. */
    private static String apply(TestAccount applicant) {
        return TestAccount.api().addCyvaTor(applicant.openid, applicant.token, IMEI, "Mum", 2).blockingFirst().getAttention_id();
    }

    /** The notification the app shows in the background: it opens on the watch. */
    private Notification notifiedOfTheWatch() throws InterruptedException {
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification told = TestAccount.waitFor(() -> shadowOf(notifications).getNotification(0));
        assertNotNull(told);
        assertEquals(IMEI, shadowOf(told.contentIntent).getSavedIntent().getStringExtra("bind_imei"));
        return told;
    }

    @Test
    public void anApplicationIsToldToTheAdmin() throws Exception {
        admin = TestAccount.register().bind(IMEI);
        listen(admin);
        inBackground();

        member = TestAccount.register();
        apply(member);

        // the applicant, named by the relation it gave, and its phone
        assertEquals(context.getString(ResourceIds.family_add, member.phone, "Mum"), shadowOf(notifiedOfTheWatch()).getContentText());
    }

    @Test
    public void anApprovalMovesTheWaitingApplicantOnToTheMainScreen() throws Exception {
        admin = TestAccount.register().bind(IMEI);
        // the applicant already follows a watch of its own, so the app listens
        member = TestAccount.register().bind(OTHER);
        listen(member);
        String application = apply(member);
        Intent wait = new Intent().setClassName(context, SubmitApplicationActivity.class.getName())
                .putExtra("bind_imei", IMEI).putExtra("admin_open_id", admin.openid).putExtra("admin_phone", admin.phone);
        SubmitApplicationActivity waiting = Robolectric.buildActivity(SubmitApplicationActivity.class, wait).setup().get();

        TestAccount.api().respondAttention(admin.openid, admin.openid, admin.token, IMEI, application, 1).blockingFirst();

        TestAccount.started(waiting, MainActivity.class);
    }

    @Test
    public void aMemberTheAdminRemovesIsTold() throws Exception {
        admin = TestAccount.register().bind(IMEI);
        member = TestAccount.register().admittedBy(admin, IMEI);
        listen(member);
        inBackground();

        TestAccount.api().deleteContacts(IMEI, admin.openid, admin.token, "[\"" + member.openid + "\"]").blockingFirst();

        notifiedOfTheWatch();
    }

    @Test
    public void theNewAdminIsTold() throws Exception {
        admin = TestAccount.register().bind(IMEI);
        member = TestAccount.register().admittedBy(admin, IMEI);
        listen(member);
        // the main screen's loads of the watch, asked before the handover, come back first (else
        // their answers write the watch's old identity back over the event's change)
        WatchSession.settle();

        Map<String, RequestBody> handover = new HashMap<>();
        handover.put("openid", AppUtils.toRequestBody(admin.openid));
        handover.put("accesstoken", AppUtils.toRequestBody(admin.token));
        handover.put("transfer", AppUtils.toRequestBody("1"));
        handover.put("id", AppUtils.toRequestBody(member.openid));
        TestAccount.api().updateContact(IMEI, handover).blockingFirst();

        TestAccount.waitUntil(() -> {
            DeviceInfo watch = MyApplication.getAppComponent().database().getDeviceInfoDao().getById(IMEI);
            return watch != null && "admin".equals(watch.getIdentity());
        });
    }
}
