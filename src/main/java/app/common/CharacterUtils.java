package app.common;

public abstract class CharacterUtils {
    /** Characters outside Latin-1 (CJK and the like) take two bytes. */
    public static boolean isDoubleByte(char c) {
        return c > 0xFF;
    }
}
