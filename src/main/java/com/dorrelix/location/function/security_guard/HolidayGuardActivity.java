/*
 * Shows a guard rule's holiday time rules in a swipeable list and lets the user add, edit, switch
 * on or off and delete them. The rule passed in as INTENT_DATA is kept in ruleInfo and handed to
 * the injected presenter, which answers through the GuardRuleView callbacks, where showRules
 * replaces the adapter's data. Adding and editing both open EditHolidayGuardActivity through one
 * result launcher, and any RESULT_OK reply triggers a fresh query for ruleInfo. The presenter has
 * to be injected by initView and attached before the first query, and it is detached again in
 * onDestroy.
 */
package com.dorrelix.location.function.security_guard;

import java.io.Serializable;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrelix.location.bean.SecurityGuardRuleDetailInfo;
import com.dorrelix.location.bean.TimeRule;
import com.dorrelix.location.function.location.LocationComponent;
import com.dorrelix.location.retrofit.response.SecurityGuardRuleDetilResponse;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.base.RxBaseActivity;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.binding2.SwipeListBinding;
import app.data.ColorIds;
import app.data.ResourceIds;
import app.location.guard.GuardRulePresenter;
import app.location.guard.GuardRuleView;
import app.location2.EditCommonLocationModule;
import app.res.BackgroundIds;
import app.common.ClickUtils;
import user.protocol.ConfirmDialog;

import java.util.ArrayList;

import javax.inject.Inject;

public class HolidayGuardActivity extends RxBaseActivity implements GuardRuleView {

    @Inject
    GuardRulePresenter presenter;
    /**
     * Parent rule from the launching intent, null when there is no intent or extra; it goes as
     * INTENT_DATA2 to every edit screen and is the argument of every query.
     */
    SecurityGuardRuleDetailInfo ruleInfo;

    private SwipeListBinding binding;
    private RuleDetailAdapter adapter;
    /**
     * Built on the first delete tap and reused after that; its listener is replaced on each tap.
     */
    private ConfirmDialog dialog;

    /**
     * One launcher serves both adding and editing, so both paths share the same reload-on-success
     * handling.
     */
    private ActivityResultLauncher<Intent> launcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Registered in onCreate because AndroidX requires registration before the activity is
        // started; a successful editor return reloads the list for ruleInfo, and a cancel leaves
        // the list unchanged.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),  new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    presenter.queryGuardRule(ruleInfo);
                }
            }
        });

        Intent i = getIntent();
        if (i != null) {
            ruleInfo = (SecurityGuardRuleDetailInfo) i.getSerializableExtra("INTENT_DATA");
        }
        enableTitlebar();
        binding = SwipeListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new rule sends only the parent as INTENT_DATA2 and no INTENT_DATA, whereas the
                // item click below also sends the tapped rule.
                Intent intent = new Intent(HolidayGuardActivity.this, EditHolidayGuardActivity.class);
                intent.putExtra("INTENT_DATA2", (Serializable) ruleInfo);
                launcher.launch(intent);
            }
        });

        // Starts with no data; showRules fills it once the presenter answers.
        adapter = new RuleDetailAdapter(this, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter.setOnItemClickListener(new RuleDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(HolidayGuardActivity.this, EditHolidayGuardActivity.class);
                SecurityGuardRuleDetailInfo ruleDetailInfo = adapter.getItem(position);
                intent.putExtra("INTENT_DATA", (Serializable) ruleDetailInfo);
                intent.putExtra("INTENT_DATA2", (Serializable) ruleInfo);
                launcher.launch(intent);
            }
        });
        adapter.setOnIconClickListener(new RuleDetailAdapter.OnIconClickListener() {
            @Override
            public void onIconClick(View view, int position) {
                // Toggle the rule status between 1 and 2
                TimeRule timeRule = adapter.getItem(position).getTimeRule().get(0);
                // Only the first TimeRule's status is read, and any value other than 1 becomes 1:
                // status 1 gives 2, while 2 or 0 gives 1. The whole rule and the new status go to
                // the presenter.
                int status;
                if (timeRule.getRuleStatus() == 1) {
                    status = 2;
                } else {
                    status = 1;
                }
                presenter.setGuardRuleStatus(adapter.getItem(position), status);
            }
        });
        binding.recyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                // Each row gets the same single delete item on the right side, at full row height
                // and 72 dp wide, converted to pixels for the screen density.
                SwipeMenuItem deleteItem = new SwipeMenuItem(HolidayGuardActivity.this);
                deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                int width = ClickUtils.dpToPx(MyApplication.getAppContext(), 72.0F);
                deleteItem.setWidth(width);
                deleteItem.setText(getResources().getString(ResourceIds.deleteText));
                deleteItem.setTextColor(ContextCompat.getColor(HolidayGuardActivity.this, ColorIds.titleBackground));
                deleteItem.setBackground(BackgroundIds.deleteBackground);
                swipeRightMenu.addMenuItem(deleteItem);
            }
        });
        binding.recyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                int direction = menuBridge.getDirection();
                int menuPosition = menuBridge.getPosition();
                Log.d("SSSSSSSSS", "direction:" + direction + " menuPostion:" + menuPosition + " adapterPosition:" + adapterPosition);
                // Only the first item of the right-side menu deletes; any other direction or
                // position is only logged.
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION && menuPosition == 0) {
                    if (dialog == null) {
                        dialog = new ConfirmDialog(activity);
                    }
                    dialog.setTitleText(getResources().getString(ResourceIds.deleteDialogTitle));
                    dialog.setConfirmText(getResources().getString(ResourceIds.confirmText));
                    dialog.setCancelText(getResources().getString(ResourceIds.cancelText));
                    final SecurityGuardRuleDetailInfo tappedRule = adapter.getItem(adapterPosition);
                    // The listener is set again on every tap, so confirming deletes the rule
                    // captured for this tap and not one from an earlier tap.
                    dialog.setDialogListener(new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            dialog.dismiss();
                            // The swiped-open row is closed before the delete request is sent.
                            binding.recyclerView.smoothCloseMenu();
                            // The item is read when the menu is tapped, so a list refresh while
                            // the dialog is open does not change which rule is deleted.
                            presenter.deleteGuardRule(tappedRule);
                        }

                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }
                    });
                    // Keeps an already visible dialog from being shown a second time.
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }
            }
        });
        // The adapter and all swipe handlers are set up before the presenter is attached and the
        // first query runs, so an early answer finds the list ready.
        binding.recyclerView.setAdapter(adapter);
        presenter.attachView(this);
        presenter.queryGuardRule(ruleInfo);
    }

    @Override
    public void initView() {
        // Fills the @Inject presenter through the location component; this has to have happened
        // before onCreate uses presenter.
        LocationComponent.builder().appComponent(MyApplication.getAppComponent()).editCommonLocationModule(new EditCommonLocationModule()).build().injectHolidayGuardActivity(this);

    }

    @Override
    public void initData2() {
        titlebar.setTitleWithColor( getResources().getString(ResourceIds.holidayGuardTitle), getResources().getColor(ColorIds.titleText));
        titlebar.setTitleBackground(getResources().getColor(ColorIds.titleBackground));
        titlebar.setLeftImgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Ends the attach made in onCreate before the base class tears the activity down.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    public void showRuleResponse(SecurityGuardRuleDetilResponse response) {

    }

    @Override
    public void showRuleDetail(SecurityGuardRuleDetailInfo detailInfo) {
        // Only redraws the current rows; the detail argument is not stored.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showFailure(BaseResponse response) {

    }

    @Override
    public void showRuleError(BaseResponse response) {

    }

    @Override
    public void onRuleSaved() {
        // Redraws the rows already held without loading new data.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRules(ArrayList arrayList) {
        // Replaces the whole list with the presenter's result, then redraws.
        adapter.setData(arrayList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError() {

    }

    @Override
    public void showLoading() {
        showLoading5();
    }

    @Override
    public void hideLoading() {
        // Posted to the UI thread, so it may be called from a worker thread; showLoading has no
        // such wrapper.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgress();
            }
        });
    }

    @Override
    public void onTimeout() {

    }


}
