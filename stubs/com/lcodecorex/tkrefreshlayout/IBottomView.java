// Stand-in for com.lcodecorex.tkrefreshlayout.IBottomView (TwinklingRefreshLayout, not served by Maven Central):
// the footer view contract of the pull-to-refresh layout.
package com.lcodecorex.tkrefreshlayout;

import android.view.View;

public interface IBottomView {
    View getView();

    void onPullingUp(float fraction, float maxBottomHeight, float bottomHeight);

    void startAnim(float maxBottomHeight, float bottomHeight);

    void onPullReleasing(float fraction, float maxBottomHeight, float bottomHeight);

    void reset();
}
