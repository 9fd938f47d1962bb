/*
 * Opens the picture-check screen with a phone number in INTENT_DATA and checks its title text. It
 * then polls until the captcha ImageView shows a BitmapDrawable.
 */
package cn.dradaria.care.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradaria.care.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vendorserver.CareServer;
import cn.dradaria.care.activities.main.TestAccount;

/** The picture check before a code is sent shows the server's captcha image. */
@RunWith(RobolectricTestRunner.class)
public class CheckChildrenTest {
    @Test
    public void captchaImageShows() throws Exception {
        // The return value is discarded; the call only makes sure the shared test server exists
        // before the screen asks it for a captcha.
        CareServer.shared();
        Intent intent = new Intent().putExtra("INTENT_DATA", "13900001111");
        CheckChildrenActivity check = Robolectric.buildActivity(CheckChildrenActivity.class, intent).setup().get();
        assertEquals("Picture check", ((TextView) check.findViewById(R.id.tv_title)).getText().toString());
        ImageView image = check.findViewById(R.id.input_attach_icon);
        // The image arrives asynchronously, so the drawable is polled rather than checked once.
        TestAccount.waitUntil(() -> image.getDrawable() instanceof BitmapDrawable);
    }
}
