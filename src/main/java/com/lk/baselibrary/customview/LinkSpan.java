/*
 * A clickable text span that forwards taps to an optional listener and draws its text in the app's
 * primary colour without an underline.
 */
package com.lk.baselibrary.customview;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.data.ColorIds;

import com.lk.baselibrary.MyApplication;

public class LinkSpan extends ClickableSpan {

    public interface LinkClickListener {
        void onLinkClick();
    }

    private final Context context;
    private final LinkClickListener listener;

    public LinkSpan(Context context, LinkClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onLinkClick();
        }
    }


    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The colour is resolved through the application context from MyApplication on each draw,
        // not through the context passed to the constructor.
        ds.setColor(MyApplication.getAppContext().getResources().getColor(ColorIds.primary_color));
        // 设置成true可以加下划线的效果
        ds.setUnderlineText(false);
    }
}
