/*
 * One injection entry point per login-flow activity; LoginComponent.build returns the
 * implementation that fills each activity's dependencies.
 */
package cn.dradaria.care.login;

interface ActivityInjector {
    void injectLoginRegister(LoginRegisterActivity activity);

    void injectCheckChildren(CheckChildrenActivity activity);

    void injectSmsCodeReview(SMSCodeReviewActivity activity);

    void injectLogin(LoginActivity activity);

    void injectSetNewPassword(SetNewPasswordActivity activity);
}
