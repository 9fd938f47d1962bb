package di;

import cn.dradaria.care.video_call.VideoChatViewActivity;

/**
 * The video call screen's component: injects its presenter.
 */
public interface Component {
    void inject(VideoChatViewActivity activity);
}
