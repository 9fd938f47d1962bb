/*
 * A title bar built from a view binding inflated into this relative layout. It has a left button
 * holding an icon and a text, a title in the middle, and a right button holding an icon and a
 * text. Clicks on the two buttons go to an optional TitlebarListener until a setter installs its
 * own click listener on that button. Each setter changes only the views it names, so later calls
 * build on earlier ones. Colour arguments come in two kinds: setColor and setTitleColor take
 * colour resource ids, while the others take raw ARGB values.
 */
package com.lk.baselibrary.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import app.data.ColorIds;
import databinding.TitlebarBinding;

/**
 * 自定义标题栏
 */
public class TitlebarView extends RelativeLayout {

    public interface TitlebarListener {

        void onRightClick();

        void onLeftClick();
    }

    /**
     * Colour resource id; 0 means the primary colour.
     */
    private int color = 0;
    private TitlebarListener listener;
    private final Context context;
    private TitlebarBinding binding;

    public TitlebarView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public TitlebarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        binding = TitlebarBinding.inflate(LayoutInflater.from(context), this, true);


        // The field initialiser has already run, so color is 0 here and the primary colour is
        // always used at construction.
        binding.titleBar.setBackgroundColor(color == 0 ? context.getColor(ColorIds.primary_color) : context.getColor(color));

        // A view holds one click listener, so setBtnLeftClickListener or setBtnRightClickListener
        // replaces these, and the TitlebarListener then stops hearing that button.
        binding.btnLeft.setOnClickListener(v -> handleLeftClick(v));
        binding.btnRight.setOnClickListener(v -> handleRightClick(v));
    }

    private void handleLeftClick(View v) {
        if (listener != null) {
            listener.onLeftClick();
        }
    }

    private void handleRightClick(View v) {
        if (listener != null) {
            listener.onRightClick();
        }
    }

    /**
     * 仅显示文字
     *
     * @param text
     */
    public void setLeftTextOnly(String text, int color) {
        binding.btnLeft.setVisibility(VISIBLE);
        binding.btnLeft.setVisibility(VISIBLE);
        binding.ivLeft.setVisibility(GONE);
        // Empty text leaves tvLeft's visibility as it was rather than hiding it.
        if (!TextUtils.isEmpty(text)) {
            binding.tvLeft.setVisibility(VISIBLE);
        }
        binding.tvLeft.setText(text);
        binding.tvLeft.setTextColor(color);
    }

    /**
     * 显示左侧图标及文字
     *
     * @param color 左侧文字颜色
     */
    public void setLeftBackText(String text, int color) {
        // Unlike setLeftTextOnly, this keeps the left icon visible next to the text.
        binding.btnLeft.setVisibility(VISIBLE);
        binding.ivLeft.setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(text)) {
            binding.tvLeft.setVisibility(VISIBLE);
        }
        binding.tvLeft.setText(text);
        binding.tvLeft.setTextColor(color);
    }

    public void setRightTextOnly(int id, int rightColor) {
        // Besides showing the right text, this hides the left button and the title.
        binding.btnLeft.setVisibility(GONE);
        binding.tvTitle.setVisibility(GONE);
        binding.ivRight.setVisibility(GONE);
        binding.btnRight.setVisibility(VISIBLE);
        binding.tvRight.setVisibility(VISIBLE);

        binding.tvRight.setText(id);
        binding.tvRight.setTextColor(rightColor);
    }


    /**
     * Enabling leaves ivRight as it was. Disabling hides only the text and keeps the right button
     * visible.
     */
    public void toggleRightText(boolean enable, int id) {
        if (enable) {
            binding.btnRight.setVisibility(VISIBLE);
            binding.tvRight.setVisibility(VISIBLE);
            binding.tvRight.setText(id);
        } else {
            binding.tvRight.setVisibility(GONE);
        }
    }

    /**
     * Unlike toggleRightText, enabling hides the right icon so only the text shows.
     */
    public void toggleRightTextString(boolean enable, String text) {
        if (enable) {
            binding.ivRight.setVisibility(GONE);
            binding.tvRight.setVisibility(VISIBLE);
            binding.btnRight.setVisibility(VISIBLE);

            binding.tvRight.setText(text);
        } else {
            binding.tvRight.setVisibility(GONE);
        }
    }

    /**
     * Takes a raw ARGB colour and leaves the right button's own visibility unchanged.
     */
    public void setRightTextColored(String text, int color) {
        binding.tvRight.setVisibility(VISIBLE);
        binding.tvRight.setText(text);
        binding.tvRight.setTextColor(color);
    }

    public void setBtnLeftClickListener(OnClickListener listener) {
        binding.btnLeft.setVisibility(VISIBLE);
        binding.btnLeft.setOnClickListener(listener);
    }

    public void setBtnLeftVisible(boolean enabled) {
        if (enabled) {
            binding.btnLeft.setVisibility(VISIBLE);
        } else {
            binding.btnLeft.setVisibility(GONE);
        }
    }

    public void setBtnRightClickListener(OnClickListener listener) {
        binding.btnRight.setOnClickListener(listener);
    }

    public void setBtnRightEnable(boolean enabled) {
        binding.btnRight.setEnabled(enabled);
    }

    public void setBtnRightVisible(boolean enabled) {
        if (enabled) {
            binding.btnRight.setVisibility(VISIBLE);
        } else {
            binding.btnRight.setVisibility(GONE);
        }
    }

    public void setColor(int id) {
        color = id;
        // Takes a colour resource id, resolved through the context.
        binding.titleBar.setBackgroundColor(context.getColor(id));
    }

    public void setLeftBtnImage(int res) {
        binding.btnLeft.setVisibility(VISIBLE);
        binding.ivLeft.setVisibility(VISIBLE);
        binding.tvLeft.setVisibility(GONE);

        binding.ivLeft.setImageResource(res);
    }

    public void setLeftBtnTv(int id) {
        binding.btnLeft.setVisibility(VISIBLE);
        binding.tvLeft.setVisibility(VISIBLE);
        binding.ivLeft.setVisibility(GONE);

        binding.tvLeft.setText(id);
    }

    public void setLeftImgClickListener(OnClickListener listener) {
        binding.ivLeft.setOnClickListener(listener);
    }

    public void setLeftTvClickListener(OnClickListener listener) {
        binding.tvLeft.setOnClickListener(listener);
    }

    /**
     * Both branches hide the right text, and the right icon keeps its visibility.
     */
    public void setRightBtn(boolean visible) {
        if (visible) {
            binding.btnRight.setVisibility(VISIBLE);
        } else {
            binding.btnRight.setVisibility(GONE);
        }
        binding.tvRight.setVisibility(GONE);
    }

    public void setRightBtnImage(int res) {
        binding.btnRight.setVisibility(VISIBLE);
        binding.ivRight.setVisibility(VISIBLE);
        binding.tvRight.setVisibility(GONE);

        binding.ivRight.setImageResource(res);
    }

    /**
     * The parameter is passed straight to setTextColor, so it must be a raw ARGB colour, not a
     * resource id.
     */
    public void setRightTextColor(int id) {
        binding.tvRight.setTextColor(id);
    }

    public void setTitle(int id) {
        binding.tvTitle.setText(id);
    }

    public void setTitleBackground(int color) {
        binding.titleBar.setBackgroundColor(color);
    }

    public void setTitleBarClickListener(TitlebarListener listener) {
        this.listener = listener;
    }

    /**
     * setTitleClickListener turns clickability on; this can switch it off again while the listener
     * stays attached.
     */
    public void setTitleClickEnable(boolean enabled) {
        binding.tvTitle.setClickable(enabled);
    }

    public void setTitleClickListener(OnClickListener listener) {
        binding.tvTitle.setClickable(true);
        binding.tvTitle.setOnClickListener(listener);
    }

    public void setTitleColor(int color) {
        // Takes a colour resource id, unlike setTitleWithColor and setTitleText, which take raw
        // colours.
        binding.tvTitle.setTextColor(context.getColor(color));
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    /**
     * Sets the title text and its raw ARGB colour.
     */
    public void setTitleWithColor(String title, int color) {
        binding.tvTitle.setText(title);
        binding.tvTitle.setTextColor(color);
    }

    /**
     * Literal title text in a raw ARGB colour; an empty text keeps the title set before.
     */
    public void setTitleText(String title, int color) {
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        binding.tvTitle.setTextColor(color);
    }
}
