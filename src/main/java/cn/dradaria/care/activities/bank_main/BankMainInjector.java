/*
 * Writes the injected presenter into BankMainActivity's package-private presenter2 field.
 */
package cn.dradaria.care.activities.bank_main;

import app.bank.BankMainPresenter;

public abstract class BankMainInjector {

    public static void injectPresenter(BankMainActivity instance, BankMainPresenter presenter) {
        instance.presenter2 = presenter;
    }

}
