/*
 * Listens for connectivity-change broadcasts and, when the app's own process is in the foreground
 * and the network is up, asks the server for the signed-in user's related devices. onReceive saves
 * the broadcast context, then isAppForeground and the network check gate queryRelatedDevices.
 * queryRelatedDevices reads the cached user, builds the API client and subscribes to the request,
 * with results delivered on the main thread. A response with code 2000 removes the currently
 * selected device from the local database. If no devices remain, it clears the stored account and
 * opens the login screen using the context saved by onReceive.
 */
package cn.dradaria.care.net;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import app.data.DataCache;

import app.common.PrefsStore;
import app.common.ResultSubscriber;

import app.util.NetworkUtils;

import cn.dradaria.care.response.CyvaTorResponse;
import cn.dradaria.common.utils.Logs;

import com.lk.baselibrary.MyApplication;
import com.lk.baselibrary.base.BaseResponse;
import com.lk.baselibrary.dao.UserInfo;
import com.lk.baselibrary.dao.room.MyDataBase;
import com.lk.baselibrary.mqtt.event.ResetEvent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.config.ServerConfig;

import rx.RxSchedulers;

import o3.ApiService;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class NetWorkStatusReceiver extends BroadcastReceiver {
    /**
     * One builder kept for the receiver's lifetime; queryRelatedDevices configures it and builds a
     * service from it on each call.
     */
    private final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
    protected ApiService cyvaTorService;
    private MyDataBase database;
    private DataCache userDataStore;
    /**
     * Set by onReceive on every broadcast; the error handler uses it to start the login activity,
     * so onReceive must run before a response arrives.
     */
    private Context  context;
    private  PrefsStore prefs;
    private UserInfo userInfo;
    /**
     * Returns true only when a running process has this app's package name and foreground
     * importance; a null process list counts as background.
     */
    public static boolean isAppForeground(Context context) {
        //获取ActivityManager
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        //获取进程列表
        List<ActivityManager.RunningAppProcessInfo> appProcessInfoList = activityManager.getRunningAppProcesses();
        if (appProcessInfoList == null) {
            return false;
        }

        //遍历进程列表，查看自己的进程
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcessInfoList) {
            if (appProcess.processName.equals(context.getPackageName())
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
    public void queryRelatedDevices() {
        userDataStore = new DataCache(MyDataBase.getInstance(MyApplication.getAppContext()));
        database = MyDataBase.getInstance(MyApplication.getAppContext());
        userInfo = userDataStore.getUserInfo2();
        // With no cached user the request is skipped, since the open id and access token come from
        // that user.
        if(userInfo==null)return;
        // A new service is built for every query, using the base URL ServerConfig returns at the
        // time of the call.
        cyvaTorService = retrofitBuilder.addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(ServerConfig.getBaseUrl())
                .build()
                .create(ApiService.class);//创建 Api 服务的代理对象
        // Each attempt times out after 10 seconds and is retried twice, so at most three requests
        // go out; the work runs off the main thread and the callbacks run on it.
        cyvaTorService.getRelatedDevices(userInfo.getOpenid(), userInfo.getAccesstoken())
                .timeout(10L, TimeUnit.SECONDS)
                .retry(2L)
                .compose(RxSchedulers.background())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber() {
                    @Override
                    public void emitError(BaseResponse emitInfo) {
                        handleAbnormal((CyvaTorResponse) emitInfo);
                    }

                    @Override
                    public void onSuccess(BaseResponse t) {
                        //正常请求
                        handleNormal((CyvaTorResponse) t);
                    }

                    public void handleAbnormal(CyvaTorResponse t) {
                        super.emitError(t);
                        if (t != null && t.getOwnedDevices() != null) {
                            Logs.debug("getChatGroupMembers onAbnormal:" + t.getCode());
                        }
                        // Only code 2000 triggers cleanup: the selected device is deleted when it
                        // has an IMEI, and an empty device table then counts as the account being
                        // gone.
                        if(t != null && t.getCode()==2000){
                            if(userDataStore.getOrSwitchDevice()!=null&& userDataStore.getOrSwitchDevice().getImei()!=null)
                            database.getDeviceInfoDao().delete(userDataStore.getOrSwitchDevice());

                            List<?> deviceInfos=database.getDeviceInfoDao().getAll();
                            // Clears the saved account, posts ResetEvent to other subscribers and
                            // starts LoginActivity by class name; NEW_TASK is needed because the
                            // context comes from a receiver rather than an activity, and
                            // EXCLUDE_FROM_RECENTS keeps the screen out of the recents list.
                            if(deviceInfos.isEmpty()){
                                PrefsStore.remove("account");
                                EventBus.getDefault().post(new ResetEvent());
                                Intent intent = new Intent();
                                intent.setClassName(context.getPackageName(), "cn.dradaria.care.login.LoginActivity");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                context.startActivity(intent);
                            }

                        }

                    }

                    // Success only logs the owned devices; nothing is stored.
                    public void handleNormal(CyvaTorResponse t) {
                        if (t != null && t.getOwnedDevices() != null) {
                            Logs.debug("getChatGroupMembers onNormal:" + t.getOwnedDevices().toString());
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Logs.debug("getChatGroupMembers onError:" + e.getMessage());
                    }

                });
    }


    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent.getAction() != null) {
            String action = intent.getAction();
            // Kept in a field because the response handler may run long after onReceive returns.
            this.context=context;
            prefs=PrefsStore.getOrCreateInstance(context);
            if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) { // 监听网络连接，包括wifi和移动数据的打开和关闭,以及连接上可用的连接都会接到监听
                Logs.debug("getChatGroupMembers \u7f51\u7edc\u5df2\u6062\u590d");
                if ( isAppForeground(context)&&NetworkUtils.isNetworkConnected(context)) {
                    queryRelatedDevices();
                    Logs.debug("getChatGroupMembers \u7f51\u7edc\u5df2\u6062\u590d");
                }

            }
        }
    }
}
