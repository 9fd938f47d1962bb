/*
 * Drives LengthInputFilter through a real EditText: an insertion that would pass the limit is
 * refused whole and a toast is shown. The default locale decides how characters are counted.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import app.data.ResourceIds;

/** Typing stops at the limit; in Chinese a double-byte character counts twice. */
@RunWith(RobolectricTestRunner.class)
public class LengthInputFilterTest {
    /**
     * The default locale is process-wide and these tests change it, so it is saved here and
     * restored after each test.
     */
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    private static EditText field(Context c, int max) {
        EditText edit = new EditText(c);
        edit.setFilters(new InputFilter[]{new LengthInputFilter(c, edit, max)});
        return edit;
    }

    @Test
    public void insertionPastTheLimitIsDroppedWholeWithAHint() {
        Locale.setDefault(Locale.ENGLISH);
        Context c = RuntimeEnvironment.getApplication();
        EditText edit = field(c, 5);
        edit.append("abc");
        // 3 + 2 = 5 characters exactly fills the limit, so this append is kept.
        edit.append("de");
        assertEquals("abcde", edit.getText().toString());
        // A sixth character would pass 5, so the append is dropped and the toast is the i4 text
        // formatted with 5.
        edit.append("f");
        assertEquals("abcde", edit.getText().toString());
        assertEquals(c.getString(ResourceIds.i4, 5), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chineseCountsDoubleByteCharactersTwice() {
        Locale.setDefault(Locale.CHINESE);
        Context c = RuntimeEnvironment.getApplication();
        EditText edit = field(c, 4);
        // Two double-byte characters count 2 + 2 = 4 under the Chinese locale, exactly the limit.
        edit.append("中文");
        assertEquals("中文", edit.getText().toString());
        // One more character would make 5, which is over 4, so it is refused; the hint is the h4
        // text formatted with 2 and 4.
        edit.append("a");
        assertEquals("中文", edit.getText().toString());
        assertEquals(c.getString(ResourceIds.h4, 2, 4), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void typingOverASelectionInAFullFieldReplacesIt() {
        Locale.setDefault(Locale.ENGLISH);
        EditText edit = field(RuntimeEnvironment.getApplication(), 5);
        edit.append("abcde");
        // Replacing two of five characters with two leaves the length at 5, so the edit is allowed
        // even though the field is full.
        edit.getText().replace(3, 5, "xy");
        assertEquals("abcxy", edit.getText().toString());
    }
}
