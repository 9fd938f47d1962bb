/*
 * Records microphone audio as AMR-NB files named by start time in milliseconds. startRecording
 * sets the path and start time, and prepareRecorder creates and starts the MediaRecorder. 300 ms
 * later onStart fires and isTicking turns on, and a shared Timer then counts 500 ms ticks. After
 * more than 30 ticks it calls stopRecording. stopRecording releases the recorder and judges the
 * elapsed time: under 1 s or a failed stop deletes the file and reports recordTooShort, over 16 s
 * deletes it and reports recordTooLong, anything else reports onFinished. discardRecording stops
 * and deletes without any callback.
 */
package audio;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.data.ResourceIds;

import cn.dradaria.common.utils.Logs;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import app.common.ClickUtils;

public class AudioRecorder {
    private static AudioRecorder instance;
    private String filePath;
    private MediaRecorder recorder;
    private RecordListener listener;
    private boolean isRecording;
    /**
     * Static but assigned by each constructor run; startRecording builds filePath from it.
     */
    private static String recordDir;
    private long startTime;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Ticks counted since the last startRecording; the Timer task and recordLoop both use it, each
     * with its own limit.
     */
    private int tickCount = 0;
    /**
     * Turned on 300 ms after a successful start and off first thing in stopRecording, so no ticks
     * are counted before onStart or after a stop.
     */
    public boolean isTicking;
    private boolean isLoopRunning;
    /**
     * Counts 100 ms ticks while isTicking and stops after more than 200, about 20 s. stopRecording
     * clears isTicking, so the continue leaves the loop spinning without counting until
     * isLoopRunning turns false.
     */
    private final Runnable recordLoop = new Runnable() {
        @Override
        public void run() {
            while(isLoopRunning) {
                if (isTicking) {
                    tickCount++;

                    if (tickCount > 200) {
                        AudioRecorder.this.stopRecording();
                        continue;
                    }

                    try {
                        Thread.sleep(100L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

            isLoopRunning = false;
        }
    };

    public AudioRecorder() {
        recordDir = ClickUtils.getContext().getExternalFilesDir("/watch/record/").getPath();
    }

    public static AudioRecorder getInstance() {
        if (instance == null) {
            instance = new AudioRecorder();
        }

        return instance;
    }

    /**
     * Releases any previous recorder before creating a new one. An IllegalStateException gets one
     * retry after reset; because configureRecorder is needed again after reset, it is called
     * before the second prepare. Any failure ends with recorder null and isRecording false, which
     * startRecording reports as an error.
     */
    private void prepareRecorder() {
        File file = new File(recordDir);
        if (!file.exists()) {
            file.mkdirs();
        }

        if (recorder != null) {
            recorder.release();
        }

        recorder = null;
        recorder = new MediaRecorder();
        configureRecorder();
        try {
            recorder.prepare();
            recorder.start();
            Logs.debugWithTag("RecordManager", "RecordIng =====>开始录音:" + System.currentTimeMillis());
        } catch (IOException e) {
            e.printStackTrace();
            Logs.warnWithTag("RecordManager", "MediaRecorder prepare()报错:" + e.getMessage());
            recorder.release();
            recorder = null;
            isRecording = false;
        } catch (IllegalStateException e) {
            Logs.warnWithTag("RecordManager", "MediaRecorder prepare()报错" + e.getMessage());
            if (recorder != null) {
                recorder.reset();

                try {
                    configureRecorder();
                    recorder.prepare();
                    recorder.start();
                    Logs.debugWithTag("RecordManager", "RecordIng ====>开始录音");
                } catch (IOException e1) {
                    recorder.release();
                    recorder = null;
                    isRecording = false;
                    e1.printStackTrace();
                } catch (IllegalStateException e2) {
                    recorder.release();
                    recorder = null;
                    isRecording = false;
                    e2.printStackTrace();
                }
            }
        }

    }

    /**
     * Sets the recorder up for a recording into filePath, again after a reset. MediaRecorder needs
     * this order: source, then format, then encoder, then output file, then prepare.
     */
    private void configureRecorder() {
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setMaxDuration(16000);
        recorder.setAudioSamplingRate(8000);
        recorder.setOutputFile(this.filePath);
    }

    /**
     * Drops the current recording: the recorder is stopped and released, the file is deleted and
     * the listener is not called. The stop failure is only logged, because the file is thrown away
     * anyway.
     */
    public void discardRecording() {
        if (recorder == null) {
            return;
        }

        recorder.setOnErrorListener(null);
        recorder.setOnInfoListener(null);
        recorder.setPreviewDisplay(null);

        try {
            if (this.isRecording) {
                recorder.stop();
            }
        } catch (IllegalStateException e) {
            Logs.warnWithTag("Exception:", Log.getStackTraceString(e));
        }

        recorder.reset();
        recorder.release();
        recorder = null;
        isRecording = false;
        File file = new File(filePath);
        file.delete();
    }

    /**
     * Synchronized because the Timer thread and the UI can both call it. MediaRecorder.stop throws
     * a RuntimeException when no audio data was received; that case is treated like a too-short
     * recording and the file is deleted. IllegalStateException is caught first and does not set
     * stopFailed.
     */
    public synchronized void stopRecording() {
        isTicking = false;

        if (recorder == null) {
            return;
        }

        recorder.setOnErrorListener(null);
        recorder.setOnInfoListener(null);
        recorder.setPreviewDisplay(null);

        boolean stopFailed = false;
        try {
            if (isRecording) {
                recorder.stop();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
            stopFailed = true;
        }

        recorder.reset();
        recorder.release();
        recorder = null;
        isRecording = false;

        long interval = System.currentTimeMillis() - startTime;

        // Example: stopping after 800 ms gives recordTooShort, and stopping after 17000 ms gives
        // recordTooLong.
        if (interval < 1000L || stopFailed) {
            new File(filePath).delete();
            if (listener != null) {
                // Posted too: a failed stop can come from the Timer thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(ResourceIds.recordTooShort);
                    }
                });
            }
        } else if (interval > 16000L) {
            new File(filePath).delete();
            if (listener != null) {
                // Posted to the main looper because this path can run on the Timer thread.
                Handler mainHandler = new Handler(Looper.getMainLooper());
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(ResourceIds.recordTooLong);
                    }
                };
                mainHandler.post(runnable);
            }
        } else {
            if (listener != null) {
                final String finishedPath = filePath;
                // Integer division gives whole seconds: 15600 ms gives 15, and 1000 to 1999 ms
                // give 1.
                final long seconds = interval / 1000L;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFinished(finishedPath, seconds);
                    }
                });
            }

        }
    }

    /**
     * Stops the Timer, and only then is a new one created by the next startRecording.
     */
    public void cancelTimer() {
        isLoopRunning = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

    }

    public void setListener(RecordListener listener) {
        this.listener = listener;
    }

    /**
     * isRecording is set before prepareRecorder, so a failed prepare can clear it again.
     */
    public void startRecording() {
        startTime = System.currentTimeMillis();
        filePath = recordDir + File.separator + startTime + ".amr";
        isRecording = true;
        prepareRecorder();
        tickCount = 0;
        // The Timer is created only once, so later recordings reuse its 500 ms schedule. Example:
        // the first tick after onStart comes at about 600 ms, and the 31st tick, which stops
        // recording, comes at about 15600 ms, below the 16000 ms limit.
        if (timer == null) {
            timer = new Timer();

            timerTask = new TimerTask() {
                @Override
                public void run() {
                    if (isTicking) {
                        tickCount++;
                        if (tickCount > 30) {
                            AudioRecorder.this.stopRecording();
                        }
                    }
                }
            };

            timer.schedule(timerTask, 100L, 500L);
        }

        if (listener != null && recorder != null) {
            // new Handler() binds to the calling thread's Looper, so startRecording has to be
            // called from a Looper thread such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    listener.onStart();
                    isTicking = true;
                }
            }, 300L);
        } else if (listener != null) {
            // prepareRecorder leaves no recorder when prepare or start failed.
            listener.onError(ResourceIds.defaultError);
        }

    }

    public interface RecordListener {
        void onStart();
        void onError(int tipCode);
        /**
         * duration is whole seconds: stopRecording passes elapsed milliseconds divided by 1000.
         */
        void onFinished(String filePath, float duration);
    }
}
