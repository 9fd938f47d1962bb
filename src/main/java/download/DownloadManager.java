/*
 * enqueue reports the task to the observer, then queues the transfer on one shared thread. The
 * transfer streams the response body into dirPath/fileName and posts onComplete or onError to the
 * main thread. The returned task's cancel flag is read by the copy loop.
 */
package download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads files over HTTP into a folder, one background thread per manager.
 */
public final class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    private final OkHttpClient client = new OkHttpClient();
    /**
     * With a single thread, downloads run one at a time in enqueue order, so a slow one delays
     * every later one.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public DownloadTask enqueue(String url, String dirPath, String fileName, DownloadObserver observer) {
        DownloadTask task = new DownloadTask(url, dirPath, fileName);
        // onNext runs on the caller's thread, synchronously, before the transfer is queued.
        observer.onNext(task);
        executor.execute(() -> {
            File target = new File(dirPath, fileName);
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("HTTP " + response.code());
                }
                // Creates dirPath if it does not exist.
                target.getParentFile().mkdirs();
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        // Cancellation is checked before writing each chunk of up to 8192 bytes.
                        // It throws, so the partial file is deleted and onError gets the
                        // "cancelled" exception. A task cancelled before its turn still makes the
                        // request.
                        if (task.cancelled) {
                            throw new IOException("cancelled");
                        }
                        out.write(buffer, 0, n);
                    }
                }
                main.post(observer::onComplete);
            } catch (IOException | IllegalArgumentException e) {
                // Removes a partial or empty file so that a failed download leaves nothing at the
                // target path.
                target.delete();
                main.post(() -> observer.onError(e));
            }
        });
        return task;
    }
}
