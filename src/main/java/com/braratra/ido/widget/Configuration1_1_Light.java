/*
 * Configuration screen for a 1x1 light home-screen widget. It reads the widget id from the
 * launching intent and lets the user pick a place in the Places autocomplete overlay and a
 * background transparency on a seek bar. On confirm it saves the choice, passes the place to the
 * presenter, queues a page reload in BackgroundService and pushes the first RemoteViews to the
 * widget. The place chosen in onActivityResult is held in a field that confirmConfiguration
 * requires. The activity's result starts as canceled and becomes RESULT_OK only at the end of a
 * successful confirm.
 */
package com.braratra.ido.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.braratra.ido.R;
import com.braratra.ido.data.mapping.LocationWeatherMapping;
import com.braratra.ido.data.mapping.SettingMapping;
import com.braratra.ido.service.BackgroundService;
import com.braratra.ido.ui.adapter.MainPaperAdapter;
import com.braratra.ido.ui.base.BaseActivity;
import com.braratra.ido.ui.detail.DetailFragment;
import com.braratra.ido.ui.main.IMainPresenter;
import com.braratra.ido.ui.main.IMainView;
import com.braratra.ido.utils.CommonUtils;

import io.realm.RealmChangeListener;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class Configuration1_1_Light extends BaseActivity implements IMainView, RealmChangeListener {

    /**
     * Stays INVALID_APPWIDGET_ID unless the launching intent carries a widget id; it also prefixes
     * the preference file and every key written on confirm.
     */
    private int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    @Inject
    IMainPresenter<IMainView> mPresenter;
    private ComponentName componentName;

    private EditText location;
    private SeekBar seekBar;
    private TextView seekPercentage;
    private CardView addWidget;
    private Switch local_time_switch;

    /**
     * Set only by a successful autocomplete result, so it is null until the user picks a place,
     * and confirmation is refused while it is null.
     */
    private Place place;

    /**
     * Hidden in init, so no clock is shown on this configuration screen.
     */
    LinearLayout clockView;

    public static final String SHARED_PREFS = "prefs";
    public static final String KEY_BUTTON_TEXT = "keyButtonText";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.widget_config_layout;
    }

    @Override
    public void injectComponent() {
        // Injection has to run before onAttach, because mPresenter is null until the component
        // fills it.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        setUnBinder(ButterKnife.bind(this));
    }

    @Override
    protected void init() {
        location = findViewById(R.id.location);
        seekBar = findViewById(R.id.transparency_seekbar);
        seekPercentage = findViewById(R.id.percentage);
        local_time_switch = findViewById(R.id.local_time_switch);

        addWidget = findViewById(R.id.addWidget);

        clockView = findViewById(R.id.clockView);
        clockView.setVisibility(View.GONE);

        // The widget host passes the id of the widget being configured as an extra; with no extras
        // or no such key the id stays invalid.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        // A canceled result carrying the id is set in advance, so if the user backs out the host
        // treats configuration as canceled and does not add the widget.
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        setResult(RESULT_CANCELED, resultValue);

        // finish only schedules the close, so the listeners below are still set up for an invalid
        // id.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
        }

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Shows the raw progress followed by a percent sign, so progress 30 displays "30
                // %".
                seekPercentage.setText(i + " %");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        location.setOnClickListener(view -> {
            // Request code 1001 is the one onActivityResult checks, and the requested fields cover
            // the id, name and coordinates that it reads.
            List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);
            Intent intent = new Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.OVERLAY, fields)
                    .build(getApplicationContext());
            startActivityForResult(intent, 1001);
        });

        addWidget.setOnClickListener(view -> {
            confirmConfiguration(view);
        });
    }

    public void confirmConfiguration(View v) {

        // Both the text field and the place object must be filled, so typed text alone does not
        // pass.
        if (location.getText().length() == 0 || place == null) {
            Toast.makeText(this, "Please select place", Toast.LENGTH_SHORT).show();
            return;
        }

        // The seek bar measures transparency, so opacity is its complement: progress 30 gives 70,
        // whose code from CommonUtils goes in front of "ffffff" to form white with that alpha.
        int alpha = 100 - seekBar.getProgress();
        int transparency = Color.parseColor("#" + CommonUtils.getTransparencyCode(alpha) + "ffffff");

        // The file name and keys start with the widget id, so id 42 writes file "42JSONUL" with
        // keys such as "42widgetPlaceId", keeping each widget's settings apart; commit writes
        // synchronously before the widget is drawn.
        SharedPreferences prefs = getSharedPreferences(appWidgetId + "JSONUL", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(appWidgetId + "widgetPlaceId", place.getId());
        editor.putString(appWidgetId + "widgetPlaceName", place.getName());
        editor.putInt(appWidgetId + "widgetOpacity", transparency);
        editor.commit();

        // Both presenter calls run here on the calling thread, so they finish before the reload is
        // queued.
        mPresenter.addNewPlace(place);

        mPresenter.addNewWidget(Integer.toString(appWidgetId), place);

        Intent syncIntent = new Intent();
        // Asks BackgroundService to reload the page whose id is this place's id.
        syncIntent.putExtra("EXTRA_COMMAND", "EXTRA_CMD_RELOAD_PAGE");
        syncIntent.putExtra("EXTRA_PAGE_ID", place.getId());
        BackgroundService.enqueueWork(this, syncIntent);

        // Tapping the widget reopens this screen for the same widget id. The time-based data URI
        // makes the intent differ from earlier ones, so FLAG_UPDATE_CURRENT with request code 0
        // does not reuse or overwrite another PendingIntent.
        Intent startActivityIntent = new Intent(getBaseContext(), Configuration1_1_Light.class);
        startActivityIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        startActivityIntent.setData(Uri.parse("tel:/" + (int) System.currentTimeMillis()));
        PendingIntent pendingIntent = PendingIntent.getActivity(getBaseContext(), 0, startActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getBaseContext());
        // The 1x1 light layout gets the chosen background color, the place name in its location
        // text and the tap action on its parent view.
        RemoteViews views = new RemoteViews(getBaseContext().getPackageName(), R.layout.widget_1x1_light);
        views.setInt(R.id.parentView, "setBackgroundColor", transparency);
        views.setTextViewText(R.id.location, place.getName());
        views.setOnClickPendingIntent(R.id.parentView, pendingIntent);

        // Update the widget using the parameters from the RemoteViews.
        appWidgetManager.updateAppWidget(appWidgetId, views);

        // The OK result repeats the widget id so the host keeps the widget, and its data URI
        // carries the same id.
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);

        resultValue.setData(ContentUris.withAppendedId(Uri.EMPTY, appWidgetId));

        setResult(RESULT_OK, resultValue);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the autocomplete request is handled. Success fills both the text field and the
        // place field; an error or a cancel is only logged and leaves any earlier place in place.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                Log.e("PLACE", "Place: " + place.getName() + "Place Geo Lat = " + place.getLatLng().latitude + " Lng = " + place.getLatLng().longitude);
                location.setText(place.getName());
                this.place = place;
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.e("PLACE", status.getStatusMessage());

            } else if (resultCode == RESULT_CANCELED) {
                Log.e("PLACE", "Cancel by user");
            }
        }
    }

    /**
     * From here down the IMainView and base-class callbacks have empty bodies or return null; this
     * screen uses the presenter only through onAttach, addNewPlace and addNewWidget.
     */
    @Override
    public void showLocationViews(List<LocationWeatherMapping> list, SettingMapping settingMapping) {

    }

    @Override
    public void showOrHideAds(int visibility) {

    }

    @Override
    public void onChange(Object o) {

    }

    @Override
    protected void loadAds() {

    }

    @Override
    public void setCurrentPage(int position) {

    }

    @Override
    public void update(List<LocationWeatherMapping> list, SettingMapping settingMapping) {

    }

    @Override
    public ViewPager getViewPaper() {
        return null;
    }

    @Override
    public MainPaperAdapter getPagerAdapter() {
        return null;
    }

    @Override
    public List<DetailFragment> getFragmentSet() {
        return null;
    }

    @Override
    public void startWeatherService() {

    }

    @Override
    public void showPlaceAutocomplete() {

    }

    @Override
    public void showNativeAds(UnifiedNativeAd nativeAd) {

    }

    @Override
    public void showFullAds() {

    }
}
