package cn.dradaria.care.fragments.mime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBadgeBinding;
import app.binding.PagerScrollBinding;
import app.data.ResourceIds;

import cn.dradaria.care.activities.main.MainActivity;
import cn.dradaria.care.activities.main.TestAccount;
import cn.dradaria.care.function.about_us.AboutActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Job 2: the My tab pages through the bound watches and its menu opens its screens. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {
    static final String IMEI = "860000000000003";
    private TestAccount parent;

    @Before
    public void bindWatch() throws Exception {
        parent = TestAccount.register().bind(IMEI);
    }

    @After
    public void unbindWatch() {
        TestAccount.api().unbindDevice(parent.openid, parent.openid, parent.token, IMEI).blockingFirst();
    }

    @Test
    public void watchPagesEndWithAddWatchAndMenuOpensAbout() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, parent.loginOnScreen()).setup().get();
        MyFragment mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                mine = (MyFragment) f;
            }
        }
        ShadowLooper.idleMainLooper();
        PagerScrollBinding binding = TestAccount.field(mine, "binding");
        // one watch, then the "add watch" page
        assertEquals(2, binding.pager.getAdapter().getCount());

        RecyclerView settings = binding.fourthList;
        RecyclerView.Adapter adapter = settings.getAdapter();
        String about = main.getString(ResourceIds.menu_title_15);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(main), 0);
            adapter.onBindViewHolder(holder, i);
            if (about.equals(((ItemBadgeBinding) holder.itemView.getTag()).subtitleView.getText().toString())) {
                TestAccount.tap(holder.itemView);
            }
        }
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
    }
}
