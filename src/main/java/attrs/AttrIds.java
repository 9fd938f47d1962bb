/*
 * Holds fixed groups of attribute ID integers, one array per category, shared as public static
 * fields.
 */
package attrs;

public abstract class AttrIds {
    public static int lastId;

    /**
     * The arrays are neither final nor copied, so a caller that changes one changes it for every
     * other user.
     */
    public static int[] mainAttrs = {16843173, 16843551, 16844359, 2130968627, 2130969252};

    public static int[] colorAttrs = {2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133,
            2130969134};

    public static int[] dimenAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969126, 2130969135,
            2130969136, 2130969137, 2130970013};

    public static int[] textAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};

    /**
     * Its first value also appears in mainAttrs.
     */
    public static int[] iconAttrs = {16843173, 16844052};

    public static int[] layoutAttrs = {16842948, 16842987, 16842993, 2130969089, 2130969090, 2130969091,
            2130969092, 2130969093, 2130969267, 2130969642, 2130969714, 2130969785};

    public static int[] baseAttrs = {16842948};
}
