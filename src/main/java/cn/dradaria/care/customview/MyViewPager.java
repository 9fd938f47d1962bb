/*
 * Wraps ViewPager so swiping between pages can be turned off: while scanEnabled is false, the
 * pager neither intercepts nor consumes touch events, leaving them to its children and parents.
 */
package cn.dradaria.care.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MyViewPager extends ViewPager {


    /**
     * Starts false, so swiping stays disabled until setScanScroll(true); setCurrentItem still
     * changes pages from code.
     */
    private boolean scanEnabled = false;

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * 根据变量决定是否拦截ViewPager滑动事件
     * @param event 触摸事件
     * @return 变量scanEnabled为true且父类onInterceptTouchEvent也为true时返回true
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (scanEnabled) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    /**
     * 根据变量决定是否处理ViewPager滑动事件
     * @param event 触摸事件
     * @return 变量scanEnabled为true且父类onTouchEvent也为true时返回true
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scanEnabled) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    /**
     * 设置是否允许ViewPager滑动
     * @param scanEnabled 为true时允许ViewPager滑动
     */
    public void setScanScroll(boolean scanEnabled) {
        this.scanEnabled = scanEnabled;
    }
}
