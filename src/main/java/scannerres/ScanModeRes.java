package scannerres;

import cn.dradaria.care.R;

/**
 * Resource ids by name; each field holds the R value of the same-named resource.
 */
public abstract class ScanModeRes {
    public static int scan_mode = R.integer.scan_mode;
}
