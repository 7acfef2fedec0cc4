// Stand-in for the Google Places SDK's AutocompleteActivity: the place picker. The text typed in
// the field filters the place table below by name; choosing a match returns RESULT_OK with the
// place (only the fields asked for), and back returns RESULT_CANCELED.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shows a search field above a list and returns the chosen place, filtering a fixed table built
 * into the class, unlike the Places SDK, whose picker fetches predictions from Google's service.
 * onCreate sets the cancel result first, so leaving without a choice returns it. choose replaces
 * it with RESULT_OK and a copy holding only the fields named in the launching Intent; the others
 * are null.
 */
public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    /**
     * These sixteen entries are the whole search space; no lookup goes beyond them.
     */
    private static final Place[] PLACES = {
            new Place("place-london", "London", new LatLng(51.5074, -0.1278)),
            new Place("place-paris", "Paris", new LatLng(48.8566, 2.3522)),
            new Place("place-berlin", "Berlin", new LatLng(52.5200, 13.4050)),
            new Place("place-moscow", "Moscow", new LatLng(55.7558, 37.6173)),
            new Place("place-reykjavik", "Reykjavik", new LatLng(64.1466, -21.9426)),
            new Place("place-cairo", "Cairo", new LatLng(30.0444, 31.2357)),
            new Place("place-nairobi", "Nairobi", new LatLng(-1.2921, 36.8219)),
            new Place("place-new-york", "New York", new LatLng(40.7128, -74.0060)),
            new Place("place-los-angeles", "Los Angeles", new LatLng(34.0522, -118.2437)),
            new Place("place-mexico-city", "Mexico City", new LatLng(19.4326, -99.1332)),
            new Place("place-buenos-aires", "Buenos Aires", new LatLng(-34.6037, -58.3816)),
            new Place("place-tokyo", "Tokyo", new LatLng(35.6762, 139.6503)),
            new Place("place-seoul", "Seoul", new LatLng(37.5665, 126.9780)),
            new Place("place-hanoi", "Hanoi", new LatLng(21.0278, 105.8342)),
            new Place("place-singapore", "Singapore", new LatLng(1.3521, 103.8198)),
            new Place("place-sydney", "Sydney", new LatLng(-33.8688, 151.2093)),
    };

    private final List<Place> mMatches = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private List<Place.Field> mFields;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFields = (List<Place.Field>) getIntent().getSerializableExtra(Autocomplete.EXTRA_FIELDS);
        setResult(RESULT_CANCELED, new Intent().putExtra(Autocomplete.EXTRA_STATUS, Status.RESULT_CANCELED));

        EditText query = new EditText(this);
        query.setHint("Search");
        query.setSingleLine();
        query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView list = new ListView(this);
        list.setAdapter(mAdapter);
        list.setOnItemClickListener((parent, view, position, id) -> choose(mMatches.get(position)));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(query, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        root.addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(root);
        filter("");
    }

    /** Keeps the places whose name contains the text, ignoring case; empty text keeps all. */
    private void filter(String text) {
        String wanted = text.trim().toLowerCase(Locale.ROOT);
        mMatches.clear();
        mAdapter.clear();
        for (Place place : PLACES) {
            if (place.getName().toLowerCase(Locale.ROOT).contains(wanted)) {
                mMatches.add(place);
                mAdapter.add(place.getName());
            }
        }
    }

    private void choose(Place place) {
        Place result = new Place(mFields.contains(Place.Field.ID) ? place.getId() : null,
                mFields.contains(Place.Field.NAME) ? place.getName() : null,
                mFields.contains(Place.Field.LAT_LNG) ? place.getLatLng() : null);
        setResult(RESULT_OK, new Intent()
                .putExtra(Autocomplete.EXTRA_PLACE, result)
                .putExtra(Autocomplete.EXTRA_STATUS, Status.RESULT_SUCCESS));
        finish();
    }
}
