/*
 * onComplete hands this listener and the finished task to a ContinuationRunner on the given
 * executor; this listener's onSuccess, onFailure and onCanceled then set the outcome on result,
 * whose task getTask exposes. Cancellation reaches that task through the token source it was built
 * with, not through cancel(), which always throws. Because the setters are the try variants, the
 * first outcome stays and later calls change nothing.
 */
package app.tasks;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

/**
 * Runs a success continuation, which returns a task, once the first task succeeds, and ends its own task
 * the way the returned one ends.
 */
final class ContinueWithTaskListener implements CompletionListener, OnSuccessListener<Object>, OnFailureListener, OnCanceledListener {
    private final Executor executor;
    private final SuccessContinuation<Object, Object> continuation;
    private final CancellationTokenSource cancellation = new CancellationTokenSource();
    /**
     * Built on the token, so cancelling the source cancels this task unless an outcome was already
     * set.
     */
    private final TaskCompletionSource<Object> result = new TaskCompletionSource<>(cancellation.getToken());

    ContinueWithTaskListener(Executor executor, SuccessContinuation<Object, Object> continuation) {
        this.executor = executor;
        this.continuation = continuation;
    }

    static SuccessContinuation<Object, Object> getContinuation(ContinueWithTaskListener listener) {
        return listener.continuation;
    }

    Task<Object> getTask() {
        return result.getTask();
    }

    @Override
    public void onComplete(Task task) {
        executor.execute(new ContinuationRunner(this, task));
    }

    @Override
    public void cancel() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onSuccess(Object value) {
        result.trySetResult(value);
    }

    @Override
    public void onFailure(Exception e) {
        result.trySetException(e);
    }

    @Override
    public void onCanceled() {
        cancellation.cancel();
    }
}
