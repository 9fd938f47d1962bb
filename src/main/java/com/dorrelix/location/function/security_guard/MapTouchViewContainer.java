/*
 * A FrameLayout that hands every touch event dispatched to it to an optional MapTouchListener
 * first and then dispatches it as usual. Children such as a map still receive each event, and the
 * listener cannot consume it.
 */
package com.dorrelix.location.function.security_guard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapTouchViewContainer extends FrameLayout {

    public interface MapTouchListener {
        void onMapTouch(MotionEvent motionEvent);
    }

    public MapTouchViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapTouchViewContainer(Context context, AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);
    }
    private MapTouchListener touchListener;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if ( touchListener != null) {
            touchListener.onMapTouch(ev);
        }
        // The result is the normal dispatch result, whatever the listener did.
        return super.dispatchTouchEvent(ev);
    }

    public void setMapTouchEvent(MapTouchListener listener) {
        touchListener = listener;
    }
}
