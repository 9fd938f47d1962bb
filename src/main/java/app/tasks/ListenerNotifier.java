package app.tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.Task;

/**
 * Tells a ListenerHolder's listener that its task was canceled, unless it was cleared meanwhile.
 */
final class ListenerNotifier implements Runnable {
    private final ListenerHolder holder;
    private final Task task;

    ListenerNotifier(ListenerHolder holder, Task task) {
        this.holder = holder;
        this.task = task;
    }

    @Override
    public void run() {
        synchronized (ListenerHolder.getLock(holder)) {
            OnCanceledListener listener = ListenerHolder.getListener(holder);
            if (listener != null) {
                listener.onCanceled();
            }
        }
    }
}
