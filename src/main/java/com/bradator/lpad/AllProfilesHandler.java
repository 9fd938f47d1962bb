package com.bradator.lpad;

import android.service.euicc.EuiccProfileInfo;

/**
 * Receives the card's profiles; null with a non-zero result.
 */
public interface AllProfilesHandler {
    void onAllProfiles(int result, EuiccProfileInfo[] profiles);
}
