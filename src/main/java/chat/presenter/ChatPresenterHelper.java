/*
 * Lets code outside the presenter's class trigger its package-private bindView, which hands the
 * presenter to its view.
 */
package chat.presenter;

/**
 * 处理Presenter与View通讯
 */
public abstract class ChatPresenterHelper {
    public static void bind(ChatPresenter chatPresenter) {
        chatPresenter.bindView();
    }
}
