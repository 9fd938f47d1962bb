// Stand-in for Agora RTC's io.agora.rtc2.RtcEngine (native and cloud-bound): the last created
// engine, in a channel without media (views are plain SurfaceViews). Joining answers
// onJoinChannelSuccess at once; the far end of the channel (the watch) joins or leaves through
// remoteUserJoined/remoteUserOffline.
package io.agora.rtc2;

import android.content.Context;
import android.view.SurfaceView;

import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

public class RtcEngine {
    private static RtcEngine current;
    private final IRtcEngineEventHandler handler;
    private String channel;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /**
     * Ignores the context and app ID and cannot fail, unlike Agora, whose create starts a native
     * engine for that app ID.
     */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        current = new RtcEngine(handler);
        return current;
    }

    public static synchronized void destroy() {
        current = null;
    }

    public static synchronized RtcEngine getCurrent() {
        return current;
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    /** Returns 0, or -2 (invalid argument) without a channel name. */
    public int joinChannel(String token, String channelName, String optionalInfo, int uid) {
        if (channelName == null || channelName.isEmpty()) {
            return -2;
        }
        channel = channelName;
        // Calls back on the caller's thread before returning; Agora calls back later from its own
        // thread.
        handler.onJoinChannelSuccess(channelName, uid, 0);
        return 0;
    }

    public int leaveChannel() {
        channel = null;
        return 0;
    }

    public String getChannel() {
        return channel;
    }

    public void remoteUserJoined(int uid) {
        if (channel != null) {
            handler.onUserJoined(uid, 0);
        }
    }

    public void remoteUserOffline(int uid) {
        if (channel != null) {
            handler.onUserOffline(uid, 0);
        }
    }

    /**
     * No view is bound here; Agora renders video into the canvas's view.
     */
    public int setupLocalVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }

    public int startPreview() {
        return 0;
    }

    public int stopPreview() {
        return 0;
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setClientRole(int role) {
        return 0;
    }

    public int setLogLevel(int level) {
        return 0;
    }

    public int setLogFile(String path) {
        return 0;
    }

    public int setParameters(String parameters) {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
        return 0;
    }

    public int enableVideo() {
        return 0;
    }

    public int adjustUserPlaybackSignalVolume(int uid, int volume) {
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }
}
