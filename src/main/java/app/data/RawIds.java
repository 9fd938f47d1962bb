package app.data;

/**
 * Each value is the hex in its name, e.g. 0x7f0e0002 = 2131623938.
 */
public abstract class RawIds {
    public static int raw_7f0e0002 = 2131623938;
    public static int raw_7f0e0028 = 2131623976;
    public static int raw_7f0e0029 = 2131623977;
    public static int raw_7f0e0037 = 2131623991;
    public static int raw_7f0e0038 = 2131623992;
    public static int raw_7f0e003a = 2131623994;
}
