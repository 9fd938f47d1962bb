// Stands in for play-services-location's FusedLocationProviderClient (the fused provider lives in
// the Google Play services app): does the work through Android's own LocationManager, over every
// provider but the passive one. A registration gets the newest known fix first, then each new one.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.location.LocationListenerCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.core.location.LocationRequestCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@SuppressLint("MissingPermission")
public class FusedLocationProviderClient {
    private final LocationManager manager;
    private final Map<LocationCallback, LocationListenerCompat> registered = new ConcurrentHashMap<>();

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    private List<String> providers() {
        List<String> providers = manager.getAllProviders();
        providers.remove(LocationManager.PASSIVE_PROVIDER);
        return providers;
    }

    private Location newestFix() {
        Location newest = null;
        for (String provider : providers()) {
            Location fix = manager.getLastKnownLocation(provider);
            if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                newest = fix;
            }
        }
        return newest;
    }

    /** Fails with the SecurityException when the app lacks the location permission. */
    public Task<Location> getLastLocation() {
        try {
            // The task comes back already complete, read from the providers' last known fixes; the
            // Play client asks the fused provider and completes the task later.
            return Tasks.forResult(newestFix());
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        LocationListenerCompat listener = new LocationListenerCompat() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
            }

            @Override
            public void onProviderEnabled(String provider) {
                callback.onLocationAvailability(new LocationAvailability(true));
            }

            @Override
            public void onProviderDisabled(String provider) {
                boolean anyOn = false;
                for (String p : providers()) {
                    anyOn |= manager.isProviderEnabled(p);
                }
                callback.onLocationAvailability(new LocationAvailability(anyOn));
            }
        };
        // The Play priorities are LocationRequestCompat's quality numbers.
        LocationRequestCompat asked = new LocationRequestCompat.Builder(request.getIntervalMillis())
                .setQuality(request.getPriority())
                .setMinUpdateIntervalMillis(request.getMinUpdateIntervalMillis())
                .build();
        try {
            for (String provider : providers()) {
                LocationManagerCompat.requestLocationUpdates(manager, provider, asked, listener, looper);
            }
            Location known = newestFix();
            registered.put(callback, listener);
            if (known != null) {
                new Handler(looper).post(() -> {
                    if (registered.get(callback) == listener) {
                        listener.onLocationChanged(known);
                    }
                });
            }
            return Tasks.forResult(null);
        } catch (SecurityException e) {
            LocationManagerCompat.removeUpdates(manager, listener);
            return Tasks.forException(e);
        }
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListenerCompat listener = registered.remove(callback);
        if (listener != null) {
            LocationManagerCompat.removeUpdates(manager, listener);
        }
        return Tasks.forResult(null);
    }
}
