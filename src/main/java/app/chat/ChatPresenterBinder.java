/*
 * Attaches a ChatPresenter to its view by calling its package-private attachView.
 */
package app.chat;

public abstract class ChatPresenterBinder {
    public static void bind(ChatPresenter chatPresenter) {
        chatPresenter.attachView();
    }
}
