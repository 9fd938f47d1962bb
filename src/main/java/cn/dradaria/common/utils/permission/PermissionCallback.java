/*
 * A two-outcome callback that PermissionUtils notifies after a request is rejected or accepted.
 */
package cn.dradaria.common.utils.permission;

public interface PermissionCallback {
    void onRejected();
    void onAccepted();
}
