/*
 * Shows the notification settings screen and forwards user actions to an injected presenter, which
 * reads and writes the widgets through the INotiView getters. injectComponent injects the
 * presenter, binds the views and attaches this view. init then lets the presenter restore the
 * stored state before the switch listeners are added, and onDestroy detaches the presenter.
 * Clicking the time row opens the time picker, and the back action finishes the activity.
 */
package com.braratra.ido.ui.notification;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.braratra.ido.R;
import com.braratra.ido.ui.base.BaseActivity;

import javax.inject.Inject;

public class NotiAcitivity extends BaseActivity implements INotiView {
    @Inject
    INotiPresenter<INotiView> mPresenter;
    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.daily_status_onoff)
    TextView dailyStatusOnoff;
    @BindView(R.id.sw_time_hint)
    TextView swTimeHint;
    @BindView(R.id.sw_temp_hint)
    TextView swTempHint;
    @BindView(R.id.layout_status_bar)
    LinearLayout layoutStatusBar;
    @BindView(R.id.sw_daily)
    Switch swDaily;
    @BindView(R.id.sw_on_go)
    Switch swOnGo;
    @BindView(R.id.layout_time_pre)
    LinearLayout layoutTimePre;
    @BindView(R.id.banner_view)
    AdView bannerAdView;

    @Override
    public int getLayoutId() {
        return R.layout.acitivity_notification;
    }

    @Override
    public void injectComponent() {
        // Injection comes first so mPresenter is non-null before onAttach, and the views are bound
        // before attaching so the presenter can reach them.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {
        screenTitle.setText(R.string.notification_setting_label);
        // The presenter sets the checked states here, before the listeners below are registered,
        // so restoring them does not call updateDailyNoti or updateOnGoing and reschedule
        // anything.
        mPresenter.init(this);

        swDaily.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mPresenter.updateDailyNoti(isChecked);
        });
        swOnGo.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mPresenter.updateOnGoing(isChecked);
        });
    }

    @Override
    protected void loadAds() {
        // The presenter decides whether the banner appears; when it is not allowed, the banner is
        // GONE so it takes no layout space.
        if (mPresenter.isAllowLoadAds()) {
            bannerAdView.setVisibility(View.VISIBLE);
        } else {
            bannerAdView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super so it no longer holds this view while the
        // activity is torn down.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.action_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.layout_status_bar, R.id.layout_time_pre})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_time_pre:
                mPresenter.showTimerPicker(this);
                break;
        }
    }

    @Override
    public void showNativeAds(UnifiedNativeAd unifiedNativeAd) {
    }


    @Override
    public Switch getDailySW_View() {
        return swDaily;
    }

    @Override
    public Switch getOnGoingSW_View() {
        return swOnGo;
    }

    @Override
    public LinearLayout getDailyDetailView() {
        return layoutTimePre;
    }

    @Override
    public TextView getTimeRepeatView() {
        return swTimeHint;
    }

    @Override
    public TextView getDailyStatus() {
        return dailyStatusOnoff;
    }
}
