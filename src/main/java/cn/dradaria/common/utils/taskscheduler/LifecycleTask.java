/*
 * Abstract Runnable task whose static getOwner lookup the package's lifecycle observer uses.
 */
package cn.dradaria.common.utils.taskscheduler;

import androidx.lifecycle.LifecycleOwner;

public abstract class LifecycleTask implements Runnable {
    static LifecycleOwner getOwner(LifecycleTask task) {
        throw null;
    }
}
