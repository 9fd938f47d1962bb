// Stand-in for zxing-cpp's Android BarcodeReader (zxingcpp, native, not served): the called members, with the decoding handed to ZXing core.
package zxingcpp;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The zxing-cpp reader's interface, decoded by ZXing core.
 */
public class BarcodeReader {
    public enum Format {
        CODABAR, CODE_128, EAN_13, QR_CODE, UPC_A
    }

    public enum ContentType {
        TEXT, BINARY
    }

    public static class Options {
        private Set<Format> formats = new HashSet<>();
        private boolean tryInvert;

        public void setFormats(Set<Format> formats) {
            this.formats = formats;
        }

        public void setTryInvert(boolean tryInvert) {
            this.tryInvert = tryInvert;
        }
    }

    public static class Result {
        private final String text;
        private final ContentType contentType;

        Result(String text, ContentType contentType) {
            this.text = text;
            this.contentType = contentType;
        }

        public String getText() {
            return text;
        }

        public ContentType getContentType() {
            return contentType;
        }
    }

    private final MultiFormatReader reader = new MultiFormatReader();

    public void setOptions(Options options) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        List<BarcodeFormat> formats = new ArrayList<>();
        for (Format f : options.formats) {
            formats.add(BarcodeFormat.valueOf(f.name()));
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        if (options.tryInvert) {
            hints.put(DecodeHintType.ALSO_INVERTED, Boolean.TRUE);
        }
        reader.setHints(hints);
    }

    /**
     * Reads the codes in bitmap, cut to cropRect unless it is empty and turned by rotation
     * degrees. An image without a code gives an empty list.
     */
    public List<Result> read(Bitmap bitmap, Rect cropRect, int rotation) {
        if (cropRect != null && !cropRect.isEmpty()) {
            bitmap = Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
        }
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        List<Result> results = new ArrayList<>();
        try {
            // This stub decodes a single symbol, so it returns at most one result, unlike
            // zxing-cpp, whose read returns every code it finds in the image.
            com.google.zxing.Result r = reader.decodeWithState(binary);
            // In this stub the content type depends only on whether the text is null, while
            // zxing-cpp reports the type it detects from the symbol's data.
            results.add(new Result(r.getText(), r.getText() == null ? ContentType.BINARY : ContentType.TEXT));
        } catch (NotFoundException e) {
            // no code in this image
        } finally {
            reader.reset();
        }
        return results;
    }
}
