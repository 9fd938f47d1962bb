/*
 * Screen that lists apps and lets the user flip each one's switch, driven by an injected
 * presenter. onCreate injects the presenter and Picasso, attaches the view and builds the adapter
 * with no list. It then asks the presenter to check the app switch, and results come back through
 * the view callbacks. showAppList supplies a list and a failed load clears it; a tap on a switch
 * passes that row's App to updateAppStatus, and the success callback writes the new status into
 * the same object. When the switch is reported off, a confirm dialog offers to enable it.
 */
package cn.dradaria.care.activities.morefunction;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerOnlyBinding;

import app.data.ColorIds;
import app.data.ResourceIds;

import app.presenter.AppManagerPresenter;
import app.presenter.AppManagerView;

import app.util.ToastUtils;

import cn.dradaria.care.base.mvp.BasePresenterActivity;
import cn.dradaria.care.bean.App;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.DeviceInfo;
import com.squareup.picasso.Picasso;

import injection.AppModule;
import injection.ServiceHolder;

import mvp.BaseView;

import user.protocol.ConfirmDialog;

import java.util.List;

import app.common.ClickUtils;

/**
 * APP管理
 */
public class AppManagerActivity extends BasePresenterActivity<AppManagerPresenter> implements AppManagerView, BaseView {
    RecyclerOnlyBinding binding;
    AppListAdapter adapter;
    Picasso picasso;
    private ConfirmDialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RecyclerOnlyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        titleBar.setColor(ColorIds.title_bar);
        // Injection must run before attachView and before the adapter is built, because it fills
        // both the presenter and the picasso field that those lines read.
        DaggerMoreFunctionComponent.builder()
                .setDependencies(MyApplication.getAppComponent())
                .setAppModule(new ServiceHolder(this, this))
                .setDeviceModule(new AppModule())
                .build().bindAppManagerActivity(this);
        presenter.attachView(this);
        // Starts with a null list, so the screen shows no rows until showAppList supplies data.
        adapter = new AppListAdapter(this, picasso, null);
        adapter.setOnItemClickListener(new AppListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 切换该应用的状态
                App app = adapter.getApp(position);
                // getApp returns null when the row is no longer bound, and that null is passed to
                // the presenter as is.
                presenter.updateAppStatus(app);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Adds 16dp bottom padding only while the last visible position equals the last index (itemCount - 1);
                // any other value resets it to 0. With an empty list the last index is -1.
                if (layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    // 在最底部的时候
                    binding.recyclerView.setPadding(0, 0, 0, ClickUtils.dp2px(context, 16.0F));

                } else {
                    // The top, left and right padding are always reset to 0 here along with the
                    // bottom.
                    binding.recyclerView.setPadding(0, 0, 0, ClickUtils.dp2px(context, 0.0F));
                }

            }
        });
        // Runs last, after the adapter and list are in place, so any callback it leads to can
        // update the list.
        presenter.checkAppSwitch();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onError() {

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public int getTitleResId() {
        return ResourceIds.app_manager_title;
    }

    @Override
    public void showAppMonitorEnabled(DeviceInfo deviceInfo) {
        // Runs the same switch check as onCreate again, once the monitor is reported enabled.
        presenter.checkAppSwitch();
    }

    @Override
    public void showAppSwitchOff(DeviceInfo deviceInfo, BaseResponse response) {
        // One dialog is created lazily and reused; its texts and listener are reset on each call,
        // and show is skipped while it is already visible, so repeated off reports never stack
        // dialogs.
        if (dialog == null) {
            dialog = new ConfirmDialog(activity);
        }
        dialog.setTitleText(getResources().getString(ResourceIds.app_switch_title));
        dialog.setMessageText(getResources().getString(ResourceIds.app_switch_message));
        dialog.setConfirmText(getResources().getString(ResourceIds.app_switch_confirm));
        dialog.setCancelText(getResources().getString(ResourceIds.cancel));
        dialog.setOnConfirmListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                // Confirm dismisses and asks the presenter to enable the switch; cancel only
                // dismisses.
                presenter.enableAppSwitch();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void showAppEnableError(BaseResponse response) {

    }

    @Override
    public void showAppList(List<App> apps) {
        adapter.setApps(apps);
        // Full refresh, because the whole list reference has been replaced.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showAppListError(BaseResponse response) {
        ToastUtils.show(response.getMsg());
        // Clearing the list after a failed load keeps rows from the previous load off the screen.
        adapter.setApps(null);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showTimeout() {

    }

    @Override
    public void showLoading() {
        showLoading(ResourceIds.loading);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showAppStatusUpdated(App app, int status) {
        // Changes the App object that the adapter's list holds, so the full refresh redraws its
        // switch image from the new status.
        app.setStatus(status);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showAppStatusError(BaseResponse response) {

    }
}
