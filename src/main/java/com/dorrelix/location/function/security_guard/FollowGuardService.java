/*
 * Runs follow-guard location uploads for a device outside the activity. A start command carrying a
 * DeviceInfo asks the injected presenter to begin uploading, and the service goes foreground with
 * a notification when that request succeeds. While it runs, it listens on the default EventBus for
 * MQTT events of type deviceNowLocation and passes their coordinates to the presenter for any IMEI
 * being uploaded. Bound clients get the instance through LocalBinder and can call updateDevice to
 * cancel an upload. onDestroy unregisters, releases the presenter and drops the foreground state.
 */
package com.dorrelix.location.function.security_guard;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import app.data.RawIds;
import app.data.ResourceIds;
import app.location.guard.DeviceInfoView;
import app.location.guard.FollowLocationPresenter;

import com.dorrelix.location.function.location.LocationComponent;
import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.mqtt.event.MqttEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowGuardService extends  Service implements DeviceInfoView {


    FollowLocationPresenter presenter;

    /**
     * Returns the presenter's upload result; onStartCommand goes foreground only when it is true.
     */
    private boolean requestFollow(DeviceInfo bean) {
       return presenter.uploadLocation( bean);
    }

    @Override
    public void showDevice(DeviceInfo device) {

    }

    @Override
    public void showDeviceFailure(BaseResponse response, DeviceInfo device) {

    }

    @Override
    public void showDeviceDetail(DeviceInfo device) {

    }

    @Override
    public void showDeviceLocation(DeviceInfo device) {

    }

    @Override
    public void hideDevice() {

    }



    /**
     * Only cancels the presenter's upload for the given device; the settings screen calls it when
     * follow guard is switched off.
     */
    public void updateDevice(DeviceInfo bean) {
        presenter.cancelUpload(bean);
    }
    
    /**
     * Gives clients in the same process direct access to this instance; getService is
     * package-private, so only this package can call it.
     */
    public class LocalBinder extends Binder{

        FollowGuardService getService() {
            return FollowGuardService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection comes before EventBus registration because the event handler uses presenter.
        LocationComponent.builder().appComponent(MyApplication.getAppComponent()).build().injectFollowGuardService(this);
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Event delivery stops before the presenter is released.
        EventBus.getDefault().unregister(this);
        presenter.release();
        stopForeground(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceUploadLocation(MqttEvent event) {
        Log.d("ssssssssss", "onDeviceUploadLocation");
        // Other MQTT event types, and IMEIs that are not being uploaded, are ignored.
        if("deviceNowLocation".equals(event.getType())){
            String imei = event.getImei();
            if(presenter.isUploading(imei)){
                presenter.onLocationChanged(event.getLat(),event.getLon());
            }
        }
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Log.d("FollowGuardService", "onStartCommand");
        // A null intent or a missing device skips everything and only returns the default result.
        if(intent!=null){
            Parcelable parcelable = intent.getParcelableExtra("INTENT_DATA");
            DeviceInfo bean = null;
            if(parcelable!=null){
                bean = (DeviceInfo) parcelable;
            }
            if(bean!=null){
                // presenter.onStart runs before the upload request on each start command that
                // carries a device.
                presenter.onStart();
                boolean requestSuccess = requestFollow(bean);
                Log.d("FollowGuardService", "onStartCommand requestSuccess:"+requestSuccess);
                if(requestSuccess){
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(this.getApplicationContext());
                    builder.setContentTitle("跟随守护").setContentText(this.getString(ResourceIds.app_name)).setSmallIcon(RawIds.notification_icon)
                            .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), RawIds.notification_icon)).setWhen(System.currentTimeMillis())
                            .setPriority(NotificationCompat.PRIORITY_LOW).setOngoing(false).setDefaults(NotificationCompat.DEFAULT_ALL).build();
                    // Notification channels exist only from API 26. Creating a channel with an
                    // existing id does not add a second one.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationManager notificationManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
                        NotificationChannel mChannel = new NotificationChannel("cn.dradaria.care.followguard", this.getResources().getString(ResourceIds.app_name)+"跟随守护", NotificationManager.IMPORTANCE_HIGH);
                        mChannel.enableVibration(true);
                        notificationManager.createNotificationChannel(mChannel);
                        builder.setChannelId("cn.dradaria.care.followguard");
                    }

                    // Built after the channel id is set, so on API 26 and above the notification
                    // belongs to the channel created above.
                    this.startForeground(222, builder.build());
                }
            }
        }


        // The default Service start result decides whether the system restarts the service after
        // its process is killed.
        return super.onStartCommand(intent, flags, startId);
    }
}
