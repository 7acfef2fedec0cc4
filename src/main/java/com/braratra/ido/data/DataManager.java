/*
 * Merges the preference, network and Realm helper contracts into one interface and adds a
 * Geocoder-based place-name lookup.
 */
package com.braratra.ido.data;

import android.location.Geocoder;

import com.braratra.ido.data.network.ApiHelper;
import com.braratra.ido.data.prefs.PreferencesHelper;
import com.braratra.ido.data.realm.RealmHelper;

import io.reactivex.Observable;

public interface DataManager extends PreferencesHelper, ApiHelper, RealmHelper {
    Observable<String> getPlaceName(Geocoder geocoder, double lat, double lng);

}
