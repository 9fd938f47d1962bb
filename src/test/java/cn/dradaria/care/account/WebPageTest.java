package cn.dradaria.care.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import app.config.ServerConfig;

import cn.dradaria.care.R;
import cn.dradaria.care.function.web.WebActivity;

import java.time.Duration;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import vendorserver.CareServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The web pages the app opens (agreement, privacy, help, ...): the stand-in serves each. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    private static String pageFor(int type) {
        Intent intent = new Intent().putExtra("WEBTYPE", type);
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return shadowOf((WebView) page.findViewById(R.id.wc_web)).getLastLoadedUrl();
    }

    @Test
    public void agreementAndPrivacyPagesLoad() {
        assertEquals(ServerConfig.getAgreementUrl(), pageFor(3));
        assertEquals(ServerConfig.getPrivacyPolicyUrl(), pageFor(5));
    }

    @Test
    public void everyPageTheAppOpensIsServed() throws Exception {
        CareServer.shared();
        for (int type = 1; type <= 13; type++) {
            try (okhttp3.Response page = new OkHttpClient().newCall(new Request.Builder().url(pageFor(type)).build()).execute()) {
                assertEquals(200, page.code());
                assertTrue(page.body().string().contains("<h1>"));
            }
        }
    }
}
