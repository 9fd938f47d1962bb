package camera;

/**
 * Turns raw preview bytes into a frame the barcode decoder can read.
 */
public interface FrameDecoder {
    PreviewFrame buildFrame(byte[] data, int width, int height);
}
