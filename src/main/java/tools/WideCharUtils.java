/*
 * Reports whether a char is wide by asking CharacterUtils.isDoubleByte.
 */
package tools;

import app.common.CharacterUtils;

public abstract class WideCharUtils {
    public static boolean isWide(char c) {
        return CharacterUtils.isDoubleByte(c);
    }
}
