/*
 * Caches the view built by createView on the first onCreateView and returns that same instance on
 * each later call. A subclass therefore builds its view once per fragment instance, and view
 * fields outlive the fragment's view being torn down and recreated.
 */
package cn.dradaria.care.base.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.trello.rxlifecycle4.components.support.RxFragment;

import info.AppInfo;
import mvp.BaseView;

public abstract class BaseFragment extends RxFragment implements BaseView, AppInfo {
    protected View rootView;

    protected abstract View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null)
            rootView = createView(inflater, container, savedInstanceState);
        return rootView;
    }
}
