/*
 * Exposes MainPresenter's package-private view-attached hook through a public static method.
 */
package cn.dradaria.care.activities.main;

public abstract class MainPresenterBase {

    public static void notifyViewAttached(MainPresenter presenter) {
        presenter.onViewAttached();
    }

}
