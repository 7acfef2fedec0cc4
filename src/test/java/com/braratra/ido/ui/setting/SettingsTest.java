/*
 * Drives the settings screens under Robolectric the way the platform would start them. Each test
 * opens an activity through a real launch intent, clicks views and idles the main looper after
 * each click, then checks either the intent that was started or the value the shared DataManager
 * holds. Saved values are checked twice: once in the DataManager right after the screen finishes,
 * and once by opening a fresh instance of the screen and reading its widgets back. Tests that need
 * WeatherService take the intent the screen queued and run it by hand through a ServiceController,
 * because Robolectric only records service starts.
 */
package com.braratra.ido.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.braratra.ido.ApplicationImpl;
import com.braratra.ido.AppTestRunner;
import com.braratra.ido.R;
import com.braratra.ido.Waits;
import com.braratra.ido.alarm.AlarmReceiver;
import com.braratra.ido.data.DataManager;
import com.braratra.ido.data.mapping.LocationWeatherMapping;
import com.braratra.ido.service.WeatherService;
import com.braratra.ido.ui.about.AboutActivity;
import com.braratra.ido.ui.aleart.AlertsActivity;
import com.braratra.ido.ui.dialog.language.LanguageDialog;
import com.braratra.ido.ui.dialog.update.UpdateDialog;
import com.braratra.ido.ui.feature.FeatureActivity;
import com.braratra.ido.ui.fragement_demo.DemoActivity;
import com.braratra.ido.ui.fragement_demo.DemoFragment;
import com.braratra.ido.ui.notification.NotiAcitivity;
import com.braratra.ido.ui.units.UnitsActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/**
 * The settings screens as Android starts them (J15-J22): each opens from its row, and what they
 * save is read back by the screens that use it.
 */
@RunWith(AppTestRunner.class)
public class SettingsTest {
    /**
     * The Robolectric application, used for strings and system services and cast to
     * ApplicationImpl to reach the component.
     */
    private Context app;
    /**
     * The same DataManager the activities reach through the application component, so reads here
     * see what the screens saved.
     */
    private DataManager dataManager;

    @Before
    public void setUp() {
        // Fetched in setUp rather than once, because the runner supplies the application for each
        // test.
        app = RuntimeEnvironment.getApplication();
        dataManager = ((ApplicationImpl) app).getComponent().getDataManager();
    }

    /**
     * Builds the activity with an explicit intent naming its own class, so getIntent() is never
     * null, and setup() takes it through create, start and resume so its views are ready to click.
     */
    private static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    /** Clicks a view, then lets the main looper run (ButterKnife drops clicks until it has). */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs every task queued on the paused main looper, including any work the click posted,
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Works for any CompoundButton, so switches and radio buttons alike; a view of another type
     * throws ClassCastException.
     */
    private static boolean checked(Activity activity, int id) {
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    private Intent nextStartedService() {
        // Robolectric removes the intent it returns, so each call consumes one recorded start and
        // gives null once none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    private NotificationManager notificationManager() {
        // Robolectric shadows this manager, so notifications the app posts can be read back from
        // the shadow by id.
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    // J19, J21: every row opens its screen, and the screen starts.
    @Test
    public void eachSettingsRowOpensItsScreen() {
        MainSettingActivity settings = open(MainSettingActivity.class);
        // rows and screens are parallel arrays: the row at index i must start the class at index
        // i, so both arrays must change together.
        int[] rows = {R.id.cmd_feature, R.id.cmd_notification, R.id.cmd_alert, R.id.cmd_update, R.id.cmd_lang,
                R.id.cmd_unit, R.id.cmd_about};
        Class<?>[] screens = {FeatureActivity.class, NotiAcitivity.class, AlertsActivity.class, UpdateDialog.class,
                LanguageDialog.class, UnitsActivity.class, AboutActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(settings, rows[i]);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start caused by its own click.
            Intent intent = shadowOf(settings).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<Activity>) screens[i], intent).setup().get();
            // A screen that finishes during its own setup, for example because a required extra is
            // missing, fails here.
            assertFalse(screen.isFinishing());
        }
    }

    // J19: the privacy row opens its link.
    @Test
    public void privacyRowOpensItsLink() {
        MainSettingActivity settings = open(MainSettingActivity.class);
        click(settings, R.id.cmd_privacy);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        // The row must hand the link to an outside viewer through ACTION_VIEW; the expected URI is
        // parsed from the string resource, so changing the resource needs no change here.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(app.getString(R.string.privacy_link)), intent.getData());
    }

    // J15: switches are saved on leaving and shown again on the next visit.
    @Test
    public void featureSwitchesAreSavedAndReadBack() {
        FeatureActivity feature = open(FeatureActivity.class);
        // The initial states are read rather than assumed, so the test holds whatever defaults the
        // store has; each click below flips one switch.
        boolean photo = checked(feature, R.id.sw_photo);
        boolean wind = checked(feature, R.id.sw_wind);
        click(feature, R.id.sw_photo);
        click(feature, R.id.sw_wind);
        feature.onBackPressed();
        assertTrue(feature.isFinishing());
        // Only the photo switch is checked in the store; the wind switch is checked only through
        // the reopened screen.
        assertEquals(!photo, dataManager.getSetting().getFeatureSetting().isPhotos());

        // A brand-new activity instance has no saved state, so its checked states can only come
        // from the store.
        FeatureActivity again = open(FeatureActivity.class);
        assertEquals(!photo, checked(again, R.id.sw_photo));
        assertEquals(!wind, checked(again, R.id.sw_wind));
    }

    // J16: every unit group is saved with OK and shown again on the next visit.
    @Test
    public void unitsAreSavedAndReadBack() {
        UnitsActivity units = open(UnitsActivity.class);
        // One id per radio group; clicking a radio button checks it and unchecks the others in its
        // group.
        int[] choices = {R.id.temp_f, R.id.format_24, R.id.temp_in, R.id.format_mph, R.id.format_mi, R.id.format_inhg};
        for (int id : choices) {
            click(units, id);
        }
        click(units, R.id.cmd_ok);
        assertTrue(units.isFinishing());
        // Only the temperature group is read from the store directly; the other groups are checked
        // through the reopened screen.
        assertFalse(dataManager.getSetting().getUnitsSetting().isCDegreeUnit());

        UnitsActivity again = open(UnitsActivity.class);
        for (int id : choices) {
            // The resource entry name is the failure message, so a failing group is named in the
            // output.
            assertTrue(again.getResources().getResourceEntryName(id), checked(again, id));
        }
        // Checks that the speed group is exclusive: once mph is picked, kmh must be off.
        assertFalse(checked(again, R.id.format_kmh));
    }

    // J17: the language is saved, shown on the open settings screen, and every place is fetched again.
    @Test
    public void languageIsSavedAndAllPlacesAreRefetched() throws Exception {
        // Two places are stored so the reload can be shown to reach every stored place, not just
        // the first.
        dataManager.addNewPlace(new Place("p-hanoi", "Hanoi", new LatLng(21.03, 105.85)), false);
        dataManager.addNewPlace(new Place("p-paris", "Paris", new LatLng(48.86, 2.35)), false);
        // Opened before the dialog and left running, so the end of the test can check that an
        // already-open screen picks up the new language.
        MainSettingActivity settings = open(MainSettingActivity.class);
        LanguageDialog language = open(LanguageDialog.class);
        // findViewById(1) finds the second radio button because the dialog numbers its buttons
        // from 0 by position, which the first-run test's checked id 0 also relies on.
        click(language, 1); // the second entry of lang.json, French
        click(language, R.id.cmd_ok);
        assertTrue(language.isFinishing());
        assertEquals("fr-fr", dataManager.getSetting().getLanguageSetting().getCurrentLangCode());

        Intent intent = nextStartedService();
        // OK must have queued the reload-all command, which travels to WeatherService as a string
        // extra.
        assertEquals("EXTRA_CMD_LOAD_ALL", intent.getStringExtra("EXTRA_COMMAND"));
        // Before the service runs, the first place has no current temperature, so the wait below
        // proves that the reload filled it.
        assertNull(dataManager.getLocations().get(0).getCurrentTemp());
        // Runs the queued command once; create followed by startCommand with start id 1 mirrors a
        // single platform start.
        Robolectric.buildService(WeatherService.class, intent).create().startCommand(0, 1);
        // Polled rather than asserted once, because the weather arrives after startCommand
        // returns; every stored place must have a temperature.
        Waits.until(() -> {
            for (LocationWeatherMapping place : dataManager.getLocations()) {
                if (place.getCurrentTemp() == null) return false;
            }
            return true;
        });

        // The settings screen that stayed open below the dialog shows the new language.
        assertEquals("Français", ((TextView) settings.findViewById(R.id.current_language)).getText().toString());
    }

    // J18: the interval is saved on tap and checked again on the next visit.
    @Test
    public void updateFrequencyIsSavedAndReadBack() {
        UpdateDialog update = open(UpdateDialog.class);
        // Tapping a radio button both saves the choice and closes the dialog; there is no OK step.
        click(update, R.id.rd_2h);
        assertTrue(update.isFinishing());
        // The interval is stored in minutes, so the 2 h choice saves 120.
        assertEquals(120, dataManager.getSetting().getUpdateSetting().getUpdateTime());
        assertTrue(checked(open(UpdateDialog.class), R.id.rd_2h));
    }

    // J20: the daily reminder is scheduled for the chosen time, its alarm shows the reminder, and
    // switching it off cancels the alarm.
    @Test
    public void dailyReminderIsScheduledForTheChosenTimeAndShown() {
        NotiAcitivity noti = open(NotiAcitivity.class);
        // The daily switch is turned on first, so the time picked next applies to an active
        // reminder.
        click(noti, R.id.sw_daily);
        click(noti, R.id.layout_time_pre);
        // The time row opens a platform TimePickerDialog, and the shadow returns the last dialog
        // shown.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The time is set in 24-hour form; the hint must then show it through a 12-hour pattern
        // with a leading zero, so 21:30 becomes 09:30 PM.
        picker.updateTime(21, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idled so that anything the picker's callback posted has run before the label and the
        // alarms are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("09:30 PM", ((TextView) noti.findViewById(R.id.sw_time_hint)).getText().toString());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // After the switch is turned on and a time is picked, exactly one alarm may exist.
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The trigger time is read in the default time zone, so the hour and minute come back as
        // 21 and 30 only if the screen scheduled that local time.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(21, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        // The alarm must repeat once per day, so the interval is one day in milliseconds.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());

        // fireAlarm sends the alarm's PendingIntent; idling lets the receiver post the reminder.
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        // The reminder is looked up under the fixed id 100 it is posted with.
        Notification reminder = shadowOf(notificationManager()).getNotification(100);
        assertNotNull(reminder);
        assertEquals(app.getString(R.string.label_daily_notification),
                reminder.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // A new screen must show the switch on and the same time, both read back from the store.
        NotiAcitivity again = open(NotiAcitivity.class);
        assertTrue(checked(again, R.id.sw_daily));
        assertEquals("09:30 PM", ((TextView) again.findViewById(R.id.sw_time_hint)).getText().toString());
        click(again, R.id.sw_daily);
        // Turning the switch off must remove the alarm from AlarmManager, not only clear the
        // stored setting.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    // J20, J19, J24: ongoing on shows the ongoing notification; the settings screen shows the
    // switch on, and turning it off there cancels the notification.
    @Test
    public void ongoingOnShowsTheNotificationAndOffCancelsIt() {
        NotiAcitivity noti = open(NotiAcitivity.class);
        click(noti, R.id.sw_on_go);
        // The ongoing switch does not post the notification itself; it sends its command to
        // WeatherService.
        Intent intent = nextStartedService();
        assertEquals("EXTRA_CMD_HANDLE_ONGOING", intent.getStringExtra("EXTRA_COMMAND"));
        // Built from the queued intent and run once, the service posts the notification under id
        // 1001.
        ServiceController<WeatherService> service = Robolectric.buildService(WeatherService.class, intent);
        service.create().startCommand(0, 1);
        Notification ongoing = shadowOf(notificationManager()).getNotification(1001);
        assertNotNull(ongoing);
        // Masking the flags with FLAG_ONGOING_EVENT and comparing with 0 checks only that bit,
        // which keeps the user from swiping the notification away.
        assertNotEquals(0, ongoing.flags & Notification.FLAG_ONGOING_EVENT);

        MainSettingActivity settings = open(MainSettingActivity.class);
        // The main settings screen must read the switch state that the notification screen stored.
        assertTrue(checked(settings, R.id.sw_on_go));
        click(settings, R.id.sw_on_go);
        // The notification must be gone right after the click, without running the service again.
        assertNull(shadowOf(notificationManager()).getNotification(1001));
    }

    // J22: about shows the version; the demo screen hosts its fragment.
    @Test
    public void aboutShowsTheVersionAndDemoHostsItsFragment() {
        AboutActivity about = open(AboutActivity.class);
        // The expected text is the version string resource, a colon, a space and the app's version
        // name.
        assertEquals(app.getString(R.string.version) + ": 1.12",
                ((TextView) about.findViewById(R.id.version_name)).getText().toString());
        DemoActivity demo = open(DemoActivity.class);
        // findFragmentByTag returns null if DemoActivity did not add DemoFragment under its class
        // name, and the test then fails with a NullPointerException.
        assertTrue(demo.getSupportFragmentManager().findFragmentByTag(DemoFragment.class.getName()).isAdded());
    }
}
