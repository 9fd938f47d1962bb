/*
 * Text footer for the pull-to-refresh layout's load-more area. Pulling up shows a "load more"
 * prompt, and the load animation switches it to a loading message. Releasing and reset leave the
 * text unchanged, so the last message stays until the next pull.
 */
package cn.dradaria.care.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.lcodecorex.tkrefreshlayout.IBottomView;

import resources.ColorRes;

/**
 * Extend From AppCompatTextView, shows the load-more text.
 */
public class LoadingMoreView extends AppCompatTextView implements IBottomView {

    public LoadingMoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // setTextSize with a bare number uses scaled pixels, so this is 16sp.
        setTextSize(16);
        setTextColor(ContextCompat.getColor(context, ColorRes.loading_text));
        setGravity(Gravity.CENTER);
    }

    @Override
    public View getView() {
        // The footer is this text view itself, so the refresh layout places it directly.
        return this;
    }

    @Override
    public void startAnim(float headerHeight, float finalPos) {
        // Shows the loading text, replacing the "load more" text set by onPullingUp.
        setText("正在加载……");
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeight, float height) {
    }

    @Override
    public void onPullingUp(float fraction, float maxHeight, float height) {
        // Called repeatedly while the user pulls, so the prompt replaces the loading text as soon
        // as a new pull starts.
        setText("加载更多");
    }

    @Override
    public void reset() {
    }
}
