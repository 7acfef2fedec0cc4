/*
 * Reads the alerts part of the stored setting from the DataManager and hands both flags to the
 * view in one call. It goes straight to getMvpView(), and AlertsActivity attaches itself in
 * injectComponent, before its init calls here.
 */
package com.braratra.ido.ui.aleart;

import com.braratra.ido.data.DataManager;
import com.braratra.ido.data.mapping.AlertsSettingMapping;
import com.braratra.ido.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class AlertsPresenter<V extends IAlertsView> extends BasePresenter<V>
        implements IAlertsPresenter<V> {

    @Inject
    public AlertsPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void init() {
        AlertsSettingMapping alertsSetting = getDataManager().getSetting().getAlertsSetting();
        getMvpView().showAlertsSetting(alertsSetting.isSeverAlert(), alertsSetting.isRainSlowAlarm());
    }
}
