package download;

/**
 * One file being downloaded: where from, where to, and whether it has been cancelled.
 */
public class DownloadTask {
    final String url;
    final String dirPath;
    final String fileName;
    volatile boolean cancelled;

    DownloadTask(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public void cancel() {
        cancelled = true;
    }
}
