/*
 * Caches remote voice recordings as local ".amr" files and reports the local path to a listener.
 * fetchRecord stores the listener, sets the cache directory on first use and calls loadRecord.
 * loadRecord reports an existing non-empty cached file at once. Otherwise downloadRecord fetches
 * the URL on an IO thread, follows one 302 redirect, writes the body through saveStream and
 * delivers the path or a failure on the main thread. Each fetchRecord replaces the shared
 * listener, and a download result is delivered only if its listener is still the current one.
 */
package audio;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.common.CryptoUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Flowable;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public class AudioCache {
    /**
     * Lazily created instance shared by every caller; see getInstance.
     */
    private static AudioCache instance;
    /**
     * Callback of the latest fetchRecord; downloadRecord compares it against the listener it
     * captured so that superseded results are dropped.
     */
    private DownloadListener2 listener;
    /**
     * Ends with a slash, because buildFilePath appends the file name directly; it is set only
     * through fetchRecord, so fetchRecord has to run before the other path methods.
     */
    private String cacheDir;

    /**
     * The file is read only to measure it: available() sizes buf, and a zero-length file falls
     * through to a new download that overwrites it. On IOException buf keeps its initial 1024
     * length, so the cached path is still reported.
     */
    private void loadRecord(String path) {
        if (isCached(path)) {
            byte[] buf = new byte[1024];

            try {
                File file = new File(buildFilePath(path));
                FileInputStream fis = new FileInputStream(file);
                buf = new byte[fis.available()];
                fis.read(buf);
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // With no listener set, the cached file is downloaded again instead of being reported.
            if (buf.length != 0 && listener != null) {
                listener.onDownloaded(buildFilePath(path));
                return;
            }
        }

        downloadRecord(path);
    }

    /**
     * Double-checked locking, so the class lock is taken only while no instance exists yet.
     */
    public static AudioCache getInstance() {
        if (instance == null) {
            synchronized (AudioCache.class) {
                if (instance == null) {
                    instance = new AudioCache();
                }
            }
        }

        return instance;
    }

    /**
     * Hashes the full URL, so one URL always maps to one file name; isCached, loadRecord and
     * saveStream all agree on it.
     */
    private String buildFilePath(String url) {
        return cacheDir + CryptoUtils.md5Hex(url) + ".amr";
    }

    private void initCacheDir(Context context) {
        cacheDir = context.getExternalFilesDir("") + "/watch/record/";
    }

    /**
     * Tests only that the file exists, not that it has content; loadRecord makes the size check.
     */
    public boolean isCached(String path) {
        String cachePath = buildFilePath(path);
        if (!TextUtils.isEmpty(cachePath)) {
            File file = new File(cachePath);
            return file.exists();
        } else {
            return false;
        }
    }

    /**
     * The listener is captured before the asynchronous work starts, so a later fetchRecord can be
     * detected when the result arrives.
     */
    public void downloadRecord(String recordPath) {
        final DownloadListener2 target = listener;
        Flowable.just(recordPath).subscribeOn(Schedulers.io()).map(new Function() {
            public String download(String downloadUrl) {
                try {
                    URL urlPath = new URL(downloadUrl);
                    HttpURLConnection connection = (HttpURLConnection) urlPath.openConnection();
                    connection.setRequestMethod("GET");
                    InputStream inputStream = null;
                    // Only a 302 is followed, and only once. Spaces in the Location header become
                    // %20, and the first connection is closed before the second opens. For error
                    // statuses getInputStream throws IOException, which leads to the empty-string
                    // failure result.
                    if (connection.getResponseCode() == 302) {
                        String downloadUrl2 = connection.getHeaderField("Location").replaceAll(" ", "%20");
                        connection.disconnect();
                        URL url2 = new URL(downloadUrl2);
                        HttpURLConnection connection2 = (HttpURLConnection) url2.openConnection();
                        try {
                            connection2.setConnectTimeout(5000);
                            connection2.setRequestMethod("GET");
                            inputStream = connection2.getInputStream();
                            // saveStream closes inputStream itself, and on failure it deletes the
                            // partial file.
                            AudioCache.this.saveStream(downloadUrl, inputStream);
                        } finally {
                            connection2.disconnect();
                        }
                    } else {
                        try {
                            inputStream = connection.getInputStream();
                            AudioCache.this.saveStream(downloadUrl, inputStream);
                        } finally {
                            connection.disconnect();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // An empty path tells onResult to call onDownloadFailed.
                    return "";
                }
                // The path comes from the requested URL, not the redirect target, so the next
                // isCached for the same URL finds the file.
                return AudioCache.getFilePath(AudioCache.this, downloadUrl);
            }

            @Override
            public Object apply(Object o1) {
                return download((String) o1);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            public void onResult(String filePath) {
                // A result whose listener a later fetchRecord replaced is dropped.
                if (target != AudioCache.getListener(AudioCache.this)) {
                    return;
                }
                if (TextUtils.isEmpty(filePath)) {
                    target.onDownloadFailed("no");
                } else {
                    target.onDownloaded(filePath);
                }
            }

            @Override
            public void accept(Object o1) {
                onResult((String) o1);
            }
        });
    }

    static DownloadListener2 getListener(AudioCache cache) {
        return cache.listener;
    }

    static String getFilePath(AudioCache cache, String url) {
        return cache.buildFilePath(url);
    }

    public void fetchRecord(Context context, String recordPath, DownloadListener2 downloadListener) {
        this.listener = downloadListener;
        if (TextUtils.isEmpty(cacheDir)) {
            initCacheDir(context);
        }

        loadRecord(recordPath);
    }

    /**
     * Copies the stream in 4096-byte chunks after creating the directory if it is missing. On any
     * failure the partial file is deleted, so isCached never sees a truncated download. The input
     * stream is always closed, and the IOException still reaches the caller.
     */
    public void saveStream(String downloadUrl, InputStream stream) throws IOException {
        File downloadFile = new File(this.cacheDir);
        if (!downloadFile.exists()) {
            downloadFile.mkdirs();
        }

        File outFile = new File(buildFilePath(downloadUrl));
        boolean saved = false;
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(outFile);
            try {
                byte[] buffer = new byte[4096];

                int len;
                while ((len = stream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, len);
                }
            } finally {
                fileOutputStream.close();
            }
            saved = true;
        } finally {
            if (!saved) {
                outFile.delete();
            }
            stream.close();
        }
    }

    public interface DownloadListener2 {
        void onDownloaded(String filePath);

        void onDownloadFailed(String message);
    }
}
