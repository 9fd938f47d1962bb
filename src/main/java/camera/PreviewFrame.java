package camera;

import android.graphics.Bitmap;

/**
 * One camera frame, kept as its luminance plane (the first width*height bytes of an NV21 frame).
 */
public class PreviewFrame {
    private final byte[] data;
    private final int width;
    private final int height;

    public PreviewFrame(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }

    /**
     * The frame as a grey bitmap, one pixel per luminance byte.
     */
    public Bitmap getBitmap() {
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int y = data[i] & 0xff;
            pixels[i] = 0xff000000 | (y << 16) | (y << 8) | y;
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
