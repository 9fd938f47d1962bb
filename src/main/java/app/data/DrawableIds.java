package app.data;

/**
 * Each value is the hex number in its name written in decimal, e.g. 0x7f080152 = 2131231058 and
 * 0x7f080076 = 2131230838. Names ending in consecutive hex differ by one in value:
 * drawable_7f0801fe to drawable_7f080205 hold 2131231230 to 2131231237. The fields are interleaved
 * out of order, and that order carries no meaning. They are public, static and not final, so they
 * are read at runtime and any code can reassign them. Renaming a field or changing its value must
 * keep the two matching, since nothing checks that.
 */
public abstract class DrawableIds {
    public static int drawable_7f080152 = 2131231058;
    public static int drawable_7f080165 = 2131231077;
    public static int drawable_7f080177 = 2131231095;
    public static int drawable_7f08017c = 2131231100;
    public static int drawable_7f080180 = 2131231104;
    public static int drawable_7f080181 = 2131231105;
    public static int drawable_7f080182 = 2131231106;
    public static int drawable_7f080183 = 2131231107;
    public static int drawable_7f0801c3 = 2131231171;
    public static int drawable_7f0801da = 2131231194;
    public static int drawable_7f0801ea = 2131231210;
    public static int drawable_7f0801fe = 2131231230;
    public static int drawable_7f0801ff = 2131231231;
    public static int drawable_7f080200 = 2131231232;
    public static int drawable_7f080201 = 2131231233;
    public static int drawable_7f080202 = 2131231234;
    public static int drawable_7f080203 = 2131231235;
    public static int drawable_7f080204 = 2131231236;
    public static int drawable_7f080205 = 2131231237;
    public static int drawable_7f080223 = 2131231267;
    public static int drawable_7f080224 = 2131231268;
    public static int drawable_7f080225 = 2131231269;
    public static int drawable_7f080226 = 2131231270;
    public static int drawable_7f080227 = 2131231271;
    public static int drawable_7f080228 = 2131231272;
    public static int drawable_7f08022b = 2131231275;
    public static int drawable_7f080076 = 2131230838;
    public static int drawable_7f080233 = 2131231283;
    public static int drawable_7f08007a = 2131230842;
    public static int drawable_7f080246 = 2131231302;
    public static int drawable_7f0800c9 = 2131230921;
    public static int drawable_7f08024d = 2131231309;
    public static int drawable_7f0800ca = 2131230922;
    public static int drawable_7f08026f = 2131231343;
    public static int drawable_7f0800f3 = 2131230963;
    public static int drawable_7f080289 = 2131231369;
    public static int drawable_7f0800fc = 2131230972;
    public static int drawable_7f0802cd = 2131231437;
    public static int drawable_7f080100 = 2131230976;
    public static int drawable_7f0802fa = 2131231482;
    public static int drawable_7f080104 = 2131230980;
    public static int drawable_7f0802fb = 2131231483;
    public static int drawable_7f080105 = 2131230981;
    public static int drawable_7f0802ff = 2131231487;
    public static int drawable_7f080106 = 2131230982;
    public static int drawable_7f080326 = 2131231526;
    public static int drawable_7f080107 = 2131230983;
    public static int drawable_7f080356 = 2131231574;
    public static int drawable_7f080108 = 2131230984;
    public static int drawable_7f0803bf = 2131231679;
    public static int drawable_7f080109 = 2131230985;
    public static int drawable_7f0803c0 = 2131231680;
    public static int drawable_7f08010a = 2131230986;
    public static int drawable_7f0803c1 = 2131231681;
    public static int drawable_7f08010b = 2131230987;
    public static int drawable_7f08010c = 2131230988;
    public static int drawable_7f08010d = 2131230989;
    public static int drawable_7f080131 = 2131231025;
    public static int drawable_7f080134 = 2131231028;
    public static int drawable_7f080135 = 2131231029;
    public static int drawable_7f080140 = 2131231040;
    public static int drawable_7f08014c = 2131231052;
    public static int drawable_7f08014e = 2131231054;
    public static int drawable_7f08014f = 2131231055;
    public static int drawable_7f080150 = 2131231056;
    public static int drawable_7f080151 = 2131231057;
}
