/*
 * Drives one location's weather detail screen. init builds every section against the location id
 * and applies section visibility from the stored feature setting. When the stored data is stale it
 * asks WeatherService to load the page, and it registers a broadcast receiver keyed by the
 * location id that hides the loading indicator. A Realm change listener added in onAttach reruns
 * the visibility check on database changes, and mLastSettingUpdate makes that push only when the
 * setting's timestamp has moved forward. onDetach removes the listener and unregisters the
 * receiver.
 */
package com.braratra.ido.ui.detail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.braratra.ido.data.DataManager;
import com.braratra.ido.data.mapping.FeatureSettingMapping;
import com.braratra.ido.data.mapping.LocationWeatherMapping;
import com.braratra.ido.data.mapping.SettingMapping;
import com.braratra.ido.service.WeatherService;
import com.braratra.ido.ui.base.BaseActivity;
import com.braratra.ido.ui.base.BasePresenter;
import com.braratra.ido.ui.custom.section.ISectionCallBack;
import com.braratra.ido.utils.AppConstants;
import com.braratra.ido.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.realm.RealmChangeListener;

import javax.inject.Inject;

public class DetailPresenter<V extends IDetailView> extends BasePresenter<V> implements IDetailPresenter<V>, ISectionCallBack, RealmChangeListener {
    /**
     * Activity passed to init and used to start WeatherService and to register the receiver; it
     * stays null until init runs, which onDetach checks before unregistering.
     */
    private BaseActivity mContext;
    private BroadcastReceiver mBroacastReceiver;
    /**
     * Location id, used in three roles: the key each section reads, the page id sent to
     * WeatherService, and the broadcast action the receiver listens for.
     */
    private String mPageId;
    /**
     * Timestamp of the last feature setting pushed to the view; 0 means nothing has been pushed
     * yet.
     */
    private long mLastSettingUpdate = 0;


    @Inject
    public DetailPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // Every Realm change, not only a change to the setting, reaches onChange, so
        // handleShowSection has to filter out changes that did not touch the setting.
        getDataManager().getRealm().addChangeListener(this);
    }

    @Override
    public void init(BaseActivity context, int position, String place, String locationId, double lat, double lon) {
        this.mContext = context;
        this.mPageId = locationId;
        // Sections are created before handleShowSection runs, so the visibility flags apply to
        // views that already exist.
        initSection();
        handleShowSection();
        checkUpdate(locationId);
        initBroacast(locationId);
    }

    private void checkUpdate(String id) {
        LocationWeatherMapping locationWeatherMapping = getDataManager().getLocationDataById(id);

        // A location with no stored record starts no load and shows no loading indicator.
        if (locationWeatherMapping != null) {
            // Refresh when the stored data is older than one hour
            if (System.currentTimeMillis() - locationWeatherMapping.getLastupdate() > AppConstants.INTERVAL_UPDATE) {
                LogUtils.LOG_API("Update data at " + locationWeatherMapping.getPlace() + "Last Update at " + locationWeatherMapping.getLastupdate());
                startWeatherService();

                // The loading indicator appears only when there are no days to show; stale days
                // stay on screen while the refresh runs.
                if (locationWeatherMapping.getDays() == null || locationWeatherMapping.getDays().size() == 0) {
                    getMvpView().showLoading();
                }
            }
        }
    }

    private void handleShowSection() {
        SettingMapping settingMapping = getDataManager().getSetting();
        FeatureSettingMapping featureSettingMapping = settingMapping.getFeatureSetting();

        // Example: the first call stores lastUpdate 500 and pushes the flags; a later Realm change
        // with lastUpdate still 500 returns early; a setting saved at 800 pushes again. While the
        // stored lastUpdate is 0, every call pushes.
        if (mLastSettingUpdate == 0) {
            mLastSettingUpdate = settingMapping.getLastUpdate();
        } else if (mLastSettingUpdate < settingMapping.getLastUpdate()) {
            mLastSettingUpdate = settingMapping.getLastUpdate();
        } else {
            return;
        }

        // Every flag comes from the feature setting, in the order the feature screen saves them.
        getMvpView().handleShowSection(featureSettingMapping.isPhotos(), featureSettingMapping.isDetail(), featureSettingMapping.isNext24h(), featureSettingMapping.isNext7days(), featureSettingMapping.isPreciptation(), featureSettingMapping.isAirquality(), featureSettingMapping.isSun(), featureSettingMapping.isMoon(), featureSettingMapping.isRadar(), featureSettingMapping.isWind());
    }

    private void initBroacast(String pageId) {

        // Any broadcast whose action is this page id hides the loading indicator, even before the
        // null checks, so a load started by checkUpdate or reloadData ends its spinner here.
        mBroacastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                getMvpView().hideLoading();

                if (context == null || intent == null) {
                    return;
                }

                Bundle bundle = intent.getExtras();

                if (bundle != null) {
                    bundle.getInt("BROAD_CAST_EXTRA");
                }

            }
        };

        // Using the page id as the filter action means only broadcasts sent for this location
        // reach the receiver.
        mContext.registerReceiver(mBroacastReceiver, new IntentFilter(pageId));
    }


    private void initSection() {
        // The photo section is the only one given a callback, with this presenter passed as that
        // callback.
        getMvpView().initSectionPhoto(mPageId, getDataManager(), this);
        getMvpView().initSectionSun(mPageId, getDataManager());
        getMvpView().initSectionMoon(mPageId, getDataManager());
        getMvpView().initSectionForeCast(mPageId, getDataManager());
        getMvpView().initSectionDetail(mPageId, getDataManager());
        getMvpView().initSectionWind(mPageId, getDataManager());
        getMvpView().initSectionAQI(mPageId, getDataManager());
        getMvpView().initSectionPre(mPageId, getDataManager());
        getMvpView().initSectionHourly(mPageId, getDataManager());
        getMvpView().initSectionRadar(mPageId, getDataManager());
    }


    /**
     * startWeatherService and reloadWeatherService send the same page id and differ only in the
     * command string WeatherService receives.
     */
    private void startWeatherService() {
        Intent intent = new Intent(mContext, WeatherService.class);
        intent.putExtra("EXTRA_COMMAND", "EXTRA_CMD_LOAD_PAGE");
        intent.putExtra("EXTRA_PAGE_ID", mPageId);
        mContext.startService(intent);

    }


    private void reloadWeatherService() {
        Intent intent = new Intent(mContext, WeatherService.class);
        intent.putExtra("EXTRA_COMMAND", "EXTRA_CMD_RELOAD_PAGE");
        intent.putExtra("EXTRA_PAGE_ID", mPageId);
        mContext.startService(intent);
    }

    @Override
    public void onDetach() {
        // The listener is removed first, so a Realm change during detach cannot call into a view
        // that is being released.
        getDataManager().getRealm().removeChangeListener(this);
        super.onDetach();

        if (mBroacastReceiver != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, for instance on a second onDetach. The catch logs the error so detach
            // still completes.
            try {
                if (mContext != null) {
                    mContext.unregisterReceiver(mBroacastReceiver);
                }
            } catch (Exception e) {
                LogUtils.LOG_E("OnDetach " + e.getMessage());
            }
        }
    }

    @Override
    public void handleShowSection(boolean isShowPhoto, boolean isShowDetail, boolean isShowNext24h, boolean isShowNext7Days, boolean isShowPreci, boolean isShowAir, boolean isShowSun, boolean isShowMoon, boolean isShowRadar, boolean isShowWind) {

    }


    @Override
    public void reloadData() {
        // A user-requested reload always shows the loading indicator, unlike checkUpdate, which
        // shows it only when no days are stored.
        reloadWeatherService();
        getMvpView().showLoading();
    }

    @Override
    public void onChange(Object o) {
        handleShowSection();
    }
}
