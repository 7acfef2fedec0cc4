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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braratra.ido.AppTestRunner;
import com.braratra.ido.ApplicationImpl;
import com.braratra.ido.R;
import com.braratra.ido.Waits;
import com.braratra.ido.data.DataManager;
import com.braratra.ido.data.mapping.FullDayMapping;
import com.braratra.ido.data.mapping.LocationWeatherMapping;
import com.braratra.ido.service.WeatherService;
import com.braratra.ido.ui.daily.DailyActivity;
import com.braratra.ido.ui.hourly.HourlyActivity;
import com.braratra.ido.ui.main.MainActivity;
import com.braratra.ido.utils.DateTimeUtils;
import com.braratra.ido.utils.WeatherUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;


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
    private static final String ID = "p-hanoi";
    private Application app;
    private DataManager dataManager;
    private MainActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        dataManager = ((ApplicationImpl) app).getComponent().getDataManager();
        dataManager.addNewPlace(new Place(ID, "Hanoi", new LatLng(21.03, 105.85)), false);
    }

    /** Opens the main screen on the stored place and returns its page. */
    private DetailFragment openPage() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity.getFragmentSet().get(0);
    }

    /** The next WeatherService command the app started for the page, or null. */
    private Intent nextWeatherCommand() {
        Intent intent;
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
        Robolectric.buildService(WeatherService.class, command).create().startCommand(0, 1);
        Waits.until(() -> {
            LocationWeatherMapping data = dataManager.getLocationDataById(ID);
            return data.getLastupdate() > before && data.getCurrentTemp() != null && !data.getDays().isEmpty()
                    && !data.getHours().isEmpty() && !loadingShown();
        });
    }

    /** A page whose weather has been fetched through the command the page itself started. */
    private DetailFragment filledPage() throws Exception {
        DetailFragment page = openPage();
        run(nextWeatherCommand());
        return page;
    }

    private boolean loadingShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void pageShowsTheWeatherOfThePlaceInTheChosenUnits() throws Exception {
        dataManager.updateUnits(false, true, true, 1, true, 1);
        DetailFragment page = filledPage();
        LocationWeatherMapping data = dataManager.getLocationDataById(ID);

        View photo = page.sectionPhoto;
        assertEquals(app.getString(R.string.now_in) + " Hanoi", text(photo, R.id.place_label));
        assertEquals(Math.round(data.getCurrentTemp().getValueUnitF()) + "°", text(photo, R.id.today_degree_value));
        assertEquals(Math.round(data.getRealFeelTemp().getValueUnitF()) + "°", text(photo, R.id.feels_value));
        assertEquals(WeatherUtils.getWeatherText(data.getCurrentWeatherIcon(), app), text(photo, R.id.weather_status));

        RecyclerView strip = page.sectionHourly.findViewById(R.id.recycleview_hourly);
        assertEquals(data.getHours().size(), strip.getAdapter().getItemCount());
        assertEquals(Math.round(data.getHours().get(0).getTemperature().getValueUnitF()) + "°",
                text(strip.getChildAt(0), R.id.temp_value));

        assertEquals(data.getHumidity() + " %", text(page.sectionDetails, R.id.humidity_value));
        assertEquals("" + data.getUvIndex(), text(page.sectionDetails, R.id.uv_value));

        int today = DateTimeUtils.isCurrentDay(data.getDays().get(0).getEpochDate()) ? 0 : 1;
        FullDayMapping day = data.getDays().get(today);
        assertEquals(DateTimeUtils.formatDateHour(day.getEpochDate(), "EEE"), text(page.section7Days, R.id.day_1_name));
        LinearLayout preci = page.sectionPreci.findViewById(R.id.preci_list);
        assertEquals(DateTimeUtils.formatDateHour(day.getEpochDate(), "EEE"),
                ((TextView) ((LinearLayout) preci.getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals("" + Math.round(data.getWind().getSpeedUnit_KMH()), text(page.sectionWind, R.id.wind_value));
        assertEquals(View.VISIBLE, page.sectionSun.findViewById(R.id.sunView).getVisibility());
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
        for (int off = 0; off < sections.length; off++) {
            boolean[] on = new boolean[sections.length];
            Arrays.fill(on, true);
            on[off] = false;
            Thread.sleep(2);
            dataManager.updateFeatures(on[0], on[1], on[2], on[3], on[4], on[5], on[6], on[7], on[8], on[9]);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < sections.length; i++) {
                if (sections[i] != null) {
                    assertEquals("switch " + off + ", section " + i, i == off ? View.GONE : View.VISIBLE,
                            sections[i].getVisibility());
                }
            }
        }
    }

    @Test
    public void reloadAsksWeatherServiceAndLoadingHidesOnThePagesBroadcast() throws Exception {
        DetailFragment page = filledPage();
        page.sectionPhoto.findViewById(R.id.cmd_reload).performClick();
        Intent reload = nextWeatherCommand();
        assertEquals("EXTRA_CMD_RELOAD_PAGE", reload.getStringExtra("EXTRA_COMMAND"));
        assertTrue(loadingShown());

        run(reload);
        assertFalse(loadingShown());
    }

    @Test
    public void aStalePageRefreshesItself() throws Exception {
        // A place without weather is stale: the page asks for it and shows the loading view.
        openPage();
        Intent load = nextWeatherCommand();
        assertEquals("EXTRA_CMD_LOAD_PAGE", load.getStringExtra("EXTRA_COMMAND"));
        assertTrue(loadingShown());
        run(load);

        openPage();
        assertNull(nextWeatherCommand());

        // The weather as if stored 61 minutes ago.
        dataManager.updateLastUpdate(ID, System.currentTimeMillis() - 61 * 60 * 1000);
        openPage();
        assertEquals("EXTRA_CMD_LOAD_PAGE", nextWeatherCommand().getStringExtra("EXTRA_COMMAND"));
    }

    @Test
    public void dailyListShowsARowPerDayThatExpands() throws Exception {
        DetailFragment page = filledPage();
        page.section7Days.findViewById(R.id.cmd_detail).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DailyActivity.class.getName(), intent.getComponent().getClassName());

        DailyActivity daily = Robolectric.buildActivity(DailyActivity.class, intent).setup().get();
        RecyclerView list = daily.findViewById(R.id.recycleview_daily);
        LocationWeatherMapping data = dataManager.getLocationDataById(ID);
        int today = DateTimeUtils.isCurrentDay(data.getDays().get(0).getEpochDate()) ? 0 : 1;
        assertEquals(data.getDays().size() - today, list.getAdapter().getItemCount());

        View row = list.getChildAt(0);
        assertEquals(View.GONE, row.findViewById(R.id.expandedView).getVisibility());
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
        assertEquals(dataManager.getLocationDataById(ID).getHours().size(), list.getAdapter().getItemCount());

        View row = list.getChildAt(0);
        assertEquals(View.GONE, row.findViewById(R.id.expandedView).getVisibility());
        row.findViewById(R.id.expand_button).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.expandedView).getVisibility());
    }

    @Test
    public void providerAndFeedbackLinksOpenInTheBrowser() throws Exception {
        DetailFragment page = openPage();
        page.accuweather.performClick();
        Intent provider = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, provider.getAction());
        assertTrue(provider.getDataString().contains("accuweather"));

        page.footerLogo.performClick();
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, feedback.getAction());
        assertTrue(feedback.getDataString().endsWith("/feedback/"));
    }
}
