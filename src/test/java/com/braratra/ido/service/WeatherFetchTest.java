/*
 * Runs WeatherJob end to end against the weather server named by the WEB_DOMAIN_PROPERTY system
 * property, then checks what it stored by reading back through the app's DataManager. A page hears
 * of a result through a broadcast whose action is its page id. fetch stores a place, starts a job
 * for it and returns the stored mapping once the first broadcast has arrived. Every receiver these
 * tests register adds to the one broadcasts list, so a test clears it before fetching a second
 * page. The last test takes the current-location page "0" through the IP-address, missing-key and
 * GPS-position paths.
 */
package com.braratra.ido.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;

import com.braratra.ido.ApplicationImpl;
import com.braratra.ido.AppTestRunner;
import com.braratra.ido.R;
import com.braratra.ido.Waits;
import com.braratra.ido.data.DataManager;
import com.braratra.ido.data.mapping.LocationWeatherMapping;
import com.braratra.ido.di.component.DaggerApplicationComponent;
import com.braratra.ido.di.module.ApplicationModule;
import com.braratra.ido.utils.AppConstants;
import com.braratra.ido.utils.CommonUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * WeatherJob against the weather stand-in server: the location key, then daily, hourly and current
 * weather stored in one write, and the page's broadcast.
 */
@RunWith(AppTestRunner.class)
public class WeatherFetchTest {
    private Application app;
    private DataManager dataManager;
    /**
     * Holds the BROAD_CAST_EXTRA value of each broadcast, in arrival order, or -1 when an intent
     * lacks it. Every receiver registered through listen adds to it, and no receiver is ever
     * unregistered.
     */
    private final List<Integer> broadcasts = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // This is the application's own component, so jobs started with this DataManager write to
        // the same store the app reads. The down-server test replaces it with one built against a
        // dead address.
        dataManager = ((ApplicationImpl) app).getComponent().getDataManager();
    }

    /**
     * Call this before fetch, because fetch waits for the first entry in broadcasts. An earlier
     * page's receiver stays registered but only matches intents whose action is its own id.
     */
    private void listen(String pageId) {
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent.getIntExtra(AppConstants.BROAD_CAST_EXTRA, -1));
            }
        }, new IntentFilter(pageId));
    }

    /**
     * Stores a non-current place under pageId, starts a WeatherJob for it and blocks until any
     * receiver has recorded a broadcast, then reads the stored mapping. Constructing the job is
     * the only call that starts the work. After a failed fetch the mapping is still returned, with
     * no days.
     */
    private LocationWeatherMapping fetch(String pageId, String name, double lat, double lng) throws Exception {
        dataManager.addNewPlace(new Place(pageId, name, new LatLng(lat, lng)), false);
        new WeatherJob(dataManager, app, pageId);
        Waits.until(() -> !broadcasts.isEmpty());
        return dataManager.getLocationDataById(pageId);
    }

    @Test
    public void aStoredPlaceGetsItsKeyAndWeatherAndThePageHearsOfIt() throws Exception {
        listen("p-london");
        LocationWeatherMapping london = fetch("p-london", "London", 51.51, -0.13);
        // There is exactly one broadcast, carrying 1 after a successful fetch; the failure test
        // expects 0 instead.
        assertEquals(Collections.singletonList(1), broadcasts);
        assertNotNull(london.getLocationKey());
        // The whole forecast lands in the store in one write: 15 daily entries and 24 hourly ones.
        assertEquals(15, london.getDays().size());
        assertEquals(24, london.getHours().size());
        assertNotNull(london.getCurrentTemp());
        assertTrue(london.getCurrentWeatherIcon() >= 1 && london.getCurrentWeatherIcon() <= 44);
        assertTrue(london.getLastupdate() > 0);
        // Fahrenheit must follow from Celsius within one degree. For example, 20 °C gives 20 * 9 /
        // 5 + 32 = 68, so a stored 67.4 °F passes.
        assertEquals(london.getCurrentTemp().getValueUnitC() * 9 / 5 + 32, london.getCurrentTemp().getValueUnitF(), 1);
        // The wind words between whole-number bands, and pressure in bar.
        assertEquals(app.getString(R.string.Light_wind), CommonUtils.getWindText(10.5f, app));
        // Once the " Bar" suffix is stripped, the formatted pressure must equal millibar / 1000;
        // for example 1013 mBar must read back as 1.013 within 0.001.
        assertEquals(london.getPreesure().getmBar() / 1000, Float.parseFloat(CommonUtils.getPressureValue(4, london).replace(" Bar", "")), 0.001);

        // Without this clear, the next fetch would return at once on London's old entry.
        broadcasts.clear();
        listen("p-cairo");
        LocationWeatherMapping cairo = fetch("p-cairo", "Cairo", 30.04, 31.24);
        // Different coordinates must produce a different key and different daily data, so each
        // place's request is answered on its own.
        assertNotEquals(london.getLocationKey(), cairo.getLocationKey());
        assertNotEquals(london.getDays().get(0).getEpochDate(), cairo.getDays().get(0).getEpochDate());
        assertTrue(cairo.getCurrentTemp().getValueUnitC() > london.getCurrentTemp().getValueUnitC());
    }

    @Test
    public void thePageHearsOfAFailureWhenTheServerIsDown() throws Exception {
        int deadPort;
        // Port 0 lets the OS choose a free port. Closing the socket at the end of the block leaves
        // nothing listening there, so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            deadPort = socket.getLocalPort();
        }
        String serverAddress = System.getProperty(ApplicationModule.WEB_DOMAIN_PROPERTY);
        // The property points at the dead port only while a new component and its DataManager are
        // built. The finally block puts the earlier address back even if building throws, so later
        // tests reach the server again.
        System.setProperty(ApplicationModule.WEB_DOMAIN_PROPERTY, "http://127.0.0.1:" + deadPort);
        try {
            dataManager = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(app)).build().getDataManager();
        } finally {
            System.setProperty(ApplicationModule.WEB_DOMAIN_PROPERTY, serverAddress);
        }
        listen("p-london");
        // This fetch goes through the replacement DataManager, whose requests cannot connect.
        LocationWeatherMapping london = fetch("p-london", "London", 51.51, -0.13);
        // A failed fetch still broadcasts once, carrying 0, and stores no daily data.
        assertEquals(Collections.singletonList(0), broadcasts);
        assertTrue(london.getDays().isEmpty());
    }

    @Test
    public void theCurrentLocationPageComesFromAFixElseFromTheIpAddress() throws Exception {
        // Stores the current-location page; the calls below address it by id "0".
        dataManager.addNewPlace(null, true);

        // No location permission: the position of this machine's IP address (the server's home).
        new WeatherJob(dataManager, app, "0");
        // The test waits on the 15 stored days rather than on a broadcast, because it registers no
        // receiver.
        Waits.until(() -> dataManager.getLocationDataById("0").getDays().size() == 15);
        assertEquals(21.03, dataManager.getLocationDataById("0").getLat(), 0.001);
        // Stored coordinates without a key: the key is looked up again.
        dataManager.updateLocationKey("0", null);
        new WeatherJob(dataManager, app, "0");
        Waits.until(() -> dataManager.getLocationDataById("0").getLocationKey() != null);

        // Once the location permissions are granted and a last known GPS position exists, the job
        // must take its coordinates from that position instead of from the IP address.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(64.15);
        fix.setLongitude(-21.94);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // Resetting the coordinates to 0,0 and dropping the key means the wait below is met only
        // by a new run. The asserts then require the GPS coordinates.
        dataManager.updateLatLon("0", 0, 0);
        dataManager.updateLocationKey("0", null);

        new WeatherJob(dataManager, app, "0");
        Waits.until(() -> dataManager.getLocationDataById("0").getLocationKey() != null
                && dataManager.getLocationDataById("0").getDays().size() == 15);
        LocationWeatherMapping here = dataManager.getLocationDataById("0");
        assertEquals(64.15, here.getLat(), 0.001);
        assertEquals(-21.94, here.getLng(), 0.001);
        // Robolectric's Geocoder knows no addresses, so the name lookup ends in the app's fallback.
        Waits.until(() -> "NO NAME".equals(dataManager.getLocationDataById("0").getPlace()));
    }
}
