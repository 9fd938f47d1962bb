package cn.dradaria.care.activities.cloud_album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import app.config.ServerConfig;
import app.data.ResourceIds;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.contact.WatchSession;
import cn.dradaria.care.activities.main.MainActivity;
import cn.dradaria.care.activities.main.TestAccount;
import cn.dradaria.care.function.web.WebActivity;

import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import push.MqttManager;

import static org.robolectric.Shadows.shadowOf;

/** Cloud album: a photo the watch uploads marks the My tab's album entry; the album is asked for, turned on where the server asks for it, and opens with the watch's photos. */
@RunWith(RobolectricTestRunner.class)
public class CloudAlbumTest {
    static final String IMEI = "860000000000002";
    private static final OkHttpClient HTTP = new OkHttpClient();
    @Rule
    public final TestAccount.WithWatch watch = new TestAccount.WithWatch(IMEI);

    @Before
    public void cloudAlbumBuild() {
        System.setProperty("app.flag.mcloud", "true");
    }

    @After
    public void noCloudAlbum() {
        System.clearProperty("app.flag.mcloud");
    }

    /** A photo the watch took, uploaded as the watch does; returns where the server keeps it. */
    private static String watchUploads(byte[] photo) throws Exception {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("deviceId", IMEI)
                .addFormDataPart("picture", "photo.jpg", RequestBody.create(photo, MediaType.get("image/jpeg"))).build();
        String answer = HTTP.newCall(new Request.Builder().url(ServerConfig.getBaseUrl() + "api/disk/watch/upload").post(body).build()).execute().body().string();
        return JsonParser.parseString(answer).getAsJsonObject().get("data").getAsString();
    }

    private static Intent next() throws InterruptedException {
        return TestAccount.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Whether the My tab's album entry shows its dot (View.VISIBLE) or not. */
    private static int albumDot(MainActivity main) {
        return WatchSession.menuEntry(main, ResourceIds.menu_title_17).avatarView.getVisibility();
    }

    @Test
    public void theWatchsAlbumIsTurnedOnAndOpensWithItsPhotos() throws Exception {
        MainActivity main = watch.parent.openMain();
        TestAccount.waitUntil(MqttManager.getInstance()::isConnected);
        WatchSession.settle();
        assertEquals(View.GONE, albumDot(main));
        // a photo the watch takes while the My tab is open: the album's entry shows its dot
        String kept = watchUploads(new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        TestAccount.waitUntil(() -> albumDot(main) == View.VISIBLE);

        Intent entry = WatchSession.tapMenu(main, ResourceIds.menu_title_17);
        CloudAlbumStatusActivity album = Robolectric.buildActivity(CloudAlbumStatusActivity.class, entry).setup().get();
        TestAccount.tap(album.findViewById(R.id.cloud_album_button));
        // the watch's album is not on yet: the answer asks for it to be turned on
        Intent notice = next();
        assertEquals(1, notice.getIntExtra("type_notify_album", 0));
        CloudAlbumStatusActivity turnOn = Robolectric.buildActivity(CloudAlbumStatusActivity.class, notice).setup().get();
        assertEquals(turnOn.getString(R.string.cloud_album_cloud), ((TextView) turnOn.findViewById(R.id.cloud_album_text)).getText().toString());
        TestAccount.tap(turnOn.findViewById(R.id.cloud_album_button));

        Intent page = next();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        WebView view = TestAccount.field(web, "webView");
        String loaded = TestAccount.waitFor(() -> shadowOf(view).getLastLoadedUrl());
        // the page is titled by what it shows
        assertEquals("Cloud album", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        // the web view shows the album's page: a picture of the watch's photo
        Response shown = HTTP.newCall(new Request.Builder().url(loaded).build()).execute();
        assertTrue(shown.header("Content-Type"), shown.header("Content-Type").startsWith("text/html"));
        String html = shown.body().string();
        assertTrue(html, html.contains("<img src=\"" + kept + "\""));
    }
}
