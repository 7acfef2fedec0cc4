/*
 * Sets up one home-screen widget: the user picks a place and a background opacity, then the widget
 * is saved and drawn. init reads the widget id from the launching intent and sets a canceled
 * result first. Tapping the location field opens Places autocomplete, and onActivityResult keeps
 * the chosen Place. Tapping addWidget runs confirmConfiguration. It hands the place and widget id
 * to the presenter and queues a reload in BackgroundService. It then stores per-widget
 * preferences, draws the widget through RemoteViews and returns RESULT_OK.
 */
package com.braratra.ido.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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

public class ConfigurationActivityBlack extends BaseActivity implements IMainView,
        RealmChangeListener {

    public static final String SHARED_PREFS = "prefs";
    public static final String KEY_BUTTON_TEXT = "keyButtonText";
    /**
     * Stays INVALID_APPWIDGET_ID unless init finds the id in the launching intent; the value is
     * also used as a prefix for every preference file name and key written in
     * confirmConfiguration.
     */
    private int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    private EditText location;
    private ComponentName componentName;
    private CardView addWidget;
    private SeekBar seekBar;
    private TextView seekPercentage;
    /**
     * Null until a successful autocomplete result arrives in onActivityResult;
     * confirmConfiguration refuses to continue while it is null.
     */
    private Place place;
    private Switch local_time_switch;

    @Inject
    IMainPresenter<IMainView> mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onChange(Object o) {

    }

    @Override
    public void injectComponent() {
        // Injection must run before onAttach, because mPresenter is null until the component fills
        // it.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        setUnBinder(ButterKnife.bind(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.widget_config_dark;
    }

    @Override
    protected void init() {

        location = findViewById(R.id.location);
        seekBar = findViewById(R.id.transparency_seekbar);
        seekPercentage = findViewById(R.id.percentage);
        local_time_switch = findViewById(R.id.local_time_switch);
        addWidget = findViewById(R.id.addWidget);

        // Find the widget id from the intent.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt returns the INVALID default when the extra is absent, so a missing id and an
            // explicitly invalid id end up in the same check below.
            appWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // The canceled result is set before anything else, so backing out or closing early reports
        // the widget as not configured; only the end of confirmConfiguration replaces it with
        // RESULT_OK.
        setResult(RESULT_CANCELED, resultValue);
        // If they gave us an intent without the widget id, just bail.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            // finish only marks the screen to close; init keeps running and still attaches the
            // listeners below.
            finish();
        }
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Shows the raw progress, e.g. 40 becomes "40 %"; confirmConfiguration reads the
                // same progress again to build the background color.
                seekPercentage.setText(i + " %");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        location.setOnClickListener(v -> {
            // Set the fields to specify which types of place data to
                // return after the user has made a selection.
                List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);

                // Start the autocomplete intent.
                Intent intent = new Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.OVERLAY, fields)
                        .build(getApplicationContext());
                // The picked place comes back through onActivityResult under the same request code
                // 1001, not here.
                startActivityForResult(intent, 1001);
        });
        addWidget.setOnClickListener(v -> {
            confirmConfiguration(v);
        });
    }

    @Override
    protected void loadAds() {

    }

    @Override
    public void showNativeAds(UnifiedNativeAd pNativeAd) {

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
    public void startWeatherService() {

    }

    @Override
    public void update(List<LocationWeatherMapping> locationWeatherMappings, SettingMapping setting) {

    }

    @Override
    public void showLocationViews(List<LocationWeatherMapping> locationWeatherMappings, SettingMapping setting) {

    }

    @Override
    public void setCurrentPage(int index) {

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

    /**
     * Called from the addWidget tap; without a chosen place it only shows a toast and leaves the
     * screen open with the canceled result still set.
     */
    public void confirmConfiguration(View v) {

        final Context context = ConfigurationActivityBlack.this;
        // A successful pick sets both the field text and place. A recreated screen (after a
        // rotation) gets the text back but not place, so place is checked too.
        if (location.getText().length() == 0 || place == null) {
            Toast.makeText(context, "Please select place", Toast.LENGTH_SHORT).show();
        } else {
            // The presenter gets the widget id as a string, e.g. id 42 is passed as "42".
            mPresenter.addNewPlace(place);
            mPresenter.addNewWidget(Integer.toString(appWidgetId),place);

            // The intent carries a reload command plus the picked place id and is queued as work,
            // so this handler does not wait for the weather fetch.
            Intent intent = new Intent();
            intent.putExtra("EXTRA_COMMAND", "EXTRA_CMD_RELOAD_PAGE");
            intent.putExtra("EXTRA_PAGE_ID", place.getId());
            // Schedules a job
            BackgroundService.enqueueWork(ConfigurationActivityBlack.this, intent);

            // We fetch the weather data in the background and update the widget

            // It is the responsibility of the configuration activity to update the
            // app widget

            Intent startActivityIntent = new Intent(getBaseContext(), ConfigurationActivityBlack.class);
            // Tapping the widget reopens this screen with the same widget id.
            startActivityIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // The data URI is unique per widget id; PendingIntents compare data but not extras, so
            // with request code 0 and FLAG_UPDATE_CURRENT two widgets would otherwise share one
            // intent.
            startActivityIntent.setData(ContentUris.withAppendedId(Uri.EMPTY, appWidgetId));
            // PendingIntent to launch the activity
            PendingIntent pendingIntent = PendingIntent.getActivity(getBaseContext(),
                    0, startActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            AppWidgetManager widgetMgr = AppWidgetManager.getInstance(getBaseContext());
            RemoteViews views = new RemoteViews(getBaseContext().getPackageName(),
                    R.layout.widget_4x1_1);

            // The slider is inverted first, e.g. progress 30 passes 70. The returned code goes in
            // front of "000000", and Color.parseColor reads that as alpha over black when the code
            // is two hex digits (#AARRGGBB).
            String transparency = CommonUtils.getTransparencyCode(100-seekBar.getProgress());
            int color = Color.parseColor("#"+transparency+"000000");

            // File and keys are prefixed with the widget id, e.g. widget 42 uses file "42JSONUL"
            // and key "42widgetOpacity". The stored opacity is the full ARGB color, not the slider
            // value.
            SharedPreferences.Editor editor = getSharedPreferences(appWidgetId + "JSONUL", MODE_PRIVATE).edit();
            editor.putString(appWidgetId + "widgetPlaceId", place.getId());
            editor.putString(appWidgetId + "widgetPlaceName", place.getName());
            editor.putInt(appWidgetId + "widgetOpacity", color);
            editor.putBoolean(appWidgetId + "LocalTimeEnabled", local_time_switch.isChecked());
            // commit writes synchronously, so the values are saved before the widget is drawn and
            // the screen closes.
            editor.commit();

            // Show the place name on the widget
            views.setTextViewText(R.id.max_min_temp_day,place.getName());
            // The background method is called by name on the remote view, with the same color that
            // was just stored.
            views.setInt(R.id.parentView, "setBackgroundColor", color);
            // attach intent to the app widget
            views.setOnClickPendingIntent(R.id.parentView, pendingIntent);

            // Only this widget id is redrawn; other instances keep their own views.
            widgetMgr.updateAppWidget(appWidgetId, views);

            // Make sure we pass back the original appWidgetId
            Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // The app widget host keeps the widget only when RESULT_OK comes back with the same
            // widget id.
            resultValue.setData(ContentUris.withAppendedId(Uri.EMPTY, appWidgetId));
            setResult(RESULT_OK, resultValue);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes are left to the super call.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                // The LAT_LNG field was requested when the picker was built, so getLatLng is
                // filled for the log line.
                Place place = Autocomplete.getPlaceFromIntent(data);
                Log.e("PLACE", "Place: " + place.getName() + "Place Geo Lat = "+place.getLatLng().latitude+" Lng = "+place.getLatLng().longitude);
                location.setText(place.getName());
                // Storing the place is what unlocks confirmConfiguration; the field text alone
                // does not.
                this.place = place;
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // The error and cancel branches leave place as it was, so an earlier pick stays
                // usable.
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.e("PLACE", status.getStatusMessage());
            } else if (resultCode == RESULT_CANCELED) {
                // The user canceled the operation.
                Log.e("PLACE", "Cancel by user");
            }
        }
    }
}
