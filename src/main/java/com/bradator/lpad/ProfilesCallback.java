package com.bradator.lpad;

import android.service.euicc.EuiccProfileInfo;

import java.util.concurrent.Executor;

/**
 * Delivers the result of one card call to the callback on the given executor; the host argument is
 * not kept.
 */
public class ProfilesCallback extends IntResultBase implements AllProfilesHandler {
    public ProfilesCallback(CallbackHost host, Executor executor, CallbackHost.ResultCallback callback) {
        super(executor, callback);
    }

    @Override
    public void onAllProfiles(int result, EuiccProfileInfo[] profiles) {
        post(result, profiles);
    }
}
