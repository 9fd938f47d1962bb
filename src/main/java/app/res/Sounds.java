package app.res;

import cn.dradaria.care.R;

/**
 * Resource ids by name; each field holds the R value of the same-named resource.
 */
public abstract class Sounds {
    public static int incoming_ring = R.raw.incoming_ring;
    public static int outgoing_ring = R.raw.outgoing_ring;
}
