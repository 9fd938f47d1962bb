package com.bradator.lpad;

import android.service.euicc.EuiccProfileInfo;

import java.util.concurrent.Executor;

/**
 * Delivers the result of one card call to the callback on the given executor; the host argument is
 * not kept.
 */
public class ProfileResultCallback extends IntResultBase implements SwitchProfileHandler {
    public ProfileResultCallback(CallbackHost host, Executor executor, CallbackHost.ResultCallback callback) {
        super(executor, callback);
    }

    @Override
    public void onProfileSwitched(int result, EuiccProfileInfo profile) {
        post(result, profile);
    }
}
