/*
 * Stores a presenter into a CheckChildrenActivity, casting the untyped argument to
 * CheckChildrenPresenter.
 */
package cn.dradaria.care.login;

public abstract class CheckChildrenActivityMembersInjector {
    public static void injectPresenter(CheckChildrenActivity instance, Object presenter) {
        instance.presenter = ((CheckChildrenPresenter) presenter);
    }
}
