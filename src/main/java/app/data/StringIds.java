/*
 * Gathers string resource IDs as static ints for UI text, with three layout IDs mixed in.
 */
package app.data;

import cn.dradaria.care.R;

public abstract class StringIds {
    /**
     * Literals are the hex tag of each name in decimal, e.g. 0x7f0c0096 is 2131493014; keep name
     * and value paired when editing.
     */
    public static int string_7f0c0096 = 2131493014;
    public static int string_7f0c00b7 = 2131493047;
    public static int string_7f0c00ba = 2131493050;
    public static int string_7f0c00bb = 2131493051;
    public static int string_7f0c00bc = 2131493052;
    public static int string_7f0c00be = 2131493054;
    public static int string_7f0c00bf = 2131493055;
    public static int string_7f0c00c4 = 2131493060;
    public static int string_7f0c00f3 = 2131493107;
    public static int string_7f0c0102 = 2131493122;
    public static int string_7f0c0105 = 2131493125;
    public static int string_7f0c0107 = 2131493127;
    public static int string_7f0c0108 = 2131493128;
    public static int string_7f0c0109 = 2131493129;
    public static int string_7f0c0162 = 2131493218;
    public static int string_7f0c0163 = 2131493219;
    public static int string_7f0c018e = 2131493262;
    public static int string_7f0c018f = 2131493263;
    public static int string_7f0c019a = 2131493274;
    public static int string_7f0c019c = 2131493276;
    public static int string_7f0c019f = 2131493279;
    public static int string_7f0c01a0 = 2131493280;

    // Named fields hold the R value of the same-named resource.
    public static int activateEsim = R.string.activateEsim;
    public static int cancel = R.string.cancel;
    public static int deviceOfflineTip = R.string.deviceOfflineTip;
    public static int enableLocationPermission = R.string.enableLocationPermission;
    public static int esimNotActivated = R.string.esimNotActivated;
    public static int input_limit = R.string.input_limit;
    public static int input_limit_wide = R.string.input_limit_wide;
    public static int l = R.string.l;
    public static int loading = R.string.loading;
    public static int locateFailed = R.string.locateFailed;
    public static int locateSuccess = R.string.locateSuccess;
    public static int locatingTip = R.string.locatingTip;
    /**
     * Admin and member variants are separate strings, so the caller picks one by role.
     */
    public static int locationPermissionAdminMessage = R.string.locationPermissionAdminMessage;
    public static int locationPermissionMemberMessage = R.string.locationPermissionMemberMessage;
    public static int locationPermissionTitle = R.string.locationPermissionTitle;
    public static int locationServiceCancel = R.string.locationServiceCancel;
    public static int locationServiceMessage = R.string.locationServiceMessage;
    public static int locationServiceTitle = R.string.locationServiceTitle;
    /**
     * logItemLayout, placeholderLayout and webViewLayout read R.layout, not R.string; they are
     * layout IDs, usable where a layout is expected, not as text.
     */
    public static int logItemLayout = R.layout.logItemLayout;
    public static int noLocationData = R.string.noLocationData;
    public static int noLocationPermission = R.string.noLocationPermission;
    public static int openLocationSettings = R.string.openLocationSettings;
    public static int permission_denied_format = R.string.permission_denied_format;
    public static int placeholderLayout = R.layout.placeholderLayout;
    public static int record_audio_permission = R.string.record_audio_permission;
    public static int record_normal = R.string.record_normal;
    public static int record_recording = R.string.record_recording;
    /**
     * Status texts are defined for codes 1 to 11 and 14, listed in string order rather than
     * numeric order; no status_12_text or status_13_text field is defined here, so a mapping from
     * status code to text must handle those codes and any other value separately.
     */
    public static int status_10_text = R.string.status_10_text;
    public static int status_11_text = R.string.status_11_text;
    public static int status_14_text = R.string.status_14_text;
    public static int status_1_text = R.string.status_1_text;
    public static int status_2_text = R.string.status_2_text;
    public static int status_3_text = R.string.status_3_text;
    public static int status_4_text = R.string.status_4_text;
    public static int status_5_text = R.string.status_5_text;
    public static int status_6_text = R.string.status_6_text;
    public static int status_7_text = R.string.status_7_text;
    public static int status_8_text = R.string.status_8_text;
    public static int status_9_text = R.string.status_9_text;
    public static int webViewLayout = R.layout.webViewLayout;
}
