/*
 * Declares the pair of calls that show and hide a loading indicator.
 */
package app.location2;

public interface LoadingView {
    void showLoading();

    void hideLoading();

}
