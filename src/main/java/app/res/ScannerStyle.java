package app.res;

/**
 * Scanner looks for ScannerView.setScanStyle.
 */
public final class ScannerStyle {
    public static final int DEFAULT = 0;
}
