/*
 * Checks that edits to the watch's phone number, name and avatar reach the server, and how the
 * screens fall back when an avatar URL serves nothing. A JUnit rule gives each test a parent with
 * the watch bound, and that parent signs in through the login screen before each test. Tests drive
 * EditPhoneActivity, EditChildrenDetailActivity and EditWatchInfoActivity through their bindings,
 * dialogs and activity results. They then poll the server with server() until the change appears.
 * The two public static helpers are also used by ChildInfoTest: one holds Glide loads until a
 * screen is set up, the other fails on any exception Glide logged.
 */
package cn.dradaria.care.activities.edit_watch_info;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;

import app.binding.ExpandedCardBinding;
import app.binding.ItemProfileBinding;

import app.binding.LabelInputBinding;
import app.config.ServerConfig;
import app.data.DrawableIds;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.edit_phone.EditPhoneActivity;
import cn.dradaria.care.activities.children_detail.EditChildrenDetailActivity;
import cn.dradaria.care.activities.main.TestAccount;

import cn.dradaria.common.utils.permission.PermissionUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.dao.DeviceInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The watch's phone number and name, typed on their screens, are kept by the server. */
@RunWith(RobolectricTestRunner.class)
public class WatchInfoTest {
    /**
     * The watch the rule binds; server() and the cache lookups use it.
     */
    static final String IMEI = "860000000000003";
    /**
     * Applied by JUnit around each test; its parent is the account that signIn and server() use.
     */
    @Rule
    public final TestAccount.WithWatch watch = new TestAccount.WithWatch(IMEI);

    @Before
    public void signIn() throws Exception {
        // Runs after the rule has bound the watch, so the login sees it.
        watch.parent.loginOnScreen();
    }

    @Test
    public void typedPhoneIsSaved() throws Exception {
        // Started without an intent; the screen works on the signed-in parent's current watch.
        EditPhoneActivity screen = Robolectric.setupActivity(EditPhoneActivity.class);
        ((LabelInputBinding) TestAccount.field(screen, "binding")).inputField.setText("13912345678");
        // btn_right is found by id because it is not reached through the screen's binding.
        TestAccount.tap(screen.findViewById(R.id.btn_right));
        // server() makes a new request on each poll, so the wait ends once the server holds the
        // typed number.
        TestAccount.waitUntil(() -> "13912345678".equals(server().getPhone()));
    }

    @Test
    public void adminRenamesTheWatch() throws Exception {
        // The detail screen is given the cached DeviceInfo for the bound watch as its device_info
        // extra.
        Intent detail = new Intent().setClassName("cn.dradaria.care", EditChildrenDetailActivity.class.getName())
                .putExtra("device_info", MyApplication.getAppComponent().getDataCache().findDeviceByImei(IMEI));
        EditChildrenDetailActivity child = Robolectric.buildActivity(EditChildrenDetailActivity.class, detail).setup().get();
        // followLayout on the detail screen leads to EditWatchInfoActivity, which started checks.
        TestAccount.tap(((ItemProfileBinding) TestAccount.field(child, "binding")).followLayout);
        Intent next = TestAccount.started(child, EditWatchInfoActivity.class);

        EditWatchInfoActivity screen = Robolectric.buildActivity(EditWatchInfoActivity.class, next).setup().get();
        // secondaryLayout opens the name dialog, taken below as the latest dialog.
        TestAccount.tap(((ExpandedCardBinding) TestAccount.field(screen, "binding")).secondaryLayout);
        Dialog edit = ShadowDialog.getLatestDialog();
        EditText name = edit.findViewById(R.id.edit_text);
        name.getText().clear(); // the old name first, as the length limit counts it with what is typed
        name.setText("Tom's watch");
        // builder_positive confirms the dialog and sends the new name.
        TestAccount.tap(edit.findViewById(R.id.builder_positive));
        TestAccount.waitUntil(() -> "Tom's watch".equals(server().getName()));
    }

    @Test
    public void pickedAvatarIsUploadedAndServed() throws Exception {
        Intent detail = new Intent().setClassName("cn.dradaria.care", EditWatchInfoActivity.class.getName())
                .putExtra("device_info", MyApplication.getAppComponent().getDataCache().findDeviceByImei(IMEI));
        EditWatchInfoActivity screen = Robolectric.buildActivity(EditWatchInfoActivity.class, detail).setup().get();
        // Storage is granted before the tap, so choosing a picture goes straight to the gallery
        // request.
        shadowOf(screen.getApplication()).grantPermissions(PermissionUtils.STORAGE);
        // quaternaryLayout opens a popup window; action_select in its content view starts the
        // gallery.
        TestAccount.tap(((ExpandedCardBinding) TestAccount.field(screen, "binding")).quaternaryLayout);
        shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.action_select).performClick();
        // An 8 by 8 PNG is written to the cache dir before any result is delivered, so the file
        // exists when the screen reads it.
        File photo = new File(screen.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The first pending request is the gallery; it is answered with the file's URI.
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The gallery answer leads to a crop request, answered with the same file, so the upload
        // should carry exactly these bytes.
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", Uri.fromFile(photo)));

        // Polls until the server reports an avatar URL for the watch.
        String avatar = TestAccount.waitFor(() -> server().getAvator());
        // Downloads that URL with OkHttp; try-with-resources closes the response.
        try (okhttp3.Response served = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(avatar).build()).execute()) {
            // The served file must match the written PNG byte for byte.
            assertArrayEquals(Files.readAllBytes(photo.toPath()), served.body().bytes());
        }
        // the server has it before the app's answer to the upload has run on the main thread
        assertEquals(avatar, TestAccount.waitFor(() -> MyApplication.getAppComponent().getDataCache().findDeviceByImei(IMEI).getAvator()));
    }

    @Test
    public void detailWithoutDeviceShowsTheCurrentWatch() throws Exception {
        // No intent means no device_info extra, so the screen has to pick the watch itself.
        EditChildrenDetailActivity child = Robolectric.buildActivity(EditChildrenDetailActivity.class).setup().get();
        // The screen's deviceInfo field must hold the watch bound by the rule.
        assertEquals(IMEI, ((DeviceInfo) TestAccount.field(child, "deviceInfo")).getImei());
    }

    @Test
    public void missingWebAvatarShowsTheDefault() throws Exception {
        // The cached device is changed in place and handed to the screen, so its avatar points at
        // a path that serves nothing.
        DeviceInfo device = MyApplication.getAppComponent().getDataCache().findDeviceByImei(IMEI);
        device.setAvator(ServerConfig.getBaseUrl() + "file/none");
        EditWatchInfoActivity screen = shownBeforeImages(EditWatchInfoActivity.class, new Intent().putExtra("device_info", device));
        ImageView avatar = ((ExpandedCardBinding) TestAccount.field(screen, "binding")).quaternaryIcon;
        // The watch screen shows the default avatar resource once the load fails.
        TestAccount.waitUntil(() -> avatar.getDrawable() != null && shadowOf(avatar.getDrawable()).getCreatedFromResId() == DrawableIds.avatarDefault);
        assertImagesShownWithoutError();
    }

    @Test
    public void missingWebAvatarShowsTheFallbackOnDetail() throws Exception {
        DeviceInfo device = MyApplication.getAppComponent().getDataCache().findDeviceByImei(IMEI);
        device.setAvator(ServerConfig.getBaseUrl() + "file/none");
        EditChildrenDetailActivity child = shownBeforeImages(EditChildrenDetailActivity.class, new Intent().putExtra("device_info", device));
        ImageView avatar = ((ItemProfileBinding) TestAccount.field(child, "binding")).profileImage;
        // The detail screen shows a different resource, the load-failed one, for the same missing
        // URL.
        TestAccount.waitUntil(() -> avatar.getDrawable() != null && shadowOf(avatar.getDrawable()).getCreatedFromResId() == DrawableIds.avatarLoadFailed);
        assertImagesShownWithoutError();
    }

    /** Starts the screen with the app's image loads held until it shows, as on a network slower than the screen. */
    public static <T extends Activity> T shownBeforeImages(Class<T> type, Intent open) {
        // The request manager bound to the application, paused before setup and resumed after, so
        // loads asked for while the screen is created start only once setup has returned.
        RequestManager images = Glide.with(RuntimeEnvironment.getApplication());
        images.pauseRequests();
        T screen = Robolectric.buildActivity(type, open).setup().get();
        images.resumeRequests();
        return screen;
    }

    /** Glide logs what an image load's listener throws. */
    public static void assertImagesShownWithoutError() {
        // Every entry logged under the GlideExecutor tag must have no throwable; its message
        // becomes the failure text.
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("GlideExecutor")) {
            assertNull(log.msg, log.throwable);
        }
    }

    /**
     * Fetches the watch fresh from the server with the parent's openid and blocks for the first
     * emission.
     */
    private cn.dradaria.care.response.DeviceResponse server() {
        return TestAccount.api().getDevice(IMEI, watch.parent.openid).blockingFirst();
    }
}
