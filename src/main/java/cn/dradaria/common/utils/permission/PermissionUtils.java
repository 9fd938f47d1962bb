/*
 * Holds groups of Android permission names and helpers to check, request and explain them.
 * filterDenied and isGranted work out what is still missing, and requestPermissionsWithResult
 * reports that to a callback. Every request method ends in requestPermissionsWithCallback, which
 * asks PermissionRequester first and issues the system request only once it accepts. PrefsStore
 * keeps one boolean per permission name, read by isRequested with a default of true. The dialog
 * helpers turn denied names into resource text and offer a path to the app's settings screen.
 */
package cn.dradaria.common.utils.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.dradaria.common.utils.Logs;

import app.common.PrefsStore;

import app.data.ResourceIds;

import app.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import app.common.ClickUtils;

public abstract class PermissionUtils {

    // 常用分组常量
    public static final String[] LOCATION_FINE = {"android.permission.ACCESS_FINE_LOCATION"};
    public static final String[] LOCATION_COARSE_FINE = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    public static final String[] CAMERA = {"android.permission.CAMERA"};
    public static final String[] PHONE_NUMBERS = {"android.permission.READ_PHONE_NUMBERS"};
    /**
     * Chosen once at class load: below API 33 the external-storage read permission, from API 33
     * the media-images permission. STORAGE_MICROPHONE follows the same split.
     */
    public static final String[] STORAGE = Build.VERSION.SDK_INT < 33 ?
            new String[]{"android.permission.READ_EXTERNAL_STORAGE"} :
            new String[]{"android.permission.READ_MEDIA_IMAGES"};
    public static final String[] PHONE_CALL =
            new String[]{"android.permission.READ_PHONE_STATE", "android.permission.ANSWER_PHONE_CALLS", "android.permission.READ_CALL_LOG", "android.permission.READ_CONTACTS"};
    public static final String[] SMS =
            new String[]{"android.permission.SEND_SMS"};
    public static final String[] BLUETOOTH = new String[]{
            "android.permission.BLUETOOTH_SCAN",
            "android.permission.BLUETOOTH_CONNECT",
            "android.permission.ACCESS_FINE_LOCATION",
    };
    public static final String[] CAMERA_MICROPHONE = new String[]{
            "android.permission.CAMERA",
            "android.permission.RECORD_AUDIO",
    };
    /**
     * Adds the phone-state permission only when ClickUtils.needsPhoneStatePermission() is true at
     * class load. Otherwise it is the very same array object as CAMERA_MICROPHONE.
     */
    public static final String[] CALL_VIDEO = ClickUtils.needsPhoneStatePermission()
            ? new String[]{
            "android.permission.CAMERA",
            "android.permission.RECORD_AUDIO",
            "android.permission.READ_PHONE_STATE",
    }
            : CAMERA_MICROPHONE;

    public static final String[] STORAGE_MICROPHONE =
            Build.VERSION.SDK_INT < 33 ? new String[]{
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.RECORD_AUDIO",
            }
                    : new String[]{
                    "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.RECORD_AUDIO",
            };


    /**
     * hasDenied carries the stored flag of the first denied permission, and deniedPermissions
     * lists every denied one in input order.
     */
    public interface PermissionResultCallback {
        void onResult(boolean hasDenied, String... deniedPermissions);

        void onAllGranted();
    }

    /**
     * Keeps input order; an empty array yields an empty list, and a null array throws.
     */
    public static List filterDenied(Context activity, String[] permissions) {
        List result = new ArrayList();
        for (int i = 0; i < permissions.length; i++) {
            if (!isGranted(activity, permissions[i])) {
                result.add(permissions[i]);
            }
        }
        return result;
    }

    public static void requestPermissionsWithResult(Context activity, String[] permissions, PermissionResultCallback permissionResultCallback) {
        List deniedPermissions = filterDenied(activity, permissions);

        // Only the first denied permission that is both flagged and due a rationale gets its
        // stored flag set to false, and the loop stops there.
        if (deniedPermissions.size() != 0) {
            for (int i = 0; i < deniedPermissions.size(); i++) {
                String permission = (String) deniedPermissions.get(i);
                if (isRequested(permission) && shouldShowRationale(activity, permission)) {
                    PrefsStore.getInstance().putBoolean(permission, false);
                    break;
                }
            }

            // The flag is read after the loop, so a value just cleared shows here. Example: CAMERA
            // and RECORD_AUDIO are denied, nothing is stored and a rationale is due for CAMERA, so
            // CAMERA's flag becomes false and onResult(false, [CAMERA, RECORD_AUDIO]) is called.
            // With no rationale due for either, the result is onResult(true, ...).
            permissionResultCallback.onResult(isRequested((String) deniedPermissions.get(0)), (String[]) deniedPermissions.toArray(new String[deniedPermissions.size()]));
        } else {
            permissionResultCallback.onAllGranted();
        }
    }

    /**
     * 0 is PackageManager.PERMISSION_GRANTED, so any other result counts as denied.
     */
    public static boolean isGranted(Context activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == 0;
    }



    public static boolean isRequested(String permission) {
        // True for any name until something stores false under it.
        return PrefsStore.getInstance().getBoolean(permission, true);
    }


    /**
     * The Context must be an Activity, or the cast throws ClassCastException.
     */
    public static boolean shouldShowRationale(Context activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale((Activity) activity, permission);
    }


    /**
     * Both of these helpers open the app details settings screen.
     */
    private static void openSettingsOnPositive(Context activity) {
        openAppSettings(activity);
    }

    private static void openSettingsOnNegative(Context activity) {
        openAppSettings(activity);
    }

    /**
     * Location names and storage names each add their text only once, however many are denied, and
     * unknown names add nothing. "<br>" still follows every entry but the last. Example:
     * [COARSE_LOCATION, FINE_LOCATION, CAMERA] gives the location text, "<br><br>", then the text
     * for CAMERA.
     */
    public static String buildDeniedHtml(Context activity, String[] deniedPermissions) {
        StringBuilder stringBuilder = new StringBuilder();
        boolean isLocationShow = false;
        boolean isStorageShow = false;

        for (int i = 0; i < deniedPermissions.length; i++) {
            String s = deniedPermissions[i];
            switch (s) {
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                    if (!isLocationShow) {
                        stringBuilder.append(activity.getString(ResourceIds.location));
                        isLocationShow = true;
                    }
                    break;
                case "android.permission.RECORD_AUDIO":
                    stringBuilder.append(activity.getString(ResourceIds.audio));
                    break;
                case "android.permission.READ_CONTACTS":
                    stringBuilder.append(activity.getString(ResourceIds.contacts));
                    break;
                case "android.permission.CAMERA":
                    stringBuilder.append(activity.getString(ResourceIds.vedio));
                    break;
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                case "android.permission.READ_MEDIA_IMAGES":
                    if (!isStorageShow) {
                        stringBuilder.append(activity.getString(ResourceIds.storage));
                        isStorageShow = true;
                    }
                    break;
                case "android.permission.POST_NOTIFICATIONS":
                    stringBuilder.append(activity.getString(ResourceIds.notification));
                    break;
                default:
                    stringBuilder.append("");
                    break;
            }

            if (i != deniedPermissions.length - 1) {
                stringBuilder.append("<br>");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Logs each name, then appends its description with no separator. The fine-location text is
     * the exception: it gets a leading newline when something comes before it. Other names add
     * nothing. Example: [CAMERA, ACCESS_FINE_LOCATION] yields the CAMERA text, "\n", then the
     * location text.
     */
    public static String buildDeniedMessage(Context activity, String[] deniedPermissions) {

        StringBuilder stringBuilder = new StringBuilder();

        for (String s : deniedPermissions) {
            Logs.debugWithTag("PermissionUtils", "no granted permission:" + s);
            switch (s) {
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.READ_MEDIA_IMAGES":
                    stringBuilder.append(activity.getString(ResourceIds.permission_camera_desc));
                    break;
                case "android.permission.CAMERA":
                    stringBuilder.append(activity.getString(ResourceIds.permission_read_phone_desc));
                    break;
                case "android.permission.ANSWER_PHONE_CALLS":
                    stringBuilder.append(activity.getString(ResourceIds.permission_answer_phone_calls_desc));
                    break;
                case "android.permission.READ_CONTACTS":
                    stringBuilder.append(activity.getString(ResourceIds.permission_r_contacts_desc));
                    break;
                case "android.permission.ACCESS_FINE_LOCATION":
                    if (!TextUtils.isEmpty(stringBuilder)) {
                        stringBuilder.append("\n");
                    }
                    stringBuilder.append(activity.getString(ResourceIds.location_permission_desc));
                    break;
                default:
                    stringBuilder.append("");
                    break;
            }


        }

        return stringBuilder.toString();
    }

    public static void showHtmlRationaleDialog(Context activity, String[] deniedPermissions) {

        String html = buildDeniedHtml(activity, deniedPermissions);

        // Parsing the HTML turns each "<br>" into a line break and drops the markup before the
        // text goes into the message.
        String tmp = Html.fromHtml(html, 0).toString();

        // The message is permission_rationale_msg formatted with the app name and the parsed list;
        // the action passed in opens the app's settings screen.
        DialogUtils.showMessageDialog(activity, activity.getString(ResourceIds.permissions_necessary), String.format(activity.getString(ResourceIds.permission_rationale_msg), activity.getString(ResourceIds.app_name), tmp), activity.getString(ResourceIds.common_btn_go_setting), activity.getString(ResourceIds.common_cancel), () -> openSettingsOnPositive(activity));
    }

    public static void showRationaleDialog(Context activity, String[] deniedPermissions) {

        String tmp = buildDeniedMessage(activity, deniedPermissions);

        // Same dialog as showHtmlRationaleDialog, but with the plain description text from
        // buildDeniedMessage.
        DialogUtils.showMessageDialog(
                activity,
                activity.getString(ResourceIds.permissions_necessary),
                String.format(activity.getString(ResourceIds.permission_rationale_msg), activity.getString(ResourceIds.app_name), tmp),
                activity.getString(ResourceIds.common_btn_go_setting),
                activity.getString(ResourceIds.common_cancel),
                () -> openSettingsOnNegative(activity)
        );
    }

    public static void requestPermissionsFromList(Context activity, List<String> permissions, int requestCode) {
        requestPermissions(activity, permissions.toArray(new String[permissions.size()]), requestCode);

    }

    public static void requestPermissions(
            Context activity,
            String[] permissions,
            int requestCode
    ) {
        // Passes no callback, so only the system request follows an acceptance.
        requestPermissionsWithCallback(activity, permissions, requestCode, null);
    }


    public static void requestPermissionsWithCallback(
            Context activity,
            String[] permissions,
            int requestCode,
            PermissionCallback permissionCallback
    ) {
        // PermissionRequester decides first; the caller's callback may be null and is notified
        // only after the outcome.
        PermissionRequester.INSTANCE.requestWithRationale(activity, permissions, true, new PermissionCallback() {
            @Override
            public void onRejected() {
                if (permissionCallback != null) {
                    permissionCallback.onRejected();
                }
            }

            @Override
            public void onAccepted() {
                Activity currentActivity = (Activity) activity;
                // The system prompt appears only on acceptance, and its results arrive in the
                // Activity's onRequestPermissionsResult with this requestCode. The Context must be
                // an Activity for the cast to work.
                ActivityCompat.requestPermissions(currentActivity, permissions, requestCode);

                if (permissionCallback != null) {
                    permissionCallback.onAccepted();
                }
            }
        });
    }


    public static void openAppSettings(Context activity) {
        Intent intent = new Intent();
        // NEW_TASK lets the settings screen start even when the Context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
    }

    public static void openNotificationSettings(Context activity) {
        // Tries the app's notification settings, passing the package name and uid under several
        // extras. Any exception falls back to the app details settings screen.
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, activity.getApplicationInfo().uid);
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            activity.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);
            activity.startActivity(intent);
        }
    }


}
