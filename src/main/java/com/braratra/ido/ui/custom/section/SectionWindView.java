/*
 * Adds a custom layout that inflates the wind section and shows one location's wind speed, unit
 * and compass direction. setPlaceId stores the DataManager and location id, registers this view as
 * a Realm change listener and binds once. Each Realm change reaches updateView, which rebinds when
 * the location's stamp or the settings' stamp is newer than the one stored at the last bind.
 * bindData picks which precomputed speed to display from the speed code in the unit settings and
 * expands single-letter directions. Detaching removes the listener.
 */
package com.braratra.ido.ui.custom.section;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braratra.ido.R;
import com.braratra.ido.data.DataManager;
import com.braratra.ido.data.mapping.LocationWeatherMapping;
import com.braratra.ido.data.mapping.SettingMapping;
import com.braratra.ido.data.mapping.WindMapping;

import io.realm.RealmChangeListener;

public class SectionWindView extends LinearLayout implements RealmChangeListener {
    private Context mContext;
    @BindView(R.id.wind_value)
    TextView windValue;
    @BindView(R.id.wind_unit)
    TextView windUnit;
    @BindView(R.id.wind_direction)
    TextView windDirection;
    @BindView(R.id.section_wind)
    LinearLayout sectionWind;
    private DataManager mDataManager;
    private String mPageId;
    /**
     * Location last-update stamp at the last bind; stored by bindData.
     */
    private long mLastUpdate;
    /**
     * Settings last-update stamp at the last bind; stored by bindData.
     */
    private long mLastUpdateSetting;

    public SectionWindView(Context context) {
        super(context);
        init(context);
    }

    public SectionWindView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionWindView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionWindView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.section_wind, this, true);
        ButterKnife.bind(this, rootView);
    }


    /**
     * dataManager must be non-null; after registration every Realm change calls updateView, and
     * the first bind happens immediately.
     */
    public void setPlaceId(DataManager dataManager, String placeId) {
        mPageId = placeId;
        mDataManager = dataManager;
        mDataManager.getRealm().addChangeListener(this);
        initView();
    }

    // Rebinds when either the location data or the settings changed
    private void updateView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping weatherMapping = mDataManager.getLocationDataById(mPageId);
                SettingMapping settingMapping = mDataManager.getSetting();
                // Example: stored 100/5, record 120 and settings 5, so the view rebinds because
                // the location stamp grew. With both stamps unchanged nothing is redrawn.
                if (mLastUpdate < weatherMapping.getLastupdate() ||
                        mLastUpdateSetting < settingMapping.getLastUpdate()) {
                    bindData(weatherMapping, settingMapping);
                }
            }
        } catch (Exception e) {

        }
    }

    private void initView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping weatherMapping = mDataManager.getLocationDataById(mPageId);
                SettingMapping settingMapping = mDataManager.getSetting();
                // Binds without comparing stamps; bindData stores them.
                bindData(weatherMapping, settingMapping);
            }
        } catch (Exception e) {

        }
    }

    private void bindData(LocationWeatherMapping weatherMapping, SettingMapping settingMapping) {
        // Null input returns before the stamps are stored, so the next notification tries again.
        if (weatherMapping == null || settingMapping == null) return;
        // Stamps are stored before the day and wind checks, so data that fails those checks is not
        // retried until a stamp grows.
        mLastUpdate = weatherMapping.getLastupdate();
        mLastUpdateSetting = settingMapping.getLastUpdate();
        // A record with no days shows no wind, even though the wind values are read from the
        // record itself.
        if (weatherMapping.getDays() == null || weatherMapping.getDays().size() <= 0) return;

        // Speed code 1 to 6 selects the matching precomputed speed field and its unit label; any
        // other code leaves the value and unit from the previous bind.
        int speedUnit = settingMapping.getUnitsSetting().getSpeed();
        WindMapping windMapping = weatherMapping.getWind();
        if(windMapping == null) return;
        // The direction is written before the speed. A null direction throws inside
        // getDirectionFullName, and the caller's catch swallows it, so the speed is then left
        // unchanged.
        windDirection.setText(getResources().getString(R.string.from) +" "+ getDirectionFullName(windMapping.getDirection()));
        switch (speedUnit) {
            case 1:
                // The speed is rounded to a whole number, for example 12.6 becomes "13".
                windValue.setText("" + Math.round(windMapping.getSpeedUnit_KMH()));
                windUnit.setText("Km/h ");

                break;
            case 2:
                windValue.setText("" + Math.round(windMapping.getSpeedUnit_KPH()));
                windUnit.setText("Kp/h ");

                break;
            case 3:
                windValue.setText("" + Math.round(windMapping.getSpeedUnit_MPH()));
                windUnit.setText("Mp/h ");

                break;
            case 4:
                windValue.setText("" + Math.round(windMapping.getSpeedUnit_MS()));
                windUnit.setText("Ms");

                break;
            case 5:
                windValue.setText("" + Math.round(windMapping.getSpeedUnit_BEA()));
                windUnit.setText("Beaufort");

                break;
            case 6:
                windValue.setText("" + Math.round(windMapping.getSpeedUnit_FTS()));
                windUnit.setText("Ft/s");

                break;
        }
    }

    // Expands a single-letter compass direction; anything else is returned unchanged
    private String getDirectionFullName(String direction) {
        // Upper-casing affects only the match: "n" becomes "North", but unmatched values such as
        // "ne" or "NE" are returned in their original case.
        switch (direction.toUpperCase()){
            case "N":
                direction = "North";
                break;
            case "W":
                direction = "West";
                break;
            case "S":
                direction = "South";
                break;
            case "E":
                direction = "East";
                break;
        }
        return direction;
    }

    @Override
    public void onChange(Object element) {
        updateView();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Skipped when setPlaceId never ran; otherwise stops Realm notifications to a detached
        // view.
        if (mDataManager != null) {
            mDataManager.getRealm().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }
}
