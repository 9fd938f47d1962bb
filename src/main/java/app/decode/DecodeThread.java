/*
 * Starts a looper thread that owns one DecodeHandler, and lets other threads wait for that handler
 * before posting frames to it. A latch bridges the two threads: run creates the handler and
 * releases the latch, and getHandler blocks until then. The thread must be started first, or
 * getHandler blocks indefinitely.
 */
package app.decode;

import camera.FrameDecoder;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

/**
 * 解码线程
 */
public final class DecodeThread extends Thread {

    //扫描解码器
    private final FrameDecoder decoder;
    //反馈句柄，用户处理扫描结果
    private final Handler resultHandler;

    //是否多码模式
    private boolean multiFormat;

    // 扫码句柄
    private DecodeHandler handler;
    /**
     * Counted down once in run, right after the handler is created.
     */
    private final CountDownLatch ready;

    public DecodeThread(FrameDecoder decoder, Handler handler, boolean multiFormat) {
        this.decoder = decoder;
        this.resultHandler = handler;
        this.multiFormat = multiFormat;
        ready = new CountDownLatch(1);
    }

    /**
     * If the waiting thread is interrupted, the wait ends early and the handler may still be null.
     */
    public Handler getHandler() {
        try {
            ready.await();
        } catch (InterruptedException e) {
            // continue
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new DecodeHandler(decoder, resultHandler);
        // Released only after the handler is assigned, so a caller woken by the latch sees it;
        // loop then blocks until a quit message arrives.
        ready.countDown();
        Looper.loop();
    }

}
