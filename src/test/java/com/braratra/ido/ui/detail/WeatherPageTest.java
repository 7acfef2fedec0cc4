/*
 * Tests one place's DetailFragment while MainActivity hosts it: the sections, the unit handling,
 * the feature switches, the reload and stale-data commands, and the daily and hourly lists with
 * their adapters. Robolectric only records started services, so the tests take the page's
 * WeatherService intent from that queue and run the service by hand. They then wait until the
 * stored data and the loading dialog show the fetch has finished. setUp stores Hanoi under ID
 * before each test. openPage must run before holder is used, because holders are built on the
 * activity it sets. The adapter tests rebind a single holder to several positions, the way
 * RecyclerView reuses rows.
 */
package com.braratra.ido.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braratra.ido.AppTestRunner;
import com.braratra.ido.ApplicationImpl;
import com.braratra.ido.R;
import com.braratra.ido.Waits;
import com.braratra.ido.data.DataManager;
import com.braratra.ido.data.db.LocationWeatherRealm;
import com.braratra.ido.data.mapping.FullDayMapping;
import com.braratra.ido.data.mapping.HourMapping;
import com.braratra.ido.data.mapping.LocationWeatherMapping;
import com.braratra.ido.service.WeatherService;
import com.braratra.ido.ui.adapter.DailyAdapter;
import com.braratra.ido.ui.adapter.HourlyAdapter;
import com.braratra.ido.ui.adapter.HourlyDetailAdapter;
import com.braratra.ido.ui.custom.section.SectionRadarView;
import com.braratra.ido.ui.daily.DailyActivity;
import com.braratra.ido.ui.hourly.HourlyActivity;
import com.braratra.ido.ui.main.MainActivity;
import com.braratra.ido.utils.DateTimeUtils;
import com.braratra.ido.utils.WeatherUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import io.realm.Realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The weather page of one stored place, hosted by MainActivity as the app does, with its weather
 * fetched by the app's own WeatherService from the stand-in server.
 */
@RunWith(AppTestRunner.class)
public class WeatherPageTest {
    /**
     * This is the page id of the place setUp stores; nextWeatherCommand and run match commands and
     * data on it.
     */
    private static final String ID = "p-hanoi";
    private Application app;
    private DataManager dataManager;
    /**
     * openPage sets this activity, and it is the context for the adapters and view holders the
     * tests build.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        dataManager = ((ApplicationImpl) app).getComponent().getDataManager();
        // The place is stored with no weather, so a freshly opened page counts as stale and asks
        // for a load.
        dataManager.addNewPlace(new Place(ID, "Hanoi", new LatLng(21.03, 105.85)), false);
    }

    /** Opens the main screen on the stored place and returns its page. */
    private DetailFragment openPage() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page 0 belongs to ID, because setUp stores no other place before a page opens.
        return activity.getFragmentSet().get(0);
    }

    /** The next WeatherService command the app started for the page, or null. */
    private Intent nextWeatherCommand() {
        Intent intent;
        // Drains the queue of started services. Intents for other services or pages are thrown
        // away, so a later call sees only commands started after the one returned.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (WeatherService.class.getName().equals(intent.getComponent().getClassName())
                    && ID.equals(intent.getStringExtra("EXTRA_PAGE_ID"))) {
                return intent;
            }
        }
        return null;
    }

    /** Runs a command as Android would and waits until the page has its weather. */
    private void run(Intent command) throws Exception {
        long before = dataManager.getLocationDataById(ID).getLastupdate();
        // Creates the service and delivers the command with start id 1 and flags 0, as the system
        // would.
        Robolectric.buildService(WeatherService.class, command).create().startCommand(0, 1);
        // The fetch counts as finished only when lastupdate has moved past the value read before
        // the run, current, daily and hourly data are all present, and the loading dialog has
        // gone. Requiring a strictly newer lastupdate keeps weather from an earlier run from
        // meeting the wait.
        Waits.until(() -> {
            LocationWeatherMapping data = dataManager.getLocationDataById(ID);
            return data.getLastupdate() > before && data.getCurrentTemp() != null && !data.getDays().isEmpty()
                    && !data.getHours().isEmpty() && !loadingShown();
        });
    }

    /** A page whose weather has been fetched through the command the page itself started. */
    private DetailFragment filledPage() throws Exception {
        DetailFragment page = openPage();
        // Uses up the load command the stale page started when it opened.
        run(nextWeatherCommand());
        return page;
    }

    private boolean loadingShown() {
        // The most recent dialog is treated as the page's loading view; a dialog that has been
        // dismissed counts as hidden.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Binds a list position into the holder, as a RecyclerView does when it reuses the holder. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static View bind(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
        // bindViewHolder runs the adapter's binding on an existing holder. The item view returned
        // is the same object on every call, so a test can keep it across rebinds.
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @SuppressWarnings("rawtypes")
    private RecyclerView.ViewHolder holder(RecyclerView.Adapter adapter) {
        // Uses view type 1 and a bare FrameLayout parent; the holder is never attached to a
        // RecyclerView.
        return adapter.createViewHolder(new FrameLayout(activity), 1);
    }

    /**
     * Expanded means the panel is VISIBLE and its button is rotated to 270 degrees. Collapsed
     * means GONE and 90 degrees. The rotation must match exactly.
     */
    private static void assertExpanded(boolean expanded, View row, int button, int panel) {
        assertEquals(expanded ? View.VISIBLE : View.GONE, row.findViewById(panel).getVisibility());
        assertEquals(expanded ? 270f : 90f, row.findViewById(button).getRotation(), 0f);
    }

    @Test
    public void pageShowsTheWeatherOfThePlaceInTheChosenUnits() throws Exception {
        // With these settings the page must show Fahrenheit and a 12-hour clock, as the asserts
        // below check.
        dataManager.updateUnits(false, true, true, 1, true, 1);
        DetailFragment page = filledPage();
        LocationWeatherMapping data = dataManager.getLocationDataById(ID);

        View photo = page.sectionPhoto;
        assertEquals(app.getString(R.string.now_in) + " Hanoi", text(photo, R.id.place_label));
        // Temperatures are shown rounded to whole degrees; for example 86.5 °F reads "87°".
        assertEquals(Math.round(data.getCurrentTemp().getValueUnitF()) + "°", text(photo, R.id.today_degree_value));
        assertEquals(Math.round(data.getRealFeelTemp().getValueUnitF()) + "°", text(photo, R.id.feels_value));
        assertEquals(WeatherUtils.getWeatherText(data.getCurrentWeatherIcon(), app), text(photo, R.id.weather_status));

        RecyclerView strip = page.sectionHourly.findViewById(R.id.recycleview_hourly);
        assertEquals(data.getHours().size(), strip.getAdapter().getItemCount());
        // The strip's first laid-out child shows the first stored hour.
        assertEquals(Math.round(data.getHours().get(0).getTemperature().getValueUnitF()) + "°",
                text(strip.getChildAt(0), R.id.temp_value));

        assertEquals(data.getHumidity() + " %", text(page.sectionDetails, R.id.humidity_value));
        assertEquals("" + data.getUvIndex(), text(page.sectionDetails, R.id.uv_value));

        // The first stored day may already be over. If it is not today, index 1 is treated as
        // today, and both the week's first day name and the first precipitation row must come from
        // that day.
        int today = DateTimeUtils.isCurrentDay(data.getDays().get(0).getEpochDate()) ? 0 : 1;
        FullDayMapping day = data.getDays().get(today);
        assertEquals(DateTimeUtils.formatDateHour(day.getEpochDate(), "EEE"), text(page.section7Days, R.id.day_1_name));
        LinearLayout preci = page.sectionPreci.findViewById(R.id.preci_list);
        assertEquals(DateTimeUtils.formatDateHour(day.getEpochDate(), "EEE"),
                ((TextView) ((LinearLayout) preci.getChildAt(0)).getChildAt(0)).getText().toString());
        // With these settings the wind section shows km/h, rounded to a whole number.
        assertEquals("" + Math.round(data.getWind().getSpeedUnit_KMH()), text(page.sectionWind, R.id.wind_value));
        assertEquals(View.VISIBLE, page.sectionSun.findViewById(R.id.sunView).getVisibility());
        // Moonrise uses the 12-hour form; the next line confirms the setting asks for it.
        assertEquals(DateTimeUtils.getTimeByZoneNew(day.getMoonRealm().getMoonEpochRise(), true),
                text(page.sectionMoon, R.id.moon_rise_value));
        assertTrue(dataManager.getSetting().getUnitsSetting().is12HFormat());
        assertEquals("" + data.getAqiIndex(), text(page.sectionAir, R.id.current_index));
    }

    @Test
    public void eachSectionFollowsItsOwnFeatureSwitch() throws Exception {
        DetailFragment page = filledPage();
        // In the order FeatureActivity saves them; radar has no section on the page.
        View[] sections = {page.sectionPhoto, page.sectionDetails, page.sectionHourly, page.section7Days,
                page.sectionPreci, page.sectionAir, page.sectionSun, page.sectionMoon, null, page.sectionWind};
        // There are ten rounds, and each turns off one switch in turn while all the others stay
        // on. Round 8 turns off the radar switch, which has no view to check.
        for (int off = 0; off < sections.length; off++) {
            boolean[] on = new boolean[sections.length];
            Arrays.fill(on, true);
            on[off] = false;
            Thread.sleep(2);
            // The arguments follow the order of the sections array.
            dataManager.updateFeatures(on[0], on[1], on[2], on[3], on[4], on[5], on[6], on[7], on[8], on[9]);
            // Lets the page react to the stored change before any visibility is read.
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < sections.length; i++) {
                if (sections[i] != null) {
                    // The message names the switch turned off and the section being checked, so a
                    // failure shows which pair went wrong.
                    assertEquals("switch " + off + ", section " + i, i == off ? View.GONE : View.VISIBLE,
                            sections[i].getVisibility());
                }
            }
        }
    }

    @Test
    public void reloadAsksWeatherServiceAndLoadingHidesOnThePagesBroadcast() throws Exception {
        DetailFragment page = filledPage();
        // Clicking reload must start a RELOAD_PAGE command for this page and show the loading
        // dialog at once, before any fetch runs.
        page.sectionPhoto.findViewById(R.id.cmd_reload).performClick();
        Intent reload = nextWeatherCommand();
        assertEquals("EXTRA_CMD_RELOAD_PAGE", reload.getStringExtra("EXTRA_COMMAND"));
        assertTrue(loadingShown());

        run(reload);
        // run has already waited for the dialog to hide; this checks that it stayed hidden after
        // the fetch finished.
        assertFalse(loadingShown());
    }

    @Test
    public void aStalePageRefreshesItself() throws Exception {
        // A place without weather is stale: the page asks for it and shows the loading view.
        openPage();
        // A page with no stored weather starts a LOAD_PAGE command as soon as it opens.
        Intent load = nextWeatherCommand();
        assertEquals("EXTRA_CMD_LOAD_PAGE", load.getStringExtra("EXTRA_COMMAND"));
        assertTrue(loadingShown());
        run(load);

        // With freshly fetched weather, opening the page again starts no command.
        openPage();
        assertNull(nextWeatherCommand());

        // The weather as if stored 61 minutes ago.
        dataManager.updateLastUpdate(ID, System.currentTimeMillis() - 61 * 60 * 1000);
        // Weather 61 minutes old counts as stale, so the new page asks for a load again.
        openPage();
        assertEquals("EXTRA_CMD_LOAD_PAGE", nextWeatherCommand().getStringExtra("EXTRA_COMMAND"));
    }

    @Test
    public void dailyListShowsARowPerDayThatExpands() throws Exception {
        DetailFragment page = filledPage();
        page.section7Days.findViewById(R.id.cmd_detail).performClick();
        // The detail button starts DailyActivity, and that same intent is used to build it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DailyActivity.class.getName(), intent.getComponent().getClassName());

        DailyActivity daily = Robolectric.buildActivity(DailyActivity.class, intent).setup().get();
        RecyclerView list = daily.findViewById(R.id.recycleview_daily);
        LocationWeatherMapping data = dataManager.getLocationDataById(ID);
        int today = DateTimeUtils.isCurrentDay(data.getDays().get(0).getEpochDate()) ? 0 : 1;
        // There is one row per day from today on; for example, 15 stored days whose first entry is
        // yesterday give 14 rows.
        assertEquals(data.getDays().size() - today, list.getAdapter().getItemCount());

        View row = list.getChildAt(0);
        assertEquals(View.GONE, row.findViewById(R.id.expandedView).getVisibility());
        // One click opens the row's panel and a second click closes it again.
        row.findViewById(R.id.expand_button).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.expandedView).getVisibility());
        row.findViewById(R.id.expand_button).performClick();
        assertEquals(View.GONE, row.findViewById(R.id.expandedView).getVisibility());
    }

    @Test
    public void hourlyListShowsARowPerHourThatExpands() throws Exception {
        DetailFragment page = filledPage();
        page.sectionHourly.findViewById(R.id.cmd_detail).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HourlyActivity.class.getName(), intent.getComponent().getClassName());

        HourlyActivity hourly = Robolectric.buildActivity(HourlyActivity.class, intent).setup().get();
        RecyclerView list = hourly.findViewById(R.id.recycleview_hourly);
        // Unlike the daily list, every stored hour gets a row.
        assertEquals(dataManager.getLocationDataById(ID).getHours().size(), list.getAdapter().getItemCount());

        View row = list.getChildAt(0);
        assertEquals(View.GONE, row.findViewById(R.id.expandedView).getVisibility());
        row.findViewById(R.id.expand_button).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.expandedView).getVisibility());
    }

    @Test
    public void aReusedDailyCardShowsTheExpandStateOfItsOwnDay() throws Exception {
        filledPage();
        // The adapter is built straight on the stored days so that one holder can be rebound by
        // hand.
        DailyAdapter adapter = new DailyAdapter(activity, dataManager.getLocationDataById(ID).getDays(),
                dataManager.getSetting());
        RecyclerView.ViewHolder holder = holder(adapter);
        View card = bind(adapter, holder, 0);
        // Both the day panel and the night panel of position 0 are opened.
        card.findViewById(R.id.expand_button).performClick();
        card.findViewById(R.id.expand_button_nightView).performClick();

        // Rebinding the holder to day 1 must show both panels closed, and binding back to day 0
        // must open them again. So the expand state follows the position, not the view.
        bind(adapter, holder, 1);
        assertExpanded(false, card, R.id.expand_button, R.id.expandedView);
        assertExpanded(false, card, R.id.expand_button_nightView, R.id.expandedView_nightView);
        bind(adapter, holder, 0);
        assertExpanded(true, card, R.id.expand_button, R.id.expandedView);
        assertExpanded(true, card, R.id.expand_button_nightView, R.id.expandedView_nightView);
    }

    @Test
    public void theExpandButtonsOfANullDayDoNothing() {
        // Only the activity is needed here; no weather is fetched.
        openPage();
        // The list's only day is null. Binding it and clicking both buttons must leave the card
        // collapsed.
        DailyAdapter adapter = new DailyAdapter(activity, new ArrayList<>(Arrays.asList((FullDayMapping) null)),
                dataManager.getSetting());
        View card = bind(adapter, holder(adapter), 0);
        card.findViewById(R.id.expand_button).performClick();
        card.findViewById(R.id.expand_button_nightView).performClick();
        assertExpanded(false, card, R.id.expand_button, R.id.expandedView);
    }

    @Test
    public void aReusedHourlyRowShowsTheExpandStateOfItsOwnHourAndAnHourWithoutWindBinds() throws Exception {
        filledPage();
        ArrayList<HourMapping> hours = dataManager.getLocationDataById(ID).getHours();
        // Hour 3 loses its wind data before the adapter is built.
        hours.get(3).setWindRealm(null);
        HourlyDetailAdapter adapter = new HourlyDetailAdapter(activity, hours, dataManager.getSetting());
        RecyclerView.ViewHolder holder = holder(adapter);
        View row = bind(adapter, holder, 1);
        row.findViewById(R.id.expand_button).performClick();

        // The expand state is kept per hour, as it is for the daily cards.
        bind(adapter, holder, 2);
        assertExpanded(false, row, R.id.expand_button, R.id.expandedView);
        bind(adapter, holder, 1);
        assertExpanded(true, row, R.id.expand_button, R.id.expandedView);

        // An hour without wind data binds like the others.
        bind(adapter, holder, 3);
        // The row must show hour 3's time in the format the setting asks for, the same as for any
        // other hour.
        assertEquals(DateTimeUtils.getTimeByZone(hours.get(3).getDateTime(),
                dataManager.getSetting().getUnitsSetting().is12HFormat()), text(row, R.id.time_title));
    }

    @Test
    public void theHourlyStripFollowsChangedUnitsOnRebind() throws Exception {
        // The fetch runs under these first settings, and the holder is bound once under them
        // before they change.
        dataManager.updateUnits(true, false, true, 1, true, 1);
        filledPage();
        HourMapping hour = dataManager.getLocationDataById(ID).getHours().get(0);
        HourlyAdapter adapter = new HourlyAdapter(activity, dataManager.getLocationDataById(ID).getHours(),
                dataManager.getSetting());
        RecyclerView.ViewHolder holder = holder(adapter);
        bind(adapter, holder, 0);

        dataManager.updateUnits(false, true, true, 1, true, 1);
        // In this test the new settings reach the adapter only through updateSetting. After it,
        // the rebound row must show Fahrenheit and a 12-hour time.
        adapter.updateSetting(dataManager.getSetting());
        View row = bind(adapter, holder, 0);
        assertEquals(Math.round(hour.getTemperature().getValueUnitF()) + "°", text(row, R.id.temp_value));
        assertEquals(DateTimeUtils.getTimeByZone(hour.getDateTime(), true), text(row, R.id.hour_value));
    }

    @Test
    public void windInFeetPerSecond() throws Exception {
        dataManager.updateUnits(true, false, true, 6, true, 1);
        DetailFragment page = filledPage();
        // 1 ft/s is 1.09728 km/h, so for example 33 km/h gives 33 / 1.09728 ≈ 30.07, shown as 30.
        // The wind section shows "Ft/s", while the details line uses lower-case "ft/s" after the
        // number.
        long fts = Math.round(dataManager.getLocationDataById(ID).getWind().getSpeedUnit_KMH() / 1.09728);
        assertEquals("" + fts, text(page.sectionWind, R.id.wind_value));
        assertEquals("Ft/s", text(page.sectionWind, R.id.wind_unit));
        assertTrue(text(page.sectionDetails, R.id.wind_value).startsWith(fts + " ft/s "));
    }

    @Test
    public void currentConditionCode30ShowsItsOwnText() throws Exception {
        // This is the Realm row setUp stored for ID. Its currentWeatherIcon field is set to 30 by
        // reflection and no weather is fetched, so the page is built from that row alone.
        LocationWeatherRealm row = Realm.getDefaultInstance().where(LocationWeatherRealm.class)
                .equalTo("pageId", ID).findFirst();
        Field icon = LocationWeatherRealm.class.getDeclaredField("currentWeatherIcon");
        icon.setAccessible(true);
        icon.setInt(row, 30);
        assertEquals(app.getString(R.string.ico_30), text(openPage().sectionPhoto, R.id.weather_status));
    }

    @Test
    public void theRadarMapReloadsOnlyForNewerWeather() {
        openPage();
        SectionRadarView radar = new SectionRadarView(activity);
        // Setting the place loads the windy map URL for the stored coordinates straight away.
        radar.setPlaceId(dataManager, ID);
        WebView map = radar.findViewById(R.id.wind_radar);
        String url = WeatherUtils.getWindyUrl(21.03, 105.85);
        assertEquals(url, shadowOf(map).getLastLoadedUrl());

        // Blanking the map first means the next check can only pass if the map is loaded again.
        map.loadUrl("about:blank");
        // Moving lastupdate one second later counts as newer weather.
        dataManager.updateLastUpdate(ID, dataManager.getLocationDataById(ID).getLastupdate() + 1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(url, shadowOf(map).getLastLoadedUrl());

        // A later change of something else does not load the map again.
        map.loadUrl("about:blank");
        // Storing another place changes the store but not this place's update time, so the map
        // must stay blank.
        dataManager.addNewPlace(new Place("p-oslo", "Oslo", new LatLng(59.91, 10.75)), false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("about:blank", shadowOf(map).getLastLoadedUrl());
    }

    @Test
    public void providerAndFeedbackLinksOpenInTheBrowser() throws Exception {
        DetailFragment page = openPage();
        // The provider logo must open an ACTION_VIEW intent whose URL contains "accuweather".
        page.accuweather.performClick();
        Intent provider = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, provider.getAction());
        assertTrue(provider.getDataString().contains("accuweather"));

        // The footer logo must open a URL ending in /feedback/.
        page.footerLogo.performClick();
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, feedback.getAction());
        assertTrue(feedback.getDataString().endsWith("/feedback/"));
    }
}
