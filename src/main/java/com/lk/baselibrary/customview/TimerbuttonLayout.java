/*
 * A linear layout that, after each click is handled, starts a 500 ms countdown. The layout turns
 * non-clickable on every 100 ms tick and clickable again when the countdown finishes.
 */
package com.lk.baselibrary.customview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TimerbuttonLayout extends LinearLayout {

	private final CountDownTimer timer = new CountDownTimer(500, 100) {

		@Override
		public void onTick(long millisUntilFinished) {
			setClickable(false);
		}

		@Override
		public void onFinish() {
			setClickable(true);
		}
	};

	public TimerbuttonLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public TimerbuttonLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean performClick() {
		boolean handled = super.performClick();
		// Started after super so that the current click's listener has already run.
		timer.start();
		return handled;
	}
}
