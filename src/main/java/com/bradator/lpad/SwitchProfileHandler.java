package com.bradator.lpad;

import android.service.euicc.EuiccProfileInfo;

/**
 * Receives the result of switching and the profile now enabled.
 */
public interface SwitchProfileHandler extends EuiccEventListener {
    void onProfileSwitched(int result, EuiccProfileInfo profile);
}
