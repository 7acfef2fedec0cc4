/*
 * Lets the user set up a home-screen widget. It reads the widget id from the launching intent,
 * lets the user pick a place through the Places autocomplete overlay, and sets a background
 * transparency on a seek bar. It then saves the choices and pushes a first widget update. The
 * picked place travels from onActivityResult into the place field, and confirmConfiguration reads
 * it back along with the seek bar. Settings go to a per-widget preferences file whose keys carry
 * the widget id; the 1x1 providers read the same file and keys. The presenter must be injected and
 * attached in injectComponent before confirmConfiguration calls it.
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

public class ConfigurationClock_Light extends BaseActivity implements IMainView, RealmChangeListener {

    public static final String SHARED_PREFS = "prefs";
    public static final String KEY_BUTTON_TEXT = "keyButtonText";

    private EditText location;
    private CardView addWidget;
    /**
     * Stays INVALID_APPWIDGET_ID unless the launching intent carries an id. It names the
     * preferences file, prefixes every saved key and is handed back to the widget host.
     */
    private int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    private SeekBar seekBar;
    private TextView seekPercentage;
    private Switch local_time_switch;
    private ComponentName componentName;

    /**
     * Set only by a successful autocomplete result and null until then, which confirmConfiguration
     * rejects.
     */
    private Place place;

    @Inject
    IMainPresenter<IMainView> mPresenter;

    LinearLayout clockView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadAds() {

    }

    @Override
    public void injectComponent() {
        // mPresenter stays null until this injection runs, so onAttach must come after it.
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



        // Find the widget id from the intent.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            appWidgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        // If the intent doesn't have a widget id, finish
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // The result is set to canceled up front, so if the user leaves without confirming, the
        // host gets RESULT_CANCELED and does not add the widget. Only confirmConfiguration
        // replaces this with RESULT_OK.
        setResult(RESULT_CANCELED, resultValue);
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
        }



        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                // The label shows the raw progress, which is the transparency: progress 30 shows
                // "30 %" and later becomes opacity 70.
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
            // Set the fields to specify which types of place data to
            // return after the user has made a selection.
            List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);

            // Start the autocomplete intent.
            Intent i = new Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.OVERLAY, fields)
                    .build(getApplicationContext());
            // Request code 1001 is the one onActivityResult checks. The result carries the ID,
            // NAME and LAT_LNG fields listed above.
            startActivityForResult(i, 1001);
        });


        addWidget.setOnClickListener(view -> {
            confirmConfiguration(view);
        });

    }

    public void confirmConfiguration(View view) {
        // Needs both a non-empty place field and a picked place. Otherwise nothing is saved and
        // the activity stays open.
        if (location.getText().length() == 0 || place == null) {
            Toast.makeText(this, "Please select place", Toast.LENGTH_SHORT).show();
            return;
        }


        // The seek bar measures transparency, so it is inverted: progress 30 gives opacity 70, and
        // progress 0 gives full opacity 100.
        int opacity = 100 - seekBar.getProgress();
        // Color.parseColor accepts only #RRGGBB or #AARRGGBB, so the code for the opacity becomes
        // the alpha pair ahead of white ffffff. A code of any other length makes parseColor throw
        // IllegalArgumentException.
        String colorHex = "#" + CommonUtils.getTransparencyCode(opacity) + "ffffff"; //white background with the chosen opacity
        int widgetColor = Color.parseColor(colorHex);

        // Each widget gets its own preferences file named by its id, and every key repeats the id.
        // The widget providers read these same names back.
        SharedPreferences sharedPreferences = getSharedPreferences(appWidgetId + "JSONUL", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(appWidgetId + "widgetPlaceId", place.getId());
        editor.putString(appWidgetId + "widgetPlaceName", place.getName());
        // Despite the key name, this stores the full ARGB color.
        editor.putInt(appWidgetId + "widgetOpacity", widgetColor);
        // commit writes synchronously, so the values are stored before the update below and before
        // finish.
        editor.commit();



        mPresenter.addNewPlace(place);

        mPresenter.addNewWidget(Integer.toString(appWidgetId), place);

        // Ask the background service to reload the page of the chosen place
        Intent intent = new Intent();
        intent.putExtra("EXTRA_COMMAND", "EXTRA_CMD_RELOAD_PAGE");
        intent.putExtra("EXTRA_PAGE_ID", place.getId());
        // The place id doubles as the page id, the same value the providers pass to
        // getLocationDataById.
        BackgroundService.enqueueWork(this, intent);

        // Push widget update with the chosen background color
        Intent startActivityIntent = new Intent(getBaseContext(), ConfigurationClock_Light.class);
        startActivityIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Intents that differ only in extras count as the same PendingIntent, so a time-based data
        // URI keeps each one distinct. The int cast keeps only the low 32 bits of the
        // milliseconds, so the number may be negative.
        startActivityIntent.setData(Uri.parse("tel:/" + (int) System.currentTimeMillis()));
        PendingIntent pendingIntent = PendingIntent.getActivity(getBaseContext(), 0, startActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getBaseContext());
        RemoteViews remoteViews = new RemoteViews(getBaseContext().getPackageName(), R.layout.widget_4x1_3_light);
        remoteViews.setInt(R.id.parentView, "setBackgroundColor", widgetColor);
        // Tapping the widget reopens this screen with the same widget id, so the user can
        // configure it again.
        remoteViews.setOnClickPendingIntent(R.id.parentView, pendingIntent);
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews);

        // Make sure we pass back the original appWidgetId
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // withAppendedId adds the widget id as the last path segment of an otherwise empty URI.
        resultValue.setData(ContentUris.withAppendedId(Uri.EMPTY, appWidgetId));
        setResult(RESULT_OK, resultValue);
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                // getLatLng is read here because LAT_LNG is among the fields requested when the
                // autocomplete intent was built.
                Log.e("PLACE", "Place: " + place.getName() + "Place Geo Lat = " + place.getLatLng().latitude + " Lng = " + place.getLatLng().longitude);
                location.setText(place.getName());
                // Only a successful result replaces place. An error or a cancel keeps any earlier
                // pick and leaves the field text as it was.
                this.place = place;
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.e("PLACE", status.getStatusMessage());
            } else if (resultCode == RESULT_CANCELED) {
                // The user canceled the operation.
                Log.e("PLACE", "Cancel by user");
            }
        }
    }

    @Override
    public void showLocationViews(List<LocationWeatherMapping> list, SettingMapping settingMapping) {

    }

    @Override
    public void showOrHideAds(int typeShow) {

    }

    @Override
    public void startWeatherService() {

    }

    @Override
    public void showFullAds() {

    }

    @Override
    public void showNativeAds(UnifiedNativeAd nativeAd) {

    }

    @Override
    public void showPlaceAutocomplete() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.widget_config_layout;
    }

    @Override
    public void onChange(Object o) {

    }

    @Override
    public void setCurrentPage(int pageIndex) {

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
}
