/*
 * Adds a custom layout that inflates the sun section and feeds a SunView the sunrise, sunset and
 * current time of one location. setPlaceId stores the DataManager and location id, registers this
 * view as a Realm change listener and binds once through initView. Later Realm changes reach
 * updateView, which rebinds only when the location record's last-update stamp has grown, tracked
 * in mLastUpdate. bindData reads the first day's sun data and converts both times and "now" into
 * the location's own time zone. Detaching from the window removes the listener.
 */
package com.braratra.ido.ui.custom.section;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braratra.ido.R;
import com.braratra.ido.data.DataManager;
import com.braratra.ido.data.mapping.LocationWeatherMapping;
import com.braratra.ido.data.mapping.SettingMapping;
import com.braratra.ido.ui.custom.sunview.SunView;
import com.braratra.ido.utils.DateTimeUtils;

import io.realm.RealmChangeListener;

public class SectionSunView extends LinearLayout implements RealmChangeListener {
    private Context mContext;
    @BindView(R.id.sunView)
    SunView sunView;
    /**
     * Id of the location record read from DataManager; null until setPlaceId is called.
     */
    private String mPageId;

    @BindView(R.id.section_sun)
    LinearLayout sectionSun;
    /**
     * Last-update stamp of the record last bound; updateView compares against it so repeated Realm
     * notifications for the same data do nothing.
     */
    private long mLastUpdate;
    private DataManager mDataManager;

    public SectionSunView(Context context) {
        super(context);
        init(context);
    }

    public SectionSunView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionSunView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionSunView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * attachToRoot is true, so the inflated views become children of this layout and ButterKnife
     * can find them from rootView; binding has to come before initColor because sunView is null
     * until bound.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.section_sun, this, true);
        ButterKnife.bind(this, rootView);
        initColor();
    }
    private void initColor(){
        // Both the arc fill and the arc stroke use ArcSolidColor.
        sunView.setArcSolidColor(getResources().getColor(R.color.ArcSolidColor));
        sunView.setArcColor(getResources().getColor(R.color.ArcSolidColor));
        sunView.setBottomLineColor(getResources().getColor(R.color.BottomLineColor));
        sunView.setTimeTextColor(getResources().getColor(R.color.white_trans90));
        sunView.setSunColor(getResources().getColor(R.color.SunColor));
    }

    // Rebinds only when the location data is newer than what is shown
    private void updateView(){
        // Any exception, such as a null record from getLocationDataById being dereferenced at
        // getLastupdate, is caught and ignored, so the view keeps what it last showed.
        try {
            if(mDataManager!=null){
                LocationWeatherMapping weatherMapping = mDataManager.getLocationDataById(mPageId);
                SettingMapping settingMapping = mDataManager.getSetting();
                // Example: with mLastUpdate 100 and a record stamped 120, the stamp becomes 120
                // and the view rebinds; a later notification with the stamp still 120 is skipped.
                // A change only to settings never rebinds here.
                if(mLastUpdate<weatherMapping.getLastupdate()) {
                    mLastUpdate = weatherMapping.getLastupdate();
                    bindData(weatherMapping, settingMapping);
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
                // Binds without comparing and records the stamp, so the first later notification
                // for unchanged data is skipped.
                mLastUpdate = weatherMapping.getLastupdate();
                bindData(weatherMapping,settingMapping);
            }
        }catch (Exception e){

        }
    }
    private void bindData(LocationWeatherMapping mLocationWeatherMapping, SettingMapping settingMapping) {
        // Needs a non-empty day list whose first day has sun data; otherwise SunView keeps its
        // previous times and visibility.
        if (mLocationWeatherMapping != null && settingMapping != null && mLocationWeatherMapping.getDays()!=null && mLocationWeatherMapping.getDays().size()>0
                && mLocationWeatherMapping.getDays().get(0).getSunRealm()!=null) {
            String start = mLocationWeatherMapping.getDays().get(0).getSunRealm().getSunEpochRise();
            String end = mLocationWeatherMapping.getDays().get(0).getSunRealm().getSunEpochSet();

            // The offset comes from the sunrise value and is applied to the current time, so "now"
            // is placed on the same zone as the sunrise and sunset it is drawn between.
            int offSetMinutes = DateTimeUtils.getTimeZoneOffset(start);
            String startTime = DateTimeUtils.getTimeByZone(start);
            String endTime = DateTimeUtils.getTimeByZone(end);
            String nowTime = DateTimeUtils.nowWithZone(offSetMinutes);

            sunView.setStartTime(startTime);
            sunView.setEndTime(endTime);
            sunView.setCurrentTime(nowTime);
            sunView.setVisibility(VISIBLE);
        }
        // Runs even when the guard above fails.
        invalidate();

    }


    /**
     * dataManager must be non-null because it is dereferenced at once; after registration every
     * Realm change calls onChange and then updateView. The initial bind happens immediately
     * afterwards.
     */
    public void setPlaceId(DataManager dataManager, String placeId) {
        mPageId = placeId;
        mDataManager = dataManager;
        mDataManager.getRealm().addChangeListener(this);
        initView();
    }

    @Override
    public void onChange(Object element) {
        updateView();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The check covers a view detached before setPlaceId ran; removing the listener here stops
        // updates to a view that is no longer shown.
        if(mDataManager!=null) {
            mDataManager.getRealm().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }
}
