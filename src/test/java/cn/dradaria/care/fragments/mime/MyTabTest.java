/*
 * Checks the My tab of the main screen for a parent whose watch comes from the WithWatch rule. One
 * test finds MyFragment among the activity's fragments, reads its pager and menu list through the
 * fragment's binding, and binds each menu row by hand to find and tap the About entry. The other
 * taps the watch page's show-code item, builds ShowCodeActivity from the intent this starts, and
 * decodes its QR bitmap to get the IMEI back from the query string.
 */
package cn.dradaria.care.fragments.mime;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBadgeBinding;
import app.binding.PagerScrollBinding;
import app.binding.ProfileHeaderBinding;
import app.data.ResourceIds;
import app.util.UrlParamUtils;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.main.MainActivity;
import cn.dradaria.care.activities.main.TestAccount;
import cn.dradaria.care.activities.show_code.ShowCodeActivity;
import cn.dradaria.care.function.about_us.AboutActivity;
import cn.dradaria.scanner.ZxingBarcodeCodec;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The My tab pages through the bound watches and its menu opens its screens; a watch page shows its code. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {
    static final String IMEI = "860000000000003";
    /**
     * The rule gives each test watch.parent, the account used below to open the main screen for
     * the watch with this IMEI.
     */
    @Rule
    public final TestAccount.WithWatch watch = new TestAccount.WithWatch(IMEI);

    @Test
    public void watchPagesEndWithAddWatchAndMenuOpensAbout() throws Exception {
        MainActivity main = watch.parent.openMain();
        MyFragment mine = null;
        // The last MyFragment in the manager's list is kept; if none is attached, mine stays null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                mine = (MyFragment) f;
            }
        }
        // Idling the main looper lets queued main-thread work run before the fragment's binding is
        // read.
        ShadowLooper.idleMainLooper();
        PagerScrollBinding binding = TestAccount.field(mine, "binding");
        // one watch, then the "add watch" page
        assertEquals(2, binding.pager.getAdapter().getCount());

        RecyclerView settings = binding.fourthList;
        RecyclerView.Adapter adapter = settings.getAdapter();
        String about = main.getString(ResourceIds.menu_title_15);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Rows are made and bound straight through the adapter, one per index, with a new
            // FrameLayout as parent, so every item is checked whether or not it is on screen.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(main), 0);
            adapter.onBindViewHolder(holder, i);
            // A row matches when the subtitle of its ItemBadgeBinding tag equals the About menu
            // title string.
            if (about.equals(((ItemBadgeBinding) holder.itemView.getTag()).subtitleView.getText().toString())) {
                TestAccount.tap(holder.itemView);
            }
        }
        // Looks up the activity the tap started and expects it to be AboutActivity.
        TestAccount.started(main, AboutActivity.class);
    }

    @Test
    public void watchPageShowsTheWatchCode() throws Exception {
        MainActivity main = watch.parent.openMain();
        ShadowLooper.idleMainLooper();
        TestAccount.tap(main.findViewById(R.id.device_item_show_code));
        Intent next = TestAccount.started(main, ShowCodeActivity.class);

        ShowCodeActivity code = Robolectric.buildActivity(ShowCodeActivity.class, next).setup().get();
        Bitmap qr = ((BitmapDrawable) ((ProfileHeaderBinding) TestAccount.field(code, "binding")).badgeImage.getDrawable()).getBitmap();
        // The QR image is decoded back to text, and its imei query parameter must equal the bound
        // watch's IMEI.
        assertEquals(IMEI, UrlParamUtils.getQueryParam(ZxingBarcodeCodec.getInstance().decode(qr), "imei"));
    }
}
