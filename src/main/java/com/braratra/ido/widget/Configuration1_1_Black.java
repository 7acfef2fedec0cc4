/*
 * Configures a home-screen weather widget, either when it is placed or when the widget itself is
 * tapped. init reads the widget id and sets a cancelled result up front. It then wires the
 * transparency slider, a place-autocomplete picker and the add button. onActivityResult stores the
 * chosen place. confirmConfiguration saves the choice to per-widget SharedPreferences, hands it to
 * the presenter and a background job, then draws the widget through RemoteViews and returns
 * RESULT_OK.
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

public class Configuration1_1_Black extends BaseActivity implements IMainView, RealmChangeListener {
    /**
     * Stays INVALID_APPWIDGET_ID until init reads the launching intent's extras; every preference
     * key, widget update and result uses this id.
     */
    private int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    private EditText location;
    private SeekBar seekBar;
    private TextView seekPercentage;
    private LinearLayout clockView;
    private CardView addWidget;
    private ComponentName componentName;

    /**
     * Set only in onActivityResult after a successful autocomplete; confirmConfiguration refuses
     * to proceed while it is null.
     */
    private Place place;

    public static final String SHARED_PREFS = "prefs";
    public static final String KEY_BUTTON_TEXT = "keyButtonText";


    @Inject
    IMainPresenter<IMainView> mPresenter;

    private Switch local_time_switch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.widget_config_dark;
    }

    @Override
    public void injectComponent() {
        // Injection must run before onAttach, because mPresenter is null until the injector sets
        // it.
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
        clockView = findViewById(R.id.clockView);
        addWidget = findViewById(R.id.addWidget);

        // The clock section is hidden on this configuration screen.
        clockView.setVisibility(View.GONE);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        // Setting RESULT_CANCELED before anything else means that leaving the screen without
        // confirming tells the launcher to drop the widget.
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        setResult(RESULT_CANCELED, resultValue);

        // finish() only schedules the close, so the rest of init still runs and the listeners
        // below are still attached.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
        }

        /* Seekbar listener */
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Shows the raw slider progress, e.g. 30 displays "30 %".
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
            // Asks for ID, NAME and LAT_LNG; later code reads the id and name, and
            // onActivityResult logs the coordinates.
            List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);

            // Start the autocomplete intent.
            Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields).build(getApplicationContext());
            // Request code 1001 is the only one onActivityResult handles.
            startActivityForResult(intent, 1001);

        });

        addWidget.setOnClickListener(this::confirmConfiguration);
    }

    public void confirmConfiguration(View view) {
        // Both checks are needed: the text field could hold text while no place has been picked
        // yet.
        if (location.getText().length() == 0 || place == null) {
            Toast.makeText(this, "Please select place", Toast.LENGTH_SHORT).show();
        } else {
            /* get transparency in Hex number */
            String transparency = CommonUtils.getTransparencyCode(100 - seekBar.getProgress());
            // Builds black with the returned text as its leading part. Color.parseColor accepts
            // only #RRGGBB or #AARRGGBB, so any other length of returned text makes it throw
            // IllegalArgumentException.
            int colorCode = Color.parseColor("#" + transparency + "000000");

            /* Storing Data using SharedPreferences */
            String prefsName = appWidgetId + "JSONUL";
            SharedPreferences sharePrefs = getSharedPreferences(prefsName, MODE_PRIVATE);
            SharedPreferences.Editor myEditor = sharePrefs.edit();
            myEditor.putString(appWidgetId + "widgetPlaceId", place.getId());
            myEditor.putString(appWidgetId + "widgetPlaceName", place.getName());
            myEditor.putInt(appWidgetId + "widgetOpacity", colorCode);
            // commit writes synchronously, so the values are on disk before the presenter and the
            // background service run.
            myEditor.commit();

            mPresenter.addNewPlace(place);
            mPresenter.addNewWidget(Integer.toString(appWidgetId), place);
            // Asks BackgroundService to reload the page whose id is the chosen place's id.
            BackgroundService.enqueueWork(this, new Intent().putExtra("EXTRA_COMMAND", "EXTRA_CMD_RELOAD_PAGE").putExtra("EXTRA_PAGE_ID", place.getId()));

            Intent startActivityIntent = new Intent(getBaseContext(), Configuration1_1_Black.class);
            startActivityIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // The millisecond clock, cast to int (which may wrap to a negative value), makes the
            // data URI differ between runs. As a result, Intent.filterEquals never matches an
            // earlier intent, and each configuration gets its own PendingIntent instead of
            // updating a shared one.
            startActivityIntent.setData(Uri.parse("tel:/" + (int) System.currentTimeMillis()));
            // Tapping the widget reopens this activity for the same widget id.
            PendingIntent pendingIntent = PendingIntent.getActivity(getBaseContext(), 0, startActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getBaseContext());
            RemoteViews remoteViews = new RemoteViews(getBaseContext().getPackageName(), R.layout.widget_1x1);

            /* Update widget views elements */
            remoteViews.setInt(R.id.parentView, "setBackgroundColor", colorCode);
            remoteViews.setTextViewText(R.id.location, place.getName());
            remoteViews.setOnClickPendingIntent(R.id.parentView, pendingIntent);
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);

            Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // Appends the widget id to an empty URI as data, and returns it together with the id
            // extra in the result.
            resultValue.setData(ContentUris.withAppendedId(Uri.EMPTY, appWidgetId));
            setResult(RESULT_OK, resultValue);
            finish();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                // This local place shadows the field until it is copied into this.place below.
                Place place = Autocomplete.getPlaceFromIntent(data);
                Log.e("PLACE", "Place: " + place.getName() + "Place Geo Lat = " + place.getLatLng().latitude + " Lng = " + place.getLatLng().longitude);
                location.setText(place.getName());
                this.place = place;
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // On an autocomplete error or cancel, only a log line is written and this.place
                // keeps its previous value.
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.e("PLACE", status.getStatusMessage());
            } else if (resultCode == RESULT_CANCELED) {
                Log.e("PLACE", "Cancel by user");
            }
        }
    }

    @Override
    public void setCurrentPage(int page) {

    }

    /**
     * This screen has no pager, so getFragmentSet, getViewPaper and getPagerAdapter return null,
     * and the other IMainView and RealmChangeListener methods do nothing.
     */
    @Override
    public List<DetailFragment> getFragmentSet() {
        return null;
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
    public void startWeatherService() {

    }

    @Override
    public void showFullAds() {

    }

    @Override
    public void showOrHideAds(int visibility) {

    }

    @Override
    public void showPlaceAutocomplete() {

    }

    @Override
    public void showNativeAds(UnifiedNativeAd unifiedNativeAd) {

    }

    @Override
    public void onChange(Object o) {

    }

    @Override
    protected void loadAds() {

    }

    @Override
    public void showLocationViews(List<LocationWeatherMapping> allLocal, SettingMapping setting) {

    }

    @Override
    public void update(List<LocationWeatherMapping> allLocal, SettingMapping setting) {

    }
}
