/*
 * Activation screen callbacks; showErrorDialog receives an int result code.
 */
package views;

public interface ActivateView {
    void showLoading();

    void hideLoading();

    void showStepTwo();

    void showSuccessState();

    void showErrorDialog(int result);

    void closePage();
}
