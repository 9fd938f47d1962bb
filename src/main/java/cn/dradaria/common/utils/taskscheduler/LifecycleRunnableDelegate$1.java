/*
 * Lifecycle observer that cancels a pending task. When the configured event arrives, it
 * unregisters itself from the task's owner (if one is found) and removes any queued posts of the
 * task from the handler.
 */
package cn.dradaria.common.utils.taskscheduler;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

class LifecycleRunnableDelegate$1 implements LifecycleEventObserver {
    Handler handler;
    Lifecycle.Event targetEvent;
    LifecycleTask task;

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == this.targetEvent) {
            if (LifecycleTask.getOwner(this.task) != null) {
                LifecycleTask.getOwner(this.task).getLifecycle().removeObserver(this);
            }
            this.handler.removeCallbacks(this.task);
        }
    }
}
