/*
 * Shows one place's moon section: phase, age, image and next full and new moon worked out from
 * today's date, plus moonrise and moonset read from the stored daily forecast. setPlaceId must be
 * called once the view is inflated; it registers the view as a Realm change listener and binds at
 * once. Each later Realm change calls updateView, which rebinds only when the location's or the
 * settings' last-update stamp has moved past the one saved by the previous bind. The listener is
 * removed when the view leaves the window.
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
import com.braratra.ido.data.mapping.MoonMapping;
import com.braratra.ido.data.mapping.SettingMapping;
import com.braratra.ido.utils.DateTimeUtils;
import com.braratra.ido.utils.MoonUtils;

import io.realm.RealmChangeListener;

/**
 * Section showing today's moon (image and phase by its age, next full and new moon) and the day's
 * moonrise and moonset for one place.
 */
public class SectionMoonView extends LinearLayout implements RealmChangeListener {
    /**
     * Eight phase names, indexed in bindData by the moon's age scaled to eighths of the cycle.
     */
    private static final int[] PHASES = {R.string.moon_phase_0, R.string.moon_phase_1, R.string.moon_phase_2,
            R.string.moon_phase_3, R.string.moon_phase_4, R.string.moon_phase_5, R.string.moon_phase_6, R.string.moon_phase_7};
    private Context mContext;
    @BindView(R.id.moon_image)
    ImageView moonImage;
    @BindView(R.id.moon_phase)
    TextView moonPhase;
    @BindView(R.id.moon_age)
    TextView moonAge;
    @BindView(R.id.moon_rise_value)
    TextView moonRise;
    @BindView(R.id.moon_set_value)
    TextView moonSet;
    @BindView(R.id.next_full_moon)
    TextView nextFullMoon;
    @BindView(R.id.next_new_moon)
    TextView nextNewMoon;
    @BindView(R.id.section_moon)
    LinearLayout sectionMoon;
    private DataManager mDataManager;
    private String mPageId;
    /**
     * Stamps of the location data and the settings at the last bind; zero before the first bind,
     * so any positive stamp triggers a rebind.
     */
    private long mLastUpdate;
    private long mLastUpdateSetting;

    public SectionMoonView(Context context) {
        super(context);
        init(context);
    }

    public SectionMoonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionMoonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionMoonView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.section_moon, this, true);
        ButterKnife.bind(this, rootView);
    }

    /**
     * Registers for every change to the shared Realm, not just this place's record, so updateView
     * has to filter; the registration is undone in onDetachedFromWindow.
     */
    public void setPlaceId(DataManager dataManager, String placeId) {
        mPageId = placeId;
        mDataManager = dataManager;
        mDataManager.getRealm().addChangeListener(this);
        initView();
    }

    // Rebinds when either the location data or the settings (time format) changed
    private void updateView() {
        // Any exception, including a null record for this id, is swallowed and the section keeps
        // what it last showed.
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
     * Binds whatever the stamps are, so a new view is filled even when nothing changed since the
     * data was stored.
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
        // Both stamps are saved before anything is drawn, so if the rest of this method stops
        // early the same data counts as bound and is not retried until a stamp moves on.
        mLastUpdate = weatherMapping.getLastupdate();
        mLastUpdateSetting = settingMapping.getLastUpdate();

        // Today's age in whole days (0-29) picks the image moon0..moon29; eight phases of the cycle
        double age = MoonUtils.computeMoonPhase();
        // A non-positive id leaves the previous image in place.
        int resId = MoonUtils.getMoonImageByAge(mContext, (int) age);
        if (resId > 0) moonImage.setImageResource(resId);
        // Example: age 14.8 gives 14.8 / 29.53 × 8 ≈ 4.01, rounded to index 4; age 29 gives about
        // 7.86, rounded to 8, which % 8 wraps to index 0.
        moonPhase.setText(PHASES[(int) Math.round(age / 29.530588853 * 8) % 8]);
        moonAge.setText(mContext.getString(R.string.moon_age, (int) age));
        nextFullMoon.setText(MoonUtils.getFullMoon(mContext));
        nextNewMoon.setText(MoonUtils.getNewMoon(mContext));

        if (weatherMapping.getDays() == null || weatherMapping.getDays().isEmpty()) return;
        // The stored list may still start with yesterday
        int current = DateTimeUtils.isCurrentDay(weatherMapping.getDays().get(0).getEpochDate()) ? 0 : 1;
        // A list that holds only yesterday has no entry for today, so rise and set keep their
        // previous text.
        if (current >= weatherMapping.getDays().size()) return;
        MoonMapping moon = weatherMapping.getDays().get(current).getMoonRealm();
        if (moon == null) return;
        boolean is12H = settingMapping.getUnitsSetting().is12HFormat();
        String rise = DateTimeUtils.getTimeByZoneNew(moon.getMoonEpochRise(), is12H);
        String set = DateTimeUtils.getTimeByZoneNew(moon.getMoonEpochSet(), is12H);
        // An empty formatted time is shown as a dash placeholder.
        moonRise.setText(rise.isEmpty() ? "--" : rise);
        moonSet.setText(set.isEmpty() ? "--" : set);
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
