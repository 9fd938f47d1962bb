package app.tasks;

import com.google.android.gms.tasks.Task;

/**
 * Told when a task completes; cancel() stops further notices.
 */
interface CompletionListener {
    void onComplete(Task task);

    void cancel();
}
