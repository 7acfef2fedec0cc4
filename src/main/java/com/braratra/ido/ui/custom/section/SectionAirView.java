/*
 * Custom LinearLayout that shows an air-quality index for one place. It inflates section_air,
 * binds its child views through ButterKnife, and adds a segmented bar that covers 0 to 500 in six
 * colored bands. setPlaceId stores the data manager and place id, registers the view as a Realm
 * change listener and binds the data once through initView. Each later Realm change runs
 * updateView, which rebinds only when the location's or the settings' update stamp is newer than
 * the one recorded at the last bind. onDetachedFromWindow removes the listener, and tapping the
 * powered-by text opens a web page through an ACTION_VIEW intent.
 */
package com.braratra.ido.ui.custom.section;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braratra.ido.R;
import com.braratra.ido.data.DataManager;
import com.braratra.ido.data.mapping.LocationWeatherMapping;
import com.braratra.ido.data.mapping.SettingMapping;
import com.braratra.ido.ui.custom.segmentbarview.Segment;
import com.braratra.ido.ui.custom.segmentbarview.SegmentedBarView;
import com.braratra.ido.utils.AiqUtils;

import io.realm.RealmChangeListener;

import java.util.ArrayList;

public class SectionAirView extends LinearLayout implements RealmChangeListener {

    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.air_chart_layout)
    LinearLayout airChartLayout;
    @BindView(R.id.current_index)
    TextView currentIndex;
    @BindView(R.id.aqi_status)
    TextView aqiStatus;
    @BindView(R.id.aqi_description)
    TextView aqiDescription;
    @BindView(R.id.detail)
    LinearLayout detail;
    @BindView(R.id.section_air)
    LinearLayout sectionAir;
    @BindView(R.id.powerd_by)
    TextView poweredBy;

    /**
     * Created by initBarView and null-checked in bindData before a value is pushed to it.
     */
    private SegmentedBarView barView;
    private Context mContext;
    /**
     * Location lastupdate stamp seen at the most recent bind; updateView compares against it so it
     * can skip a rebind when nothing has changed.
     */
    private long mLastUpdate;
    /**
     * Settings lastUpdate stamp from the most recent bind, so a settings change on its own also
     * triggers a rebind.
     */
    private long mLastSettingUpdate;
    /**
     * Place id passed to getLocationDataById; only setPlaceId assigns it.
     */
    private String mPageId;
    /**
     * Null until setPlaceId is called; initView, updateView and onDetachedFromWindow do nothing
     * while it stays null.
     */
    private DataManager mDataManager;

    public SectionAirView(Context context) {
        super(context);
        init(context);
    }

    public SectionAirView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionAirView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionAirView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Inflate and bind must run before initBarView, which adds the bar to airChartLayout and would
     * fail if that field were still null.
     */
    private void init(Context context) {
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.section_air, this, true);
        ButterKnife.bind(this);

        initBarView();
    }


    // Builds the AQI segmented bar once and adds it to the chart layout.
    private void initBarView() {

        // The null guard keeps a repeated call from adding a second bar to airChartLayout.
        if (barView == null) {
            barView = new SegmentedBarView(mContext);
            // The bands are contiguous, with each one starting where the previous one ends, from 0
            // to 500; gap width 0 below means they touch. Only the first and last bands carry
            // label text from resources, and the four inner bands use a single space.
            ArrayList<Segment> segments = new ArrayList<>();
            segments.add(new Segment(0, 50, mContext.getString(R.string.aiq_0_50), Color.parseColor("#039d6a")));
            segments.add(new Segment(50, 100, " ", Color.parseColor("#fbde33")));
            segments.add(new Segment(100, 150, " ", Color.parseColor("#fc9c36")));
            segments.add(new Segment(150, 200, " ", Color.parseColor("#ce0133")));
            segments.add(new Segment(200, 300, " ", Color.parseColor("#630296")));
            segments.add(new Segment(300, 500, mContext.getString(R.string.aiq_301_500), Color.parseColor("#7a0120")));

            barView.setValueSignColor(Color.parseColor("#ffffff"));
            barView.setBarHeight(40);
            barView.setValueSignSize(110, 65);
            barView.setSegments(segments);
            barView.setValueTextSize(20);
            barView.setDescriptionTextSize(30);
            barView.setSegmentTextSize(20);
            barView.setValueTextColor(Color.parseColor("#1f1f1f"));
            barView.setSegmentTextColor(Color.parseColor("#ffffff"));
            barView.setDescriptionTextColor(Color.parseColor("#FFFFFF"));
            barView.setGapWidth(0);
            barView.setShowDescriptionText(true);
            barView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Horizontal padding is given in raw pixels, while the top padding comes from a
            // dimension resource.
            barView.setPadding(32, getResources().getDimensionPixelSize(R.dimen.margin_standard), 32, 0);
            airChartLayout.addView(barView);
        }
    }

    /**
     * Registers on the Realm that the data manager returns, then binds at once so the view is
     * filled without waiting for a change.
     */
    public void setPlaceId(DataManager dataManager, String placeId) {
        this.mPageId = placeId;
        this.mDataManager = dataManager;
        dataManager.getRealm().addChangeListener(this);
        initView();
    }


    /**
     * Called from onChange. It rebinds only if either stamp increased: with mLastUpdate 100 and a
     * stored lastupdate of 120 it binds, and with equal stamps it skips. Any exception, including
     * one from a null mapping used in the comparison, is swallowed and the view keeps its old
     * content.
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
     * Unlike updateView, this binds without comparing stamps. Exceptions are swallowed here too,
     * so a missing place leaves the view unbound.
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
     * Does nothing if either mapping is null, and the stored stamps stay unchanged in that case.
     * Otherwise it records both stamps first, so the next updateView compares against this bind.
     */
    private void bindData(LocationWeatherMapping locationWeatherMapping, SettingMapping settingMapping) {
        if (locationWeatherMapping != null && settingMapping != null) {
            mLastSettingUpdate = settingMapping.getLastUpdate();
            mLastUpdate = locationWeatherMapping.getLastupdate();

            if (barView != null) {
                barView.setValue(locationWeatherMapping.getAqiIndex());
                barView.invalidate();
            }

            currentIndex.setText(String.format("%d", locationWeatherMapping.getAqiIndex()));
            // AiqUtils.getColor returns a color resource id, which is resolved here; the number
            // and the status label share the same color for a given index.
            currentIndex.setTextColor(mContext.getResources().getColor(AiqUtils.getColor(locationWeatherMapping.getAqiIndex())));
            aqiStatus.setText(AiqUtils.getStatus(mContext, locationWeatherMapping.getAqiIndex()));
            aqiStatus.setTextColor(mContext.getResources().getColor(AiqUtils.getColor(locationWeatherMapping.getAqiIndex())));

            aqiDescription.setText(AiqUtils.getDes(mContext, locationWeatherMapping.getAqiIndex()));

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
     * Removing the listener here stops Realm from calling into a view that has left the window; if
     * setPlaceId was never called, no listener was registered.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (mDataManager != null) {
            mDataManager.getRealm().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }




    /**
     * The generated binding class routes clicks on powerd_by here; the activity is started from
     * the view's own context.
     */
    @OnClick(R.id.powerd_by)
    void clickPowered() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://aqicn.org"));
        mContext.startActivity(intent);
    }

}
