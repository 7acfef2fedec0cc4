/*
 * Starts MainActivity through Robolectric and drives it as a user would: the place picker, the
 * pager of place pages, the drawer list with its delete and default controls, back handling and
 * the page toolbar. The tests advance the main looper themselves. start and pick idle after each
 * step, settle adds a second of time and draws one frame so the drawer's slide completes, and
 * runWeatherService runs a queued load command by hand. Places and widget rows are mostly stored
 * through the app's DataManager before start, and the asserts read both views and store. The last
 * test checks the two pager adapters' list handling on pages that are never shown.
 */
package com.braratra.ido.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.braratra.ido.AppTestRunner;
import com.braratra.ido.ApplicationImpl;
import com.braratra.ido.R;
import com.braratra.ido.Waits;
import com.braratra.ido.data.DataManager;
import com.braratra.ido.data.mapping.LocationWeatherMapping;
import com.braratra.ido.service.WeatherService;
import com.braratra.ido.service.WeatherJob;
import com.braratra.ido.ui.adapter.DetailPagerAdapter;
import com.braratra.ido.ui.adapter.MainViewPaperStateAdapter;
import com.braratra.ido.ui.detail.DetailFragment;
import com.braratra.ido.ui.setting.MainSettingActivity;
import com.braratra.ido.widget.WidgetProvider1x1;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.AutocompleteActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The main screen as Android starts it: pages and drawer of the saved places, the place picker,
 * weather from the stand-in server.
 */
@RunWith(AppTestRunner.class)
public class MainScreenTest {
    private Application app;
    private DataManager dataManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // This is the same component the app uses, so places stored here are what the activity
        // reads.
        dataManager = ((ApplicationImpl) app).getComponent().getDataManager();
    }

    private void store(String id, String name, double lat, double lng) {
        // Stores a non-current place. Most tests call this before start; J5 also calls it while
        // the screen is running.
        dataManager.addNewPlace(new Place(id, name, new LatLng(lat, lng)), false);
    }

    private MainActivity start() {
        // setup takes the activity through create, start and resume. The idle afterwards runs
        // posted work, such as opening the picker when no place is stored.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class)).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the picker the activity opened: searches for the name, chooses the first match. */
    private void pick(MainActivity activity, String name) {
        // Takes the next activity started for a result, which must be the autocomplete picker
        // under the screen's request code.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AutocompleteActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(MainActivity.PLACE_AUTOCOMPLETE_REQUEST_CODE, started.requestCode);
        AutocompleteActivity picker = Robolectric.buildActivity(AutocompleteActivity.class, started.intent)
                .setup().get();
        // The picker's views are reached by position: the first child of the content view, with
        // the search field at index 0 and the result list at index 1.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(0)).setText(name);
        ((ListView) root.getChildAt(1)).performItemClick(null, 0, 0);
        shadowOf(activity).receiveResult(started.intent, shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        idle();
    }

    /** Runs the WeatherService the screen started to load the page. */
    private void runWeatherService(String pageId) {
        Intent intent;
        // Drains started services until a LOAD_PAGE command for pageId turns up. Earlier intents
        // are thrown away, and the test fails if none matches.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if ("EXTRA_CMD_LOAD_PAGE".equals(intent.getStringExtra("EXTRA_COMMAND"))
                    && pageId.equals(intent.getStringExtra("EXTRA_PAGE_ID"))) {
                // Started services are only recorded, so the command is run by hand with start id
                // 1.
                Robolectric.buildService(WeatherService.class, intent).create().startCommand(0, 1);
                return;
            }
        }
        fail("no weather load started for " + pageId);
    }

    /**
     * Waits until the place's weather is stored and the view shows text, then returns the stored
     * temperature as the app writes it (whole degrees in the chosen unit).
     */
    private String storedTemp(String pageId, Callable<TextView> view) throws Exception {
        // The wait needs both a stored temperature and non-empty text, so the caller compares only
        // after the view has been refreshed.
        Waits.until(() -> dataManager.getLocationDataById(pageId).getCurrentTemp() != null
                && view.call().getText().length() > 0);
        LocationWeatherMapping location = dataManager.getLocationDataById(pageId);
        boolean isC = dataManager.getSetting().getUnitsSetting().isCDegreeUnit();
        // Rounds to whole degrees in the chosen unit; for example 18.6 °C gives "19" followed by
        // the degree string.
        return (isC ? Math.round(location.getCurrentTemp().getValueUnitC())
                : Math.round(location.getCurrentTemp().getValueUnitF())) + app.getString(R.string.degree);
    }

    /**
     * Lets the drawer's slide finish: Robolectric draws no frames, so time is advanced and one
     * frame drawn by hand, as a device would.
     */
    private static void settle(MainActivity activity) {
        // A second of looper time lets the drawer's animation callbacks run. The decor is then
        // drawn once into a bitmap the size of the window, doing the draw pass a device would.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View decor = activity.getWindow().getDecorView();
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        idle();
    }

    private static void openDrawer(MainActivity activity) {
        drawer(activity).openDrawer(GravityCompat.START);
        settle(activity);
        // Fails at once if the drawer did not end up fully open.
        assertTrue(drawer(activity).isDrawerOpen(GravityCompat.START));
    }

    private static ViewPager pager(MainActivity activity) {
        return activity.findViewById(R.id.viewpaper);
    }

    private static DrawerLayout drawer(MainActivity activity) {
        return activity.findViewById(R.id.drawer_layout);
    }

    private static View row(MainActivity activity, int index) {
        RecyclerView list = activity.findViewById(R.id.location_container);
        // Only rows that are laid out have a holder. For any other row
        // findViewHolderForAdapterPosition returns null and this call throws.
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    private static TextView rowText(MainActivity activity, int index, int id) {
        return row(activity, index).findViewById(id);
    }

    // J2
    @Test
    public void withNoPlaceThePlaceholderShowsAndThePickerOpens() {
        MainActivity activity = start();

        // With no stored place the placeholder is visible, the pager is empty and the picker has
        // been started with no user action.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dummyView).getVisibility());
        assertEquals(0, pager(activity).getAdapter().getCount());
        // peek leaves the intent in the queue.
        Intent picker = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(AutocompleteActivity.class.getName(), picker.getComponent().getClassName());
    }

    // J3
    @Test
    public void aPickedPlaceIsStoredOncePagedAndShownWithItsWeather() throws Exception {
        MainActivity activity = start();
        // After the first pick the placeholder hides and one page exists.
        pick(activity, "Hanoi");
        assertEquals(View.GONE, activity.findViewById(R.id.dummyView).getVisibility());
        assertEquals(1, pager(activity).getAdapter().getCount());

        activity.findViewById(R.id.cmd_add_location).performClick();
        pick(activity, "Paris");
        assertEquals(2, dataManager.getLocations().size());
        assertEquals(2, pager(activity).getAdapter().getCount());
        // The pager moves to the new place's page at index 1.
        assertEquals(1, pager(activity).getCurrentItem());

        // The picker's result for Paris is expected to be stored under "place-paris".
        runWeatherService("place-paris");
        TextView temp = activity.getPagerAdapter().getCurrentFragment(1).getView().findViewById(R.id.today_degree_value);
        assertEquals(storedTemp("place-paris", () -> temp), temp.getText().toString());

        // The same place again is neither stored nor paged twice.
        activity.findViewById(R.id.cmd_add_location).performClick();
        // Picking Paris a second time must still leave two places and two pages.
        pick(activity, "Paris");
        assertEquals(2, dataManager.getLocations().size());
        assertEquals(2, pager(activity).getAdapter().getCount());
    }

    // J4
    @Test
    public void theDrawerListsThePlacesAndTheirTemperaturesOnceFetched() throws Exception {
        store("place-hanoi", "Hanoi", 21.0278, 105.8342);
        store("place-oslo", "Oslo", 59.91, 10.75);
        MainActivity activity = start();
        openDrawer(activity);

        assertEquals("Hanoi", rowText(activity, 0, R.id.nav_place_name).getText().toString());
        assertEquals("Oslo", rowText(activity, 1, R.id.nav_place_name).getText().toString());
        // Oslo has no weather yet, so its temperature text is empty.
        assertEquals("", rowText(activity, 1, R.id.nav_temp_value).getText().toString());

        // The list follows the store: weather fetched meanwhile shows in the row.
        new WeatherJob(dataManager, app, "place-oslo");
        String temp = storedTemp("place-oslo", () -> rowText(activity, 1, R.id.nav_temp_value));
        assertEquals(temp, rowText(activity, 1, R.id.nav_temp_value).getText().toString());
    }

    // J5
    @Test
    public void choosingAPlaceInTheDrawerMovesThePagerAddingMissingPagesFirst() {
        store("place-hanoi", "Hanoi", 21.0278, 105.8342);
        store("place-oslo", "Oslo", 59.91, 10.75);
        MainActivity activity = start();
        openDrawer(activity);

        // Clicking the second row moves the pager to index 1 and starts closing the drawer, which
        // only finishes after settle.
        row(activity, 1).performClick();
        idle();
        assertEquals(1, pager(activity).getCurrentItem());
        settle(activity);
        assertFalse(drawer(activity).isDrawerOpen(GravityCompat.START));
        openDrawer(activity);

        // A place stored elsewhere (e.g. by a widget) has a row but no page yet.
        store("place-lima", "Lima", -12.05, -77.04);
        idle();
        row(activity, 2).performClick();
        // Choosing Lima adds its page at once, giving three. The move to index 2 happens only
        // after a second of looper time.
        assertEquals(3, pager(activity).getAdapter().getCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, pager(activity).getCurrentItem());
        settle(activity);
        assertFalse(drawer(activity).isDrawerOpen(GravityCompat.START));
    }

    // J6
    @Test
    public void deletingRemovesPlacePageAndWidgetRowsUnlessARunningWidgetShowsIt() throws Exception {
        store("place-hanoi", "Hanoi", 21.0278, 105.8342);
        store("place-oslo", "Oslo", 59.91, 10.75);
        // There are two widget rows, 11 and 12. Only 11 is bound to the 1x1 widget provider, so
        // only Hanoi is shown by a running widget.
        dataManager.insertWidget("11", "Hanoi", "place-hanoi");
        dataManager.insertWidget("12", "Oslo", "place-oslo");
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(11, new ComponentName(app, WidgetProvider1x1.class));
        MainActivity activity = start();
        openDrawer(activity);

        // Deleting Hanoi, which a bound widget shows, opens a dialog with a done button and keeps
        // both places.
        row(activity, 0).findViewById(R.id.nav_delete).performClick();
        idle();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.done));
        assertEquals(2, dataManager.getLocations().size());

        // Oslo's widget 12 is not bound, so deleting Oslo removes its place, widget row, page and
        // drawer row. The test waits on the widget row before counting.
        row(activity, 1).findViewById(R.id.nav_delete).performClick();
        Waits.until(() -> dataManager.getWidget("place-oslo").isEmpty());
        List<LocationWeatherMapping> locations = dataManager.getLocations();
        assertEquals(1, locations.size());
        assertEquals("place-hanoi", locations.get(0).getPageId());
        assertEquals(1, pager(activity).getAdapter().getCount());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.location_container)).getAdapter().getItemCount());
        // Hanoi's widget row is left in place.
        assertEquals(1, dataManager.getWidget("place-hanoi").size());
    }

    // J7
    @Test
    public void markingADefaultPlaceLeavesOnlyThatOneDefault() throws Exception {
        store("place-hanoi", "Hanoi", 21.0278, 105.8342);
        store("place-oslo", "Oslo", 59.91, 10.75);
        // Hanoi starts as the only default place.
        dataManager.updateDefaultLocation(true, dataManager.getLocationDataById("place-hanoi"));
        MainActivity activity = start();
        openDrawer(activity);

        row(activity, 1).findViewById(R.id.nav_default).performClick();
        // Marking Oslo must move the default rather than add a second one: Oslo set, Hanoi
        // cleared, and Hanoi's radio button unchecked.
        Waits.until(() -> dataManager.getLocationDataById("place-oslo").isDefaultLocation()
                && !dataManager.getLocationDataById("place-hanoi").isDefaultLocation()
                && !((RadioButton) row(activity, 0).findViewById(R.id.nav_default)).isChecked());
        assertTrue(((RadioButton) row(activity, 1).findViewById(R.id.nav_default)).isChecked());
    }

    // J8
    @Test
    public void backClosesTheDrawerThenExitsOnASecondPressWithinTwoSeconds() {
        store("place-hanoi", "Hanoi", 21.0278, 105.8342);
        MainActivity activity = start();
        openDrawer(activity);

        // With the drawer open, back only closes it: the activity does not exit and no toast
        // appears.
        activity.onBackPressed();
        settle(activity);
        assertFalse(drawer(activity).isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        assertEquals(0, ShadowToast.shownToastCount());

        activity.onBackPressed();
        // The first back press with the drawer closed shows the exit hint toast.
        assertEquals(app.getString(R.string.double_click_to_exit), ShadowToast.getTextOfLatestToast());
        // After a full 2000 ms the next press no longer counts as the second one, so the activity
        // stays. The press after it, with no time passed, finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    // J9
    @Test
    public void thePageToolbarOpensSettingsAndTogglesTheDrawer() {
        store("place-hanoi", "Hanoi", 21.0278, 105.8342);
        MainActivity activity = start();
        // The page fragment's view holds the toolbar buttons.
        View page = activity.getPagerAdapter().getCurrentFragment(0).getView();

        page.findViewById(R.id.open_nav).performClick();
        settle(activity);
        assertTrue(drawer(activity).isDrawerOpen(GravityCompat.START));
        page.findViewById(R.id.open_nav).performClick();
        settle(activity);
        // isDrawerVisible checks that the drawer is fully hidden, not merely no longer open.
        assertFalse(drawer(activity).isDrawerVisible(GravityCompat.START));

        page.findViewById(R.id.open_setting).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainSettingActivity.class.getName(), settings.getComponent().getClassName());
    }

    @Test
    public void thePagerAdaptersKeepEveryPageInOrderAfterRemovingAMiddleOne() {
        // Only the fragment manager of a started activity is needed; the pages below are never
        // attached.
        FragmentManager fm = start().getSupportFragmentManager();
        DetailFragment[] pages = new DetailFragment[4];
        for (int i = 0; i < pages.length; i++) {
            // Never shown, so there is no view for removeDetailFragment to destroy.
            pages[i] = new DetailFragment() {
                @Override
                public void onDestroyView() {
                }
            };
        }
        DetailPagerAdapter detail = new DetailPagerAdapter(fm);
        detail.addFragemts(new ArrayList<>(Arrays.asList(pages[0], pages[1], pages[2])));
        // Removing index 1 from [0, 1, 2] must shift page 2 down to index 1.
        detail.removeDetailFragment(1);
        assertSame(pages[2], detail.getItem(1));
        // Adding then appends at the end, giving [0, 2, 3].
        detail.addDetailFragment(pages[3]);

        // The state adapter goes through the same steps and must end with the same order.
        MainViewPaperStateAdapter state = new MainViewPaperStateAdapter(fm);
        state.addFragemts(new ArrayList<>(Arrays.asList(pages[0], pages[1], pages[2])));
        state.removeDetailFragment(1);
        assertSame(pages[2], state.getItem(1));
        state.addDetailFragment(pages[3]);

        assertEquals(3, detail.getCount());
        assertEquals(3, state.getCount());
        assertSame(pages[0], detail.getItem(0));
        assertSame(pages[2], detail.getItem(1));
        assertSame(pages[3], detail.getItem(2));
        assertSame(pages[0], state.getItem(0));
        assertSame(pages[2], state.getItem(1));
        assertSame(pages[3], state.getItem(2));
    }
}
