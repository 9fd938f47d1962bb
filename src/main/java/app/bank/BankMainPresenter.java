/*
 * Presenter that keeps the ApiService passed to its constructor and a BankMainView passed to
 * setView; its onStart, onStop and onDestroy hooks have empty bodies.
 */
package app.bank;

import o3.ApiService;
import mvp.ConfigContract;

public class BankMainPresenter implements ConfigContract {
    private final String tag = "BankMainPresenter";
    private BankMainView view;
    protected ApiService api;

    public BankMainPresenter(ApiService api) {
        this.api = api;
    }

    public void setView(BankMainView view) {
        this.view = view;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }
}
