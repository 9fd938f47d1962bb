/*
 * Walks GuideActivity under Robolectric: the pager must hold four pages, jumping to the last one
 * changes the tab indicators, and the action view on the last page's fragment opens LoginActivity
 * and finishes the guide.
 */
package cn.dradaria.care.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.dradaria.care.R;
import cn.dradaria.care.activities.guide.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The guide: four pages, the last one opens login. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    @Test
    public void lastPageOpensLogin() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.guidePager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, guide.findViewById(R.id.guideTabOne).getVisibility());
        // Index 3 is the fourth and last page; false skips the scroll animation, and idling the
        // looper lets the page-change callbacks update the tabs.
        pager.setCurrentItem(3, false);
        ShadowLooper.idleMainLooper();
        // On the last page the fourth tab view is hidden.
        assertEquals(View.GONE, guide.findViewById(R.id.guideTabFour).getVisibility());
        Fragment last = null;
        // Looks for the fragment whose page argument is 3; if several match, the last one wins,
        // and last stays null if none does.
        for (Fragment f : guide.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("page") == 3) {
                last = f;
            }
        }
        View action = last.getView().findViewById(R.id.image_pair_right_image);
        assertEquals(View.VISIBLE, action.getVisibility());
        action.performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals("cn.dradaria.care.login.LoginActivity", next.getComponent().getClassName());
        // isFinishing shows the guide closed itself after starting login.
        assertTrue(guide.isFinishing());
    }
}
