// Stand-in for Agora RTC's io.agora.rtc2.Constants (the SDK is native and cloud-bound): the
// values the app passes.
package io.agora.rtc2;

public class Constants {
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int RENDER_MODE_HIDDEN = 1;
}
