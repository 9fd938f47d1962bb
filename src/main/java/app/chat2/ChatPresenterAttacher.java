/*
 * Static hook that runs ChatPresenter's package-private attachView for callers.
 */
package app.chat2;

public abstract class ChatPresenterAttacher {
    public static void attachTo(ChatPresenter chatPresenter) {
        chatPresenter.attachView();
    }
}
