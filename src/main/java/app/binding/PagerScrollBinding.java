/*
 * Binds a NestedScrollView root to a ViewPager, its dot indicator, five RecyclerViews and a
 * LinearLayout container. inflate creates the tree from LayoutRes.pager_scroll, adds it to parent
 * only on request, then calls bind. bind resolves the eight children in a fixed order and
 * constructs the binding only when none is null. A missing child aborts the chain and is reported
 * by resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.dradaria.care.utils.FadeDotsIndicator;
import app.res3.LayoutRes;
import app.res3.ResourceIds;
import viewbinding.ViewFinder;

public final class PagerScrollBinding {
    /**
     * Typed NestedScrollView because bind casts the root to that class; a root of any other type
     * fails with ClassCastException once all eight lookups succeed.
     */
    private final NestedScrollView root;

    public final ViewPager pager;
    public final FadeDotsIndicator indicator;
    /**
     * The five lists are separate views with ids first_list to fifth_list. None of them is
     * configured here, so adapters and layout managers are left to the code that uses the binding.
     */
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    public final RecyclerView fourthList;
    public final RecyclerView fifthList;
    public final LinearLayout container;

    private PagerScrollBinding(NestedScrollView root, ViewPager pager, FadeDotsIndicator indicator,
                               RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList,
                               RecyclerView fourthList, RecyclerView fifthList, LinearLayout container) {
        this.root = root;
        this.pager = pager;
        this.indicator = indicator;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.fifthList = fifthList;
        this.container = container;
    }

    /**
     * Inflates with attachToRoot false so the returned view is the scroll root itself, then
     * attaches it with addView when asked; parent must be non-null in that case.
     */
    public static PagerScrollBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.pager_scroll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PagerScrollBinding bind(View root) {
        // The pager is checked first, so if it and later views are all absent, pager is the id
        // reported.
        int id = ResourceIds.pager;
        ViewPager pager = ViewFinder.findChildView(root, id);
        if (pager != null) {
            id = ResourceIds.indicator;
            FadeDotsIndicator indicator = ViewFinder.findChildView(root, id);
            if (indicator != null) {
                id = ResourceIds.first_list;
                RecyclerView firstList = ViewFinder.findChildView(root, id);
                if (firstList != null) {
                    id = ResourceIds.second_list;
                    RecyclerView secondList = ViewFinder.findChildView(root, id);
                    if (secondList != null) {
                        id = ResourceIds.third_list;
                        RecyclerView thirdList = ViewFinder.findChildView(root, id);
                        if (thirdList != null) {
                            id = ResourceIds.fourth_list;
                            RecyclerView fourthList = ViewFinder.findChildView(root, id);
                            if (fourthList != null) {
                                id = ResourceIds.fifth_list;
                                RecyclerView fifthList = ViewFinder.findChildView(root, id);
                                if (fifthList != null) {
                                    // container is the eighth and last lookup; reaching it means
                                    // the pager, the indicator and all five lists were found.
                                    id = ResourceIds.container;
                                    LinearLayout container = ViewFinder.findChildView(root, id);
                                    if (container != null) {
                                        return new PagerScrollBinding((NestedScrollView) root, pager, indicator,
                                                firstList, secondList, thirdList, fourthList, fifthList, container);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup returned null; id still holds that lookup's resource id, which
        // getResourceName turns into a readable name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public NestedScrollView getRoot() {
        return root;
    }
}
