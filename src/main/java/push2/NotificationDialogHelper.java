/*
 * Shows caller-supplied views inside one full-screen overlay dialog and plays a bundled ringtone
 * while it is up. A single lazily created instance owns the dialog, its container and the
 * ringtone. show replaces whatever is displayed, and hide stops the sound, empties the container,
 * dismisses the dialog and drops any pending auto-dismiss message. Tapping the content view hides
 * it, and a main-looper handler hides it when a message whose what is 98000 arrives.
 */
package push2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.data.StyleIds;

import app.res3.LayoutRes;
import app.res3.ResourceIds;

import cn.dradaria.common.utils.Logs;

/**
 * Shows a full-screen overlay dialog with a ringtone for notifications.
 */
public class NotificationDialogHelper {

    /**
     * Created by the first getInstance call; the context passed on any later call is ignored.
     */
    private static NotificationDialogHelper instance;
    private Context context;
    private Dialog dialog;
    private final View contentView;
    private final FrameLayout container;
    private DismissHandler handler;
    private Ringtone ringtone;

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            hide();
        }
    };

    /**
     * Bound to the main looper, so a hide triggered by a message runs on the UI thread no matter
     * which thread queued it.
     */
    private class DismissHandler extends Handler {

        DismissHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 98000) {
                Logs.debugWithTag("NotificationDialog", "Receive the msg to remove expired NotificationDialog.");
                hide();
            }
        }
    }

    private NotificationDialogHelper(Context context) {
        this.context = context;
        this.handler = new DismissHandler(Looper.getMainLooper());
        this.ringtone = RingtoneManager.getRingtone(context,
                Uri.parse("android.resource://" + context.getPackageName() + "/raw/ring"));
        this.dialog = new Dialog(context, StyleIds.notificationDialog);
        this.contentView = LayoutInflater.from(context).inflate(LayoutRes.notificationDialog, null);
        this.container = contentView.findViewById(ResourceIds.notificationContainer);
        dialog.setContentView(contentView);
        bindListener();
    }

    private void bindListener() {
        Logs.debugWithTag("NotificationDialog", "bindListener");
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }

    private synchronized void cancelAutoHide() {
        handler.removeMessages(98000);
    }

    private void configureWindow() {
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // A null token together with an overlay window type lets the dialog show outside any
        // activity; TYPE_APPLICATION_OVERLAY is required from Android O on, and TYPE_PHONE is used
        // before that.
        layoutParams.token = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.x = 0;
        layoutParams.y = 0;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
    }

    public static NotificationDialogHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (NotificationDialogHelper.class) {
                if (instance == null) {
                    instance = new NotificationDialogHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * Can be called when nothing is shown, because dismiss runs only if the dialog is showing.
     */
    public synchronized void hide() {
        Logs.debugWithTag("NotificationDialog", "hideNotificationDialog");
        ringtone.stop();
        container.removeAllViews();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        cancelAutoHide();
    }

    public synchronized boolean show(View appView) {
        Logs.debugWithTag("NotificationDialog", "showNotificationDialog");
        // Without overlay permission, the system settings page for this package is opened and
        // nothing is shown; NEW_TASK is needed because the context may not be an activity.
        if (!Settings.canDrawOverlays(context)) {
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                    Uri.parse("package:" + context.getPackageName()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return false;
        }
        if (appView == null) return false;
        // The click listener is stored as the view's tag, and the view itself gets no click
        // listener here.
        appView.setTag(clickListener);
        // A dialog that is already up, or children left in the container, are cleared first, so
        // only one app view is shown and the ringtone is stopped before it plays again.
        if (dialog.isShowing() || container.getChildCount() > 0) {
            hide();
        }
        container.addView(appView);
        // Window attributes are reapplied on every show.
        configureWindow();
        dialog.show();
        ringtone.play();
        return true;
    }
}
