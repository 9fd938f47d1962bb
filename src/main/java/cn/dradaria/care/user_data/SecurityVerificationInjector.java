package cn.dradaria.care.user_data;

import app.account.SecurityVerificationPresenter;

public abstract class SecurityVerificationInjector {
    /**
     * Writes the package-visible presenter field during UserDataComponent's
     * openSecurityVerification.
     */
    public static void injectPresenter(SecurityVerificationActivity instance, SecurityVerificationPresenter presenter) {
        instance.presenter = presenter;
    }
}
