/*
 * Shows the watch's SMS messages in a paged list, lets the user copy, delete or batch-delete them,
 * and offers to turn on the device's SMS switch when its config value is not 1. onCreate injects
 * the data cache, API service and scheduler helper, then initViews requests page 0 and the device
 * config. Scrolling to the bottom loads the next page unless select mode is on or the server has
 * reported the end. smsList is the local copy that loading appends to and deleting removes from,
 * and both hand it to the adapter. Event-bus SmsProcessEvent posts drive copy, single delete and
 * entering select mode.
 */
package cn.dradaria.care.activities.watch_sms;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import o3.ApiService;
import app.binding.RecyclerStatusBinding;
import app.common.ResultSubscriber;
import app.common.StatusBarUtils;
import app.data.ColorIds;
import app.data.DataCache;
import app.data.ResourceIds;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import rx.RxSchedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.sms.SmsAdapter;
import app.util.DialogUtils;
import app.util.ToastUtils;

import cn.dradaria.care.activities.sms_receive.SmsReceiveSettingsActivity;
import cn.dradaria.care.base.mvp.BaseActivity;
import cn.dradaria.care.bean.SmsData;
import cn.dradaria.care.customview.ItemSpacingDecoration;
import cn.dradaria.care.customview.LoadMoreListener;
import cn.dradaria.care.request.DeleteSmsRequest;
import cn.dradaria.care.request.GetConfigRequest;
import cn.dradaria.care.request.GetSmsRequest;
import cn.dradaria.care.request.ModifyConfigRequest;
import cn.dradaria.care.response.GetConfigResponse;
import cn.dradaria.care.response.GetSmsResponse;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.mqtt.event.SmsProcessEvent;

import injection.AppModule;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

public class WatchSmsActivity extends BaseActivity {
    private static final String TAG = "WatchSmsActivity";

    /**
     * Written by WatchSmsActivityInjector during onCreate, so it is package-private;
     * getOrSwitchDevice().getImei() supplies the device id for every request.
     */
    DataCache deviceInfo;
    ApiService apiService;
    RxSchedulers requestHelper;

    private RecyclerStatusBinding binding;

    private SmsAdapter adapter;

    /**
     * Zero-based index of the next page to request. It advances when the server reports that more
     * pages remain, and a delete sets it back by the messages deleted.
     */
    private int page = 0;

    /**
     * Messages in the order they were loaded; this list, not the adapter, is the source for
     * duplicate checks, selection lookups and event handling.
     */
    private List<SmsData> smsList = new ArrayList<>();

    /**
     * Set from the server's isEnd flag or when a page comes back empty; while true, scrolling
     * shows a toast instead of requesting another page.
     */
    private boolean end = false;

    private void initViews() {
        titleBar.setRightTextColor(getColor(ColorIds.titleRightText));
        adapter = new SmsAdapter(context);

        // Runs after the adapter exists so select mode is cleared on it and the title's right
        // button starts as the settings entry.
        setEditMode(false);

        // Keeps the empty-status view in step with the list whenever the adapter reports a full
        // data change, not only after a load.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                updateEmptyView();
            }
        });


        binding.listView.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        binding.listView.setLayoutManager(manager);

        binding.listView.addItemDecoration(new ItemSpacingDecoration(context, 4));

        binding.listView.setOnScrollListener(new LoadMoreListener(manager) {
            @Override
            public void onLoadMore() {
                // Loading is skipped in select mode so new rows do not appear while the user is
                // choosing messages.
                if (adapter.isSelectMode()) {
                    return;
                }

                if (end) {
                    ToastUtils.showShortToast(ResourceIds.noMoreData);
                    return;
                }

                loadSms(page);
            }
        });

        // The first page and the config request go out together; each shows and hides the loading
        // indicator on its own.
        loadSms(page);

        fetchConfig();
    }


    /**
     * Deletes the given ids on the server, then removes them from the local list. The ids are sent
     * as one comma-joined string, so ["a","b"] becomes "a,b". refresh is true only for the batch
     * delete, which also leaves select mode; a single delete from an event keeps the current mode.
     */
    private void deleteSms(List<String> ids, boolean refresh) {
        showLoading3();

        DeleteSmsRequest request = new DeleteSmsRequest();

        request.setSmsIds(String.join(",", ids));

        requestHelper.bindToLifecycle(apiService.deleteSms(request), this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new ResultSubscriber() {

                    @Override
                    public void onSuccess(BaseResponse response) {
                        hideLoading();

                        if (refresh) {
                            setEditMode(false);
                        }

                        // Matches are collected first and removed afterwards so smsList is not
                        // changed while it is being iterated; ids not in the list are ignored.
                        List<SmsData> toDelete = new ArrayList<>();

                        for (String msgId: ids) {
                            for (SmsData sms: smsList) {
                                if (msgId.equals(sms.getId())) {
                                    toDelete.add(sms);
                                }
                            }
                        }

                        // Removing by object drops each matched entry. With 25 messages loaded and
                        // 3 deleted, 22 remain and the next page becomes 22 / 10 = 2.
                        for (SmsData delete: toDelete) {
                            smsList.remove(delete);
                        }
                        // The server's pages have moved up by the deleted messages, so the next
                        // page is the one holding the first message not loaded yet.
                        page = smsList.size() / 10;

                        adapter.setItems(smsList);

                    }

                    // Loading is hidden here as well as in onSuccess, so it also clears when the
                    // request ends without onSuccess running.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }
                });
    }
    /**
     * The parameter shadows the page field, which is why the callback advances
     * WatchSmsActivity.this.page. The fixed size of 10 is the same page size the delete path
     * divides by.
     */
    private void loadSms(int page) {
        showLoading3();

        GetSmsRequest request = new GetSmsRequest();
        request.setDeviceId(deviceInfo.getOrSwitchDevice().getImei());
        request.setPage(page);
        request.setSize(10);

        requestHelper.bindToLifecycle(apiService.querySms(request), this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new ResultSubscriber() {

                    @Override
                    public void onSuccess(BaseResponse response) {
                        handleSmsResponse((GetSmsResponse) response);
                    }

                    public void handleSmsResponse(GetSmsResponse response) {
                        // A null or empty page marks the list as ended without moving page; only a
                        // non-empty page that is not the last advances it.
                        if (response.getData() != null && response.getData().getMsgs() != null && response.getData().getMsgs().size() > 0) {
                            // After a delete the page may start with messages already loaded.
                            response.getData().getMsgs().removeIf(msg -> smsList.stream().anyMatch(sms -> Objects.equals(sms.getId(), msg.getId())));
                            smsList.addAll(response.getData().getMsgs());
                            adapter.setItems(smsList);
                            // For example, a full page 1 with isEnd false moves page to 2 for the
                            // next scroll.
                            end = response.getData().isEnd();
                            if (!end) {
                                WatchSmsActivity.this.page ++;
                            }
                        } else {
                            end = true;
                        }

                        updateEmptyView();
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                        updateEmptyView();
                    }
                });
    }

    /**
     * Collects the ids of selected items; if none are selected it simply leaves select mode
     * without sending a request.
     */
    private void onDeleteClick(View view) {
        List<String> toDelete = new ArrayList<>();
        for (SmsData item: smsList) {
            if (item.isSelected()) {
                toDelete.add(item.getId());
            }
        }

        Logs.debugWithTag(TAG, "to delete message:" + String.join(",", toDelete));

        if (toDelete.size() > 0) {
            deleteSms(toDelete, true);
        } else {
            setEditMode(false);
        }
    }
    private void onSelectAllClick(View view) {
        adapter.selectAll();
    }

    private void onSettingsClick(View view) {
        this.startActivity(new Intent(context, SmsReceiveSettingsActivity.class));
    }

    /**
     * Saves one config entry, given as a type and status, for the current device and shows a toast
     * on success.
     */
    private void modifyConfig(int type, int status) {
        showLoading(ResourceIds.saving);

        ModifyConfigRequest request = new ModifyConfigRequest();
        request.setDeviceId(deviceInfo.getOrSwitchDevice().getImei());
        request.setType(type);
        request.setStatus(status);

        requestHelper.bindToLifecycle(apiService.saveSystemConfig(request), this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new ResultSubscriber() {

                    @Override
                    public void onSuccess(BaseResponse response) {
                        hideLoading(true);
                        ToastUtils.showShortToast(ResourceIds.settingSuccess);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }
                });
    }
    /**
     * Reads the device config and, only if data is present and its SMS switch is not 1, asks the
     * user whether to enable it; confirming calls modifyConfig.
     */
    private void fetchConfig() {
        showLoading3();

        GetConfigRequest request = new GetConfigRequest();
        request.setDeviceId(deviceInfo.getOrSwitchDevice().getImei());

        requestHelper.bindToLifecycle(apiService.querySystemConfig(request), this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new ResultSubscriber() {

                    @Override
                    public void onSuccess(BaseResponse response) {
                        checkSmsSwitch((GetConfigResponse) response);
                    }

                    public void checkSmsSwitch(GetConfigResponse response) {
                        if (response.getData() != null) {
                            if (response.getData().getSmsSwitch() != 1) {
                                DialogUtils.showMessageDialog(context, context.getString(ResourceIds.smsSwitchTitle), context.getString(ResourceIds.smsSwitchMessage)
                                    , context.getString(ResourceIds.smsSwitchConfirm), context.getString(ResourceIds.smsSwitchCancel), ()-> enableSmsSwitch());
                            }
                        }
                    }

                    // config type 16 is the SMS switch
                    private void enableSmsSwitch() {
                        modifyConfig(16, 1);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }
                });
    }

    /**
     * Chooses between the status view and the list from the adapter's current item count.
     */
    private void updateEmptyView() {
        if (adapter.getItemCount() == 0) {
            binding.statusView.setVisibility(View.VISIBLE);
            binding.listView.setVisibility(View.GONE);
        } else {
            binding.statusView.setVisibility(View.GONE);
            binding.listView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getTitleResId() {
        return ResourceIds.watchSmsTitle;
    }

    /**
     * In select mode the title's right button selects all and retryButton is shown as the delete
     * button, whose click listener is bound in onProcessEvent. Leaving select mode restores the
     * settings button and hides retryButton. The null check covers a call made before initViews
     * creates the adapter.
     */
    public void setEditMode(boolean selectMode) {
        if (selectMode) {
            adapter.setSelectMode(true);
            binding.retryButton.setVisibility(View.VISIBLE);
            titleBar.toggleRightTextString(true, getString(ResourceIds.selectAll));
            titleBar.setBtnRightClickListener((view)-> onSelectAllClick(view));
        } else {
            titleBar.toggleRightTextString(true, getString(ResourceIds.settings));
            binding.retryButton.setVisibility(View.GONE);
            titleBar.setBtnRightClickListener((view)-> onSettingsClick(view));

            if (adapter!= null) {
                adapter.setSelectMode(false);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setStatusBarColor2(this, getColor(ColorIds.statusBar));

        binding = RecyclerStatusBinding.inflate(getLayoutInflater());

        setContentView(binding.getRootView());

        // Injection must finish before initViews, which immediately uses deviceInfo, apiService
        // and requestHelper to send requests.
        WatchSmsComponent
                .builder()
                .setAppModule(MyApplication.getAppComponent())
                .setNetworkModule(new AppModule())
                .build().inject(this);

        initViews();
        // Registered after the views and list exist, because events look up messages in smsList
        // and may change the adapter; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread. The event's message id must match a loaded message, otherwise it is
     * logged and dropped, and process types other than 1, 2 and 4 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProcessEvent(SmsProcessEvent event) {
        SmsData target = null;
        for (SmsData data: smsList) {
            if (Objects.equals(event.getMsgId(), data.getId())) {
                target = data;
                break;
            }
        }

        if (target == null) {
            Logs.infoWithTag(TAG, "no found this sms:" + event.getMsgId());
            return;
        }

        if (event.getProcessType() == 1) { // copy
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("sms", target.getContent());
            clipboard.setPrimaryClip(clip);
        } else if (event.getProcessType() == 2) { // delete
            List<String> smsIdList = new ArrayList<>();
            smsIdList.add(event.getMsgId());
            deleteSms(smsIdList, false);
        } else if (event.getProcessType() == 4) { // enter select mode
            setEditMode(true);
            // The delete handler is attached here, when select mode is entered from an event,
            // rather than in setEditMode.
            binding.retryButton.setOnClickListener((view)-> onDeleteClick(view));
        }
    }
}
