// Stands in for play-services-location's LocationSettingsResponse: the settings client's answer
// when the phone's location settings meet the request.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
