/*
 * Limits an EditText's text by weighted length. While the Chinese language is active, characters
 * that CharacterUtils.isDoubleByte reports count as 2; all others count as 1. On each edit, the
 * filter builds the text that would result, sums its weights, and rejects an insertion that
 * exceeds maxLength, showing a toast.
 */
package app.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import app.common.CharacterUtils;
import app.data.ResourceIds;

import app.common.ClickUtils;

public class LengthInputFilter implements InputFilter {
    private final EditText editText;
    private int maxLength;//可接受的不超最大长度就行
    private Context context;
    public LengthInputFilter(Context context,EditText editText, int maxLength) {
        this.editText=editText;
        this.maxLength = maxLength;
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // Measures the text that would result: dest with the range dstart..dend replaced by
        // source.subSequence(start, end).
        String value = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length()).toString();
        char[] chars = value.toCharArray();
        int length = 0;
        for (int i = 0; i < chars.length; i++) {
            char b = chars[i];
            String temp = String.valueOf(b);
            if( ClickUtils.isChineseLanguage()&& CharacterUtils.isDoubleByte(b)){
                //单字节算一个长度，双字节算两个长度
                length += 2;
            }else{
                length += 1;
            }
        }
        // end > start lets deletions through even when the text is over the limit. Returning ""
        // drops the whole inserted chunk, not only the excess. For example, maxLength 20 shows 10
        // and 20 in Chinese.
        if (length > maxLength && end > start) {//可接受的不超最大长度就行
            if( ClickUtils.isChineseLanguage()){
                ToastUtils.showLongToast(context.getString(ResourceIds.h4, maxLength/2, maxLength));
            }else{
                ToastUtils.showLongToast(context.getString(ResourceIds.i4, maxLength));
            }
            return "";
        }

        // Returning null accepts the source text unchanged.
        return null; // keep original
    }

}
