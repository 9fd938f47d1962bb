/*
 * Scrolls one line of text sideways as a looping marquee, driven by a Scroller with linear timing.
 * The view stays invisible until startMarquee first runs. Each round scrolls from the current
 * offset until the text's end passes the left edge. computeScroll runs during drawing and calls
 * restartMarquee once the Scroller finishes, so the next round starts with the text just off the
 * right edge. The idle flag stops startMarquee from starting a second scroll while one is running.
 */
package cn.dradaria.care.customview;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatTextView;

public class ScrollViewText extends AppCompatTextView {

    private Scroller scroller;
    private int scrollOffset = 0;
    private boolean idle = true;

    /**
     * Milliseconds for a full round of text width plus view width; a shorter first round gets a
     * proportional share of it.
     */
    private int roundDuration = 20000;

    public ScrollViewText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);

        setSingleLine();
        setEllipsize(null);

        setVisibility(View.INVISIBLE);

    }


    public ScrollViewText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setSingleLine();
        setEllipsize(null);

        setVisibility(View.INVISIBLE);

    }

    /**
     * Full round distance: the text width measured by the paint plus the view width, so the text
     * can enter at the right edge and leave past the left edge.
     */
    private int getTextScrollWidth() {
        Paint paint = this.getPaint();
        String str = this.getText().toString();
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        return rect.width() + this.getWidth();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller == null) {
            return;
        }
        // a finished round starts over from the right edge
        if (scroller.isFinished() && idle == false) {
            this.restartMarquee();
        }
    }

    public int getRoundDuration() {
        return roundDuration;
    }

    public void setRndDuration(int roundDuration) {
        this.roundDuration = roundDuration;
    }

    public void startMarquee() {
        if (idle == false) {
            return;
        }
        this.setHorizontallyScrolling(true);
        scroller = new Scroller(this.getContext(), new LinearInterpolator());
        setScroller(scroller);
        int scrollWidth = getTextScrollWidth();
        int increaseWidth = scrollWidth - (this.getWidth() + scrollOffset);
        // Example, 300 px of text in a 200 px view: scrollWidth is 500, the first round moves 300
        // px from offset 0 in 12000 ms, and later rounds move 500 px from -200 in the full 20000
        // ms.
        int duration = new Double(roundDuration * increaseWidth * 1.0 / scrollWidth).intValue();
        setVisibility(View.VISIBLE);
        scroller.startScroll(scrollOffset, 0, increaseWidth, 0, duration);

        invalidate();

        idle = false;
    }

    public void restartMarquee() {
        // A negative offset of one view width places the text just beyond the right edge; idle is
        // cleared so the guard in startMarquee lets the new round begin.
        scrollOffset = -1 * getWidth();
        idle = true;
        startMarquee();
    }


}
