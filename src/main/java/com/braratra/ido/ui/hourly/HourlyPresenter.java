/*
 * Looks up the stored weather data for one location id and hands its hourly entries, together with
 * the app settings, to the attached view's showHourly.
 */
package com.braratra.ido.ui.hourly;

import android.text.TextUtils;

import com.braratra.ido.data.DataManager;
import com.braratra.ido.data.mapping.LocationWeatherMapping;
import com.braratra.ido.ui.base.BaseActivity;
import com.braratra.ido.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class HourlyPresenter<V extends IHourlyView> extends BasePresenter<V> implements IHourlyPresenter<V> {


    @Inject
    public HourlyPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void init(BaseActivity baseActivity, String pageId) {
        // A null or empty id returns without calling the view. For example, an intent without
        // EXTRA_PAGE_ID leaves the list empty.
        if (pageId == null || TextUtils.isEmpty(pageId)) {
            return;
        }
        LocationWeatherMapping locationDataInfo = getDataManager().getLocationDataById(pageId);
        getMvpView().showHourly(locationDataInfo.getHours(), getDataManager().getSetting());
    }
}
