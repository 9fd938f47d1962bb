// Stands in for play-services-location's LocationCallback: what the stand-in client calls with
// each fix and each change of the providers' availability.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
