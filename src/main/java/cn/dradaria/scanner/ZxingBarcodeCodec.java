/*
 * Wraps a Java zxing BarcodeReader set up for QR Code, Codabar, Code 128, EAN-13 and UPC-A. It
 * decodes a bitmap to text and encodes a string to a bitmap, through one lazily created shared
 * instance.
 */
package cn.dradaria.scanner;

import android.graphics.Bitmap;

import cn.dradaria.common.utils.Logs;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.zxing.BarcodeReader;

/**
 * 利用开源框架实现的zxing解析类
 */
public class ZxingBarcodeCodec {
    private static ZxingBarcodeCodec instance;
    private final BarcodeReader reader;

    public static ZxingBarcodeCodec getInstance() {
        if (instance == null) {
            synchronized (ZxingBarcodeCodec.class) {
                if (instance == null) {
                    // Double-checked creation: the lock is taken only while no instance exists
                    // yet.
                    instance = new ZxingBarcodeCodec();
                }
            }
        }
        return instance;
    }

    private ZxingBarcodeCodec() {
        BarcodeFormat[] formats = new BarcodeFormat[]{BarcodeFormat.QR_CODE, BarcodeFormat.CODABAR,
                BarcodeFormat.CODE_128, BarcodeFormat.EAN_13, BarcodeFormat.UPC_A};

        reader = new BarcodeReader(formats);
    }

    public String decode(Bitmap bitmap) {
        if (bitmap != null) {
            try {
                // Any exception is logged at debug level and treated like a miss. Null therefore
                // means no bitmap, no barcode found, or a reader failure.
                Result result = reader.read(bitmap, 0, 0);
                if (result != null) {
                    return result.getText();
                }
            } catch (Exception e) {
                Logs.debugWithTag("ZXingUtil", e.getMessage());
            }
        }
        return null;
    }

    public Bitmap encode(String content, int width, int height) {
       return reader.encode(content, width, height);
    }
}
