/*
 * Drives the child-info form under Robolectric with a registered parent and a bound watch. Each
 * test opens EditChildrenInfoActivity with the watch's IMEI in the intent and fills the form
 * through its view binding. It then checks the screen started next, the toast, or the name held in
 * the app's device cache. With the school system property set, saving leads to
 * ChooseSchoolActivity, and the picked school is fed back as an activity result and read again
 * after a fresh login. The parent and imei fields are shared with the teardown, which unbinds
 * whichever watch the test bound.
 */
package cn.dradaria.care.activities.edit_children_info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import app.binding.DetailBinding;
import app.binding.ExpandedCardBinding;
import app.binding.MultiFieldLayoutBinding;
import app.config.ServerConfig;
import app.data.DrawableIds;
import app.data.ResourceIds;

import cn.dradaria.care.activities.choose_school.ChooseSchoolActivity;
import cn.dradaria.care.activities.edit_watch_info.EditWatchInfoActivity;
import cn.dradaria.care.activities.edit_watch_info.WatchInfoTest;
import cn.dradaria.care.activities.main.MainActivity;
import cn.dradaria.care.activities.main.TestAccount;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.bean.LocationBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The child's name typed on the info screen is saved for the watch; in school mode the school next, shown again later. */
@RunWith(RobolectricTestRunner.class)
public class ChildInfoTest {
    /**
     * Default watch for most tests; pickedSchoolIsSavedAndMainOpens binds a different one through
     * the imei field.
     */
    static final String IMEI = "860000000000003";
    /**
     * Set by every test before anything else, because unbindWatch dereferences it after each test.
     */
    private TestAccount parent;
    /**
     * JUnit makes a new instance per test, so this starts as IMEI each time; the school test
     * reassigns it so the teardown unbinds the watch it bound.
     */
    private String imei = IMEI;

    /**
     * Runs after each test, failed ones too, so school mode set by one test is not seen by the
     * next test in the same JVM.
     */
    @After
    public void unbindWatch() {
        System.clearProperty("app.flag.school");
        parent.unbind(imei);
    }

    @Test
    public void typedNameIsSavedAndMainOpens() throws Exception {
        // A fresh parent is registered and the watch bound before the screen opens, since the
        // intent carries only the IMEI.
        parent = TestAccount.register().bind(IMEI);
        // Signs in through the login screen so the save goes out for this parent; the refusal test
        // below skips this because it expects nothing to be saved.
        parent.loginOnScreen();
        // An explicit component on the app's package; the extras carry the IMEI and the BIND_WATCH
        // flag, while the refusal test passes the IMEI alone.
        Intent open = new Intent().setClassName("cn.dradaria.care", EditChildrenInfoActivity.class.getName())
                .putExtra("bind_imei", IMEI).putExtra("BIND_WATCH", true);
        EditChildrenInfoActivity screen = Robolectric.buildActivity(EditChildrenInfoActivity.class, open).setup().get();
        // Reads the screen's private field named binding to reach its views.
        MultiFieldLayoutBinding binding = TestAccount.field(screen, "binding");
        binding.inputField.setText("Lily");
        TestAccount.tap(binding.actionButton);

        // Asserts that MainActivity is what the screen started once the name was accepted.
        TestAccount.started(screen, MainActivity.class);
        // The typed name must be in the cached device looked up by the same IMEI, not only on
        // screen.
        assertEquals("Lily", MyApplication.getAppComponent().getDataCache().findDeviceByImei(IMEI).getName());
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        parent = TestAccount.register().bind(IMEI);
        Intent open = new Intent().setClassName("cn.dradaria.care", EditChildrenInfoActivity.class.getName())
                .putExtra("bind_imei", IMEI);
        EditChildrenInfoActivity screen = Robolectric.buildActivity(EditChildrenInfoActivity.class, open).setup().get();
        // Taps save with the name field left as the screen set it up, empty.
        TestAccount.tap(((MultiFieldLayoutBinding) TestAccount.field(screen, "binding")).actionButton);
        // The toast must be the nickname_required string resolved through the screen, so the check
        // holds in any locale.
        assertEquals(screen.getString(ResourceIds.nickname_required), ShadowToast.getTextOfLatestToast());
        // A null next activity means the form stayed open after the refusal.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void missingPortraitShowsTheDefault() throws Exception {
        parent = TestAccount.register().bind(IMEI);
        // The portrait URL points at a path on the app's server with no file behind it, so the
        // load fails.
        Intent open = new Intent().setClassName("cn.dradaria.care", EditChildrenInfoActivity.class.getName())
                .putExtra("bind_imei", IMEI).putExtra("DEVICE_PORTRAIT", ServerConfig.getBaseUrl() + "file/none");
        // Image loads are held until the screen is set up, so the failure arrives after the views
        // exist.
        EditChildrenInfoActivity screen = WatchInfoTest.shownBeforeImages(EditChildrenInfoActivity.class, open);
        ImageView portrait = ((MultiFieldLayoutBinding) TestAccount.field(screen, "binding")).overlayImage;
        // Polls until the overlay image has a drawable and that drawable was built from the
        // default portrait resource; the null check comes first because shadowOf needs a drawable.
        TestAccount.waitUntil(() -> portrait.getDrawable() != null && shadowOf(portrait.getDrawable()).getCreatedFromResId() == DrawableIds.default_portrait);
        // A listener that threw during the failed load would show up in Glide's log even though
        // the default image is shown.
        WatchInfoTest.assertImagesShownWithoutError();
    }

    @Test
    public void pickedSchoolIsSavedAndMainOpens() throws Exception {
        // Turns on the school step; unbindWatch clears it again.
        System.setProperty("app.flag.school", "true");
        // A second watch number, kept in the field so the teardown unbinds this one.
        imei = "860000000000002";
        parent = TestAccount.register().bind(imei);
        parent.loginOnScreen();
        // No component is set because buildActivity supplies the class; gender, birthday, height
        // and weight come in as extras so only the name is typed.
        Intent open = new Intent().putExtra("bind_imei", imei)
                .putExtra("DEVICE_GENDER", "1").putExtra("DEVICE_BIRTHDAY", "2018-01-01")
                .putExtra("DEVICE_HEIGHT", "120").putExtra("DEVICE_WEIGHT", "25");
        EditChildrenInfoActivity info = Robolectric.buildActivity(EditChildrenInfoActivity.class, open).setup().get();
        MultiFieldLayoutBinding form = TestAccount.field(info, "binding");
        form.inputField.setText("Lily");
        TestAccount.tap(form.actionButton);
        // started returns the intent it found, which then opens the school screen with whatever
        // the form put in it.
        Intent next = TestAccount.started(info, ChooseSchoolActivity.class);

        ChooseSchoolActivity screen = Robolectric.buildActivity(ChooseSchoolActivity.class, next).setup().get();
        DetailBinding b = TestAccount.field(screen, "binding");
        // Tapping the container starts a picker for a result instead of a plain activity.
        TestAccount.tap(b.container);
        // The picker's intent is needed so the result below is matched to that request.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Only name, address and latitude are set; the longitude stays at the bean's default.
        LocationBean school = new LocationBean();
        school.setName("Hill School");
        school.setAddress("1 Hill Road");
        school.setLat(22.54);
        // Delivers the pick to the screen's result handler under the INTENT_DATA2 key with
        // RESULT_OK.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("INTENT_DATA2", school));
        // The picked name shows in textThree before anything is saved.
        assertEquals("Hill School", b.textThree.getText().toString());
        TestAccount.tap(b.actionButton);

        // waitFor polls until the screen has started something, since the save is answered
        // asynchronously, and that must be MainActivity.
        assertEquals(MainActivity.class.getName(), TestAccount.waitFor(() -> shadowOf(screen).getNextStartedActivity())
                .getComponent().getClassName());
        // logged in anew, the main screen loads the watch and its school from the server
        Robolectric.buildActivity(MainActivity.class, parent.loginOnScreen()).setup();
        // Polls until the device cached after the new login carries school info from the server.
        TestAccount.waitFor(() -> MyApplication.getAppComponent().getDataCache().findDeviceByImei(imei).getSchoolInfo());
        // Opened with no intent, so the watch screen must fill in the school from the cache rather
        // than from extras.
        EditWatchInfoActivity reopened = Robolectric.buildActivity(EditWatchInfoActivity.class).setup().get();
        assertEquals("Hill School", ((ExpandedCardBinding) TestAccount.field(reopened, "binding")).denaryText.getText().toString());
    }
}
