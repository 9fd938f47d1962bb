package download;

/**
 * Hears about one download: onNext with its DownloadTask when it starts, then onComplete or
 * onError, on the main thread.
 */
public abstract class DownloadObserver {
    protected DownloadTask task;

    public void onNext(Object o) {
    }

    public void onError(Throwable e) {
    }

    public void onComplete() {
    }
}
