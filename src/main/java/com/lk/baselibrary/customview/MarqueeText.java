/*
 * A text view that always reports itself as focused and drops focus-loss and window-focus-loss
 * callbacks. The base view therefore keeps behaving as focused, as a marquee ellipsis needs in
 * order to keep scrolling.
 */
package com.lk.baselibrary.customview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

public class MarqueeText extends TextView {
	public MarqueeText(Context context, AttributeSet attrs) {
		super(context, attrs);		
	}

	public MarqueeText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean isFocused() {
		return true;
	}

	@Override
	protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		if(focused) {
			super.onFocusChanged(focused, direction, previouslyFocusedRect);
		}
	}

	@Override
	public void onWindowFocusChanged(boolean focused) {

		if(focused) {
			super.onWindowFocusChanged(focused);
		}
	}

}
