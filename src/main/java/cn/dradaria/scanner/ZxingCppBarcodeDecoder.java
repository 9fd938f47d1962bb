/*
 * Same role as the Java zxing wrapper, but backed by the zxing-cpp reader. One lazily created
 * shared instance, configured once for QR Code, Codabar, Code 128, EAN-13 and UPC-A, returns the
 * first usable text found in a bitmap.
 */
package cn.dradaria.scanner;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;

import cn.dradaria.common.utils.Logs;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import zxingcpp.BarcodeReader;

public class ZxingCppBarcodeDecoder {
    private static ZxingCppBarcodeDecoder instance;
    private final BarcodeReader reader;

    public static ZxingCppBarcodeDecoder getInstance() {
        if (instance == null) {
            synchronized (ZxingCppBarcodeDecoder.class) {
                if (instance == null) {
                    instance = new ZxingCppBarcodeDecoder();
                }
            }
        }
        return instance;
    }

    private ZxingCppBarcodeDecoder() {
        Set<BarcodeReader.Format> formats = new HashSet<>();
        formats.add(BarcodeReader.Format.QR_CODE);
        formats.add(BarcodeReader.Format.CODABAR);
        formats.add(BarcodeReader.Format.CODE_128);
        formats.add(BarcodeReader.Format.EAN_13);
        formats.add(BarcodeReader.Format.UPC_A);
        reader = new BarcodeReader();

        BarcodeReader.Options options = new BarcodeReader.Options();
        options.setFormats(formats);
        // Also tries the image with inverted colors, so light codes on a dark background can be
        // found.
        options.setTryInvert(true);
        reader.setOptions(options);
    }

    public String decode(Bitmap bitmap) {
        if (bitmap != null) {
            try {
                List<BarcodeReader.Result> result = reader.read(bitmap, new Rect(), 0);
                for (BarcodeReader.Result r : result) {
                    // Results with binary content or empty text are skipped. Example: a binary QR
                    // result followed by a Code 128 reading "A12" returns "A12". If no result
                    // qualifies, or reading throws, null is returned.
                    if (r.getContentType() != BarcodeReader.ContentType.BINARY && !TextUtils.isEmpty(r.getText())) {
                        return r.getText();
                    }
                }
            } catch (Exception e) {
                Logs.debugWithTag("ZXingCppUtil", e.getMessage());
            }
        }
        return null;
    }
}
