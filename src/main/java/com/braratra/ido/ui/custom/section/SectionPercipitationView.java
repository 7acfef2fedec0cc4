/*
 * Fills one place's precipitation section with one row per day, up to five days from today, each
 * giving the weekday name and the day and night chance and amount. setPlaceId stores the data
 * source and place, registers the view as a Realm change listener and binds at once; later Realm
 * changes rebind only when the location's or the settings' last-update stamp is newer than at the
 * previous bind. Rows are rebuilt from scratch on each bind, and the listener is removed when the
 * view is detached.
 */
package com.braratra.ido.ui.custom.section;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braratra.ido.R;
import com.braratra.ido.data.DataManager;
import com.braratra.ido.data.mapping.DayItemMapping;
import com.braratra.ido.data.mapping.FullDayMapping;
import com.braratra.ido.data.mapping.LocationWeatherMapping;
import com.braratra.ido.data.mapping.SettingMapping;
import com.braratra.ido.utils.CommonUtils;
import com.braratra.ido.utils.DateTimeUtils;

import io.realm.RealmChangeListener;

import java.util.ArrayList;

/**
 * Section listing the next days' chance and amount of precipitation, day and night, in the
 * chosen unit (mm or inch), for one place.
 */
public class SectionPercipitationView extends LinearLayout implements RealmChangeListener {
    /**
     * Most rows shown; fewer when the stored list runs out first.
     */
    private static final int DAYS = 5;
    private Context mContext;
    @BindView(R.id.preci_list)
    LinearLayout preciList;
    @BindView(R.id.section_preci)
    LinearLayout sectionPreci;
    private DataManager mDataManager;
    private String mPageId;
    private long mLastUpdate;
    /**
     * Stamps at the last bind; zero before it, so any positive stamp rebinds.
     */
    private long mLastUpdateSetting;

    public SectionPercipitationView(Context context) {
        super(context);
        init(context);
    }

    public SectionPercipitationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionPercipitationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionPercipitationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.section_percipitation, this, true);
        ButterKnife.bind(this, rootView);
    }

    /**
     * Registers for any change to the shared Realm; the stamps in updateView decide whether a
     * change concerns this section.
     */
    public void setPlaceId(DataManager dataManager, String placeId) {
        mPageId = placeId;
        mDataManager = dataManager;
        mDataManager.getRealm().addChangeListener(this);
        initView();
    }

    // Rebinds when either the location data or the settings (precipitation unit) changed
    private void updateView() {
        // Exceptions, including a null record or a total that doesn't parse as a number, end the
        // rebind silently, leaving whatever rows were built so far.
        try {
            if (mDataManager != null) {
                LocationWeatherMapping weatherMapping = mDataManager.getLocationDataById(mPageId);
                SettingMapping settingMapping = mDataManager.getSetting();
                if (mLastUpdate < weatherMapping.getLastupdate() ||
                        mLastUpdateSetting < settingMapping.getLastUpdate()) {
                    bindData(weatherMapping, settingMapping);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Binds whatever the stamps are, so a new view is filled straight away.
     */
    private void initView() {
        try {
            if (mDataManager != null) {
                bindData(mDataManager.getLocationDataById(mPageId), mDataManager.getSetting());
            }
        } catch (Exception e) {

        }
    }

    private void bindData(LocationWeatherMapping weatherMapping, SettingMapping settingMapping) {
        if (weatherMapping == null || settingMapping == null) return;
        mLastUpdate = weatherMapping.getLastupdate();
        mLastUpdateSetting = settingMapping.getLastUpdate();
        ArrayList<FullDayMapping> days = weatherMapping.getDays();
        if (days == null || days.isEmpty()) return;

        boolean isMm = settingMapping.getUnitsSetting().isPreciptitation();
        // Starts at today when the stored list still begins with yesterday
        int start = DateTimeUtils.isCurrentDay(days.get(0).getEpochDate()) ? 0 : 1;
        // Old rows are dropped first, so a rebind never stacks duplicate rows.
        preciList.removeAllViews();
        // Example: seven stored days starting with yesterday give start 1 and rows for indexes 1
        // to 5.
        for (int i = start; i < days.size() && i < start + DAYS; i++) {
            FullDayMapping day = days.get(i);
            LinearLayout row = new LinearLayout(mContext);
            row.setOrientation(HORIZONTAL);
            row.addView(cell(DateTimeUtils.formatDateHour(day.getEpochDate(), "EEE"), 1f, Color.parseColor("#B0BEC5")));
            row.addView(cell(text(day.getDay(), isMm), 1.5f, Color.WHITE));
            row.addView(cell(text(day.getNight(), isMm), 1.5f, Color.WHITE));
            preciList.addView(row);
        }
    }

    private TextView cell(String text, float weight, int color) {
        TextView view = new TextView(mContext);
        // Zero width plus a weight shares the row 1 : 1.5 : 1.5 between weekday, day and night
        // cells.
        view.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        // Vertical padding is in raw pixels, not dp.
        view.setPadding(0, 6, 0, 6);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(color);
        view.setText(text);
        return view;
    }

    // Chance and amount of one half-day, e.g. "40 %  13 mm"; the amount as DailyAdapter gives it
    private String text(DayItemMapping item, boolean isMm) {
        // A missing half-day shows a dash placeholder.
        if (item == null) return "--";
        // Without precipitation the amount is zero in the chosen unit and the stored total is not
        // read.
        String amount = isMm ? "0 mm" : "0 in";
        if (item.isHasPrecipitation()) {
            // Example: a stored total of "12.7" rounds to 13, shown as "13 mm", or passed as "13"
            // to the inch conversion.
            String mm = String.valueOf(Math.round(Double.parseDouble(item.getTotalLiquid())));
            amount = isMm ? mm + " mm" : CommonUtils.convertMM_to_Inch(mm) + " in";
        }
        return item.getPrecipitationProbability() + " %  " + amount;
    }

    @Override
    public void onChange(Object element) {
        updateView();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mDataManager != null) {
            // Pairs with the registration in setPlaceId, so the Realm stops calling into a
            // detached view.
            mDataManager.getRealm().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }
}
