/*
 * Measures a GridView with an effectively unlimited AT_MOST height, so it grows to show all its
 * rows at once instead of scrolling within a fixed height.
 */
package cn.dradaria.care.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class PhotoGridView extends GridView {
    public PhotoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting right by 2 keeps the size within the 30 bits a MeasureSpec reserves for size,
        // since the top two bits hold the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);  // AT_MOST 的含义为：子view根据自己内容的大小设置自己的大小
        //以最大可用高度测量，使其展开全部内容

        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
