/*
 * Builds the app's web screens under Robolectric and compares the URL each WebView last loaded
 * with ServerConfig. pageFor starts WebActivity with only a WEBTYPE extra. The login test follows
 * the last link in the agreement text into WebViewActivity, checks its action-bar title against
 * the TITLE extra, and checks that the home arrow finishes the screen.
 */
package cn.dradaria.care.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import app.config.ServerConfig;

import cn.dradaria.care.R;
import cn.dradaria.care.function.web.WebActivity;
import cn.dradaria.care.login.LoginActivity;

import com.lk.baselibrary.WebViewActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The web pages the app opens (agreement, privacy), also from the login screen's links. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    /**
     * Returns the URL that the WebView with id wc_web last loaded, or null if it loaded nothing by
     * the time the looper was idled.
     */
    private static String pageFor(int type) {
        Intent intent = new Intent().putExtra("WEBTYPE", type);
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // Advances the main looper by half a second so that any loading posted after setup runs
        // before the URL is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return shadowOf((WebView) page.findViewById(R.id.wc_web)).getLastLoadedUrl();
    }

    @Test
    public void agreementAndPrivacyPagesLoad() {
        // WEBTYPE 3 must give the agreement page and WEBTYPE 5 the privacy page.
        assertEquals(ServerConfig.getAgreementUrl(), pageFor(3));
        assertEquals(ServerConfig.getPrivacyPolicyUrl(), pageFor(5));
    }

    @Test
    public void privacyLinkOnTheLoginScreenOpensThePage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView text = login.findViewById(R.id.agreementText);
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        // The privacy link is taken to be the last clickable span in the agreement text, and its
        // click must start the next activity.
        links[links.length - 1].onClick(text);
        Intent page = shadowOf(login).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals(ServerConfig.getPrivacyPolicyUrl(), shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        // the page's title and back arrow on the action bar; the arrow closes the page
        assertEquals(page.getStringExtra("TITLE"), web.getActionBar().getTitle().toString());
        // clickMenuItem returns true only if the activity handled the home item.
        assertTrue(shadowOf(web).clickMenuItem(android.R.id.home));
        assertTrue(web.isFinishing());
    }
}
