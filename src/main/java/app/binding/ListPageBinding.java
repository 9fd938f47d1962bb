/*
 * Binds a list screen laid out as a vertical LinearLayout root. The root holds a header with an
 * action button, a progress bar, a RecyclerView, a footer, a status view and four FilletButtons.
 * Either inflate overload creates the layout and passes its root to bind. bind casts the root,
 * then finds each child by ID in a fixed order and stops at the first one missing. The resulting
 * object only holds references. getRoot and contentLayout both expose the same root instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.res3.LayoutRes;
import app.res3.ResourceIds;
import com.lk.baselibrary.customview.FilletButton;
import com.lk.baselibrary.customview.StatusView;
import viewbinding.ViewFinder;

public final class ListPageBinding {
    /**
     * Same object as contentLayout. Both are the root passed to bind.
     */
    private final LinearLayout rootLayout;

    public final LinearLayout contentLayout;

    public final LinearLayout headerLayout;

    public final Button actionButton;

    public final ProgressBar loadingBar;

    public final RecyclerView listView;

    public final LinearLayout footerLayout;

    public final StatusView statusView;

    public final FilletButton firstButton;

    public final FilletButton secondButton;

    public final FilletButton thirdButton;

    public final FilletButton fourthButton;

    private ListPageBinding(
            LinearLayout rootView,
            LinearLayout contentLayout,
            LinearLayout headerLayout,
            Button actionButton,
            ProgressBar loadingBar,
            RecyclerView listView,
            LinearLayout footerLayout,
            StatusView statusView,
            FilletButton firstButton,
            FilletButton secondButton,
            FilletButton thirdButton,
            FilletButton fourthButton) {
        this.rootLayout = rootView;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.actionButton = actionButton;
        this.loadingBar = loadingBar;
        this.listView = listView;
        this.footerLayout = footerLayout;
        this.statusView = statusView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
    }

    /**
     * Ten child lookups run in a fixed order: header, action button, loading bar, list, footer,
     * status view, then the four buttons. Each one is nested inside the previous success. A null
     * result from ViewFinder.find counts as missing, ends the chain and falls through to the
     * throw. So only the first absent view is reported, even if several are gone.
     */
    public static ListPageBinding bind(View rootView) {
        // The root itself becomes contentLayout. A root of any other type fails here with
        // ClassCastException, before any child is looked up.
        LinearLayout contentLayout = (LinearLayout) rootView;
        // id is set before every lookup and left unchanged after a null result, which is how the
        // throw below knows which view was absent.
        int id = ResourceIds.list_page_header_layout;
        LinearLayout headerLayout = (LinearLayout) ViewFinder.find(rootView, id);
        if (headerLayout != null) {
            id = ResourceIds.list_page_action_button;
            Button actionButton = (Button) ViewFinder.find(rootView, id);
            if (actionButton != null) {
                id = ResourceIds.list_page_loading_bar;
                ProgressBar loadingBar = (ProgressBar) ViewFinder.find(rootView, id);
                if (loadingBar != null) {
                    id = ResourceIds.list_page_list_view;
                    RecyclerView listView = (RecyclerView) ViewFinder.find(rootView, id);
                    if (listView != null) {
                        id = ResourceIds.list_page_footer_layout;
                        LinearLayout footerLayout = (LinearLayout) ViewFinder.find(rootView, id);
                        if (footerLayout != null) {
                            id = ResourceIds.list_page_status_view;
                            StatusView statusView = (StatusView) ViewFinder.find(rootView, id);
                            if (statusView != null) {
                                id = ResourceIds.list_page_first_button;
                                FilletButton firstButton = (FilletButton) ViewFinder.find(rootView, id);
                                if (firstButton != null) {
                                    id = ResourceIds.list_page_second_button;
                                    FilletButton secondButton = (FilletButton) ViewFinder.find(rootView, id);
                                    if (secondButton != null) {
                                        id = ResourceIds.list_page_third_button;
                                        FilletButton thirdButton = (FilletButton) ViewFinder.find(rootView, id);
                                        if (thirdButton != null) {
                                            id = ResourceIds.list_page_fourth_button;
                                            FilletButton fourthButton = (FilletButton) ViewFinder.find(rootView, id);
                                            if (fourthButton != null) {
                                                // contentLayout is passed twice: once as the private
                                                // root returned by getRoot, and once as the public
                                                // contentLayout field.
                                                return new ListPageBinding(contentLayout, contentLayout, headerLayout, actionButton, loadingBar, listView, footerLayout, statusView, firstButton, secondButton, thirdButton, fourthButton);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. For example, if the status view is absent,
        // the five lookups before it succeed, id equals list_page_status_view, and the four
        // buttons are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ListPageBinding inflate(LayoutInflater inflater) {
        // With no parent, layout attributes on the XML root are not resolved against a container,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ListPageBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root instead of parent, and
        // bind receives the view it expects.
        View root = inflater.inflate(LayoutRes.list_page, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }
}
