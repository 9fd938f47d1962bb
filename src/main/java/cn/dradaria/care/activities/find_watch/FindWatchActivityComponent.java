package cn.dradaria.care.activities.find_watch;


/**
 * Injects the find-watch screen.
 */
public interface FindWatchActivityComponent {
    void inject(FindWatchActivity activity);
}
