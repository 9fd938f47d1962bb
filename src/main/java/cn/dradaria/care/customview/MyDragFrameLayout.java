/*
 * Moves the view by the distance of a drag, passing every touch event to a GestureDetector that
 * uses this view, an AbDragView, as its listener. onDragScroll shifts all four current edges by
 * the offset between its two motion events and calls layout to place the view there, logging the
 * new bounds. Single taps are accepted without any action.
 */
package cn.dradaria.care.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class MyDragFrameLayout extends AbDragView {

    private Context context;

    public interface OnSingleClickListener
    {
    }

    public void setOnSigleClick(OnSingleClickListener listener) {
       
    }

    public MyDragFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // This GestureDetector constructor takes an OnGestureListener, so AbDragView must
        // implement that interface for this to compile.
        gestureDetector = new GestureDetector(context, this);

    }

    public MyDragFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        gestureDetector = new GestureDetector(context, this);

    }

    private GestureDetector gestureDetector;


    @Override
    void onSingleTap(MotionEvent e) {
    }

    @Override
    void onDragScroll(MotionEvent e1, MotionEvent e2,

                      float distanceX, float distanceY)

    {
        float moveX = e2.getX() - e1.getX(); //界面x轴移动的距离

        float moveY = e2.getY() - e1.getY(); //界面y轴移动的距离

        int left = (int) (getLeft() + moveX);
        int right = (int) (getRight() + moveX);
        int top = (int) (getTop() + moveY);
        int bottom = (int) (getBottom() + moveY);

        layout(left, top, right, bottom);

        Log.d("MyDragView", "移动后的控件位置：left :" + left + " right:" + right +
                "  top:" + top + "  bottom:" + bottom);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return gestureDetector.onTouchEvent(event);

    }
}
