/*
 * Shows the hourly part of one location's weather: a horizontal list driven by HourlyAdapter and a
 * summary card for the current day or night with heading, temperature, precipitation chance, icon,
 * condition text and wind. init inflates section_hourly, binds the annotated views, then looks up
 * the card's labels inside todaysSection. setPlaceId stores the DataManager and id, listens to the
 * Realm and runs initView, which builds the adapter once and binds the card. Later Realm changes
 * reach updateView, which replaces the adapter and rebinds only when timestamps are newer.
 * Detaching drops the listener.
 */
package com.braratra.ido.ui.custom.section;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braratra.ido.R;
import com.braratra.ido.data.DataManager;
import com.braratra.ido.data.mapping.DayItemMapping;
import com.braratra.ido.data.mapping.LocationWeatherMapping;
import com.braratra.ido.data.mapping.SettingMapping;
import com.braratra.ido.ui.adapter.HourlyAdapter;
import com.braratra.ido.ui.hourly.HourlyActivity;
import com.braratra.ido.utils.CommonUtils;
import com.braratra.ido.utils.DateTimeUtils;
import com.braratra.ido.utils.WeatherUtils;

import io.realm.RealmChangeListener;

public class SectionHourlyView extends LinearLayout implements RealmChangeListener {

    /**
     * Speed unit code from the unit settings, passed to CommonUtils.getWindText to format
     * windSpeed.
     */
    private int unit;
    private Context mContext;
    private String mPageId ;
    private DataManager mDataManager;
    private HourlyAdapter mHourAdapter;
    /**
     * Timestamps of the location and settings records at the last bind; updateView compares
     * against them, and they start at 0.
     */
    private long mLastUpdate;
    private long mLastSettingUpdate;
    private boolean isUnitC;

    TextView tem_Heading;
    TextView rainHeading;
    TextView windDescription;
    ImageView bgImage;
    TextView maxTemp;
    TextView weatherValue;
    TextView windSpeed;
    TextView heading;
    TextView chanceOfRain;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycleview_hourly)
    RecyclerView recycleviewHourly;
    @BindView(R.id.section_hourly)
    LinearLayout sectionHourly;


    /**
     * The included summary card; the labels above are looked up inside it rather than in the whole
     * section.
     */
    @BindView(R.id.section_today_details)
    View todaysSection;

    public SectionHourlyView(Context context) {
        super(context);
        init(context);
    }

    public SectionHourlyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionHourlyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21, hence the annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SectionHourlyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.section_hourly, this, true);
        ButterKnife.bind(this, view);
        // Runs after ButterKnife.bind because it reads todaysSection, which the binding has just
        // assigned; earlier it would still be null.
        intializeTodaySection();
    }

    @OnClick(R.id.cmd_detail)
    public void onViewClicked() {
        Intent intent = new Intent( mContext, HourlyActivity.class);
        // Forwards the location id under the EXTRA_PAGE_ID key; it is null if the button is tapped
        // before setPlaceId.
        intent.putExtra("EXTRA_PAGE_ID", this.mPageId);
        mContext.startActivity(intent);
    }

    /**
     * Stores the id, subscribes to changes of the DataManager's Realm and binds once right away,
     * so the section is filled without waiting for a change.
     */
    public void setPlaceId(DataManager dataManager, String id) {
        this.mPageId = id;
        this.mDataManager = dataManager;
        this.mDataManager.getRealm().addChangeListener(this);
        initView();
    }

    private void updateView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping locationWeatherMapping = mDataManager.getLocationDataById(mPageId);
                SettingMapping settingMapping = mDataManager.getSetting();

                // Rebuilds only when weather or settings are newer. A new adapter is created
                // because the settings are fixed at construction, and setAdapter keeps the
                // horizontal layout manager set in initView.
                if (mLastUpdate < locationWeatherMapping.getLastupdate() || mLastSettingUpdate < settingMapping.getLastUpdate()) {
                    mHourAdapter = new HourlyAdapter(mContext, locationWeatherMapping.getHours(), settingMapping);
                    recycleviewHourly.setAdapter(mHourAdapter);
                    bindData(locationWeatherMapping, settingMapping);
                }
            }
        } catch (Exception ignored) {
        }
    }

    private void initView() {

        try {
            if (mDataManager != null) {
                LocationWeatherMapping locationWeatherMapping = mDataManager.getLocationDataById(mPageId);
                SettingMapping settingMapping = mDataManager.getSetting();
                // Recorded here and again in bindData; the bind below runs regardless of
                // timestamps.
                mLastUpdate = locationWeatherMapping.getLastupdate();

                // The adapter and its horizontal layout manager are created only on the first
                // successful call; a later initView reuses them and just rebinds the card.
                if (mHourAdapter == null) {
                    mHourAdapter = new HourlyAdapter(mContext, locationWeatherMapping.getHours(), settingMapping);
                    recycleviewHourly.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                    recycleviewHourly.setAdapter(mHourAdapter);
                }
                bindData(locationWeatherMapping, settingMapping);
            }
        } catch (Exception ignored) {
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindData(LocationWeatherMapping locationWeatherMapping, SettingMapping settingMapping) {
        // When either record is null nothing changes, timestamps included.
        if(locationWeatherMapping != null && settingMapping != null){
            mLastSettingUpdate = settingMapping.getLastUpdate();
            mLastUpdate = locationWeatherMapping.getLastupdate();
            isUnitC = settingMapping.getUnitsSetting().isCDegreeUnit();
            unit = settingMapping.getUnitsSetting().getSpeed();
            DayItemMapping dayItemMapping;
            // Index of today's entry: 0 normally, 1 when the first stored day is not the current
            // day.
            int current = 0;
            if(!DateTimeUtils.isCurrentDay(locationWeatherMapping.getDays().get(0).getEpochDate())){
                current = 1;
            }
            // Day or night is judged from the first entry's epoch date, while the values come from
            // entry current; the day branch shows the day half and its max temperature, the other
            // branch the night half and its min temperature.
            if (CommonUtils.isDay(locationWeatherMapping.getDays().get(0).getEpochDate())) {
                dayItemMapping = locationWeatherMapping.getDays().get(current).getDay();
                heading.setText(mContext.getString(R.string.today));
                tem_Heading.setText(mContext.getString(R.string.max_temp));
                // Rounds the chosen unit's value, e.g. 21.6 gives " 22°"; the leading space comes
                // from the format string.
                this.maxTemp.setText(String.format(" %d", Math.round(this.isUnitC ? locationWeatherMapping.getDays().get(current).getMaxTemp().getValueUnitC() : locationWeatherMapping.getDays().get(current).getMaxTemp().getValueUnitF())) + "°");
            } else {
                dayItemMapping = locationWeatherMapping.getDays().get(current).getNight();
                heading.setText(mContext.getString(R.string.tonight));
                tem_Heading.setText(mContext.getString(R.string.min_temp));
                // In this branch the field named maxTemp holds the min temperature, under the
                // min_temp heading.
                this.maxTemp.setText(String.format(" %d", Math.round(this.isUnitC ? locationWeatherMapping.getDays().get(current).getMinTemp().getValueUnitC() : locationWeatherMapping.getDays().get(current).getMinTemp().getValueUnitF())) + "°");
            }
            rainHeading.setText(mContext.getString(R.string.chance_of_precipitation_title));
            // Appends a spaced percent sign, e.g. 40 gives "40 %".
            chanceOfRain.setText(dayItemMapping.getPrecipitationProbability() + " %");
            // The icon and the condition text both come from the same icon code of the chosen
            // half-day.
            handleIcon(dayItemMapping.getIcon());
            weatherValue.setText(WeatherUtils.getWeatherText(dayItemMapping.getIcon(), mContext));
            // This shows text derived from the km/h wind speed, independent
            // of the speed unit setting. windSpeed below uses the chosen unit.
            windDescription.setText(CommonUtils.getWindText(dayItemMapping.getWindRealm().getSpeedUnit_KMH(), mContext));
            windSpeed.setText(CommonUtils.getWindText(dayItemMapping.getWindRealm(), unit));
            // Appends a trailing space to the formatted wind text.
            windSpeed.setText(windSpeed.getText().toString() + " ");
        }

    }

    @Override
    public void onChange(@NonNull Object o) {
        updateView();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Null when setPlaceId never ran, so there is nothing to unregister.
        if (mDataManager != null)
            mDataManager.getRealm().removeChangeListener(this);
        super.onDetachedFromWindow();
    }

    /**
     * The card's ids are reused for other labels: pressure_title shows the temperature heading,
     * humidity_title the rain heading and uv_title the wind description.
     */
    private void intializeTodaySection() {
        this.weatherValue = (TextView) this.todaysSection.findViewById(R.id.weather_value);
        this.maxTemp = (TextView) this.todaysSection.findViewById(R.id.temp_value);
        this.chanceOfRain = (TextView) this.todaysSection.findViewById(R.id.rain_value);
        this.windSpeed = (TextView) this.todaysSection.findViewById(R.id.wind_speed);
        this.windDescription = (TextView) this.todaysSection.findViewById(R.id.uv_title);
        this.bgImage = (ImageView) this.todaysSection.findViewById(R.id.icon);
        this.heading = (TextView) this.todaysSection.findViewById(R.id.heading);
        this.tem_Heading = (TextView) this.todaysSection.findViewById(R.id.pressure_title);
        this.rainHeading = (TextView) this.todaysSection.findViewById(R.id.humidity_title);
    }

    /**
     * Maps a weather icon code to the card's drawable. Codes 1 to 44 use the drawable of the same
     * number, except 8 to 10, which share ic_8, and 26 to 28, which share ic_26; any other code,
     * such as 0, falls back to ic_1.
     */
    private void handleIcon(int icon) {
        switch (icon) {
            case 1:
                this.bgImage.setImageResource(R.drawable.ic_1);
                return;
            case 2:
                this.bgImage.setImageResource(R.drawable.ic_2);
                return;
            case 3:
                this.bgImage.setImageResource(R.drawable.ic_3);
                return;
            case 4:
                this.bgImage.setImageResource(R.drawable.ic_4);
                return;
            case 5:
                this.bgImage.setImageResource(R.drawable.ic_5);
                return;
            case 6:
                this.bgImage.setImageResource(R.drawable.ic_6);
                return;
            case 7:
                this.bgImage.setImageResource(R.drawable.ic_7);
                return;
            // Codes 9 and 10 have no body and fall through to this shared drawable; every other
            // case returns at once.
            case 8:
            case 9:
            case 10:
                this.bgImage.setImageResource(R.drawable.ic_8);
                return;
            case 11:
                this.bgImage.setImageResource(R.drawable.ic_11);
                return;
            case 12:
                this.bgImage.setImageResource(R.drawable.ic_12);
                return;
            case 13:
                this.bgImage.setImageResource(R.drawable.ic_13);
                return;
            case 14:
                this.bgImage.setImageResource(R.drawable.ic_14);
                return;
            case 15:
                this.bgImage.setImageResource(R.drawable.ic_15);
                return;
            case 16:
                this.bgImage.setImageResource(R.drawable.ic_16);
                return;
            case 17:
                this.bgImage.setImageResource(R.drawable.ic_17);
                return;
            case 18:
                this.bgImage.setImageResource(R.drawable.ic_18);
                return;
            case 19:
                this.bgImage.setImageResource(R.drawable.ic_19);
                return;
            case 20:
                this.bgImage.setImageResource(R.drawable.ic_20);
                return;
            case 21:
                this.bgImage.setImageResource(R.drawable.ic_21);
                return;
            case 22:
                this.bgImage.setImageResource(R.drawable.ic_22);
                return;
            case 23:
                this.bgImage.setImageResource(R.drawable.ic_23);
                return;
            case 24:
                this.bgImage.setImageResource(R.drawable.ic_24);
                return;
            case 25:
                this.bgImage.setImageResource(R.drawable.ic_25);
                return;
            // Codes 27 and 28 fall through to the same drawable as 26.
            case 26:
            case 27:
            case 28:
                this.bgImage.setImageResource(R.drawable.ic_26);
                return;
            case 29:
                this.bgImage.setImageResource(R.drawable.ic_29);
                return;
            case 30:
                this.bgImage.setImageResource(R.drawable.ic_30);
                return;
            case 31:
                this.bgImage.setImageResource(R.drawable.ic_31);
                return;
            case 32:
                this.bgImage.setImageResource(R.drawable.ic_32);
                return;
            case 33:
                this.bgImage.setImageResource(R.drawable.ic_33);
                return;
            case 34:
                this.bgImage.setImageResource(R.drawable.ic_34);
                return;
            case 35:
                this.bgImage.setImageResource(R.drawable.ic_35);
                return;
            case 36:
                this.bgImage.setImageResource(R.drawable.ic_36);
                return;
            case 37:
                this.bgImage.setImageResource(R.drawable.ic_37);
                return;
            case 38:
                this.bgImage.setImageResource(R.drawable.ic_38);
                return;
            case 39:
                this.bgImage.setImageResource(R.drawable.ic_39);
                return;
            case 40:
                this.bgImage.setImageResource(R.drawable.ic_40);
                return;
            case 41:
                this.bgImage.setImageResource(R.drawable.ic_41);
                return;
            case 42:
                this.bgImage.setImageResource(R.drawable.ic_42);
                return;
            case 43:
                this.bgImage.setImageResource(R.drawable.ic_43);
                return;
            case 44:
                this.bgImage.setImageResource(R.drawable.ic_44);
                return;
            default:
                this.bgImage.setImageResource(R.drawable.ic_1);
                return;
        }
    }
}
