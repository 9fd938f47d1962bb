/*
 * Seven integer IDs kept as mutable public statics and assigned once in the static initializer
 * when the class first loads; nothing in this class reads them.
 */
package transition;

/**
 * Stores resource IDs.
 */
public abstract class TransitionResIds {

    public static int idFirst;
    public static int idSecond;
    public static int idThird;
    public static int idFourth;
    public static int idFifth;
    public static int idSixth;
    public static int idSeventh;

    static {
        idFirst = 2131296838;
        idSecond = 2131296839;
        idThird = 2131297264;
        idFourth = 2131297432;
        idFifth = 2131297647;
        idSixth = 2131297649;
        idSeventh = 2131297651;
    }
}
