/*
 * Checks the home-screen widgets end to end under Robolectric. Configuration screens run against a
 * widget id bound in the shadow AppWidgetManager, with places picked through the Places
 * autocomplete activity; the test then reads back the SharedPreferences, the DataManager rows, the
 * enqueued background job and the widget view the screen drew. Provider tests write the same
 * preferences directly, let WeatherJob fill the weather, deliver APPWIDGET_UPDATE to a fresh
 * provider instance and compare drawn text, icons and colours with the stored data. The custom
 * shadow makes provider-wide and partial updates reach each bound view and records the parcel size
 * of every push, which later tests use to count redraws and compare ticks.
 */
package com.braratra.ido.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.app.JobIntentService;

import com.braratra.ido.AppTestRunner;
import com.braratra.ido.ApplicationImpl;
import com.braratra.ido.R;
import com.braratra.ido.Waits;
import com.braratra.ido.data.DataManager;
import com.braratra.ido.data.mapping.FullDayMapping;
import com.braratra.ido.data.mapping.HourMapping;
import com.braratra.ido.data.mapping.LocationWeatherMapping;
import com.braratra.ido.data.mapping.TempMapping;
import com.braratra.ido.data.mapping.WidgetMapping;
import com.braratra.ido.service.BackgroundService;
import com.braratra.ido.service.WeatherJob;
import com.braratra.ido.utils.DateTimeUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteActivity;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;
import org.xmlpull.v1.XmlPullParser;

/**
 * The configuration screens as the launcher runs them (a bound widget id, then the screen started
 * with EXTRA_APPWIDGET_ID), and the providers drawing stored weather on APPWIDGET_UPDATE. Each
 * Light/Black pair shares one test; only colours and layout differ between the two.
 */
@RunWith(AppTestRunner.class)
@SuppressWarnings("unchecked")
@Config(shadows = WidgetsTest.ShadowProviderWideUpdate.class)
public class WidgetsTest {
    /**
     * The background colour the light screens store at the 30 % transparency the configuration
     * test sets.
     */
    private static final int LIGHT = 0xB3FFFFFF;
    /**
     * The matching value for the dark screens; assertColours expects the light text colour only
     * when the background equals LIGHT, so any other value counts as dark.
     */
    private static final int DARK = 0xB3000000;

    /**
     * Android's updateAppWidget(ComponentName, views) redraws every widget bound to the provider,
     * and partiallyUpdateAppWidget applies the views over the widget's; Robolectric's
     * AppWidgetManager leaves both empty. The size of the views of each update is noted.
     */
    @Implements(AppWidgetManager.class)
    public static class ShadowProviderWideUpdate extends ShadowAppWidgetManager {
        /**
         * For each widget id, the parcel sizes of every update pushed to it, in order; concurrent
         * collections are used because timer threads can push while the test reads.
         */
        private final Map<Integer, List<Integer>> pushed = new ConcurrentHashMap<>();

        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            // Expands the provider-wide call into one per-id call for each id bound to that
            // provider, so every widget's view and record are updated.
            updateAppWidget(getAppWidgetIds(provider), views);
        }

        @Implementation
        protected void updateAppWidget(int appWidgetId, RemoteViews views) {
            // The size is recorded first; the super call then builds the widget's view from the
            // full RemoteViews.
            pushed(appWidgetId).add(size(views));
            super.updateAppWidget(appWidgetId, views);
        }

        @Implementation
        protected void partiallyUpdateAppWidget(int appWidgetId, RemoteViews views) {
            pushed(appWidgetId).add(size(views));
            // Applies only the actions in this update onto the existing view, so whatever earlier
            // updates set is kept.
            views.reapply(RuntimeEnvironment.getApplication(), getViewFor(appWidgetId));
        }

        List<Integer> pushed(int appWidgetId) {
            // Creates the list on first use, so a caller may read or clear it before any update
            // arrives.
            return pushed.computeIfAbsent(appWidgetId, id -> new CopyOnWriteArrayList<>());
        }

        private static int size(RemoteViews views) {
            // The parcelled size measures how much a push carries: a partial update with a few
            // actions writes fewer bytes than one that repeats earlier actions.
            Parcel parcel = Parcel.obtain();
            views.writeToParcel(parcel, 0);
            int size = parcel.dataSize();
            // Returned to the pool it was obtained from.
            parcel.recycle();
            return size;
        }
    }

    private Application app;
    private DataManager dataManager;
    /**
     * The shadow of the app's AppWidgetManager, holding bound ids and the views drawn for them.
     */
    private ShadowProviderWideUpdate widgets;
    /**
     * The last widget id handed out; bind pre-increments it, so ids run 1, 2, 3 and so on.
     */
    private int lastId;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        dataManager = ((ApplicationImpl) app).getComponent().getDataManager();
        // Shadow.extract returns this type because the class-level Config installs
        // ShadowProviderWideUpdate for AppWidgetManager.
        widgets = Shadow.extract(AppWidgetManager.getInstance(app));
        // JobIntentService keeps the JobScheduler of the first application it served in a static;
        // each test has a new application, as a new process would.
        Field enqueuers = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        // The field is private, so access is opened before its static value is read with a null
        // receiver.
        enqueuers.setAccessible(true);
        ((Map<?, ?>) enqueuers.get(null)).clear();
    }

    /** The configuration screen the launcher starts for the provider, from its appwidget-provider file. */
    private String configureOf(Class<?> provider) throws Exception {
        // Reads the receiver's meta-data to find the appwidget-provider XML resource, the same way
        // a launcher locates a widget's configuration screen.
        int info = app.getPackageManager().getReceiverInfo(new ComponentName(app, provider), PackageManager.GET_META_DATA)
                .metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
        XmlResourceParser parser = app.getResources().getXml(info);
        // next() does the advancing, so the loop body is empty; it skips the start-document event
        // up to the root element.
        while (parser.next() != XmlPullParser.START_TAG) {
        }
        assertEquals("appwidget-provider", parser.getName());
        // Returns the configure attribute from the Android namespace, or null when the provider
        // declares no configuration screen, which the hours widget test relies on.
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", "configure");
    }

    private int bind(Class<?> provider) {
        // bindAppWidgetId ties the new id to the provider, so getAppWidgetIds(provider) includes
        // it for provider-wide updates.
        widgets.bindAppWidgetId(++lastId, new ComponentName(app, provider));
        return lastId;
    }

    // ---- configuration screens

    @Test
    public void theOneByOneScreensSaveTheWidget() throws Exception {
        // The returned intent is the one the drawn widget starts when tapped; it is kept to reopen
        // the light screen for the same widget.
        Intent tap = configures(Configuration1_1_Light.class, WidgetProvider1x1.class, LIGHT, "Paris", "place-paris", R.id.location, false);
        configures(Configuration1_1_Black.class, WidgetProvider1x1_Black.class, DARK, "Berlin", "place-berlin", R.id.location, false);

        // Tapping the widget reconfigures it: its one row moves to the new place.
        Activity again = Robolectric.buildActivity(Configuration1_1_Light.class, tap).setup().get();
        pick(again, "Moscow");
        again.findViewById(R.id.addWidget).performClick();
        // Widget ids are stored as strings, so the expected id is turned into a string by
        // appending an empty string.
        assertEquals(tap.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1) + "",
                dataManager.getWidget("place-moscow").get(0).getWidgetId());
        // The old place has no widget row left, so reconfiguring moved the row rather than copying
        // it.
        assertTrue(dataManager.getWidget("place-paris").isEmpty());
    }

    @Test
    public void theDateScreensSaveTheWidgetWithItsLocalTimeChoice() throws Exception {
        // The date screens show the place name in max_min_temp_day and save the local-time switch,
        // so savesLocalTime is true for both.
        configures(ConfigurationActivity.class, WidgetProvider4x1_1.class, LIGHT, "Paris", "place-paris", R.id.max_min_temp_day, true);
        configures(ConfigurationActivityBlack.class, WidgetProvider4x1_1_Black.class, DARK, "Berlin", "place-berlin", R.id.max_min_temp_day, true);
    }

    @Test
    public void theDaysScreensSaveTheWidget() throws Exception {
        // Passing 0 as nameView skips the drawn-name check for the days layouts.
        configures(ConfigurationClock_Light.class, WidgetProvider4x1_3.class, LIGHT, "Paris", "place-paris", 0, false);
        configures(ConfigurationClock_Black.class, WidgetProvider4x1_3_Black.class, DARK, "Berlin", "place-berlin", 0, false);
    }

    /**
     * Confirming without a place is refused, also on a screen recreated after a pick; then a place
     * is picked, 30 % transparency set and the local-time switch turned on: the choice is saved
     * under the widget id, the place and the widget row stored, the place's reload enqueued, the
     * widget drawn (tapping it reopens this screen for this widget, through the intent returned)
     * and the host told to keep this widget id.
     */
    private Intent configures(Class<? extends Activity> screen, Class<?> provider, int colour, String name,
                            String placeId, int nameView, boolean savesLocalTime) throws Exception {
        JobScheduler jobs = app.getSystemService(JobScheduler.class);
        // Cancels jobs left by the previous call in the same test, so the pending job found later
        // comes from this configuration.
        jobs.cancelAll();
        // The screen under test must be the one the provider's XML names, so it is the one a
        // launcher would start.
        assertEquals(screen.getName(), configureOf(provider));
        int id = bind(provider);
        // Started the way a launcher starts it: ACTION_APPWIDGET_CONFIGURE carrying the bound id.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup();
        Activity activity = controller.get();

        activity.findViewById(R.id.addWidget).performClick();
        // With no place picked, OK only shows a toast; the screen stays open and the result stays
        // cancelled, which makes the host drop the widget.
        assertEquals("Please select place", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());

        // Recreated after a pick (as on rotation), the screen has the name back but not the place.
        pick(activity, name);
        activity = controller.recreate().get();
        assertEquals(name, text(activity.getWindow().getDecorView(), R.id.location));
        // The toast count is compared rather than the text, because the refusal repeats the same
        // message, so reading the latest text would prove nothing.
        int toasts = ShadowToast.shownToastCount();
        activity.findViewById(R.id.addWidget).performClick();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());

        // The place is picked again on the recreated instance, because only a pick made on this
        // instance counts.
        pick(activity, name);
        ((SeekBar) activity.findViewById(R.id.transparency_seekbar)).setProgress(30);
        ((Switch) activity.findViewById(R.id.local_time_switch)).setChecked(true);
        // With the transparency set to 30 and local time on, OK now saves the widget.
        activity.findViewById(R.id.addWidget).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(id, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        assertTrue(activity.isFinishing());
        // The preferences file and every key are prefixed with the widget id, so each widget's
        // settings are kept apart: widget 3 uses file 3JSONUL and key 3widgetPlaceId.
        SharedPreferences prefs = app.getSharedPreferences(id + "JSONUL", Context.MODE_PRIVATE);
        assertEquals(placeId, prefs.getString(id + "widgetPlaceId", null));
        assertEquals(name, prefs.getString(id + "widgetPlaceName", null));
        assertEquals(colour, prefs.getInt(id + "widgetOpacity", 0));
        // The 1x1 and days screens read back false although their switch was on, so those screens
        // store false or nothing.
        assertEquals(savesLocalTime, prefs.getBoolean(id + "LocalTimeEnabled", false));
        // Polled, because the store may be written after OK returns: there must be exactly one
        // widget row with this id, and the place must exist.
        Waits.until(() -> {
            List<WidgetMapping> rows = dataManager.getWidget(placeId);
            return rows.size() == 1 && rows.get(0).getWidgetId().equals(String.valueOf(id))
                    && dataManager.getLocationDataById(placeId) != null;
        });
        assertEquals(name, dataManager.getLocationDataById(placeId).getPlace());
        // The reload goes through JobIntentService, which shows up in JobScheduler as a pending
        // job for BackgroundService under its job id.
        assertEquals(new ComponentName(app, BackgroundService.class),
                shadowOf(jobs).getPendingJob(BackgroundService.JOB_ID).getService());

        // The configuration screen itself must have drawn the widget; the shadow holds the view
        // built from the screen's RemoteViews.
        View drawn = widgets.getViewFor(id);
        assertEquals(colour, ((ColorDrawable) drawn.findViewById(R.id.parentView).getBackground()).getColor());
        if (nameView != 0) {
            assertEquals(name, text(drawn, nameView));
        }
        // Clicking the root fires its PendingIntent, which Robolectric records as an activity
        // start on the application.
        drawn.findViewById(R.id.parentView).performClick();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), tap.getComponent().getClassName());
        assertEquals(id, tap.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        return tap;
    }

    /** Opens the picker from the place field, types the name and chooses the first match. */
    private void pick(Activity screen, String name) {
        screen.findViewById(R.id.location).performClick();
        // The place field starts the autocomplete activity for a result; that request is replayed
        // into a real AutocompleteActivity.
        Intent request = shadowOf(screen).getNextStartedActivity();
        AutocompleteActivity picker = Robolectric.buildActivity(AutocompleteActivity.class, request).setup().get();
        // Child 0 of the content view is the picker's root; inside it, child 0 is the query field
        // and child 1 is the result list, so these indexes depend on the picker's layout.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(0)).setText(name);
        ((ListView) root.getChildAt(1)).performItemClick(null, 0, 0);
        // Hands the picker's result back to the screen's onActivityResult, as the platform would
        // once the picker finishes.
        shadowOf(screen).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(name, text(screen.getWindow().getDecorView(), R.id.location));
    }

    // ---- providers

    /** Stores the place and lets the app fetch its weather, as the enqueued reload does. */
    private LocationWeatherMapping withWeather(Place place) throws Exception {
        // Stored first, so WeatherJob can find the place by its id.
        dataManager.addNewPlace(place, false);
        // Constructing the job is enough to start the fetch; the object itself is not kept.
        new WeatherJob(dataManager, app, place.getId());
        // Waits for the current temperature and all 15 days, which the date and days checks index
        // into.
        Waits.until(() -> dataManager.getLocationDataById(place.getId()).getCurrentTemp() != null
                && dataManager.getLocationDataById(place.getId()).getDays().size() == 15);
        return dataManager.getLocationDataById(place.getId());
    }

    /** A bound widget with the settings its configuration screen saves. */
    private int placed(Class<?> provider, Place place, int colour, boolean localTime) {
        int id = bind(provider);
        // Writes the same file and keys the configuration screens write, so the provider sees a
        // configured widget; commit is synchronous, so the values exist before the update arrives.
        app.getSharedPreferences(id + "JSONUL", Context.MODE_PRIVATE).edit()
                .putString(id + "widgetPlaceId", place.getId())
                .putString(id + "widgetPlaceName", place.getName())
                .putInt(id + "widgetOpacity", colour)
                .putBoolean(id + "LocalTimeEnabled", localTime)
                .commit();
        return id;
    }

    /**
     * The launcher's update broadcast for the widgets, delivered to a new instance of their provider
     * as Android does (Robolectric hands an explicit broadcast to every matching receiver);
     * returns the first widget as drawn.
     */
    private View update(Class<? extends AppWidgetProvider> provider, int... ids) throws Exception {
        // The explicit component aims the broadcast at this provider alone, and the ids extra
        // lists every widget to draw.
        provider.getDeclaredConstructor().newInstance().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(new ComponentName(app, provider))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
        // Idled so that work the provider posted to the main thread, and the redraw it causes, is
        // done before the view is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns only the first id's view; callers with several ids read the others through
        // widgets.getViewFor.
        return widgets.getViewFor(ids[0]);
    }

    private String temp(TempMapping temp) {
        // Follows the current unit setting, so the expected text matches whichever unit the widget
        // uses; Math.round rounds halves up, so 21.5 gives "22°".
        boolean celsius = dataManager.getSetting().getUnitsSetting().isCDegreeUnit();
        return Math.round(celsius ? temp.getValueUnitC() : temp.getValueUnitF()) + "\u00b0";
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void assertIcon(View root, int id, int weatherIcon) {
        // Icons are drawables named ic_weather_ followed by the number, so 7 gives ic_weather_7;
        // getIdentifier returns 0 when none exists, and the next check then fails at once.
        int expected = app.getResources().getIdentifier("ic_weather_" + weatherIcon, "drawable", app.getPackageName());
        assertTrue(expected != 0);
        // Compares the resource id that Robolectric records as the source of the ImageView's
        // drawable.
        assertEquals(expected, shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId());
    }

    /** The saved background over the layout's own, and the layout's text colour. */
    private void assertColours(View root, int background, int textView) {
        assertEquals(background, ((ColorDrawable) root.findViewById(R.id.parentView).getBackground()).getColor());
        // The expected text colour depends only on whether the background equals LIGHT; any other
        // background expects the dark layout's colour.
        int text = app.getColor(background == LIGHT ? R.color.text_on_light : R.color.text_on_dark);
        assertEquals(text, ((TextView) root.findViewById(textView)).getCurrentTextColor());
    }

    @Test
    public void theOneByOneWidgetsDrawPlaceTemperatureAndIcon() throws Exception {
        Place paris = new Place("place-paris", "Paris", new LatLng(48.8566, 2.3522));
        LocationWeatherMapping weather = withWeather(paris);
        // Each row pairs a provider with the colour stored for it, and the same place and weather
        // serve both variants.
        for (Object[] widget : new Object[][]{{WidgetProvider1x1.class, LIGHT}, {WidgetProvider1x1_Black.class, DARK}}) {
            Class<? extends AppWidgetProvider> provider = (Class<? extends AppWidgetProvider>) widget[0];
            View drawn = update(provider, placed(provider, paris, (int) widget[1], false));
            assertEquals("Paris", text(drawn, R.id.location));
            assertEquals(temp(weather.getCurrentTemp()), text(drawn, R.id.current_temp));
            assertIcon(drawn, R.id.icon_weather, weather.getCurrentWeatherIcon());
            assertColours(drawn, (int) widget[1], R.id.location);
        }
    }

    @Test
    public void theDateWidgetsDrawDateTemperatureIconPlaceAndLocalTimeOrClock() throws Exception {
        Place tokyo = new Place("place-tokyo", "Tokyo", new LatLng(35.6762, 139.6503));
        LocationWeatherMapping weather = withWeather(tokyo);
        // Day 0's epoch date carries the place's UTC offset, which is used for the date label and
        // for the local time below.
        String epoch = weather.getDays().get(0).getEpochDate();
        View[] localTime = new View[2];
        View[] clock = new View[2];
        // The ids of the local-time widgets, kept so their push history can be read after the
        // clocks have ticked.
        int[] ticking = new int[2];
        Object[][] pair = {{WidgetProvider4x1_1.class, LIGHT}, {WidgetProvider4x1_1_Black.class, DARK}};
        for (int i = 0; i < 2; i++) {
            Class<? extends AppWidgetProvider> provider = (Class<? extends AppWidgetProvider>) pair[i][0];
            // Each provider gets two widgets for the same place: one with local time on and one
            // with it off.
            localTime[i] = update(provider, ticking[i] = placed(provider, tokyo, (int) pair[i][1], true));
            clock[i] = update(provider, placed(provider, tokyo, (int) pair[i][1], false));
            for (View drawn : new View[]{localTime[i], clock[i]}) {
                assertEquals(DateTimeUtils.getFormattedDate(epoch, app), text(drawn, R.id.current_date));
                assertEquals(temp(weather.getCurrentTemp()), text(drawn, R.id.current_temp));
                assertIcon(drawn, R.id.current_weather_icon, weather.getCurrentWeatherIcon());
                assertEquals("Tokyo", text(drawn, R.id.max_min_temp_day));
                assertColours(drawn, (int) pair[i][1], R.id.current_date);
            }
        }
        // A few seconds on, the widgets set to local time show the place's time instead of the clock.
        Waits.until(() -> localTime[0].findViewById(R.id.current_time).getVisibility() == View.VISIBLE
                && localTime[1].findViewById(R.id.current_time).getVisibility() == View.VISIBLE);
        // The expected time is "now" at the offset of day 0's epoch date, so it follows the place
        // rather than the device.
        DateTimeFormatter hhmm = DateTimeFormatter.ofPattern("HH:mm");
        OffsetDateTime there = OffsetDateTime.now(OffsetDateTime.parse(epoch).getOffset());
        for (int i = 0; i < 2; i++) {
            assertEquals(View.GONE, localTime[i].findViewById(R.id.clockView).getVisibility());
            String shown = text(localTime[i], R.id.current_time);
            // One minute either side is accepted, because the minute may turn between the widget's
            // tick and this read.
            assertTrue(shown, shown.equals(there.format(hhmm)) || shown.equals(there.minusMinutes(1).format(hhmm))
                    || shown.equals(there.plusMinutes(1).format(hhmm)));
            // With local time off, the clock view shows and the time text stays hidden.
            assertEquals(View.VISIBLE, clock[i].findViewById(R.id.clockView).getVisibility());
            assertEquals(View.GONE, clock[i].findViewById(R.id.current_time).getVisibility());
        }
        // Each tick pushes only its own few changes, not also those of the ticks before it.
        Waits.until(() -> widgets.pushed(ticking[0]).size() > 2 && widgets.pushed(ticking[1]).size() > 2);
        // Push 0 is the full update, and pushes 1 and 2 are consecutive ticks; equal sizes mean
        // each tick carries the same small set of changes, whereas a growing size would show
        // earlier ticks being resent.
        for (int id : ticking) {
            assertEquals(widgets.pushed(id).get(1), widgets.pushed(id).get(2));
        }
    }

    @Test
    public void theHoursWidgetDrawsSixHoursOfTheDefaultPlace() throws Exception {
        // Seoul is stored first but Nairobi is made the default, so the widget must follow the
        // default flag, not the order in which places were stored.
        withWeather(new Place("place-seoul", "Seoul", new LatLng(37.5665, 126.9780)));
        dataManager.updateDefaultLocation(true, withWeather(new Place("place-nairobi", "Nairobi", new LatLng(-1.2921, 36.8219))));
        LocationWeatherMapping weather = dataManager.getLocationDataById("place-nairobi");
        // The hours widget has no configuration screen, so its XML has no configure attribute.
        assertNull(configureOf(WidgetProvider4x1_2.class));
        View drawn = update(WidgetProvider4x1_2.class, bind(WidgetProvider4x1_2.class));
        // The hour labels follow the stored 12/24-hour setting: 15:00 is shown as "3 PM" with the
        // 12-hour pattern and as "15:00" otherwise.
        boolean twelveHours = dataManager.getSetting().getUnitsSetting().is12HFormat();
        DateTimeFormatter hour = DateTimeFormatter.ofPattern(twelveHours ? "h a" : "HH:mm", Locale.getDefault());
        int[][] slots = {
                {R.id.hour_value_1, R.id.temp_value_1, R.id.weather_icon_1}, {R.id.hour_value_2, R.id.temp_value_2, R.id.weather_icon_2},
                {R.id.hour_value_3, R.id.temp_value_3, R.id.weather_icon_3}, {R.id.hour_value_4, R.id.temp_value_4, R.id.weather_icon_4},
                {R.id.hour_value_5, R.id.temp_value_5, R.id.weather_icon_5}, {R.id.hour_value_6, R.id.temp_value_6, R.id.weather_icon_6}};
        for (int i = 0; i < 6; i++) {
            // Slot i shows the i-th stored hour, counting from index 0 of getHours.
            HourMapping slot = weather.getHours().get(i);
            assertEquals(OffsetDateTime.parse(slot.getDateTime()).format(hour), text(drawn, slots[i][0]));
            assertEquals(temp(slot.getTemperature()), text(drawn, slots[i][1]));
            assertIcon(drawn, slots[i][2], slot.getWeatherIcon());
        }
        // Another place made the default (as the main screen does it) is drawn from then on.
        dataManager.updateDefaultLocation(false, weather);
        weather = dataManager.getLocationDataById("place-seoul");
        dataManager.updateDefaultLocation(true, weather);
        // drawn is the view kept from before the change; the redraw must be applied onto that same
        // view object.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(OffsetDateTime.parse(weather.getHours().get(0).getDateTime()).format(hour), text(drawn, R.id.hour_value_1));
    }

    @Test
    public void theDaysWidgetsDrawSixDays() throws Exception {
        Place sydney = new Place("place-sydney", "Sydney", new LatLng(-33.8688, 151.2093));
        LocationWeatherMapping weather = withWeather(sydney);
        int[][] rows = {
                {R.id.dOfw_value_1, R.id.dOfm_value_1, R.id.weather_icon_1}, {R.id.dOfw_value_2, R.id.dOfm_value_2, R.id.weather_icon_2},
                {R.id.dOfw_value_3, R.id.dOfm_value_3, R.id.weather_icon_3}, {R.id.dOfw_value_4, R.id.dOfm_value_4, R.id.weather_icon_4},
                {R.id.dOfw_value_5, R.id.dOfm_value_5, R.id.weather_icon_5}, {R.id.dOfw_value_6, R.id.dOfm_value_6, R.id.weather_icon_6}};
        // Day of month and short month name in the default locale, for example "05 Mar".
        DateTimeFormatter date = DateTimeFormatter.ofPattern("dd MMM", Locale.getDefault());
        for (Object[] widget : new Object[][]{{WidgetProvider4x1_3.class, LIGHT}, {WidgetProvider4x1_3_Black.class, DARK}}) {
            Class<? extends AppWidgetProvider> provider = (Class<? extends AppWidgetProvider>) widget[0];
            View drawn = update(provider, placed(provider, sydney, (int) widget[1], false));
            for (int i = 0; i < 6; i++) {
                FullDayMapping day = weather.getDays().get(i);
                // Only the first ten characters, the yyyy-MM-dd date, are parsed, so the time and
                // offset play no part.
                assertEquals(LocalDate.parse(day.getEpochDate().substring(0, 10)).format(date), text(drawn, rows[i][0]));
                // Each row's text is the maximum, a slash and the minimum, for example "25°/14°".
                assertEquals(temp(day.getMaxTemp()) + "/" + temp(day.getMinTemp()), text(drawn, rows[i][1]));
                assertIcon(drawn, rows[i][2], day.getDay().getIcon());
            }
            assertColours(drawn, (int) widget[1], R.id.dOfw_value_1);
        }
    }

    /** The periodic update carries all the widgets of a provider: each is drawn with its own settings. */
    @Test
    public void anUpdateOfSeveralWidgetsDrawsEachOfThem() throws Exception {
        Place paris = new Place("place-paris", "Paris", new LatLng(48.8566, 2.3522));
        withWeather(paris);
        for (Class<? extends AppWidgetProvider> provider : new Class[]{WidgetProvider1x1.class, WidgetProvider1x1_Black.class,
                WidgetProvider4x1_1.class, WidgetProvider4x1_1_Black.class, WidgetProvider4x1_3.class, WidgetProvider4x1_3_Black.class}) {
            // Two widgets of the same provider with different colours, delivered in one broadcast,
            // so the provider must draw each one from its own preferences.
            int light = placed(provider, paris, LIGHT, false);
            int dark = placed(provider, paris, DARK, false);
            update(provider, light, dark);
            // The provider name is the failure message, so the variant that mixed up settings is
            // named.
            assertEquals(provider.getName(), LIGHT, ((ColorDrawable) widgets.getViewFor(light).findViewById(R.id.parentView).getBackground()).getColor());
            assertEquals(provider.getName(), DARK, ((ColorDrawable) widgets.getViewFor(dark).findViewById(R.id.parentView).getBackground()).getColor());
        }
    }

    /**
     * Android hands each broadcast to a new instance of the provider. A widget updated twice is
     * redrawn once on a data change; once it is removed (the last one, so the provider is disabled
     * too), not at all, and its clock stops ticking.
     */
    @Test
    public void aWidgetUpdatedTwiceIsRedrawnOnceOnADataChangeAndNotAfterItsRemoval() throws Exception {
        Place paris = new Place("place-paris", "Paris", new LatLng(48.8566, 2.3522));
        // Made the default so that the hours widget, which draws the default place, also has data.
        dataManager.updateDefaultLocation(true, withWeather(paris));
        // Counts timer threads before any widget exists, so the end can check that every clock
        // started here has stopped.
        long timers = timerThreads();
        for (Class<? extends AppWidgetProvider> provider : new Class[]{WidgetProvider1x1.class, WidgetProvider1x1_Black.class,
                WidgetProvider4x1_1.class, WidgetProvider4x1_1_Black.class, WidgetProvider4x1_2.class,
                WidgetProvider4x1_3.class, WidgetProvider4x1_3_Black.class}) {
            // Local time is turned on, which starts a ticking clock in the widgets that show one.
            int id = placed(provider, paris, LIGHT, true);
            update(provider, id);
            update(provider, id);
            // After two updates of the same id, one data change must still cause exactly one push.
            assertEquals(provider.getName(), 1, redrawsOnDataChange(id));
            // Deleted, then disabled: the order Android sends them in when the last widget of a
            // provider goes.
            for (String action : new String[]{AppWidgetManager.ACTION_APPWIDGET_DELETED, AppWidgetManager.ACTION_APPWIDGET_DISABLED}) {
                provider.getDeclaredConstructor().newInstance().onReceive(app, new Intent(action)
                        .setComponent(new ComponentName(app, provider)).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
            }
            assertEquals(provider.getName(), 0, redrawsOnDataChange(id));
        }
        // A cancelled timer's thread can end shortly after the cancel, so the count is polled
        // until it is back to its starting value or lower.
        Waits.until(() -> timerThreads() <= timers);
    }

    private int redrawsOnDataChange(int id) {
        // Clears the history so that only pushes caused by this change are counted.
        widgets.pushed(id).clear();
        // Writes the same name again; that write alone must count as a data change, as the
        // expected redraw count of 1 shows.
        dataManager.updatePlaceName("place-paris", "Paris");
        shadowOf(Looper.getMainLooper()).idle();
        return widgets.pushed(id).size();
    }

    private static long timerThreads() {
        // java.util.Timer names its threads Timer- followed by a number by default, so this counts
        // every such timer in the process, not only the widgets' timers.
        return Thread.getAllStackTraces().keySet().stream().filter(thread -> thread.getName().startsWith("Timer-")).count();
    }
}
