package app.common;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * Caps how many characters an input field takes.
 */
public abstract class InputLengthLimiter {

    /**
     * Longer input is cut to maxLength; onExceeded (may be null) runs each time text is cut.
     */
    public static void limitInputLength(EditText editText, int maxLength, Runnable onExceeded) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, android.text.Spanned dest, int dstart, int dend) {
                CharSequence out = super.filter(source, start, end, dest, dstart, dend);
                if (out != null && onExceeded != null) {
                    onExceeded.run();
                }
                return out;
            }
        }});
    }
}
