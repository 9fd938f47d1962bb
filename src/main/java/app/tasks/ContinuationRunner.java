/*
 * Applies a task continuation to a finished task and routes every outcome to one listener. Failure
 * or cancellation while getting the result or running the continuation goes straight to the
 * listener. A task returned by the continuation is watched instead, and its success, failure or
 * cancellation reaches the same listener.
 */
package app.tasks;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

final class ContinuationRunner implements Runnable {
    final ContinueWithTaskListener listener;
    final Task task;

    ContinuationRunner(ContinueWithTaskListener listener, Task task) {
        this.listener = listener;
        this.task = task;
    }

    @Override
    public final void run() {
        Task then;
        try {
            // getResult on a failed task throws RuntimeExecutionException. Its cause is unwrapped
            // when that cause is an Exception, so the listener sees the original error.
            then = ContinueWithTaskListener.getContinuation(this.listener).then(this.task.getResult());
        } catch (RuntimeExecutionException e) {
            if (e.getCause() instanceof Exception) {
                this.listener.onFailure((Exception) e.getCause());
                return;
            } else {
                this.listener.onFailure(e);
                return;
            }
        } catch (CancellationException e) {
            this.listener.onCanceled();
            return;
        } catch (Exception e) {
            this.listener.onFailure(e);
            return;
        }
        if (then == null) {
            this.listener.onFailure(new NullPointerException("Continuation returned null"));
        } else {
            // With this direct executor, callbacks run on whichever thread completes the returned
            // task, with no extra hop.
            Executor executor = Runnable::run;
            then.addOnSuccessListener(executor, this.listener);
            then.addOnFailureListener(executor, this.listener);
            then.addOnCanceledListener(executor, this.listener);
        }
    }
}
