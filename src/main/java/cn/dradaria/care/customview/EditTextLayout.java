/*
 * Compound input row made of an EditText, a left icon and a clear button, configured from XML
 * attributes. Attributes are read into fields first, then the layout is inflated, then text, hint,
 * icon, colors and editability are applied to the inflated views. The clear button empties the
 * field. If showHintOnFocus is on, focus shows the clear button and hides the hint; otherwise only
 * the icon's visibility is set from iconVisible. Clicks on the inner field are reported as clicks
 * on the whole layout.
 */
package cn.dradaria.care.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.data.LayoutIds;
import app.data.StyleableIds;
import app.data.ViewIds;

public class EditTextLayout extends LinearLayout {
    private EditText editText;
    private ImageView leftIcon;
    private String hint;
    private ImageView clearButton;
    /**
     * Read before inflation because initView branches on it to decide which listener or visibility
     * to set up.
     */
    private Boolean showHintOnFocus;
    private boolean iconVisible;

    public EditTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public EditTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * Order matters: initView reads showHintOnFocus and iconVisible, and the setters need the
     * inflated EditText, so attributes come first. Defaults are editable, hint-on-focus, icon
     * hidden, black text and gray hint.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds.EditTextLayout);
        hint = array.getString(StyleableIds.EditTextLayout_hint);
        String text = array.getString(StyleableIds.EditTextLayout_text);
        Drawable icon = array.getDrawable(StyleableIds.EditTextLayout_icon);
        boolean editable = array.getBoolean(StyleableIds.EditTextLayout_editable, true);
        showHintOnFocus = array.getBoolean(StyleableIds.EditTextLayout_showHintOnFocus, true);
        iconVisible = array.getBoolean(StyleableIds.EditTextLayout_iconVisible, false);
        int textColor = array.getColor(StyleableIds.EditTextLayout_textColor, Color.BLACK);
        int hintColor = array.getColor(StyleableIds.EditTextLayout_hintColor, Color.GRAY);
        array.recycle();
        initView();
        setHint2(hint);
        setText2(text);
        setLeftIcon(icon);
        setTextColor(textColor);
        setHintColor(hintColor);
        setEditable(editable);
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(LayoutIds.edit_text_layout, this);
        editText = findViewById(ViewIds.edit_text);
        leftIcon = findViewById(ViewIds.left_icon);
        clearButton = findViewById(ViewIds.clear_button);
        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCallback() != null) {

                }
                getEditText().setText("");
            }
        });
        if (showHintOnFocus) {
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Gaining focus shows the clear button and blanks the hint. Losing focus makes
                    // the button INVISIBLE, keeping its space, and restores the stored hint.
                    getClearButton().setVisibility(hasFocus ? VISIBLE : INVISIBLE);
                    getEditText().setHint(hasFocus ? "" : getHint());
                }
            });
        } else {
            leftIcon.setVisibility(iconVisible ? VISIBLE : INVISIBLE);
        }
    }

    private TextCallback getCallback() {
        return null;
    }

    private EditText getEditText() {
        return editText;
    }

    private String getHint() {
        return hint;
    }

    private ImageView getClearButton() {
        return clearButton;
    }

    private void setHintColor(int color) {
        editText.setHintTextColor(color);
    }

    private void setTextColor(int color) {
        editText.setTextColor(color);
    }

    /**
     * The hint is also kept in a field, so the focus listener can put it back after blanking it.
     */
    public EditTextLayout setHint2(String hint) {
        this.hint = hint;
        editText.setHint(hint);
        return this;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public EditTextLayout setLeftIcon(Drawable icon) {
        // A null icon leaves whatever drawable the inflated layout already has.
        if (icon != null) {
            leftIcon.setImageDrawable(icon);
        }
        return this;
    }

    public EditTextLayout setEditable(boolean editable) {
        // Only focusability changes; the text can still be set through setText2.
        editText.setFocusable(editable);
        return this;
    }

    public EditTextLayout setText2(String text) {
        editText.setText(text);
        return this;
    }

    /**
     * The inner EditText takes its own clicks, so they are forwarded to the given listener with
     * this layout as the source view. A null listener is passed to the parent as well and makes
     * forwarded clicks do nothing.
     */
    @Override
    public void setOnClickListener(OnClickListener clickListener) {
        super.setOnClickListener(clickListener);
        editText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(EditTextLayout.this);
                }
            }
        });
    }

    public interface TextCallback {
    }
}
