/*
 * Shows a wind radar map for one place in an embedded WebView, using a URL that WeatherUtils
 * builds from the place's latitude and longitude. setPlaceId stores the data source and place id,
 * registers for Realm changes and loads the map once. After that, Realm changes reload it only
 * when the place record's last-update stamp increases. The WebView runs JavaScript but takes no
 * link navigation, key events or touches, and it is hidden if a load reports an error. Detaching
 * from the window removes the Realm listener.
 */
package com.braratra.ido.ui.custom.section;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braratra.ido.R;
import com.braratra.ido.data.DataManager;
import com.braratra.ido.data.mapping.LocationWeatherMapping;
import com.braratra.ido.data.mapping.SettingMapping;
import com.braratra.ido.utils.LogUtils;
import com.braratra.ido.utils.WeatherUtils;

import io.realm.RealmChangeListener;

public class SectionRadarView extends LinearLayout implements RealmChangeListener {
    @BindView(R.id.section_radar)
    LinearLayout sectionRadar;
    @BindView(R.id.wind_radar)
    WebView mWindRadar;
    private Context mContext;
    private DataManager mDataManager;
    /**
     * The place id passed to setPlaceId, used to look up the location record.
     */
    private String mPageId;
    /**
     * Last-update stamp of the place record at the last load; only a larger stamp reloads the map.
     */
    private long mLastUpdate;

    public SectionRadarView(Context context) {
        super(context);
        init(context);
    }

    public SectionRadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SectionRadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public SectionRadarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Only inflates and binds; nothing loads until setPlaceId is called.
     */
    private void init(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.section_radar, this, true);
        ButterKnife.bind(this, view);
    }


    /**
     * dataManager must be non-null here, because getRealm is called on it directly; initView then
     * does the first load without a stamp check.
     */
    public void setPlaceId(DataManager dataManager, String pageId) {
        LogUtils.LOG_VIEW("Section Radar");
        mPageId = pageId;
        mDataManager = dataManager;
        dataManager.getRealm().addChangeListener(this);
        initView();
    }

    /**
     * Only the place record's stamp is compared, so a settings change alone does not reload the
     * map. A missing record throws on the stamp read, and that exception, like any other here, is
     * swallowed.
     */
    private void updateView() {
        try{
            if (mDataManager != null) {
                LocationWeatherMapping item = mDataManager.getLocationDataById(mPageId);
                if (mLastUpdate < item.getLastupdate())
                    bindData(item, mDataManager.getSetting());
            }
        }catch (Exception ex){

        }
    }

    /**
     * Loads unconditionally on first use. Any failure, such as a missing record, is swallowed and
     * leaves the WebView as inflated.
     */
    private void initView() {
        try {
            if (mDataManager != null) {
                LocationWeatherMapping item = mDataManager.getLocationDataById(mPageId);
                SettingMapping setting = mDataManager.getSetting();
                mLastUpdate = item.getLastupdate();
                bindData(item, setting);
            }
        }catch (Exception ex){

        }

    }

    /**
     * Each call makes the WebView visible again, installs a new client and reloads the URL, so a
     * map hidden by an earlier error gets another try on the next newer record.
     */
    private void bindData(LocationWeatherMapping data, SettingMapping setting) {
        if (data != null && setting != null) {
            mLastUpdate = data.getLastupdate();
            mWindRadar.setVisibility(VISIBLE);
            mWindRadar.getSettings().setJavaScriptEnabled(true);
            mWindRadar.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Returning true stops the WebView from loading any link the page navigates
                    // to, so the radar page stays put.
                    return true;
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // On a load error the whole map is hidden rather than showing an error page.
                    mWindRadar.setVisibility(GONE);
                }

                @Override
                public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                    // Returning true keeps key events from reaching the page.
                    return true;
                }
            });
            mWindRadar.loadUrl(WeatherUtils.getWindyUrl(data.getLat(), data.getLng()));
            mWindRadar.setOnClickListener(view -> {
            });
            // Returning true consumes every touch, so the page gets no pan or zoom gestures.
            mWindRadar.setOnTouchListener((view, motionEvent) -> true);
        }
    }

    /**
     * Called for any Realm change; the stamp check in updateView filters out unrelated ones.
     */
    @Override
    public void onChange(Object element) {
        updateView();
    }

    /**
     * Removes the Realm listener added in setPlaceId, so changes stop reaching a view that is no
     * longer attached.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (mDataManager != null) {
            mDataManager.getRealm().removeChangeListener(this);
        }
        super.onDetachedFromWindow();
    }
}
