/*
 * Keeps a started service in the foreground with a notification that opens VideoChatViewActivity
 * when tapped. onCreate builds the notification and promotes the service right away, and onDestroy
 * takes the notification down again. The service cannot be bound, so it has to be started with
 * startService or startForegroundService.
 */
package cn.dradaria.care.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import app.data.RawIds;
import app.data.ResourceIds;

import cn.dradaria.care.video_call.VideoChatViewActivity;
import cn.dradaria.common.utils.Logs;

import channel.ChannelFactory;
import channel.ChannelSupport;

import app.common.ClickUtils;

public class VideoChattingService extends Service {

    private Notification buildNotification() {
        Intent notificationIntent = new Intent(this, VideoChatViewActivity.class);

        Notification.Builder builder;
        // From Android 8.0 on, a notification has to belong to a channel, so the high-importance
        // "video_chat" channel is registered before the builder uses that id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =  (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            ChannelSupport.prepare();
            NotificationChannel notificationChannel = ChannelFactory.createChannel("video_chat", ClickUtils.getChannelName(this), NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
            // This id must match the channel created above, or the notification will not be shown
            // on Android 8.0 and later.
            builder = new Notification.Builder(this.getApplicationContext(), "video_chat");
            // Android 12 and later require an explicit mutability flag on every PendingIntent;
            // FLAG_IMMUTABLE keeps the tap target fixed.
            builder.setContentIntent(PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE))
                    .setSmallIcon(RawIds.notification_icon)
                    .setContentTitle(getString(ResourceIds.video_chat_title))
                    .setContentText(getString(ResourceIds.video_chat_content));
            Notification notification = builder.build();
            return notification;
        }
        // Older releases have no channels, so the builder is made without an id and gets the same
        // intent, icon and texts.
        builder = new Notification.Builder(this.getApplicationContext());
        builder.setContentIntent(PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE))
                .setSmallIcon(RawIds.notification_icon)
                .setContentTitle(getString(ResourceIds.video_chat_title))
                .setContentText(getString(ResourceIds.video_chat_content));

        Notification notification = builder.build();
        return notification;
    }

    @Override
    public IBinder onBind(Intent intent) {
        Logs.infoWithTag("VideoChattingService", "onBind");
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Notification notification = buildNotification();
        try {
            // From Android 11 on, the types passed must be ones declared for this service in the
            // manifest, and the notification id must be non-zero.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK | ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA | ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
            else
                startForeground(1, notification);
        }catch (Exception e){
            Logs.errorWithTag("VideoChattingService", "Error starting foreground service:"+e.getMessage());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true removes the notification along with the foreground state.
        stopForeground(true);
        Logs.infoWithTag("VideoChattingService", "onDestroy()");
    }
}
