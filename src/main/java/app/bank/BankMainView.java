package app.bank;

import mvp.BaseView;

/**
 * The bank screen as BankMainPresenter sees it.
 */
public interface BankMainView extends BaseView {
}
