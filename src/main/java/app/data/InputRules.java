package app.data;

/**
 * Input limits and the values of the video call requests and screens.
 */
public final class InputRules {
    /** Longest nickname or name, in LengthInputFilter units (a double-byte character counts 2 in Chinese). */
    public static final int MAX_LENGTH = 20;
    public static final int contactNameLimit = 20;

    /** The "direction" extra of the video call screen. */
    public static final int DIRECTION_OUTGOING = 1;
    public static final int DIRECTION_INCOMING = 2;
    /** Calls the user starts from a chat or the main screen go out; a pushed call comes in. */
    public static final int DEFAULT_VALUE = DIRECTION_OUTGOING;
    public static final int video_call = DIRECTION_OUTGOING;
    public static final int video_call_option = DIRECTION_OUTGOING;
    public static final int VIDEO_CALL_OPTION = DIRECTION_OUTGOING;
    public static final int video_push = DIRECTION_INCOMING;

    /** The callType of getway/accounts/{imei}/video: a video call. */
    public static final int VIDEO_CALL_TYPE = 1;
    public static final int videoCallMode = VIDEO_CALL_TYPE;
    public static final int VIDEO_CALL_PARAM = VIDEO_CALL_TYPE;

    /** This build calls over Agora; the Baidu video path is off. */
    private static final boolean BAIDU_VIDEO = false;

    public static boolean isBaiduVideo() {
        return BAIDU_VIDEO;
    }

    /** Null, empty or non-numeric text gives -1. */
    public static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return -1;
        }
    }

    public static long parseLong(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NullPointerException | NumberFormatException e) {
            return -1;
        }
    }
}
