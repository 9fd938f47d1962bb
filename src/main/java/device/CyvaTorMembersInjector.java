/*
 * Injection step: calls refreshView, which binds the presenter to its view.
 */
package device;

public abstract class CyvaTorMembersInjector {

    public static void injectRefresh(CyvaTorPresenter presenter) {
        presenter.refreshView();
    }
}
