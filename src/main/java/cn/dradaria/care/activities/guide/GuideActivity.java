/*
 * First-run guide of four full-screen pages in a ViewPager, with four text tabs acting as a page
 * indicator. onCreate finds the views, builds the fragment list and the tab list, and highlights
 * the first tab. It then attaches the adapter and a page listener that recolours the tabs, or
 * hides them on the fourth page. The adapter reads the pages list directly, so initPages must run
 * before setAdapter, and initTabViews must run before any highlightTab call.
 */
package cn.dradaria.care.activities.guide;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.common.StatusBarUtils;
import app.data.ColorIds;
import app.res3.LayoutRes;
import app.data.ViewIds;

import com.lk.baselibrary.base.RxBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends RxBaseActivity {
    ViewPager pager;
    private List<Fragment> pages;
    TextView tabOne;
    TextView tabTwo;
    TextView tabThree;
    TextView tabFour;
    private List<TextView> tabViews;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disableTitlebar();
        // Lets the layout extend under the system bars so the guide images fill the screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(LayoutRes.activityGuide);
        pager = findViewById(ViewIds.guidePager);
        tabOne = findViewById(ViewIds.guideTabOne);
        tabTwo = findViewById(ViewIds.guideTabTwo);
        tabThree = findViewById(ViewIds.guideTabThree);
        tabFour = findViewById(ViewIds.guideTabFour);
        StatusBarUtils.setStatusBarColor2(this, getResources().getColor(ColorIds.guideStatusBar));
        // Requests dark status bar icons. setSystemUiVisibility replaces the whole flag set on the
        // decor view, so any earlier visibility flags are cleared here.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        initPages();
        initTabViews();
        // Index 0 matches the page the ViewPager shows first, so the indicator is right before any
        // swipe.
        highlightTab(0);
        pager.setAdapter(new GuidePagerAdapter(getSupportFragmentManager()));
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int i) {
                // the last page hides the indicator tabs
                if (i == 3) {
                    hideTabs();
                } else {
                    // highlightTab also makes every tab visible again, so swiping back from the
                    // last page restores the tabs that hideTabs removed.
                    highlightTab(i);
                }
            }
        });

    }

    private void initTabViews() {
        tabViews = new ArrayList<>();
        tabViews.add(tabOne);
        tabViews.add(tabTwo);
        tabViews.add(tabThree);
        tabViews.add(tabFour);
    }

    /**
     * Colours the tab at position as selected and the others as normal. A position outside 0 to 3
     * leaves all four tabs in the normal colour.
     */
    private void highlightTab(int position) {
        for (int i = 0; i < tabViews.size(); i++) {
            tabViews.get(i).setVisibility(View.VISIBLE);
            if (i == position) {
                tabViews.get(i).setTextColor(ContextCompat.getColor(this, ColorIds.tabSelected));
            } else {
                tabViews.get(i).setTextColor(ContextCompat.getColor(this, ColorIds.tabNormal));
            }
        }
    }

    private void hideTabs() {
        for (int i = 0; i < tabViews.size(); i++) {
            tabViews.get(i).setVisibility(View.GONE);
        }
    }

    @Override
    public void initData2() {

    }

    /**
     * The order of this list is the page order. Each fragment gets its own index so it can pick
     * its image.
     */
    protected void initPages() {
        pages = new ArrayList<>();
        pages.add(GuideFragment.newInstance(0));
        pages.add(GuideFragment.newInstance(1));
        pages.add(GuideFragment.newInstance(2));
        pages.add(GuideFragment.newInstance(3));
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both lists are dropped here. The adapter's getCount and getItem would throw
        // NullPointerException if called after this point.
        tabViews = null;
        pages = null;
    }


    /**
     * Returns the fragments made in initPages instead of creating them per position.
     * FragmentPagerAdapter calls getItem only when its FragmentManager holds no fragment for that
     * position.
     */
    private class GuidePagerAdapter extends FragmentPagerAdapter {

        public GuidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Fragment getItem(int position) {
            return pages.get(position);
        }
    }
}
