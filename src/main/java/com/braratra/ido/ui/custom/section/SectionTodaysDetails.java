/*
 * Adds a custom layout that inflates the today-details section and binds its views to one
 * location's weather and the user settings. setPlaceId stores the DataManager and location id,
 * registers for Realm changes and binds once. Each Realm change calls updateView, which rebinds
 * when either the location's stamp or the settings' stamp is newer than the last bind. bindData
 * records both stamps, then stops unless current temperature, real-feel temperature and dew point
 * are all present. Detaching removes the listener.
 */
package com.braratra.ido.ui.custom.section;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braratra.ido.R;
import com.braratra.ido.data.DataManager;
import com.braratra.ido.data.mapping.LocationWeatherMapping;
import com.braratra.ido.data.mapping.SettingMapping;

import io.realm.RealmChangeListener;

public class SectionTodaysDetails extends LinearLayout implements RealmChangeListener {
    private Context mContext;
    @BindView(R.id.wind_value)
    TextView windValue;
    @BindView(R.id.humidity_title)
    TextView humidityTitle;
    @BindView(R.id.humidity_value)
    TextView humidityValue;
    @BindView(R.id.pressure_title)
    TextView pressureTitle;
    /**
     * The field named pressureUnit is bound to the pressure_value id.
     */
    @BindView(R.id.pressure_value)
    TextView pressureUnit;
    @BindView(R.id.uv_title)
    TextView uvTitle;
    @BindView(R.id.uv_value)
    TextView uvValue;
    @BindView(R.id.weather_view)
    LinearLayout weatherView;
    @BindView(R.id.showMoreView)
    LinearLayout showMoreView;
    @BindView(R.id.dropdownIcon)
    ImageView dropDownIcon;
    @BindView(R.id.showMoreTv)
    TextView showMoreTv;

    private String mPageId;
    private DataManager mDataManager;
    private long mLastUpdate;
    /**
     * Settings last-update stamp at the last bind; together with mLastUpdate it decides whether
     * updateView rebinds.
     */
    private long mLastSettingUpdate;
    public SectionTodaysDetails(Context context) {
        super(context);
        init(context);
    }

    public SectionTodaysDetails(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionTodaysDetails(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionTodaysDetails(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.section_today_details, this, true);
        ButterKnife.bind(this, rootView);
    }


    /**
     * dataManager must be non-null; registration means every Realm change triggers updateView, and
     * the first bind follows immediately.
     */
    public void setPlaceId(DataManager dataManager,String placeId) {
        mPageId = placeId;
        mDataManager = dataManager;
        mDataManager.getRealm().addChangeListener(this);
        initView();
    }
    // Rebinds when either the location data or the settings changed
    private void updateView(){
        try {
            if(mDataManager!=null){
                LocationWeatherMapping weatherMapping = mDataManager.getLocationDataById(mPageId);
                SettingMapping settingMapping = mDataManager.getSetting();
                // Example: stamps 100/5 stored, record 100 and settings 6, so the view rebinds
                // because the settings stamp grew. If neither stamp grew, nothing happens. An
                // exception from a null record or null settings is caught below.
                if(mLastUpdate<weatherMapping.getLastupdate() ||
                        mLastSettingUpdate < settingMapping.getLastUpdate()) {
                    // The stamps are not advanced here; bindData does that.
                    bindData(weatherMapping,settingMapping);
                }
            }
        }catch (Exception e){

        }
    }
    private void initView(){
        try {
            if(mDataManager!=null){
                LocationWeatherMapping weatherMapping = mDataManager.getLocationDataById(mPageId);
                SettingMapping settingMapping = mDataManager.getSetting();
                // bindData sets the same value again; mLastSettingUpdate is set only by bindData.
                mLastUpdate = weatherMapping.getLastupdate();
                bindData(weatherMapping,settingMapping);
            }
        }catch (Exception e){

        }
    }
    private void bindData(LocationWeatherMapping weatherMapping, SettingMapping settingMapping) {
        // Returning before the stamps are stored means the next notification compares against the
        // old stamps and tries again.
        if(weatherMapping==null || settingMapping == null) return;
        // Stamps are stored before the temperature checks, so a record lacking any of the three
        // values still counts as seen and is not retried until a stamp grows.
        mLastSettingUpdate = settingMapping.getLastUpdate();
        mLastUpdate = weatherMapping.getLastupdate();
        if(weatherMapping.getCurrentTemp() == null ||
                weatherMapping.getRealFeelTemp() == null ||
                weatherMapping.getDewPoint() ==null) return;
        boolean isCUnit = settingMapping.getUnitsSetting().isCDegreeUnit();
        boolean isKmhSpeed = settingMapping.getUnitsSetting().isKmh();

    }

    @Override
    public void onChange(Object element) {
        updateView();
    }
    @Override
    protected void onDetachedFromWindow() {
        // Skipped when setPlaceId never ran; otherwise stops Realm notifications to a detached
        // view.
        if(mDataManager!=null) {
            mDataManager.getRealm().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }
}
