/*
 * Runs the app's real data layer under Robolectric. Each test gets the DataManager from
 * ApplicationImpl's component and checks it through its public calls: stored places and lookups,
 * duplicate rejection by MainPresenter, widget rows, the single settings row, and Realm change
 * notification.
 */
package com.braratra.ido.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.braratra.ido.ApplicationImpl;
import com.braratra.ido.data.mapping.LocationWeatherMapping;
import com.braratra.ido.data.mapping.SettingMapping;
import com.braratra.ido.ui.main.MainPresenter;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import io.reactivex.disposables.CompositeDisposable;
import io.realm.RealmChangeListener;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The data layer as the app builds it: ApplicationImpl's graph, its DataManager and the Realm
 * store behind it.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private DataManager dataManager;

    @Before
    public void setUp() {
        // This is the same DataManager instance the app's own graph hands out, not one built for
        // the test.
        dataManager = ((ApplicationImpl) RuntimeEnvironment.getApplication()).getComponent().getDataManager();
    }

    private static Place place(String id, String name, double lat, double lng) {
        return new Place(id, name, new LatLng(lat, lng));
    }

    @Test
    public void placesAreStoredAndReadBackInCreationOrder() {
        // The test expects the store to begin each test with no places.
        assertTrue(dataManager.getLocations().isEmpty());
        dataManager.addNewPlace(place("p-hanoi", "Hanoi", 21.03, 105.85), false);
        dataManager.addNewPlace(place("p-paris", "Paris", 48.86, 2.35), false);

        List<LocationWeatherMapping> locations = dataManager.getLocations();
        assertEquals(2, locations.size());
        assertEquals("p-hanoi", locations.get(0).getPageId());
        assertEquals("Hanoi", locations.get(0).getPlace());
        assertEquals(105.85, locations.get(0).getLng(), 0);
        assertEquals("Paris", dataManager.getLocationDataById("p-paris").getPlace());
        // An unknown id gives null from the direct lookup.
        assertNull(dataManager.getLocationDataById("p-none"));
        assertEquals("Paris", dataManager.getLocationDataOb("p-paris").blockingFirst().getPlace());
        // The Observable form of that lookup completes without emitting anything for an unknown
        // id, rather than failing.
        dataManager.getLocationDataOb("p-none").test().assertNoValues().assertComplete();
    }

    @Test
    public void aPlaceWithTheSameNameOrPositionIsNotStoredTwice() {
        // Places are added through the presenter here because the duplicate check is done there;
        // the other tests call DataManager directly.
        MainPresenter presenter = new MainPresenter<>(dataManager, new CompositeDisposable());
        presenter.addNewPlace(place("p-hanoi", "Hanoi", 21.03, 105.85));
        // Rejected: same name, different position.
        presenter.addNewPlace(place("p-hanoi-2", "Hanoi", 21.5, 105.0));
        // Rejected: same position, different name.
        presenter.addNewPlace(place("p-hanoi-3", "Ha Noi", 21.03, 105.85));
        assertEquals(1, dataManager.getLocations().size());

        // Latitude and longitude count only together.
        assertFalse(dataManager.isPlaceExist(place("p-hue", "Hue", 21.03, 107.6)));
        // Hue shares only Hanoi's latitude, so it is stored as a second place.
        presenter.addNewPlace(place("p-hue", "Hue", 21.03, 107.6));
        assertEquals(2, dataManager.getLocations().size());
    }

    @Test
    public void deletingAPlaceRemovesItsWidgetRowsOnly() {
        dataManager.addNewPlace(place("p-hanoi", "Hanoi", 21.03, 105.85), false);
        dataManager.addNewPlace(place("p-paris", "Paris", 48.86, 2.35), false);
        dataManager.insertWidget("11", "Hanoi", "p-hanoi");
        dataManager.insertWidget("12", "Hanoi", "p-hanoi");
        dataManager.insertWidget("13", "Paris", "p-paris");

        // The place and its widget rows are removed by two separate calls.
        dataManager.removePlace("p-hanoi");
        dataManager.deleteWidget("p-hanoi");

        assertEquals(1, dataManager.getLocations().size());
        assertTrue(dataManager.getWidget("p-hanoi").isEmpty());
        // Only row 13, which belongs to Paris, is left after Hanoi's rows 11 and 12 go.
        assertEquals("13", dataManager.getWidgetList().get(0).getWidgetId());
        assertEquals(1, dataManager.getWidgetList().size());
    }

    @Test
    public void settingsRowExistsAfterStartAndChangesAreReadBack() {
        // These assertions pin the defaults that exist after app start: Celsius, en-us, an update
        // time of 30 and the ongoing notification off.
        SettingMapping setting = dataManager.getSetting();
        assertTrue(setting.getUnitsSetting().isCDegreeUnit());
        assertEquals("en-us", setting.getLanguageSetting().getCurrentLangCode());
        assertEquals(30, setting.getUpdateSetting().getUpdateTime());
        assertFalse(setting.getNotificationSetting().isOnGoing());

        // After this call the read-back shows Celsius off, speed 3 and pressure 2.
        dataManager.updateUnits(false, true, false, 3, false, 2);
        dataManager.updateLanguage("fr-fr");
        dataManager.updateTimeJob(120);
        dataManager.updateOnGoingNoti(true);
        dataManager.updateDailyNoti(true);
        // Only the first flag is false, and isPhotos reads back false.
        dataManager.updateFeatures(false, true, true, true, true, true, true, true, true, true);

        setting = dataManager.getSetting();
        assertFalse(setting.getUnitsSetting().isCDegreeUnit());
        assertEquals(3, setting.getUnitsSetting().getSpeed());
        assertEquals(2, setting.getUnitsSetting().getPressure());
        assertEquals("fr-fr", setting.getLanguageSetting().getCurrentLangCode());
        assertEquals(120, setting.getUpdateSetting().getUpdateTime());
        assertTrue(setting.getNotificationSetting().isOnGoing());
        assertTrue(setting.getNotificationSetting().isDaily());
        assertFalse(setting.getFeatureSetting().isPhotos());
        // The id is the same before and after the updates, so the changes go into the existing
        // settings row rather than a new one.
        assertEquals(setting.getId(), dataManager.getSetting().getId());
    }

    @Test
    public void aWriteNotifiesRegisteredListenersOnTheMainLooper() {
        // A one-element array lets the lambda increment the count.
        int[] changes = {0};
        RealmChangeListener listener = o -> changes[0]++;
        dataManager.getRealm().addChangeListener(listener);

        dataManager.updateLanguage("de-de");
        // The write alone does not call the listener; the call arrives only once the main looper
        // runs.
        assertEquals(0, changes[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, changes[0]);

        dataManager.getRealm().removeChangeListener(listener);
        // After removal, a further write leaves the count at 1.
        dataManager.updateLanguage("fr-fr");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, changes[0]);
    }
}
