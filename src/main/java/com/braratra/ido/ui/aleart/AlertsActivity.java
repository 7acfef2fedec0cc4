/*
 * Shows the severe-weather and rain/snow alert flags as on/off text. BaseActivity's onCreate calls
 * injectComponent, which injects the presenter and attaches this view, and then init, which asks
 * the presenter to push the stored flags back through showAlertsSetting. The presenter is detached
 * in onDestroy, and this screen loads no ads.
 */
package com.braratra.ido.ui.aleart;

import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.braratra.ido.R;
import com.braratra.ido.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * Shows the stored alert settings read-only; nothing here is saved.
 */
public class AlertsActivity extends BaseActivity implements IAlertsView {

    @Inject
    IAlertsPresenter<IAlertsView> mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_alerts;
    }

    @Override
    public void injectComponent() {
        getActivityComponent().inject(this);
        // Attaching must follow injection, since mPresenter is null until the component fills it.
        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {
        findViewById(R.id.action_back).setOnClickListener(v -> finish());
        mPresenter.init();
    }

    @Override
    protected void loadAds() {
    }

    @Override
    public void showNativeAds(UnifiedNativeAd unifiedNativeAd) {
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void showAlertsSetting(boolean severAlert, boolean rainSnowAlarm) {
        ((TextView) findViewById(R.id.alerts_severe_value)).setText(severAlert ? R.string.alerts_on : R.string.alerts_off);
        ((TextView) findViewById(R.id.alerts_rain_snow_value)).setText(rainSnowAlarm ? R.string.alerts_on : R.string.alerts_off);
    }
}
