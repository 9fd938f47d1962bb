/*
 * Edits follow-guard settings for the presenter's current device: an on/off switch and an alert
 * distance. Settings load from the presenter in onCreate; when nothing is stored the defaults are
 * off and 50. The switch changes only the in-memory status. The save button stores status and
 * distance through the presenter, then starts FollowGuardService with the device when the status
 * is on, or calls updateDevice on the bound service when it is off. The service is bound in
 * onCreate so that call has a target, and unbound in onDestroy.
 */
package com.dorrelix.location.function.security_guard;

import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.binding2.ActionInputBinding;
import app.data.ColorIds;
import app.data.RawIds;
import app.data.ResourceIds;
import app.location.guard.FollowLocationPresenter;
import app.util.ToastUtils;

import com.dorrelix.location.function.location.LocationComponent;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.RxBaseActivity;
import com.lk.baselibrary.dao.FollowGuardInfo;

import res.IdResources;

public class FollowGuardActivity extends RxBaseActivity implements View.OnClickListener {

    ActionInputBinding binding;
    /**
     * Status 1 means on and 2 means off, as the toggle and the defaults use them.
     */
    FollowGuardInfo followInfo;
    FollowLocationPresenter presenter;

    @Override
    public void initData2() {
        titlebar.setTitle(getResources().getString(ResourceIds.follow_guard));
        titlebar.setTitleColor(ColorIds.title_text);
        titlebar.setLeftTextOnly(getResources().getString(ResourceIds.back), getResources().getColor(ColorIds.title_text));
        titlebar.setTitleBackground(getResources().getColor(ColorIds.title_background));
        titlebar.setLeftTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FollowGuardActivity.this.finish();
            }
        });
    }

    @Override
    public void initView() {
        LocationComponent.builder().appComponent(MyApplication.getAppComponent()).build().injectFollowGuardActivity(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Flips the status between 1 and 2 and swaps the switch image; nothing is stored until the
        // button is pressed.
        if (id == IdResources.input_image) {
            //开启或者关闭跟随守护
            if(followInfo.getStatus()==1){
                //关闭跟随守护
                followInfo.setStatus(2);
                binding.imageView.setImageResource(RawIds.switch_off);

            }else{
                //开启跟随守护
                followInfo.setStatus(1);
                binding.imageView.setImageResource(RawIds.switch_on);
            }

        } else if (id == IdResources.action_button) {
            //更新提醒距离
            String distanceStr = binding.editText.getText().toString();
            // An empty or non-numeric entry, one too large for int, or zero or a negative value
            // returns without saving or showing any message.
            if(!TextUtils.isEmpty(distanceStr)){
                int distance;
                try {
                    distance = Integer.valueOf(distanceStr);
                } catch (NumberFormatException e) {
                    return;
                }
                if(distance>0){

                    followInfo.setDistance(distance);
                    presenter.onFollowGuardInfo(followInfo);
                    // Turning on starts the service with the device as INTENT_DATA. Turning off
                    // only reaches a service that is already bound, and does nothing if the
                    // connection is not up yet.
                    if(followInfo.getStatus()==1){
                        Intent intent = new Intent(this, FollowGuardService.class);
                        intent.putExtra("INTENT_DATA",presenter.getDevice());
                        startService(intent);
                    }else{
                        if(service!=null){
                            service.updateDevice(presenter.getDevice());
                        }
                    }
                    ToastUtils.showShortToastDirect(ResourceIds.save_success);

                }
            }
        }
    }

    /**
     * Set when the bind completes; null until then.
     */
    private FollowGuardService service;

    private ServiceConnection serviceConnection = new android.content.ServiceConnection() {
        @Override
        public void onServiceConnected(android.content.ComponentName name, android.os.IBinder serviceIBinder) {
            FollowGuardService.LocalBinder binder = (FollowGuardService.LocalBinder) serviceIBinder;
            // The cast matches what FollowGuardService.onBind returns, a LocalBinder.
            service = binder.getService();

        }

        @Override
        public void onServiceDisconnected(android.content.ComponentName name) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableTitlebar();
        this.binding = ActionInputBinding.inflate(this.getLayoutInflater());
        this.setContentView(binding.getRoot());
        // presenter must already be injected here; its device supplies the IMEI used to look up
        // stored settings.
        followInfo = presenter.getFollowGuardInfo(presenter.getDevice().getImei());
        if(followInfo==null){
            followInfo = new FollowGuardInfo();
            followInfo.setImei(presenter.getDevice().getImei());
            followInfo.setDistance(50);
            followInfo.setStatus(2);
        }

        binding.editText.setText(""+followInfo.getDistance());
        if(followInfo.getStatus()==1){
            binding.imageView.setImageResource(RawIds.switch_on);
        }else{
            binding.imageView.setImageResource(RawIds.switch_off);
        }

        binding.imageView.setOnClickListener(this);
        binding.button.setOnClickListener(this);
        // BIND_AUTO_CREATE creates the service if needed, so service can be set even before any
        // start command.
        bindService(new Intent(this, FollowGuardService.class), serviceConnection, android.content.Context.BIND_AUTO_CREATE);



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the bind in onCreate; a service that was also started keeps running after the
        // unbind.
        unbindService(serviceConnection);
    }
}
