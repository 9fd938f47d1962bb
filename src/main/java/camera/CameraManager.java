package camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import cn.dradaria.common.utils.Logs;

/**
 * Opens the back camera, shows its preview and hands single preview frames to a handler.
 */
public class CameraManager implements FrameDecoder {
    private final Context context;
    private Camera camera;
    private boolean previewing;
    private Rect framingRect;
    private Rect framingRectInPreview;
    public int scanWidth;
    public int scanHeight;

    public CameraManager(Context context) {
        this.context = context;
    }

    /**
     * Opens the camera on the given surface. Without a camera (or permission) it stays closed and
     * every later call does nothing.
     */
    public void openDriver(SurfaceHolder holder) {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera != null && holder != null) {
                camera.setPreviewDisplay(holder);
            }
        } catch (Exception e) {
            Logs.warnWithTag("CameraManager", "open camera failed:" + e.getMessage());
            if (camera != null) {
                camera.release();
            }
            camera = null;
        }
    }

    public void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
            previewing = false;
        }
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * The next preview frame goes to handler as message what, with the frame width in arg1, its
     * height in arg2 and its bytes in obj.
     */
    public void requestPreviewFrame(Handler handler, int what) {
        if (camera != null && previewing && handler != null) {
            camera.setOneShotPreviewCallback((data, cam) -> {
                Camera.Size size = cam.getParameters().getPreviewSize();
                handler.obtainMessage(what, size.width, size.height, data).sendToTarget();
            });
        }
    }

    /**
     * The whole screen; the viewfinder centres its scanWidth x scanHeight box in it.
     */
    public Rect getFramingRect() {
        if (framingRect == null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            framingRect = new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
        }
        return framingRect;
    }

    public Rect getFramingRectInPreview() {
        if (framingRectInPreview == null) {
            Rect rect = getFramingRect();
            Point preview = new Point(rect.width(), rect.height());
            if (camera != null) {
                Camera.Size size = camera.getParameters().getPreviewSize();
                // The preview is landscape and the screen portrait.
                preview = new Point(size.height, size.width);
            }
            framingRectInPreview = new Rect(rect.left * preview.x / rect.width(), rect.top * preview.y / rect.height(),
                    rect.right * preview.x / rect.width(), rect.bottom * preview.y / rect.height());
        }
        return framingRectInPreview;
    }

    @Override
    public PreviewFrame buildFrame(byte[] data, int width, int height) {
        return new PreviewFrame(data, width, height);
    }
}
