/*
 * Drives the app's background components through Robolectric as the system would. It starts
 * services with command intents, sends the boot broadcast and fires the alarms it schedules, runs
 * a queued job by hand, feeds fixed location fixes, and serves a push image from a local HTTP
 * server. Results are read back from the shadow notification manager and from DataManager. The app
 * is already wired to the local weather server by AppTestRunner, and Waits.until covers work done
 * on other threads.
 */
package com.braratra.ido.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.braratra.ido.ApplicationImpl;
import com.braratra.ido.AppTestRunner;
import com.braratra.ido.R;
import com.braratra.ido.Waits;
import com.braratra.ido.alarm.AlarmReloadReciver;
import com.braratra.ido.alarm.AlarmUtils;
import com.braratra.ido.alarm.NotificationReceiver;
import com.braratra.ido.data.DataManager;
import com.braratra.ido.data.mapping.LocationWeatherMapping;
import com.braratra.ido.firebase.MyFirebaseMessagingService;
import com.braratra.ido.utils.AppConstants;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowJobScheduler;

/**
 * Background work as Android delivers it: WeatherService commands and the ongoing notification,
 * boot alarms and their ticks, location services, timed notifications and push messages.
 */
@RunWith(AppTestRunner.class)
@Config(shadows = BackgroundTest.WorkKeepingJobScheduler.class)
public class BackgroundTest {
    /**
     * This is the notification id under which the tests look up the ongoing notification.
     */
    private static final int ONGOING_ID = 1001;
    private Application app;
    private DataManager dataManager;
    private NotificationManager notificationManager;

    /** Robolectric's JobScheduler drops the enqueued work; this one keeps it so the job can run. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class WorkKeepingJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        /**
         * The list is static because Robolectric creates the shadow itself. setUp clears it so
         * that each test sees only its own enqueued items.
         */
        static final List<JobWorkItem> work = new ArrayList<>();

        @Override
        @Implementation
        public int enqueue(JobInfo job, JobWorkItem item) {
            // The item is kept before delegating, so a test can later hand its intent to
            // BackgroundService.onHandleWork.
            work.add(item);
            return super.enqueue(job, item);
        }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        dataManager = ((ApplicationImpl) app).getComponent().getDataManager();
        notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        WorkKeepingJobScheduler.work.clear();
    }

    private void addPlace(String id, String name, double lat, double lng) {
        dataManager.addNewPlace(new Place(id, name, new LatLng(lat, lng)), false);
    }

    private LocationWeatherMapping place(String id) {
        return dataManager.getLocationDataById(id);
    }

    /**
     * Builds a WeatherService start intent carrying a command name and a page id; the page id may
     * be null.
     */
    private static Intent command(String cmd, String pageId) {
        return new Intent(RuntimeEnvironment.getApplication(), WeatherService.class)
                .putExtra("EXTRA_COMMAND", cmd).putExtra("EXTRA_PAGE_ID", pageId);
    }

    private String ongoingText(int viewId) {
        Notification notification = shadowOf(notificationManager).getNotification(ONGOING_ID);
        // The notification's RemoteViews are inflated into a throwaway FrameLayout and the text of
        // one view is read. If the notification is missing, this throws.
        return ((TextView) notification.contentView.apply(app, new FrameLayout(app)).findViewById(viewId)).getText().toString();
    }

    private ShadowAlarmManager.ScheduledAlarm alarmFor(Class<?> receiver) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            // An alarm matches when its PendingIntent's saved intent targets the receiver class by
            // name. The first match is returned, or null if there is none.
            if (shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName().equals(receiver.getName())) {
                return alarm;
            }
        }
        return null;
    }

    private void fire(ShadowAlarmManager.ScheduledAlarm alarm) throws Exception {
        alarm.operation.send();
        // Sending only queues the broadcast; idling the main looper delivers it to the receiver.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks each WeatherService command in turn: showing the ongoing notification, loading one
     * page, reloading it, loading every place, then removing the notification once the setting is
     * off.
     */
    @Test
    public void weatherServiceCommandsLoadWeatherAndTheOngoingNotificationFollowsTheSetting() throws Exception {
        addPlace("p-hanoi", "Hanoi", 21.03, 105.85);
        addPlace("p-paris", "Paris", 48.86, 2.35);
        dataManager.updateOnGoingNoti(true);

        ServiceController<WeatherService> service = Robolectric.buildService(WeatherService.class, command("EXTRA_CMD_HANDLE_ONGOING", null)).create().startCommand(0, 1);
        // Even before any weather is stored, the notification already shows the first place's
        // name.
        assertEquals("Hanoi", ongoingText(R.id.location));

        // The notification shows the first place's current values once its weather is stored.
        service.withIntent(command("EXTRA_CMD_LOAD_PAGE", "p-hanoi")).startCommand(0, 2);
        // The expected text is the rounded Celsius value plus a space; for example, 24.6 becomes
        // "25 ".
        Waits.until(() -> place("p-hanoi").getCurrentTemp() != null
                && ongoingText(R.id.current_temp).equals(Math.round(place("p-hanoi").getCurrentTemp().getValueUnitC()) + " "));
        assertEquals(Math.round(place("p-hanoi").getDays().get(0).getMaxTemp().getValueUnitC()) + " ", ongoingText(R.id.temp_max));

        // Setting lastupdate to 1 makes a reload visible as lastupdate growing past 1.
        dataManager.updateLastUpdate("p-hanoi", 1);
        service.withIntent(command("EXTRA_CMD_RELOAD_PAGE", "p-hanoi")).startCommand(0, 3);
        Waits.until(() -> place("p-hanoi").getLastupdate() > 1);

        dataManager.updateLastUpdate("p-hanoi", 1);
        service.withIntent(command("EXTRA_CMD_LOAD_ALL", null)).startCommand(0, 4);
        // LOAD_ALL has to refresh Hanoi again and also load Paris, which has had no weather until
        // now.
        Waits.until(() -> place("p-hanoi").getLastupdate() > 1 && place("p-paris").getCurrentTemp() != null);

        dataManager.updateOnGoingNoti(false);
        service.withIntent(command("EXTRA_CMD_HANDLE_ONGOING", null)).startCommand(0, 5);
        shadowOf(Looper.getMainLooper()).idle();
        // With the setting off, HANDLE_ONGOING removes the notification.
        assertNull(shadowOf(notificationManager).getNotification(ONGOING_ID));

        // A destroyed service no longer redraws on a write.
        dataManager.updateOnGoingNoti(true);
        // Destroying the service before the rename checks that it no longer reacts to database
        // writes, even though the setting is on again.
        service.destroy();
        dataManager.updatePlaceName("p-hanoi", "Ha Noi");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(notificationManager).getNotification(ONGOING_ID));
    }

    /**
     * After boot, the reload alarm fires every 30 minutes, and a place is reloaded through a
     * BackgroundService job only once it is older than that.
     */
    @Test
    public void bootSetsTheReloadAlarmWhoseTickReloadsStalePlacesThroughBackgroundService() throws Exception {
        addPlace("p-hanoi", "Hanoi", 21.03, 105.85);
        dataManager.updateOnGoingNoti(true);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlarmManager.ScheduledAlarm alarm = alarmFor(AlarmReloadReciver.class);
        // 30 minutes is 1,800,000 ms.
        assertEquals(30 * 60 * 1000, alarm.interval);

        // The first tick only stamps a never-updated place; a fresh place is not reloaded.
        fire(alarm);
        assertNotEquals(0, place("p-hanoi").getLastupdate());
        fire(alarm);
        // The second tick finds the place freshly stamped, so no job work is enqueued.
        assertTrue(WorkKeepingJobScheduler.work.isEmpty());

        // 31 minutes ago is just past the 30-minute interval, so the next tick treats the place as
        // stale.
        long stale = System.currentTimeMillis() - 31 * 60 * 1000;
        dataManager.updateLastUpdate("p-hanoi", stale);
        fire(alarm);
        JobScheduler jobScheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertEquals(BackgroundService.class.getName(), jobScheduler.getPendingJob(BackgroundService.JOB_ID).getService().getClassName());
        // Robolectric does not run the job, so the test builds the service and passes it the
        // recorded intent by hand.
        Robolectric.buildService(BackgroundService.class).create().get().onHandleWork(WorkKeepingJobScheduler.work.get(0).getIntent());
        // Loading is asynchronous; the wait ends once the place has a newer stamp and a current
        // temperature.
        Waits.until(() -> place("p-hanoi").getLastupdate() > stale && place("p-hanoi").getCurrentTemp() != null);
    }

    /**
     * The notification alarm scheduled at boot fires every 32 minutes and redraws the ongoing
     * notification, and a direct BROAD_CAST_NOTIFICATION does the same after a rename.
     */
    @Test
    public void bootNotificationAlarmAndUpdateBroadcastRefreshTheOngoingNotification() throws Exception {
        addPlace("p-hanoi", "Hanoi", 21.03, 105.85);
        dataManager.updateOnGoingNoti(true);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlarmManager.ScheduledAlarm alarm = alarmFor(NotificationReceiver.class);
        assertEquals(32 * 60 * 1000, alarm.interval);

        // Firing the alarm once is enough to post the notification with the place name.
        fire(alarm);
        assertEquals("Hanoi", ongoingText(R.id.location));

        dataManager.updatePlaceName("p-hanoi", "Ha Noi");
        // Android makes a receiver per broadcast (Robolectric reuses its manifest one).
        new NotificationReceiver().onReceive(app, new Intent(AppConstants.BROAD_CAST_NOTIFICATION));
        // The rename shows up only because the receiver rebuilds the notification from the current
        // data.
        assertEquals("Ha Noi", ongoingText(R.id.location));
    }

    /**
     * Both location services read the provider's last known fix and broadcast it, and
     * GoogleService stops its location updates when destroyed.
     */
    @Test
    public void locationServicesBroadcastTheLastFix() throws Exception {
        // Without these granted permissions the services would not get the fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.86);
        fix.setLongitude(2.35);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The fix is dated now, so it counts as the current last known location.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        List<Intent> received = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        };
        // One receiver listens for both services' actions, so it collects both broadcasts in
        // arrival order.
        IntentFilter filter = new IntentFilter(GoogleService.str_receiver);
        filter.addAction("FUSED_LOCATION_RECEIVER");
        app.registerReceiver(receiver, filter);

        ServiceController<GoogleService> gps = Robolectric.buildService(GoogleService.class).create().startCommand(0, 1);
        Robolectric.buildService(FusedLocationService.class).create();
        // The wait ends once two broadcasts have arrived, one from each service.
        Waits.until(() -> received.size() == 2);
        gps.destroy();
        // An empty listener list shows that destroying GoogleService unregistered its location
        // updates.
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
        for (Intent intent : received) {
            // "latutide" is the extra key exactly as the services write it.
            assertEquals(48.86, intent.getDoubleExtra("latutide", 0), 0);
            assertEquals(2.35, intent.getDoubleExtra("longitude", 0), 0);
        }
        // The second broadcast must carry the fused service's action.
        assertEquals("FUSED_LOCATION_RECEIVER", received.get(1).getAction());
    }

    /**
     * AlarmUtils.create schedules ten alarms. Firing the next one starts DailyScheduleService,
     * which posts a notification whose id is the intent's KEY_TYPE.
     */
    @Test
    public void alarmUtilsAlarmsMakeDailyScheduleServiceNotify() throws Exception {
        AlarmUtils.create(app);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        assertEquals(10, alarms.getScheduledAlarms().size());

        alarms.getNextScheduledAlarm().operation.send();
        // The alarm's PendingIntent starts a service, which the shadow records; the test reads
        // that intent and runs DailyScheduleService with it.
        Intent started = shadowOf(app).getNextStartedService();
        int type = started.getIntExtra("KEY_TYPE", 0);
        Robolectric.buildService(DailyScheduleService.class, started).create().startCommand(0, 1);
        Waits.until(() -> shadowOf(notificationManager).getNotification(type) != null);
        // The notification text is built from the same type value, for example "index = 3" for
        // type 3.
        assertEquals("index = " + type, shadowOf(notificationManager).getNotification(type).extras.getString(Notification.EXTRA_TEXT));
    }

    /**
     * A push message with title, body, package link and image URL posts notification 0. The
     * notification carries the downloaded image as its large icon and opens the package's market
     * page.
     */
    @Test
    public void pushMessageShowsItsNotificationWithTheImage() throws Exception {
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable-nodpi/ic_sun.png"));
        // Port 0 lets the system pick a free port, and the image URL below reads that port back.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/promo.png", exchange -> {
            // The body length is declared up front, so the response is sent with a fixed length.
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        try {
            Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                    .putExtra("title", "New app").putExtra("body", "Try it").putExtra("link", "com.example.app")
                    .putExtra("image", "http://127.0.0.1:" + server.getAddress().getPort() + "/promo.png");
            Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
            Waits.until(() -> shadowOf(notificationManager).getNotification(0) != null);
        } finally {
            // The finally block stops the server whether or not the wait succeeds.
            server.stop(0);
        }
        Notification notification = shadowOf(notificationManager).getNotification(0);
        // A large icon is present only if the image was fetched and decoded.
        assertNotNull(notification.getLargeIcon());
        assertEquals("New app", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Try it", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("market://details?id=com.example.app", shadowOf(notification.contentIntent).getSavedIntent().getDataString());
    }
}
