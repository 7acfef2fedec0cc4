/*
 * Custom LinearLayout that shows current humidity, wind, pressure and UV index for one place. It
 * is inflated from section_details and bound through ButterKnife. setPlaceId stores the data
 * manager and place id, registers the view as a Realm change listener and binds once; later
 * changes rebind only when the location's or the settings' update stamp has advanced. CommonUtils
 * formats the wind and pressure text using the speed and pressure units from the unit settings.
 * Tapping showMoreView toggles weatherView between gone and visible, swaps the label and rotates
 * the arrow icon.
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
import com.braratra.ido.utils.CommonUtils;

import io.realm.RealmChangeListener;

public class SectionDetailView extends LinearLayout implements RealmChangeListener, View.OnClickListener {


    @BindView(R.id.wind_value)
    TextView windValue;

    @BindView(R.id.humidity_title)
    TextView humidityTitle;
    @BindView(R.id.humidity_value)
    TextView humidityValue;

    @BindView(R.id.pressure_title)
    TextView pressureTitle;
    @BindView(R.id.pressure_value)
    TextView pressureValue;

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

    /**
     * Starts false, so the first tap on showMoreView expands and shows weatherView, whatever
     * visibility the layout gave it at first.
     */
    boolean isExpanded = false;


    private Context mContext;
    private DataManager mDataManager;
    private long mLastUpdate;
    private long mLastSettingUpdate;
    private String mPageId;
    /**
     * Pressure unit code from the unit settings, refreshed on each bind and passed to
     * CommonUtils.getPressureValue.
     */
    private int pressure;
    /**
     * Holds the speed unit code from the unit settings and is passed to CommonUtils.getWindText.
     */
    private int unit;

    public SectionDetailView(Context context) {
        super(context);
        init(context);
    }

    public SectionDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionDetailView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }


    private void init(Context context) {
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.section_details, this, true);
        ButterKnife.bind(this);
        // The view handles its own toggle clicks, and onClick filters them by id.
        showMoreView.setOnClickListener(this);
    }


    /**
     * Registers on the data manager's Realm and binds at once, so the fields are filled before any
     * change arrives.
     */
    public void setPlaceId(DataManager dataManager, String placeId) {
        this.mPageId = placeId;
        this.mDataManager = dataManager;
        dataManager.getRealm().addChangeListener(this);
        initView();
    }

    /**
     * Rebinds only when either stored stamp is older than the current one; exceptions, such as one
     * from a missing place, are swallowed.
     */
    private void updateView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping locationWeatherMapping = mDataManager.getLocationDataById(mPageId);
                SettingMapping settingMapping = mDataManager.getSetting();
                if (mLastUpdate < locationWeatherMapping.getLastupdate()
                        || mLastSettingUpdate < settingMapping.getLastUpdate()) {
                    bindData(locationWeatherMapping, settingMapping);
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Binds without comparing stamps; exceptions are swallowed, which leaves the views unbound.
     */
    private void initView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping locationWeatherMapping = mDataManager.getLocationDataById(mPageId);
                SettingMapping settingMapping = mDataManager.getSetting();
                this.mLastUpdate = locationWeatherMapping.getLastupdate();
                bindData(locationWeatherMapping, settingMapping);
            }
        } catch (Exception ex) {
        }
    }


    /**
     * The stamps and unit fields are saved before the temperature check below, so an early return
     * still counts as a bind in updateView's comparison.
     */
    private void bindData(LocationWeatherMapping locationWeatherMapping, SettingMapping settingMapping) {
        if (locationWeatherMapping != null && settingMapping != null) {
            mLastSettingUpdate = settingMapping.getLastUpdate();
            mLastUpdate = locationWeatherMapping.getLastupdate();
            pressure = settingMapping.getUnitsSetting().getPressure();
            unit = settingMapping.getUnitsSetting().getSpeed();

            // If any of these three values is null, every text view keeps its previous value.
            if (locationWeatherMapping.getCurrentTemp() == null ||
                    locationWeatherMapping.getRealFeelTemp() == null ||
                    locationWeatherMapping.getDewPoint() == null) {
                return;
            }

            boolean isCelcius = settingMapping.getUnitsSetting().isCDegreeUnit();
            boolean isKMH = settingMapping.getUnitsSetting().isKmh();

            // Humidity gets a percent suffix, so 65 shows as "65 %"; the UV index below is turned
            // into text by string concatenation.
            humidityValue.setText(locationWeatherMapping.getHumidity() + " %");

            windValue.setText(CommonUtils.getWindText(locationWeatherMapping, unit,mContext));

            pressureValue.setText(CommonUtils.getPressureValue(pressure, locationWeatherMapping));

            uvValue.setText("" + locationWeatherMapping.getUvIndex());
        }
    }


    /**
     * The changed element is ignored; the view re-reads its own place and settings.
     */
    @Override
    public void onChange(Object element) {
        updateView();
    }

    /**
     * Removing the listener here stops Realm from calling into a view that has left the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (mDataManager != null) {
            mDataManager.getRealm().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Each tap flips the state. Collapsed to expanded sets see_less, rotates the icon to 180
     * degrees and shows weatherView. Expanded to collapsed sets see_more, rotates to 360 (the same
     * look as 0) and hides weatherView with GONE, so it takes no space.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.showMoreView) {
            if (isExpanded) {
                isExpanded = false;
                showMoreTv.setText(getResources().getString(R.string.see_more));
                dropDownIcon.setRotation(360);
                weatherView.setVisibility(View.GONE);
            } else {
                isExpanded = true;
                showMoreTv.setText(getResources().getString(R.string.see_less));
                dropDownIcon.setRotation(180);
                weatherView.setVisibility(View.VISIBLE);
            }
        }
    }
}
