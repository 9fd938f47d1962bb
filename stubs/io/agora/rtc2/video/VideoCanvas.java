// Stand-in for Agora RTC's io.agora.rtc2.video.VideoCanvas (native and cloud-bound): a view that
// shows one user's video.
package io.agora.rtc2.video;

import android.view.View;

public class VideoCanvas {
    public View view;
    public int renderMode;
    public int uid;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
