/*
 * The screen side of setting a name: it supplies its lifecycle owner, toggles loading, and
 * receives the start, a failure code, an error or the new nickname.
 */
package contract;

import androidx.lifecycle.LifecycleOwner;

public interface SetEsimNameView {
    LifecycleOwner getLifecycleOwner();

    void showLoading();

    void hideLoading();

    void onError();

    void onUpdateStarted();

    void onUpdateFailed(int errorCode);

    void onNameUpdated(String nickname);

    void showNetworkError();
}
