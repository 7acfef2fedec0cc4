/*
 * Renders a compact three-day forecast for one stored location: a row of day names, a day and
 * night icon for each day, and a chart of six rounded temperatures. setPlaceId supplies the
 * DataManager and location id, registers this view as a Realm change listener and binds once. Each
 * later Realm change goes through onChange to updateView, which rebinds only when the location
 * record or the settings carry a newer timestamp than the last bind. Detaching removes the
 * listener, and the detail button opens DailyActivity for the same id.
 */
package com.braratra.ido.ui.custom.section;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braratra.ido.R;
import com.braratra.ido.data.DataManager;
import com.braratra.ido.data.mapping.FullDayMapping;
import com.braratra.ido.data.mapping.LocationWeatherMapping;
import com.braratra.ido.data.mapping.SettingMapping;
import com.braratra.ido.ui.custom.LineChartViewDouble;
import com.braratra.ido.ui.daily.DailyActivity;
import com.braratra.ido.utils.DateTimeUtils;
import com.braratra.ido.utils.WeatherUtils;

import io.realm.RealmChangeListener;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements RealmChangeListener without a type argument, so onChange receives the changed object
 * as a plain Object and ignores it.
 */
public class SectionForeCastView extends LinearLayout implements RealmChangeListener {




    private Context mContext;
    /**
     * Location id used for every DataManager lookup and forwarded to DailyActivity; null until
     * setPlaceId runs.
     */
    private String mPageId;

    private DataManager mDataManager;

    /**
     * Last-update timestamp of the location record at the last bind; it starts at 0, and
     * updateView rebinds only when the stored value is larger.
     */
    private long mLastUpdate;

    /**
     * Same role as mLastUpdate for the settings record, so a unit change triggers a rebind even
     * when the weather data is unchanged.
     */
    private long mLastSettingUpdate;

    /**
     * Chosen at bind time from the unit settings; true selects the Celsius value of each
     * temperature, false the Fahrenheit one.
     */
    private boolean isUnitC;

    /**
     * The six name and icon slots form three day/night pairs: odd slots carry a day's name and its
     * day icon, even slots get an empty name and that day's night icon.
     */
    @BindView(R.id.day_1_name)
    TextView day1Name;
    @BindView(R.id.day_2_name)
    TextView day2Name;
    @BindView(R.id.day_3_name)
    TextView day3Name;
    @BindView(R.id.day_4_name)
    TextView day4Name;
    @BindView(R.id.day_5_name)
    TextView day5Name;
    @BindView(R.id.day_6_name)
    TextView day6Name;
    @BindView(R.id.day_1_max_ic_wea)
    GifImageView day1MaxIcWea;
    @BindView(R.id.day_2_max_ic_wea)
    GifImageView day2MaxIcWea;
    @BindView(R.id.day_3_max_ic_wea)
    GifImageView day3MaxIcWea;
    @BindView(R.id.day_4_max_ic_wea)
    GifImageView day4MaxIcWea;
    @BindView(R.id.day_5_max_ic_wea)
    GifImageView day5MaxIcWea;
    @BindView(R.id.day_6_max_ic_wea)
    GifImageView day6MaxIcWea;
    /**
     * Receives six values, alternating max and min, for the three shown days.
     */
    @BindView(R.id.doubline_char)
    LineChartViewDouble doublineChar;
    @BindView(R.id.section_7_days)
    LinearLayout section7Days;

    public SectionForeCastView(Context context) {
        super(context);
        init(context);
    }

    public SectionForeCastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionForeCastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionForeCastView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Null when setPlaceId never ran, so there is no listener to remove.
        if (mDataManager != null)
            mDataManager.getRealm().removeChangeListener(this);
        super.onDetachedFromWindow();
    }

    private void init(Context context) {
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true the layout's children are added under this LinearLayout and
        // inflate returns this, so the binding below searches this view's own hierarchy.
        View view = inflater.inflate(R.layout.section_7days, this, true);
        // Fills the @BindView fields and wires cmd_detail to onViewClicked through
        // SectionForeCastView_ViewBinding; an id missing from section_7days makes this call throw.
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.cmd_detail)
    public void onViewClicked() {
        Intent intent = new Intent(mContext, DailyActivity.class);
        // Forwards the location id under the EXTRA_PAGE_ID key; it is null if the button is tapped
        // before setPlaceId.
        intent.putExtra("EXTRA_PAGE_ID", this.mPageId);
        mContext.startActivity(intent);
    }

    /**
     * Stores the id, subscribes to changes of the DataManager's Realm, then binds right away so
     * the section is filled without waiting for a change.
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
                // Either a newer weather record or newer settings, such as a unit switch, triggers
                // a rebind; equal timestamps skip the work. A null record throws here, and the
                // catch leaves the views as they were.
                if (mLastUpdate < locationWeatherMapping.getLastupdate() || mLastSettingUpdate < settingMapping.getLastUpdate()) {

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

                // Unlike updateView, this binds without comparing timestamps, so the first call
                // fills the views whatever they hold.
                bindData(locationWeatherMapping, settingMapping);
            }
        } catch (Exception ignored) {
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindData(LocationWeatherMapping locationWeatherMapping, SettingMapping settingMapping) {
        // With either record null nothing changes, including the stored timestamps.
        if(locationWeatherMapping != null && settingMapping != null){
            mLastSettingUpdate = settingMapping.getLastUpdate();
            mLastUpdate = locationWeatherMapping.getLastupdate();
            isUnitC = settingMapping.getUnitsSetting().isCDegreeUnit();
            int startIndex = 0;


            // At least six days are required because the temperature loop below reads up to index
            // 5; with fewer, the section keeps its previous content.
            if(locationWeatherMapping.getDays() != null && locationWeatherMapping.getDays().size() > 5){
                ArrayList<FullDayMapping> fullDay = locationWeatherMapping.getDays();

                // If the first stored entry is not today, for example when yesterday is still
                // stored, the three shown days start one entry later.
                if(!DateTimeUtils.isCurrentDay(fullDay.get(0).getEpochDate())){
                    startIndex = 1;
                }

                day1Name.setText(DateTimeUtils.formatDateHour(locationWeatherMapping.getDays().get(startIndex).getEpochDate(),"EEE"));
                day2Name.setText("");
                day3Name.setText(DateTimeUtils.formatDateHour(locationWeatherMapping.getDays().get(startIndex + 1).getEpochDate(),"EEE"));
                day4Name.setText("");
                day5Name.setText(DateTimeUtils.formatDateHour(locationWeatherMapping.getDays().get(startIndex + 2).getEpochDate(),"EEE"));
                day6Name.setText("");

                day1MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, locationWeatherMapping.getDays().get(startIndex).getDay().getIcon(),true));
                day2MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, locationWeatherMapping.getDays().get(startIndex).getNight().getIcon(),true));
                day3MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, locationWeatherMapping.getDays().get(startIndex + 1).getDay().getIcon(),true));
                day4MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, locationWeatherMapping.getDays().get(startIndex + 1).getNight().getIcon(),true));
                day5MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, locationWeatherMapping.getDays().get(startIndex + 2).getDay().getIcon(),true));
                day6MaxIcWea.setImageResource(WeatherUtils.getIconWeather(mContext, locationWeatherMapping.getDays().get(startIndex + 2).getNight().getIcon(),true));

                // Six slots because with startIndex 0 the loop fills indexes 0..5, and with
                // startIndex 1 it fills 0..4; only the first three pairs reach the chart.
                int[] maxTem = new int[6];
                int[] minTem = new int[6];
                ArrayList<Integer> listTem = new ArrayList<>();

                int index = 0;
                for (int i = startIndex; i < 6; i++) {
                    // Math.round rounds the chosen unit's value half up, e.g. 21.5 becomes 22 and
                    // -3.5 becomes -3.
                    maxTem[index] = Math.round(isUnitC ? locationWeatherMapping.getDays().get(i).getMaxTemp().getValueUnitC() : locationWeatherMapping.getDays().get(i).getMaxTemp().getValueUnitF());
                    minTem[index] = Math.round(isUnitC ? locationWeatherMapping.getDays().get(i).getMinTemp().getValueUnitC() : locationWeatherMapping.getDays().get(i).getMinTemp().getValueUnitF());
                    index++;
                }

                // Interleaves max and min; for startIndex 1 the chart gets [max(day1), min(day1),
                // max(day2), min(day2), max(day3), min(day3)], matching the three named days
                // above.
                for (int i = 0; i < 3; i++) {
                    listTem.add(maxTem[i]);
                    listTem.add(minTem[i]);
                }

                doublineChar.setData(listTem);
            }

        }
    }

    @Override
    public void onChange(@NonNull Object o) {
        updateView();
    }

    private void debugView(){
    }
}
