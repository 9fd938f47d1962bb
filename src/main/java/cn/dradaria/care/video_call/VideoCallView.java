/*
 * Presenter-to-view callbacks for call status, ending, cancellation and received channel and video
 * IDs.
 */
package cn.dradaria.care.video_call;

import mvp.BaseView;

interface VideoCallView extends BaseView {
    void onVideoCallStatus(boolean status);

    void onCallEnded();

    void onVideoIdReceived(String channelId, String videoId);

    void onCallCancelled();
}
