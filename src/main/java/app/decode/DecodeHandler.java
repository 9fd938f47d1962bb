/*
 * Runs on the decode thread's looper and turns camera frame messages into barcode results. Each
 * frame's first width*height bytes are turned a quarter turn clockwise and built into a frame by
 * the FrameDecoder. That frame's bitmap goes to the zxing-cpp decoder. The outcome is posted to
 * the result handler: what 1 with the text and the bitmap, or what 2 on failure. Message 6 stops
 * the looper.
 */
package app.decode;

import camera.FrameDecoder;
import camera.PreviewFrame;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.dradaria.common.utils.Logs;
import cn.dradaria.scanner.ZxingCppBarcodeDecoder;

/**
 * 扫码句柄
 */
final class DecodeHandler extends Handler {

    //扫码结果反馈句柄
    private final Handler handler;

    /**
     * 解码器
     */
    private final FrameDecoder decoder;

    DecodeHandler(FrameDecoder decoder, Handler handler) {
        this.decoder = decoder;
        this.handler = handler;
    }

    @Override
    public void handleMessage(Message message) {
        // What 5 carries the frame bytes in obj and the width and height in arg1 and arg2; any
        // other code is ignored.
        switch (message.what) {
            // decode request
            case 5:
                decode((byte[]) message.obj, message.arg1, message.arg2);
                break;
            // quit request
            case 6:
                Logs.infoWithTag("DecodeHandler", "Got quit message");
                // Stops the current thread's looper, which ends DecodeThread.run; frames still
                // queued are never decoded.
                Looper.myLooper().quit();
                break;
            default:
                break;
        }
    }

    /**
     * 解码
     *
     * @param data   单帧数据
     * @param width  宽
     * @param height 高
     */
    private void decode(byte[] data, int width, int height) {
        long start = System.currentTimeMillis();
        // Same length as the input, but only the first width*height bytes are written; any
        // remainder stays zero.
        byte[] rotatedData = new byte[data.length];
        // Pixel (x,y) lands in row x, column height-1-y of a height-wide image; with width 4 and
        // height 2, (0,0) goes to index 1 and (3,1) to index 6.
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++)
                rotatedData[x * height + height - y - 1] = data[x + y * width];
        }
        // The rotated image is height wide and width tall, so both sizes swap before the frame is
        // built.
        int tmp = width; // Here we are swapping
        width = height;
        height = tmp;
        PreviewFrame result = decoder.buildFrame(rotatedData, width, height);
        Bitmap bitmap = result.getBitmap();
        String text= null;
        // A null result means no barcode was found and leads to the failure message.
        text = ZxingCppBarcodeDecoder.getInstance().decode(result.getBitmap());

        if (text != null) {
            Logs.debugWithTag("DecodeHandler", "Found barcode (" + (System.currentTimeMillis() - start) + " ms):\n" + text);
            // decode succeeded
            Message message = Message.obtain(handler, 1, text);
            Bundle bundle = new Bundle();
            bundle.putParcelable("barcode_bitmap", bitmap);
            message.setData(bundle);
            message.sendToTarget();
        } else {
            // decode failed
            Message.obtain(handler, 2).sendToTarget();
        }
    }

}
