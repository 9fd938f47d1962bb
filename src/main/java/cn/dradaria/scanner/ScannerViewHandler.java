/*
 * Runs the scan loop on the UI side. It starts a decode thread, asks the camera to deliver preview
 * frames to that thread's handler, and reacts to the thread's replies. A small state machine lets
 * a restart request ask for a new frame only after a success. quitSynchronously() stops the camera
 * and the thread, then drops queued replies.
 */
package cn.dradaria.scanner;

import camera.CameraManager;
import app.decode.DecodeThread;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

final class ScannerViewHandler extends Handler {
    private final CameraManager cameraManager;
    private final DecodeThread decodeThread;
    private State state;
    private final ScannerView scannerView;

    private enum State {
        PREVIEW, SUCCESS, DONE
    }


    ScannerViewHandler(ScannerView scannerView, CameraManager cameraManager) {
        this.scannerView = scannerView;
        this.cameraManager = cameraManager;
        decodeThread = new DecodeThread(cameraManager, this, this.scannerView.getShowResThumbnail());
        decodeThread.start();
        // Starting in SUCCESS lets the restartPreviewAndDecode() call below pass its check and
        // issue the first frame request.
        state = State.SUCCESS;

        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // Restart preview and decoding
                restartPreviewAndDecode();
                break;
            case 1:
                // Decoding succeeded
                state = State.SUCCESS;
                Bundle bundle = msg.getData();
                Bitmap bitmap = null;
                float scaleFactor = 1.0f;
                if (bundle != null) {
                    bitmap = bundle.getParcelable("barcode_bitmap");
                    // Without a bundle the scale stays 1.0; a bundle that lacks the key yields
                    // Bundle's default of 0.0.
                    scaleFactor = bundle.getFloat("barcode_scaled_factor");
                }
                scannerView.handleDecode((String) msg.obj, bitmap, scaleFactor);
                break;
            case 2:
                // Preview requested, decode the next frame
                state = State.PREVIEW;
                // Unlike case 0, this ignores the current state and does not redraw the
                // viewfinder, so the decode thread gets another frame right away.
                cameraManager.requestPreviewFrame(decodeThread.getHandler(), 5);
                break;
        }
    }

    private void restartPreviewAndDecode() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), 5);
            scannerView.drawViewfinder();
        }
    }

    public void quitSynchronously() {
        state = State.DONE;
        cameraManager.stopPreview();
        // Ask the decode thread to quit
        Message quit = Message.obtain(decodeThread.getHandler(), 6);
        quit.sendToTarget();
        try {
            // Wait at most half a second
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Be absolutely sure we don't send any queued up messages
        removeMessages(1);
        removeMessages(2);
    }

}
