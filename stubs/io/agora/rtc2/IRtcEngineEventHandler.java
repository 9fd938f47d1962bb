// Stand-in for Agora RTC's io.agora.rtc2.IRtcEngineEventHandler (native and cloud-bound): the
// channel callbacks the app handles.
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }
}
