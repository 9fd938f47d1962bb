/*
 * Callback that receives decoded barcode text together with a bitmap.
 */
package cn.dradaria.scanner;

import android.graphics.Bitmap;

public interface DecodeCallback {
    void onBarcodeDecoded(String barcode, Bitmap barcodeBitmap);
}
