/*
 * Shows chat members in a six-column grid and runs one confirmed operation, in one of two modes
 * chosen by ClickUtils.isSessionChat(). In session mode, members arrive from the presenter through
 * showMembers, and the empty text opens ReportGroupMemberActivity. In group mode, the members,
 * group info, device and last message id all come from intent extras. The retry button asks for
 * confirmation and then calls the presenter, whose answer arrives in onOperationResult. A
 * successful operation 7 marks dataChanged so leaving returns RESULT_OK; a successful operation 1
 * posts a bind-change event and moves to UnbindSuccessActivity.
 */
package cn.dradaria.care.chat.friend;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.ListBinding;
import app.data.ColorIds;
import app.data.DataCache;
import app.data.ResourceIds;
import app.groupchat.GroupChatPresenter;
import app.groupchat.GroupChatView;
import app.res3.StatusBarColorRes;
import app.util.DialogUtils;
import app.util.ToastUtils;

import cn.dradaria.care.activities.unbind_success.UnbindSuccessActivity;
import cn.dradaria.care.adapters.GroupMemberAdapter;
import cn.dradaria.care.customview.GridDividerDecoration;
import cn.dradaria.care.response.AllChatInfoResponse;
import cn.dradaria.care.tinychat.bean.SessionData;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.RxBaseActivity;
import com.lk.baselibrary.bean.ChangeBindDeviceEvent;
import com.lk.baselibrary.dao.room.MyDataBase;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.common.ClickUtils;

public class FriendActivity extends RxBaseActivity implements GroupChatView {
    DataCache repository;
    MyDataBase database;
    Picasso picasso;
    GroupChatPresenter presenter;
    private ListBinding binding;
    private GroupMemberAdapter adapter;
    private ArrayList groupMembers;
    private AllChatInfoResponse.GroupInfo groupInfo;
    private String lastMessageId;
    /**
     * Set only by a successful operation 7; both back paths read it to decide whether to return
     * RESULT_OK.
     */
    private boolean dataChanged = false;
    private SessionData sessionData;
    private AllChatInfoResponse.GroupChatDevice groupDevice;
    private List items;

    /**
     * Reads the inputs for the current mode. In session mode the presenter must already be
     * injected, since loadMembers is called at once. In group mode the group info and members
     * extras must be present, or the log line throws.
     */
    private void initData3() {
        items = new ArrayList();
        if (ClickUtils.isSessionChat()) {
            sessionData = getIntent().getParcelableExtra("session_info");
            presenter.loadMembers(sessionData);
        } else {
            groupInfo = getIntent().getParcelableExtra("group_chat_info");
            groupDevice = getIntent().getParcelableExtra("group_chat_device");
            groupMembers = getIntent().getParcelableArrayListExtra("group_chat_members");
            lastMessageId = getIntent().getStringExtra("last_message_id");
            Logs.debugWithTag("FriendActivity", "initData(), members:" + groupInfo.getMembers() + ",size:" + groupMembers.size());
        }
    }


    private void initViews() {
        // The adapter and the empty-text visibility depend on the mode inputs read in initData3,
        // which onCreate runs first.
        binding.itemList.setLayoutManager(new GridLayoutManager(context, 6));
        if (ClickUtils.isSessionChat()) {
            adapter = new GroupMemberAdapter(context);
            binding.itemList.setAdapter(adapter);
            binding.emptyText.setVisibility(View.VISIBLE);
        } else {
            adapter = new GroupMemberAdapter(context, groupMembers, groupDevice);
            binding.itemList.setAdapter(adapter);
            binding.emptyText.setVisibility(View.GONE);
        }

        binding.itemList.addItemDecoration(new GridDividerDecoration(activity, StatusBarColorRes.divider, 4));
        binding.retryButton.setOnClickListener(v -> showUnbindDialog(v));

        binding.emptyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FriendActivity.this, ReportGroupMemberActivity.class);
                startActivity(intent);
        }});
    }

    /**
     * The progress shown here is hidden in onOperationResult, whatever the result code.
     */
    private void requestData() {
        showProgress(ResourceIds.pleaseWait);
        if (ClickUtils.isSessionChat()) {
            presenter.clearMessages(sessionData);
        } else {
            presenter.sendMessage(groupInfo, lastMessageId);
        }
    }

    /**
     * requestData runs only when the dialog's confirm action fires.
     */
    private void showUnbindDialog(View v) {
        DialogUtils.showConfirmDialog(activity,
                getString(ResourceIds.unbindDialogTitle), getString(ResourceIds.unbindDialogMessage),
                () -> requestData()
        );
    }

    private void onBackButtonClick(View v) {
        if (dataChanged) {
            setResult(Activity.RESULT_OK);
        }

        finish();
    }

    @Override
    public void initData2() {
        titlebar.setBtnLeftClickListener(v -> onBackButtonClick(v));
        titlebar.setTitleWithColor(getString(ResourceIds.friendTitle), getColor(ColorIds.titleColor));
    }

    @Override
    public void initView() {
        // Fills presenter, picasso, repository and database; the module receives this activity
        // both as its view and as its second argument.
        FriendComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .friendModule(new FriendModule(this, this))
                .build()
                .inject(this);
    }

    public void setPresenter(GroupChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShortToastDirect(msg);
    }

    @Override
    public void attachPresenter(Object presenter) {
        // A presenter of any other type throws ClassCastException here.
        setPresenter((GroupChatPresenter) presenter);
    }

    /**
     * Code 0 means success, and any other code shows the passed message. A success for an
     * operation other than 1 or 7 only hides the progress.
     */
    @Override
    public void onOperationResult(int operation, int code, String message) {
        hideProgress();

        if (code != 0) {
            ToastUtils.showShortToastDirect(message);
        } else {
            if (operation == 1) {
                ToastUtils.showShortToast(ResourceIds.unbindSuccess);
                // Subscribers on the default EventBus learn that the binding changed before this
                // screen closes.
                ChangeBindDeviceEvent event = new ChangeBindDeviceEvent();
                event.setChange(true);
                EventBus.getDefault().post(event);

                Intent intent = new Intent(context, UnbindSuccessActivity.class);
                startActivity(intent);
                finish();
            } else if (operation == 7) {
                ToastUtils.showShortToast(ResourceIds.operationSuccess);
                dataChanged = true;
            }
        }
    }

    @Override
    public void showMembers(List members) {
        adapter.setMembers(members);
    }

    @Override
    public void onBackPressed() {
        if (dataChanged) {
            setResult(Activity.RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // initData3 must run before initViews, because the group-mode adapter is built from the
        // members it reads.
        initData3();
        initViews();
    }
}
