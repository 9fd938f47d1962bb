/*
 * Shows three SOS numbers and opens the phone-input screen for whichever row is tapped. onCreate
 * inflates the layout, injects the presenter through SosNumberComponent and wires the three rows.
 * Each onResume shows a loader and asks the presenter to load the config. onConfigLoaded stores
 * the SOS data and fills the three texts. A click passes the row's index and the last stored
 * SosData to InputPhoneActivity.
 */
package cn.dradaria.care.activities.sos_number;

import sosnumber.SosNumberPresenter;
import sosnumber.SosNumberView;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.binding.DetailPanelBinding2;

import app.data.ResourceIds;

import cn.dradaria.care.activities.input_phone.InputPhoneActivity;
import cn.dradaria.care.base.mvp.BasePresenterActivity;
import cn.dradaria.care.bean.ConfigData;
import cn.dradaria.care.bean.SosData;

import com.lk.baselibrary.MyApplication;

import injection.AppModule;
import injection.ServiceHolder;

public class SosNumberActivity extends BasePresenterActivity<SosNumberPresenter> implements SosNumberView {
    private DetailPanelBinding2 binding;
    /**
     * Last SOS data stored by onConfigLoaded. It stays null until a config carrying SOS data
     * arrives, and it is passed as is with every click.
     */
    private SosData sosData;

    /**
     * Maps the clicked view to an index by identity. rowOneLayout gives 0, rowTwoLayout gives 1,
     * and any other view (in practice rowThreeLayout) gives 2.
     */
    private void onClick(View view) {
        Intent intent = new Intent(this.context, InputPhoneActivity.class);
        if (view == this.binding.rowOneLayout) {
            intent.putExtra("sos_number_index", 0);
            intent.putExtra("sos_number", this.sosData);
        } else if (view == this.binding.rowTwoLayout) {
            intent.putExtra("sos_number_index", 1);
            intent.putExtra("sos_number", this.sosData);
        } else {
            intent.putExtra("sos_number_index", 2);
            intent.putExtra("sos_number", this.sosData);
        }
        startActivity(intent);
    }

    @Override
    public int getTitleResId() {
        return ResourceIds.sosNumberTitle;
    }

    @Override
    public void onConfigLoaded(ConfigData configData) {
        // A config without SOS data leaves sosData and the three texts as they were.
        if (configData.getSos() != null) {
            this.sosData = configData.getSos();
            this.binding.text3.setText(configData.getSos().getSos1());
            this.binding.text6.setText(configData.getSos().getSos2());
            this.binding.text9.setText(configData.getSos().getSos3());
        }
    }

    @Override
    public void onRetry() {
        // Only hides the loader shown in onResume.
        dismissLoading();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DetailPanelBinding2.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        // The presenter is injected here in onCreate, so it is in place before onResume calls
        // loadConfig.
        SosNumberComponent.builder().setAppModule(new ServiceHolder(this, this)).setParentComponent(MyApplication.getAppComponent()).setNetworkModule(new AppModule()).build().inject(this);
        this.binding.rowOneLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SosNumberActivity.this.onClick(view);
            }
        });
        this.binding.rowTwoLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SosNumberActivity.this.onClick(view);
            }
        });
        this.binding.rowThreeLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SosNumberActivity.this.onClick(view);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so numbers edited in InputPhoneActivity are reloaded when the user
        // comes back.
        showLoading3();
        this.presenter.loadConfig();
    }
}
