/*
 * Base fragment that turns visibility hints into lazyLoad(true) and lazyLoad(false) calls, once a
 * content view exists. onCreateView stores the subclass view in rootView. If a hint arrives while
 * rootView is still null, it is ignored and onViewCreated later delivers the first load from
 * getUserVisibleHint. onCreate and onDestroyView reset both flags, so a recreated view loads
 * again. The fragment can also lay a centered indeterminate spinner over the hosting activity's
 * window.
 */
package com.lk.baselibrary.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.trello.rxlifecycle4.components.support.RxFragment;

import info.AppInfo;

import loading.LoadingResourceIds;

public abstract class BaseFragment extends RxFragment implements AppInfo {
    /**
     * Set by any hint handled after the view exists, so onViewCreated does not start a second
     * load.
     */
    private boolean dataLoaded;
    /**
     * Tracks the last state passed to lazyLoad, so lazyLoad(false) fires only on a change from
     * visible to hidden.
     */
    protected boolean isVisibleToUser;
    protected View rootView;
    protected Context context;
    protected Activity activity;
    protected ProgressBar progressBar;

    private void resetLoadState() {
        dataLoaded = false;
        isVisibleToUser = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // rootView is null before onCreateView and after onDestroyView, so hints in those windows
        // cause no load.
        if (this.rootView == null) {
            return;
        }
        this.dataLoaded = true;
        if (isVisibleToUser) {
            this.isVisibleToUser = true;
            lazyLoad(true);
            return;
        }
        // Example: hint false, then true, then false calls lazyLoad(true) and then
        // lazyLoad(false). A second false in a row does nothing.
        if (this.isVisibleToUser) {
            this.isVisibleToUser = false;
            lazyLoad(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only when no visibility report was handled since the flags were last reset.
        if (!dataLoaded && getUserVisibleHint()) {
            isVisibleToUser = true;
            lazyLoad(true);
        }
    }

    public abstract View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Adds a centered overlay to the activity's root view; needs activity set in onCreate, and
     * showProgress builds it only once.
     */
    void createProgressBar() {
        progressBar = new ProgressBar(activity);
        progressBar.setIndeterminateDrawable(getContext().getDrawable(LoadingResourceIds.progressDrawableId));
        progressBar.setIndeterminate(true);
        RelativeLayout.LayoutParams progressLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout rLayout = new RelativeLayout(activity);
        rLayout.setGravity(Gravity.CENTER);
        rLayout.addView(progressBar);
        // The overlay goes on the window's root view, so it covers the whole activity and not just
        // this fragment's view.
        ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content).getRootView();
        root.addView(rLayout, progressLayout);
    }

    protected void lazyLoad(boolean isVisibleToUser) {
    }

    protected void showProgress(int resId) {
        // The overlay is built on the first call and reused after that.
        if (progressBar == null) {
            createProgressBar();
        }
        progressBar.setVisibility(View.VISIBLE);
    }


    protected void hideProgress() {
        // Only the spinner is hidden; the wrapping layout stays attached to the root.
        if (progressBar != null) {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once in onCreate; createProgressBar relies on activity being set here.
        context = getActivity();
        activity = getActivity();
        resetLoadState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so setUserVisibleHint can tell whether a view exists yet.
        rootView = onCreateContentView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        resetLoadState();
    }
}
