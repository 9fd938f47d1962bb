/*
 * Application class that sets up the app-wide dependency component, EventBus and the OAID lookup
 * at start, and counts started activities to tie the MQTT connection to whether any activity is
 * visible. Each activity start cancels a pending disconnect, schedules a VideoEvent and connects
 * if needed. When the count drops to zero, MQTT is dropped at once on API levels above R, or after
 * five seconds on R and below. The class also plays alert sounds through a new SoundPool on a
 * worker thread, raising media volume when the ringer is muted. Chat-group disband MQTT events get
 * a dialog whose callback routes to login or the main screen based on the stored devices.
 */
package com.lk.baselibrary;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.multidex.MultiDexApplication;

import app.data.AnimIds;
import app.data.ResourceIds;

import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.bean.ChangeChatGroupDisbandEvent;
import com.lk.baselibrary.dao.DeviceInfo;
import com.lk.baselibrary.dao.room.MyDataBase;
import com.lk.baselibrary.mqtt.event.MqttEvent;
import com.lk.baselibrary.mqtt.event.VideoEvent;

import di.AppComponent;
import di.AppComponentBuilder;
import di.AppModule;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import lifecycle.ActivityLifecycleHelper;

import java.util.List;

import identity.HashUtils;
import identity.LocationComponent;

import app.common.PrefsStore;
import app.common.NotificationHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import push.MqttManager;

import logging.LogConfig;

import app.util.DialogUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observable;

import app.common.ClickUtils;
import utils.StorageUtils;

public class MyApplication extends MultiDexApplication {
    /**
     * Set only in onCreate, so getInstance returns null and getAppContext throws before then; the
     * constructor fills instance earlier.
     */
    private static MyApplication application;
    public static MyApplication instance;
    /**
     * Filled by getScreenWidth on its first call and reused afterwards.
     */
    private static DisplayMetrics displayMetrics;
    /**
     * Built in onCreate by initAppComponent; null before that.
     */
    private static AppComponent appComponent;
    /**
     * Cached in onCreate; clearNotifications and cancelNotification do nothing while it is null.
     */
    private static NotificationManager notificationManager;
    /**
     * Replaced on each play, so only the latest pool's stream can be stopped.
     */
    private SoundPool soundPool;
    private Activity currentActivity;
    /**
     * Held until an activity resumes, then shown through chatGroupDisbandOrOut and cleared, so it
     * is shown once.
     */
    private MqttEvent pendingMqttEvent = null;
    private boolean flag = false;
    /**
     * Started activities minus stopped ones. Zero means none is visible, which isInForeground
     * reports as true.
     */
    private int activityCount = 0;
    /**
     * Created while the application object is constructed on the main thread, so posted runnables
     * run on the main looper.
     */
    Handler handler = new Handler();

    /**
     * One shared instance, so onActivityStarted can cancel a pending delayed disconnect with
     * removeCallbacks, which matches by identity.
     */
    Runnable delayedMqttStop = new Runnable() {
        @Override
        public void run() {
            // disconnectMqtt never uses the emitter, so the observer logs only onSubscribe, and
            // onError if the disconnect throws. The disconnect itself runs on an io thread.
            Observable.create(MyApplication::disconnectMqtt)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            Logs.debugWithTag("MyApplication", "onSubscribe");
                        }

                        @Override
                        public void onNext(Object o) {
                            Logs.debugWithTag("MyApplication", "onNext");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logs.debugWithTag("MyApplication", "onError");
                        }

                        @Override
                        public void onComplete() {
                            Logs.debugWithTag("MyApplication", "onComplete");
                        }
                    });
        }
    };
    private static String oaid;

    public MyApplication() {
        instance = this;
    }

    /**
     * 播放音效
     * @param context
     * @param resId 音效资源ID
     */
    private void playSoundEffect(Context context, int resId){
        //第一个参数为允许同时播放的流的最大数量，第二个流的类型，第三个为采样率转换质量
        if (soundPool != null) {
            // Releasing the old pool ends its stream, so soundStreamId is reset to let the new
            // pool play.
            soundPool.release();
            soundStreamId = 0;
        }
        // Uses the music stream, whose volume raiseVolumeIfMuted may have raised.
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 5);
        //异步等待音频加载完成
        soundPool.load(context, resId, 1);
        // play uses sample ID 1 rather than the value load returns. Its loop count of 1 makes the
        // sound play once and then repeat once.
        try {
            // load is asynchronous, so the thread waits 500 ms first. If the sample is not ready
            // by then, play returns 0 and soundStreamId stays 0, leaving nothing for
            // stopSoundEffect to stop.
            Thread.sleep(500);
            // soundStreamId is static and reset by stopSoundEffect or when the previous pool is
            // released above, so only a call made while another is waiting here may skip playing.
            if (soundStreamId == 0) {
                //最后一个参数为播放速度
                soundStreamId = soundPool.play(1, 1, 1, 1, 1, 1f);
            }
        } catch (InterruptedException e) {
            // An interrupt during the wait skips playing; the new pool stays loaded.
            e.printStackTrace();
        }
    }

    private void playAlertForType(Context context, String type) {
        // Every listed type, and any other string, resolves to the same resource. A null type
        // throws NullPointerException at the switch.
        int resId = AnimIds.alertSound; // 默认音效
        switch (type) {
            case "lowBattery":
                resId = AnimIds.alertSound;
                break;
            case "sos":
                resId = AnimIds.alertSound;
                break;
            case "rail":
                resId = AnimIds.alertSound;
                break;
        }
        int finalResId = resId;
        // Runs on the shared thread pool so the 500 ms wait in playSoundEffect does not block the
        // caller. finalResId exists because a lambda can only capture effectively final locals.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> playSoundEffect(context, finalResId));
    }

    private static void raiseVolumeIfMuted(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = am.getStreamMaxVolume(AudioManager.STREAM_RING);
        int current = am.getStreamVolume(AudioManager.STREAM_RING);
        Logs.infoWithTag("MyApplication", "当前声音："+current+"最大声音："+max);
        // Example: with ring volume 0 and a ring maximum of 7, media volume is set to index 7 even
        // if the media stream's own maximum is larger; flag 0 shows no volume UI. A ringer that is
        // not muted leaves media volume unchanged.
        if (current == 0) {
            // 铃声静音时，把媒体音量设为铃声的最大音量值
            am.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
        }
    }

    /**
     * Volume is changed synchronously before the sound is queued, so playback starts at the new
     * level.
     */
    public void playAlert(Context context, String type) {
        // 确保音量已调高
        raiseVolumeIfMuted(context);
        // 在线程池中播放音效
        playAlertForType(context, type);
    }
    /**
     * 0 means no stream; otherwise it holds the stream ID from the last successful play. Being
     * static, it is shared across instances.
     */
    private static int soundStreamId=0;

    public void stopSoundEffect() {
        // Does nothing when no stream was started, including when play failed. Resetting to 0 lets
        // the next playSoundEffect call play again.
        if (soundPool != null&&soundStreamId!=0) {
            soundPool.stop(soundStreamId);
            soundStreamId = 0;
        }
    }

    private static void connectMqtt(ObservableEmitter rxEmitter) {
        // Hands the shared data cache to MqttManager; runs on an io thread through
        // connectMqttIfNeeded.
        MqttManager.getInstance().connect(getAppComponent().getDataCache());
    }

    private static void disconnectMqtt(ObservableEmitter rxEmitter) {
        MqttManager.getInstance().disconnect();
    }

    public static void cancelAllNotifications() {
        // Looks up the manager on each call, so it does not depend on the cached one, but it needs
        // onCreate to have set application.
        NotificationManager notificationManager = (NotificationManager) getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    public static void clearNotifications() {
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    public static void cancelNotification(int notifyId) {
        if (notificationManager != null) {
            notificationManager.cancel(notifyId);
        }
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    public static Context getAppContext() {
        return application.getApplicationContext();
    }

    public static MyApplication getInstance() {
        return application;
    }

    public static String getOaidValue() {
        return oaid;
    }

    public static int getScreenWidth() {
        if (displayMetrics == null) displayMetrics = getAppContext().getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    private void initAppComponent() {
        // AppModule receives this application. This must run before anything calls
        // getAppComponent, such as connectMqttIfNeeded.
        appComponent = AppComponentBuilder.builder().appModule(new AppModule(this)).build();
    }

    public void clearCurrentDevice() {
        getAppComponent().getDataCache().setDevice(null);
    }

    /**
     * Runs on the main thread for posted MqttEvents and is also called directly from
     * onActivityResumed. Only chatGroupDisband is handled and other types are ignored; a null type
     * throws at the switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chatGroupDisbandOrOut(MqttEvent mqttEvent) {
        Logs.infoWithTag("MyApplication", "chatGroupDisbandOrOut MqttEvent："+mqttEvent.toString());
        switch (mqttEvent.getType()) {
            case "chatGroupDisband":
                // The localized format string receives the group name carried by the event.
                String message = String.format(getAppContext().getResources().getString(ResourceIds.groupDisbandedFormat), mqttEvent.getName());
                // The dialog attaches to the top activity, with routeToHome passed as its
                // callback.
                DialogUtils.showMessageConfirmDialog(ClickUtils.getTopActivity(), getString(ResourceIds.dialogTitle), message, this::routeToHome);
                break;

        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first because getAppContext and routeToHome read it.
        MyApplication.application = this;
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        ClickUtils.init();
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

                currentActivity = activity;
                // The count rises before the check, so isInForeground is false whenever the count
                // is positive. Going from 0 to 1 and going from 1 to 2 both run the block below.
                activityCount++;
                Logs.debugWithTag("MyApplication", "current activity:" + activity.getClass().getSimpleName() + ",activityCount=" + activityCount);
                if (!isInForeground()) {
                    handler.postDelayed(MyApplication::postVideoEvent,1000);

                    handler.removeCallbacks(delayedMqttStop);
                    connectMqttIfNeeded();
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (pendingMqttEvent != null) {
                    NotificationHelper.cancelNotification(activity, 2001);
                    chatGroupDisbandOrOut(pendingMqttEvent);
                    pendingMqttEvent = null;
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Example: when the last visible activity stops, the count goes from 1 to 0 and
                // isInForeground turns true, which triggers the disconnect. Switching activities
                // starts the next one before the previous one stops, so the count stays positive.
                activityCount--;

                Logs.debugWithTag("MyApplication", "current activity:" + activity.getClass().getSimpleName() + ",activityCount=" + activityCount+",mqtt status:"+ MqttManager.getInstance().isConnected());
                if (isInForeground()) {
                    // Above API R the disconnect runs at once on an io thread and cannot be
                    // cancelled. At R and below it waits 5 s, and an activity starting in the
                    // meantime removes it.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                        Observable.create(MyApplication::disconnectMqtt)
                                .subscribeOn(Schedulers.io())
                                .subscribe(new Observer() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        Logs.debugWithTag("MyApplication", "onSubscribe");
                                    }

                                    @Override
                                    public void onNext(Object o) {
                                        Logs.debugWithTag("MyApplication", "onNext");
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Logs.debugWithTag("MyApplication", "onError");
                                    }

                                    @Override
                                    public void onComplete() {
                                        Logs.debugWithTag("MyApplication", "onComplete");
                                    }
                                });
                    } else {
                        // 延迟 5 秒后断开 MQTT 连接
                        handler.postDelayed(delayedMqttStop, 5000);
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
        // Built after the callbacks are registered but before any activity starts, so the
        // callbacks' getAppComponent calls find it.
        initAppComponent();

        // From here on, EventBus delivers posted MqttEvents to chatGroupDisbandOrOut.
        EventBus.getDefault().register(this);
        // Only acts if consent was already given; otherwise oaid stays null until initOaidSdk is
        // called again.
        initOaidSdk();
        LogConfig.setEnabled(false);
    }

    private static void postVideoEvent() {
        EventBus.getDefault().post(new VideoEvent());
    }

    private void routeToHome() {
        // Reads every stored device; the list decides the route.
        List<DeviceInfo> deviceInfos = MyDataBase.getInstance(application.getApplicationContext()).getDeviceInfoDao().getAll();
        Intent intent = new Intent();
        // An empty list means no device remains. Login type 3 clears the saved credentials and
        // restarts at the login screen in a cleared task. Other types open the main screen, or
        // post ChangeChatGroupDisbandEvent if it is already open.
        if (deviceInfos != null && deviceInfos.isEmpty()) {
            if (PrefsStore.getInstance().getInt("LOGIN_TYPE", -1) == 3) {
                PrefsStore.remove("account");
                PrefsStore.remove("password");
                intent.setClassName(getPackageName(), "cn.dradaria.care.login.LoginActivity");
                // NEW_TASK is required when starting an activity from the application context;
                // CLEAR_TASK drops every other activity in the task.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                ActivityLifecycleHelper.removeActivity(ClickUtils.getTopActivity());
                ActivityLifecycleHelper.finishAllActivities();
                startActivity(intent);
                ClickUtils.getTopActivity().finish();
            } else {
                if (!ClickUtils.isActivityOpen("MainActivity")) {
                    intent.setClassName(getPackageName(), "cn.dradaria.care.activities.main.MainActivity");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    startActivity(intent);
                    ClickUtils.getTopActivity().finish();
                    ActivityLifecycleHelper.removeActivity(ClickUtils.getTopActivity());

                } else {
                    ChangeChatGroupDisbandEvent changeChatGroupDisbandEvent = new ChangeChatGroupDisbandEvent();
                    EventBus.getDefault().post(changeChatGroupDisbandEvent);
                }
            }
        } else {
            // When devices are stored, both branches make the first one the current device before
            // navigating or posting the event.
            if (!ClickUtils.isActivityOpen("MainActivity")) {
                getAppComponent().getDataCache().setDevice(deviceInfos.get(0));
                intent.setClassName(getPackageName(), "cn.dradaria.care.activities.main.MainActivity");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                startActivity(intent);
                ClickUtils.getTopActivity().finish();
                ActivityLifecycleHelper.removeActivity(ClickUtils.getTopActivity());
            } else {
                getAppComponent().getDataCache().setDevice(deviceInfos.get(0));
                ChangeChatGroupDisbandEvent changeChatGroupDisbandEvent = new ChangeChatGroupDisbandEvent();
                EventBus.getDefault().post(changeChatGroupDisbandEvent);
            }
        }
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void initOaidSdk() {
        Logs.debugWithTag("sssssssssss", "initMsa AGREE_BOOK:" + PrefsStore.getInstance().getBoolean("agree_protocol", false));
        boolean isPermissionAgree = ClickUtils.isPermissionAgreed();
        // Both the permission check and the agree_protocol preference must be true. Exceptions
        // from the SDK setup are only printed, so startup continues.
        if (isPermissionAgree && PrefsStore.getInstance().getBoolean("agree_protocol", false)) {
            try {
                LocationComponent locationComponent = new LocationComponent(oaidListener, "msaoaidsec");
                locationComponent.init(getApplicationContext(), true, false, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 没有已启动的 Activity 时返回 true
    public boolean isInForeground() {
        // Any count of zero or below returns true, including the initial 0 before any activity
        // starts.
        return activityCount <= 0;
    }

    /**
     * Connects only when not already connected and a device is stored (selected, or the one
     * getOrSwitchDevice selects, as after a first login), so it does nothing once no device is
     * left. Connection errors are only logged.
     */
    public void connectMqttIfNeeded() {
        // The && short-circuits, so getOrSwitchDevice is consulted only while disconnected.
        if (!MqttManager.getInstance().isConnected() && getAppComponent().getDataCache().getOrSwitchDevice().getImei() != null) {
            Observable.create(MyApplication::connectMqtt)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            Logs.debugWithTag("MyApplication", "initMqtt() onSubscribe");
                        }

                        @Override
                        public void onNext(Object o) {
                            Logs.debugWithTag("MyApplication", "initMqtt() onNext");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logs.debugWithTag("MyApplication", "initMqtt() onError:" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {
                            Logs.debugWithTag("MyApplication", "initMqtt() onComplete");
                        }
                    });
        }

    }

    /**
     * Initialized with the instance, before onCreate, so it exists when initOaidSdk passes it on.
     */
    private final LocationComponent.OaidListener oaidListener = new LocationComponent.OaidListener() {
        @Override
        public void onOaidResult(String oaid, String vaid, String aaid) {
            Logs.infoWithTag("MyApplication", "oaid:" + oaid + ",vaid=" + vaid + ",aaid=" + aaid);
            // A non-empty SDK value is used as is and is not stored.
            if (!TextUtils.isEmpty(oaid)) {
                MyApplication.oaid = oaid;
            } else {
                MyApplication.oaid = StorageUtils.getString("OAID");
                if (TextUtils.isEmpty(MyApplication.oaid)) {
                    // Fallback when neither the SDK nor storage has a value: the first two
                    // characters of the hash of the current time are replaced by "ca", keeping the
                    // hash's length. For example, a hash "9f3a..." becomes "ca3a...". The result
                    // is stored under OAID so later launches reuse it.
                    MyApplication.oaid = "ca" + HashUtils.hash("" + System.currentTimeMillis()).substring(2);
                    StorageUtils.putString("OAID", MyApplication.oaid);
                }
            }
        }
    };
}
