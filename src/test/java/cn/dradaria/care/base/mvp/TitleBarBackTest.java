/*
 * Defines two minimal pages, one on BaseActivity and one on RxBaseActivity, and registers both
 * with the shadow package manager before each test so Robolectric can build them. Each test checks
 * that its page has exactly one TitlebarView inside the content view and that the page's back
 * control finishes it. countTitlebars walks the view tree to get that count.
 */
package cn.dradaria.care.base.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lk.baselibrary.base.RxBaseActivity;
import com.lk.baselibrary.customview.TitlebarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.dradaria.care.R;

/** A screen on either base activity gets one title bar above its content, and its back arrow closes it. */
@RunWith(RobolectricTestRunner.class)
public class TitleBarBackTest {

    public static class TitledPage extends BaseActivity {
        @Override
        public int getTitleResId() {
            // The framework's ok string gives the left title text a known value to compare
            // against.
            return android.R.string.ok;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so it is in effect for anything the base
            // class builds during creation.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            setContentView(android.R.layout.simple_list_item_1);
        }
    }

    public static class RxPage extends RxBaseActivity {
        /**
         * Counts initView calls; exactly one is expected after setup, so the page must not build
         * itself twice.
         */
        int initViews;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            setContentView(android.R.layout.simple_list_item_1);
            // The test relies on this call to make btn_left finish the page.
            bindBackButton();
        }

        @Override
        public void initView() {
            initViews++;
        }

        @Override
        public void initData2() {
        }
    }

    @Before
    public void declarePages() {
        // The pages are not in the app's manifest, so each one is declared here with the app's
        // package and theme before it is built.
        for (Class<?> page : new Class<?>[]{TitledPage.class, RxPage.class}) {
            ActivityInfo info = new ActivityInfo();
            info.name = page.getName();
            info.packageName = RuntimeEnvironment.getApplication().getPackageName();
            info.theme = R.style.AppTheme;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateActivity(info);
        }
    }

    /**
     * A TitlebarView counts as one and is not searched inside, so views nested in a title bar are
     * never counted. For example, a content view holding one title bar and a list counts 1.
     */
    private static int countTitlebars(View view) {
        int n = view instanceof TitlebarView ? 1 : 0;
        if (view instanceof ViewGroup && !(view instanceof TitlebarView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                n += countTitlebars(((ViewGroup) view).getChildAt(i));
            }
        }
        return n;
    }

    @Test
    public void titleShowsAndBackArrowCloses() {
        TitledPage page = Robolectric.buildActivity(TitledPage.class).setup().get();
        assertEquals(1, countTitlebars(page.findViewById(android.R.id.content)));
        assertEquals(page.getString(android.R.string.ok),
                ((TextView) page.titleBar.findViewById(R.id.tv_left)).getText().toString());
        page.titleBar.findViewById(R.id.iv_left).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void rxPageBuildsOnceAndBackButtonCloses() {
        RxPage page = Robolectric.buildActivity(RxPage.class).setup().get();
        assertEquals(1, page.initViews);
        assertEquals(1, countTitlebars(page.findViewById(android.R.id.content)));
        page.findViewById(R.id.btn_left).performClick();
        assertTrue(page.isFinishing());
    }
}
