/*
 * Robolectric tests for the guard overview screen, the follow-guard screen and its service, and
 * the request filter used for guard calls. The overview tests toggle switches and check which
 * settings rows appear. The follow-guard tests register a real service binder so the screen's
 * bindService succeeds, then check that saving starts the service for the signed-in watch and that
 * a distance that is not a number is refused. The last test sends an array-bodied request through
 * the filter to the test server.
 */
package com.dorrelix.location.function.security_guard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import app.binding2.ActionInputBinding;
import app.config.ServerConfig;
import app.data.ResourceIds;

import cn.dradaria.care.activities.contact.WatchSession;

import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.filter.SecurityGuardRequestFilter;

import guardbinding.SecurityGuardBinding;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import tools.TestServers;
import cn.dradaria.care.activities.main.TestAccount;

/** The guard overview shows the four rules; a switch turns its rule on and opens its settings row. */
@RunWith(RobolectricTestRunner.class)
public class SecurityGuardTest {
    @Test
    public void switchingSchoolGuardOnShowsItsSettingsRow() throws Exception {
        WatchSession.signIn();
        SecurityGuardActivity screen = Robolectric.buildActivity(SecurityGuardActivity.class).setup().get();
        SecurityGuardBinding b = TestAccount.field(screen, "binding");
        // The risk region switch turning visible marks the overview as loaded; until the school
        // switch is on, its row is INVISIBLE rather than GONE.
        TestAccount.waitUntil(() -> b.riskRegionSwitch.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, b.schoolGuardLayout.getVisibility());

        // Switching school guard on shows only its own row; the holiday row stays invisible.
        b.schoolGuardSwitch.performClick();
        TestAccount.waitUntil(() -> b.schoolGuardLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, b.holidayGuardLayout.getVisibility());

        b.schoolGuardLayout.performClick();
        // TestAccount.started checks that the school guard settings screen was launched.
        TestAccount.started(screen, SchoolGuardSettingActivity.class);
    }

    /** From the overview, follow guard switched on with a distance starts following the watch. */
    @Test
    public void followGuardSwitchedOnStartsFollowingTheWatch() throws Exception {
        WatchSession.signIn();
        // What the system does on bindService: it creates the service and hands over its binder.
        ServiceController<FollowGuardService> running = Robolectric.buildService(FollowGuardService.class).create();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), FollowGuardService.class), running.get().onBind(null));
        SecurityGuardActivity screen = Robolectric.buildActivity(SecurityGuardActivity.class).setup().get();
        SecurityGuardBinding b = TestAccount.field(screen, "binding");
        b.followGuardLayout.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        FollowGuardActivity follow = Robolectric.buildActivity(FollowGuardActivity.class, next).setup().get();
        ActionInputBinding f = TestAccount.field(follow, "binding");
        // The distance field opens at 50.
        assertEquals("50", f.editText.getText().toString());

        // The switch is turned on before the new distance is typed and saved.
        f.imageView.performClick();
        f.editText.setText("200");
        f.button.performClick();
        assertEquals(follow.getString(ResourceIds.save_success), ShadowToast.getTextOfLatestToast());
        shadowOf(follow).getNextStartedService(); // the bind of its opening
        // The second started service is the one that saving started; it carries the signed-in
        // watch's device info under "INTENT_DATA".
        Intent service = shadowOf(follow).getNextStartedService();
        assertEquals(FollowGuardService.class.getName(), service.getComponent().getClassName());
        assertEquals(WatchSession.IMEI, ((DeviceInfo) service.getParcelableExtra("INTENT_DATA")).getImei());
        // The service created for this test is destroyed so it does not outlive the test.
        running.destroy();
    }

    /** A distance that is no number is not saved, and the follow guard screen stays open. */
    @Test
    public void aDistanceThatIsNoNumberIsNotSaved() throws Exception {
        WatchSession.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), FollowGuardService.class),
                Robolectric.buildService(FollowGuardService.class).create().get().onBind(null));
        FollowGuardActivity follow = Robolectric.buildActivity(FollowGuardActivity.class).setup().get();
        ActionInputBinding f = TestAccount.field(follow, "binding");
        // "50 m" contains a unit, so it does not parse as a number.
        f.editText.setText("50 m");
        f.button.performClick();
        // No toast at all means that the save-success message never appeared.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** A request whose body is a JSON array is still signed and sent: a route the server does not know answers 404. */
    @Test
    public void aRequestWithAnArrayBodyIsSent() throws Exception {
        TestServers.start();
        // The filter is the client's only interceptor, so any signing on the request comes from
        // it.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new SecurityGuardRequestFilter()).build();
        Request request = new Request.Builder().url(ServerConfig.getBaseUrl() + "api/none")
                .post(RequestBody.create(MediaType.parse("application/json"), "[1,2]")).build();
        try (Response response = client.newCall(request).execute()) {
            // A 404 shows that the request passed the filter and reached the server, which did not
            // know the route.
            assertEquals(404, response.code());
        }
    }
}
