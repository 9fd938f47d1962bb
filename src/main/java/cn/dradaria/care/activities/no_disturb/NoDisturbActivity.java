/*
 * Runs the no-disturb settings screen: a list of time rules, each with a switch, and a header icon
 * that shows the allow-contact setting. Every resume asks the presenter to load the config, and
 * showConfig fills the adapter and redraws the icon. A rule switch calls modifyRule, which answers
 * through showProgress to redraw that row. A header tap calls modifyStatus with the flipped value,
 * which answers through showError to store and redraw it. Each request first calls showLoading3,
 * and the presenter ends it with hideLoading.
 */
package cn.dradaria.care.activities.no_disturb;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ScrollDetailBinding;

import app.data.ResourceIds;

import app.util.AppUtils;

import cn.dradaria.care.activities.edit_no_disturb.EditNoDisturbActivity;
import cn.dradaria.care.adapters.TimeRuleAdapter;
import cn.dradaria.care.base.mvp.BasePresenterActivity;
import cn.dradaria.care.bean.ConfigData;
import cn.dradaria.care.customview.ItemSpacingDecoration;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.MyApplication;

import config.view.ConfigView;

import injection.AppModule;
import injection.ServiceHolder;

public class NoDisturbActivity extends BasePresenterActivity<NoDisturbPresenter>
      implements ConfigView {
    private ScrollDetailBinding binding;
    private TimeRuleAdapter adapter;
    /**
     * Starts at 1 until the first config arrives, so the icon and the first header toggle use 1 as
     * the current value.
     */
    private int allowContact = 1;

    @Override
    public int getTitleResId() {
        return ResourceIds.titleNoDisturb;
    }

    private void initViews() {
        binding.itemList.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no rules; showConfig supplies them once the config request succeeds.
        adapter = new TimeRuleAdapter(null);
        adapter.setItemClickListener(new TimeRuleAdapter.TimeRuleItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(NoDisturbActivity.this, EditNoDisturbActivity.class);
                // The edit screen gets the rule as JSON, and add_or_edit=false puts it in edit
                // mode; the add button sends true with no rule.
                intent.putExtra("NO_DISTURB_INFO", adapter.getItem(position).toJson());
                intent.putExtra("add_or_edit", false);
                startActivity(intent);
            }
        });
        binding.itemList.setAdapter(adapter);
        adapter.setSwitchListener(new TimeRuleAdapter.TimeRuleSwitchListener() {
            @Override
            public void onSwitchChanged(int position, boolean isOpen) {
                showLoading3();
                // Passes the adapter's own item. The presenter changes that item's status only
                // after the save succeeds, then calls showProgress for this position.
                presenter.modifyRule(position, adapter.getItem(position), isOpen);
            }
        });
        binding.itemList.addItemDecoration(new ItemSpacingDecoration(context, 4));
        binding.submitButton.setOnClickListener(this::onAddClick);
        // Draws the icon from the default value so the header is not blank before the config
        // loads.
        binding.titleText.setBackground(AppUtils.getIconDrawable(context, allowContact));
        binding.headerContainer.setOnClickListener(this::onAllowContactClick);
    }

    private void onAddClick(View v) {
        Intent intent = new Intent(NoDisturbActivity.this, EditNoDisturbActivity.class);
        intent.putExtra("add_or_edit", true);
        startActivity(intent);
    }

    private void onAllowContactClick(View v) {
        showLoading3();
        // Sends the opposite of the current value. allowContact itself changes only when the
        // presenter calls showError after a successful save.
        presenter.modifyStatus(AppUtils.getOppositeSex(allowContact));
    }

    @Override
    public void showProgress(int position, int switchStatus) {
        // The presenter has already written the saved status into the adapter item, so this row
        // only needs to rebind.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showError(int status) {
        // Called by the presenter with the status that was just saved, so the local value and icon
        // follow the server only on success.
        allowContact = status;
        binding.titleText.setBackground(AppUtils.getIconDrawable(context, status));
    }

    @Override
    public void hideLoading() {
        // Ends the loading indicator that was shown before each request; the presenter calls it
        // when a request completes.
        dismissLoading();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ScrollDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Injection has to finish before onResume, because onResume calls presenter.loadConfig.
        NoDisturbComponent
                .builder()
                .setDependencies(MyApplication.getAppComponent())
                .setPresenterModule(new AppModule())
                .setActivityModule(new ServiceHolder(this, this))
                .build()
                .inject(this);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes rules added or edited in EditNoDisturbActivity appear on
        // return.
        showLoading3();
        presenter.loadConfig();
    }

    @Override
    public void showConfig(ConfigData configData) {
        // A null config changes nothing. A null rule list only logs, and the allow-contact value
        // is still applied.
        if (configData != null) {
            if (configData.getDisBan() != null) {
                adapter.setRules(configData.getDisBan());
            } else {
                Logs.infoWithTag("NoDisturbActivity","no disturb list");
            }
            allowContact = configData.getAllowContact();
            binding.titleText.setBackground(AppUtils.getIconDrawable(context, allowContact));
        }
    }
}
