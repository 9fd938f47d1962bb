// Stands in for play-services-base's GoogleApiAvailability, which asks the Google Play services
// app (a host these machines lack): the location client here is the stand-in over Android's own
// LocationManager, so it is always available.
package com.google.android.gms.common;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public Task<Void> checkApiAvailability(FusedLocationProviderClient client) {
        return Tasks.forResult(null);
    }
}
