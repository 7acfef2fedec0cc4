/*
 * Lets the user turn display features on or off with a set of switches. At init the presenter
 * pushes the stored feature settings into initView, which sets each switch. Leaving by the back
 * arrow or the system back button hands the switch states to the presenter, which saves them and
 * calls finishAc to close. The banner ad is shown and loaded only when the presenter allows ads,
 * otherwise it is hidden.
 */
package com.braratra.ido.ui.feature;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.braratra.ido.R;
import com.braratra.ido.ui.base.BaseActivity;

import javax.inject.Inject;

public class FeatureActivity extends BaseActivity implements IFeatureView {

    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.sw_photo)
    Switch swPhoto;
    @BindView(R.id.sw_detail)
    Switch swDetail;
    @BindView(R.id.sw_next24)
    Switch swNext24;
    @BindView(R.id.sw_daily)
    Switch swDaily;
    @BindView(R.id.sw_precip)
    Switch swPrecip;
    @BindView(R.id.sw_air)
    Switch swAir;
    @BindView(R.id.sw_pole)
    Switch swPole;
    @BindView(R.id.sw_sun)
    Switch swSun;
    @BindView(R.id.sw_moon)
    Switch swMoon;
    @BindView(R.id.sw_radar)
    Switch swRadar;
    @BindView(R.id.sw_wind)
    Switch swWind;
    @BindView(R.id.banner_view)
    AdView bannerAdView;

    @Inject
    IFeaturePresenter<IFeatureView> mPresenter;

    @Override
    public void injectComponent() {
        // Injection must come before onAttach because mPresenter is null until then, and the
        // switches must be bound before init lets the presenter set them.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feature;
    }

    @Override
    protected void init() {
        screenTitle.setText(R.string.features_set_label);
        // The presenter answers by calling initView back on this activity with the stored
        // settings.
        mPresenter.init();
    }

    @Override
    protected void loadAds() {
        if (mPresenter.isAllowLoadAds()) {

            // The banner is made visible before the request so the loaded ad has space to appear.
            bannerAdView.setVisibility(View.VISIBLE);
            bannerAdView.loadAd(new AdRequest.Builder().build());

        } else {
            // GONE rather than INVISIBLE so the empty banner takes up no layout space.
            bannerAdView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNativeAds(UnifiedNativeAd unifiedNativeAd) {

    }

    @Override
    protected void onDestroy() {
        // Detach before the base class tears down so the presenter stops holding this view.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.action_back)
    public void onViewClicked() {
        handleFinish();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called: closing happens only after saving, through the
        // presenter calling finishAc.
        handleFinish();
    }

    private void handleFinish() {
        // These booleans are positional and must follow the presenter's parameter order exactly;
        // swapping two would save one feature's state under another's setting with no error.
        mPresenter.handleFinish(swPhoto.isChecked(),
                swDetail.isChecked(),
                swNext24.isChecked(),
                swDaily.isChecked(),
                swPrecip.isChecked(),
                swAir.isChecked(),
                swSun.isChecked(),
                swMoon.isChecked(),
                swRadar.isChecked(),
                swWind.isChecked());
    }

    /**
     * Called by the presenter from init; the arguments arrive in the same positional order that
     * handleFinish sends them back in.
     */
    @Override
    public void initView(boolean photos, boolean detail, boolean next24h, boolean next7days,
                         boolean preciptation, boolean airquality, boolean sun, boolean moon, boolean radar, boolean wind) {
        swPhoto.setChecked(photos);
        swDetail.setChecked(detail);
        swNext24.setChecked(next24h);
        swDaily.setChecked(next7days);
        swPrecip.setChecked(preciptation);
        swAir.setChecked(airquality);
        swSun.setChecked(sun);
        swMoon.setChecked(moon);
        swRadar.setChecked(radar);
        swWind.setChecked(wind);
    }

    @Override
    public void finishAc() {
        this.finish();
    }
}
