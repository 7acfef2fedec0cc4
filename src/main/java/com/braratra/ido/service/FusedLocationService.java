/*
 * Started service that reads the device's last known location once, at creation, through the
 * Google Play services fused provider. It broadcasts latitude and longitude to receivers in this
 * app under the FUSED_LOCATION_RECEIVER action. Nothing is requested after onCreate, and binding
 * returns null.
 */
package com.braratra.ido.service;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.IBinder;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.braratra.ido.utils.LogUtils;

public class FusedLocationService extends Service {

    private static String FUSED_LOCATION_RECEIVER = "FUSED_LOCATION_RECEIVER";
    private Intent mIntent;
    private FusedLocationProviderClient mFusedLocationClient;

    public FusedLocationService() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        mIntent = new Intent(FUSED_LOCATION_RECEIVER);
        // setPackage limits delivery to receivers inside this app.
        mIntent.setPackage(getPackageName());
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Returns without broadcasting only when neither fine nor coarse location is granted;
        // either one lets the request go ahead.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mFusedLocationClient.getLastLocation().addOnCompleteListener(task -> {
            // With no cached fix the result is null and no broadcast is sent; a failed task is
            // dropped the same way.
            if (task.isSuccessful() && task.getResult() != null) {
                Location location = task.getResult();
                LogUtils.LOG_E("FUESED = " + location.getLatitude() + "Lng = " + location.getLongitude());
                broadcast(location);
            }
        });
    }

    private void broadcast(Location location) {
        // Receivers must read the extras under these exact keys; GoogleService uses the same two
        // keys.
        mIntent.putExtra("latutide", location.getLatitude());
        mIntent.putExtra("longitude", location.getLongitude());
        sendBroadcast(mIntent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
