/*
 * Tracks the device position as a Service subclass that is built directly with a Context and does
 * its work in the constructor. It reads whether the network and GPS providers are enabled and asks
 * for location permission when neither fine nor coarse location is granted. Otherwise it registers
 * the shared listener for updates and seeds latitude and longitude from the last known location.
 * Afterwards the listener keeps overwriting those public fields on each fix, and callers read them
 * directly. When the context is a lifecycle-owning activity, updates are removed on ON_DESTROY.
 */
package app.aeps.ui;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class LocationTracker extends Service {
    /**
     * Null when the constructor's context is not an Activity.
     */
    public Activity activity;
    public Context context;

    // flag for GPS status
    public boolean gpsEnabled = false;

    // flag for network status
    public boolean networkEnabled = false;

    /**
     * Latitude and longitude stay at 0.0 until a last-known location or a listener fix arrives, so
     * a caller cannot tell "no fix" from a real 0,0 position.
     */
    public double latitude;
    public double longitude;

    public LocationManager locationManager;

    /**
     * Set only from getLastKnownLocation; if it is non-null after the network step, the GPS step
     * is skipped.
     */
    public Location lastLocation;

    /**
     * Only onLocationChanged does anything; the provider status callbacks are left empty, so
     * turning a provider off later does not clear the stored coordinates.
     */
    public final LocationListener locationListener = new LocationListener() {

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }

    public LocationTracker(Context context) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        if (activity instanceof LifecycleOwner) {
            // Updates stop when the screen that made the tracker is destroyed.
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY && locationManager != null) {
                    locationManager.removeUpdates(locationListener);
                }
            });
        }
        try {
            this.locationManager = (LocationManager) context.getSystemService(LOCATION_SERVICE);

            this.gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            this.networkEnabled = locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // With both providers off nothing is registered and the coordinates keep their
            // defaults.
            if (!this.gpsEnabled && !this.networkEnabled) {

            } else {
                if (networkEnabled) {
                    // The permission request fires only when both fine and coarse location are
                    // denied, so either one being granted is enough to register updates.
                    if (ContextCompat
                            .checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(activity,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        // Only fine location is requested, with request code 50. The result goes
                        // to the activity's onRequestPermissionsResult, and this constructor does
                        // not retry, so this instance registers no updates.
                        ActivityCompat.requestPermissions(
                                this.activity,
                                new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                                50);
                    } else {
                        // Updates come at most every 10000 ms and only after moving at least 1000
                        // m.
                        this.locationManager.requestLocationUpdates(
                                LocationManager.NETWORK_PROVIDER, 10000, 1000,
                                locationListener);
                        Log.d("Network", "Network");
                        if (this.locationManager != null) {
                            // getLastKnownLocation can return null when the provider has no
                            // earlier fix, which leaves lastLocation null and lets the GPS step
                            // below run.
                            this.lastLocation = this.locationManager
                                    .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                            if (this.lastLocation != null) {
                                latitude = this.lastLocation.getLatitude();

                                longitude = this.lastLocation.getLongitude();

                            }
                        }
                    }

                }
            }
            // The GPS step runs only when GPS is on and the network step left lastLocation null,
            // for example when network was off or had no cached fix. When both run, both providers
            // feed the same listener.
            if (this.gpsEnabled) {
                if (this.lastLocation == null) {
                    if (ContextCompat
                            .checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(activity,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(
                                this.activity,
                                new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                                50);
                    } else {
                        // Same limits as the network request: 10 s minimum interval and 1000 m
                        // minimum distance.
                        this.locationManager.requestLocationUpdates(
                                LocationManager.GPS_PROVIDER, 10000, 1000,
                                locationListener);
                        Log.d("GPS Enabled", "GPS Enabled");
                        if (this.locationManager != null) {
                            this.lastLocation = this.locationManager
                                    .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            if (this.lastLocation != null) {

                                latitude = this.lastLocation.getLatitude();

                                longitude = this.lastLocation.getLongitude();

                            }
                        }
                    }

                }

            }
        } catch (Exception e) {
            // Any exception, such as a SecurityException from the location calls, is only printed,
            // which can leave the tracker with some steps done and others not.
            e.printStackTrace();
        }

    }
}
