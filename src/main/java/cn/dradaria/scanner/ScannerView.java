/*
 * A FrameLayout stacks the camera SurfaceView under a ViewfinderView, both filling the view. The
 * camera opens only when the surface exists and no ScannerViewHandler is running. resume,
 * startScan and surfaceCreated all try to open it, while pause, stopScan and surfaceDestroyed
 * close it, so these calls may come in any order. Decoded results come back through handleDecode,
 * which beeps, forwards them and schedules the handler's next message. Most setters either store
 * an option or pass it straight to the viewfinder, the beep manager or the camera manager.
 */
package cn.dradaria.scanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import camera.CameraManager;

/**
 * Camera preview with a viewfinder on top. While the surface exists the camera decodes frames
 * through ScannerViewHandler; each result goes to the OnScanResultListener, at most once per scan
 * interval.
 */
public class ScannerView extends FrameLayout implements SurfaceHolder.Callback {
    public interface OnScanResultListener {
        void onScanResult(String result, Bitmap bitmap);
    }

    private final SurfaceView surfaceView;
    private final ViewfinderView viewfinderView;
    private final CameraManager cameraManager;
    private final BeepManager beepManager;
    /**
     * Non-null exactly while the camera is open; startCamera and stopCamera use it as the open
     * flag.
     */
    private ScannerViewHandler handler;
    private OnScanResultListener listener;
    private boolean hasSurface;
    /**
     * Starts true, so results reach the listener without any call to startScan; stopScan clears
     * it.
     */
    private boolean scanning = true;
    private boolean vibrateEnabled;
    private boolean torchEnabled;
    private int scanMode;
    private int scanStyle;
    private int frameOffset;
    private int scanInterval;
    /**
     * Starts at 0, so the first result always passes the interval check.
     */
    private long lastResultTime;

    public ScannerView(Context context) {
        this(context, null);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        viewfinderView = new ViewfinderView(context, attrs);
        cameraManager = new CameraManager(context);
        beepManager = new BeepManager(context);
        viewfinderView.setCameraManager(cameraManager);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(viewfinderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(this);
    }

    public void setOnScanResultListener(OnScanResultListener listener) {
        this.listener = listener;
    }

    /** Whether the decoder hands back a thumbnail of the code with each result. */
    boolean getShowResThumbnail() {
        return true;
    }

    void handleDecode(String result, Bitmap bitmap, float scaleFactor) {
        long now = System.currentTimeMillis();
        // With scanInterval 1000 and the last delivered result at 4000 ms, a result at 4500 is
        // dropped and one at 5000 is delivered. The interval starts at 0, which lets every result
        // through.
        if (scanning && listener != null && now - lastResultTime >= scanInterval) {
            lastResultTime = now;
            beepManager.playBeepAndVibrate();
            listener.onScanResult(result, bitmap);
        }
        // Runs whether or not the result was delivered, so a dropped result still schedules the
        // handler's next message after scanInterval ms.
        if (handler != null) {
            handler.sendEmptyMessageDelayed(0, scanInterval);
        }
    }

    void drawViewfinder() {
        viewfinderView.invalidate();
    }

    private void startCamera() {
        // Opening needs the surface holder, and the null check keeps a second call from opening
        // the driver twice.
        if (handler == null && hasSurface) {
            cameraManager.openDriver(surfaceView.getHolder());
            handler = new ScannerViewHandler(this, cameraManager);
        }
    }

    private void stopCamera() {
        if (handler != null) {
            // The handler is stopped before the driver closes; closeDriver runs even when no
            // handler existed.
            handler.quitSynchronously();
            handler = null;
        }
        cameraManager.closeDriver();
    }

    public void resume() {
        beepManager.updateBeepState();
        startCamera();
    }

    public void pause() {
        stopCamera();
        beepManager.close();
    }

    public void startScan() {
        scanning = true;
        startCamera();
    }

    public void stopScan() {
        scanning = false;
        stopCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        startCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
        stopCamera();
    }

    public void setBeepEnabled(boolean enabled) {
        // A resource id of 0 is how the beep is turned off.
        beepManager.setBeepResId(enabled ? cn.dradaria.care.R.raw.alert_sound : 0);
    }

    public void setVibrateEnabled(boolean enabled) {
        vibrateEnabled = enabled;
    }

    public void setTorchEnabled(boolean enabled) {
        torchEnabled = enabled;
    }

    public void setScanInterval(int millis) {
        scanInterval = millis;
    }

    public void setScanMode(int mode) {
        scanMode = mode;
    }

    public void setScanStyle(int style) {
        scanStyle = style;
    }

    /** The scan box size in dp. */
    public void setFrameSize(int widthDp, int heightDp) {
        // Example: 250 dp at density 3.0 gives 750 px; the cast drops any fraction.
        float density = getResources().getDisplayMetrics().density;
        cameraManager.scanWidth = (int) (widthDp * density);
        cameraManager.scanHeight = (int) (heightDp * density);
        viewfinderView.invalidate();
    }

    public void setFrameOffset(int offset) {
        frameOffset = offset;
    }

    /** The viewfinder paints its corners itself. */
    public void setCornerDrawable(int resId) {
    }

    public void setDrawTextVisible(boolean visible) {
        viewfinderView.setHintVisible(visible);
    }

    public void setDrawTextColor(int color) {
        viewfinderView.setTextColor(color);
    }

    public void setTextColor(int color) {
        viewfinderView.setTextColor(color);
    }

    public void setShowLaser(boolean show) {
        // Only false changes anything: it clears the laser resource with 0, while true leaves the
        // current laser as it is.
        if (!show) {
            viewfinderView.setLaserResId(0);
        }
    }

    public void setShowGrid(boolean show) {
    }

    public void setShowResultPoint(boolean show) {
    }
}
