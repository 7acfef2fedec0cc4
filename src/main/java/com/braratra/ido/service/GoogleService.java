/*
 * Sticky location service built on the platform LocationManager. When the service is created,
 * fn_getlocation registers this service as a LocationListener with the GPS provider, the network
 * provider or both, and broadcasts any cached fix it finds. Later fixes arrive in
 * onLocationChanged. Every fix goes through fn_update, which puts latitude and longitude into one
 * reused intent for the str_receiver action and broadcasts it within this package. onDestroy
 * unregisters the listener and cancels mTimer when it is set.
 */
package com.braratra.ido.service;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.braratra.ido.utils.LogUtils;

import java.util.Timer;
import java.util.TimerTask;

public class GoogleService extends Service implements LocationListener {

    /**
     * Action string of the broadcast; it is public static so receivers can register for the same
     * action.
     */
    public static String str_receiver = "servicetutorial.service.receiver";
    /**
     * One intent is reused for every broadcast, and each update overwrites its two extras.
     */
    private Intent intent;
    private LocationManager locationManager;
    private Location location;
    private double longitude, latitude, altidude;
    private boolean isGPSEnable = false, isNetworkEnable = false;
    /**
     * Created when the service is constructed, so it posts to that thread's looper, which for a
     * service is the main thread.
     */
    private Handler mHandler = new Handler();
    private Timer mTimer = null;
    /**
     * 60000 ms, one minute: the minimum time between network provider updates.
     */
    private long notify_interval = 60000;

    public GoogleService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        intent = new Intent(str_receiver);
        intent.setPackage(getPackageName());
        fn_getlocation();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // All location setup happens in onCreate, so repeated start calls register nothing new.
        // START_STICKY lets the system recreate the service after killing it, and onCreate then
        // runs again.
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onLocationChanged(Location location) {
        LogUtils.LOG_E("Location Change -> Lat = " + location.getLatitude() + "Lon = " + location.getLongitude());
        // Every platform callback becomes a broadcast; there is no filtering or throttling beyond
        // the provider settings.
        fn_update(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }


    /**
     * TimerTask runs on the Timer's own thread, so posting through mHandler moves fn_getlocation
     * onto the handler's thread.
     */
    private class TimerTaskToGetLocation extends TimerTask {
        @Override
        public void run() {

            mHandler.post(() -> fn_getlocation());

        }
    }

    private void fn_getlocation() {
        locationManager = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);
        isGPSEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetworkEnable = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // With both providers disabled nothing is registered and no broadcast happens.
        if (!isGPSEnable && !isNetworkEnable) {

        } else {
            // GPS asks for updates every 1000 ms with no minimum distance. If a cached GPS fix
            // exists it is broadcast and the method returns, so the network provider is not
            // registered; with no cached fix, control falls through to the network branch.
            if (isGPSEnable) {
                location = null;
                // Returns before registering only if neither fine nor coarse location is granted.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, this);
                if (locationManager != null) {
                    LogUtils.LOG_E("Get By GPS Enable");
                    location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (location != null) {
                        Log.e("latitude", location.getLatitude() + "");
                        Log.e("longitude", location.getLongitude() + "");
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        altidude = location.getAltitude();
                        fn_update(location);
                        return;
                    }
                }
            }
            if (isNetworkEnable) {
                location = null;
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // The network provider updates at most once per notify_interval and only after a
                // 100 m move, far less often than GPS.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, notify_interval, 100, this);
                if (locationManager != null) {
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (location != null) {
                        LogUtils.LOG_E("Get By Network Enable");
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        altidude = location.getAltitude();
                        Log.e("latitude", location.getLatitude() + "");
                        Log.e("longitude", location.getLongitude() + "");
                        fn_update(location);
                    }
                }

            }
        }
    }

    /**
     * Uses the same "latutide" and "longitude" keys as FusedLocationService, so one parsing
     * routine can serve both.
     */
    private void fn_update(Location location) {
        intent.putExtra("latutide", location.getLatitude());
        intent.putExtra("longitude", location.getLongitude());
        sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // locationManager is assigned on the first line of fn_getlocation, which onCreate calls,
        // so it is set here. removeUpdates unregisters this listener from every provider it was
        // registered with.
        locationManager.removeUpdates(this);
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
