/*
 * Exposes CyvaTorPresenter's package-private attachView to callers in other packages.
 */
package cyvator;

public abstract class CyvaTorPresenterBinder {
    public static void attach(CyvaTorPresenter presenter) {
        presenter.attachView();
    }
}
