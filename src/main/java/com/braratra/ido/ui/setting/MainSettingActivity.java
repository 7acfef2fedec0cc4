/*
 * Settings screen that shows the current language and an on-going switch, and opens the other
 * settings screens when a row is tapped. Dagger supplies the presenter and ButterKnife binds the
 * views. The presenter then gets the view through onAttach. In init the presenter fills the label
 * and restores the switch, and only after that does the activity attach the switch listener. On
 * destroy the presenter is detached before the activity is torn down.
 */
package com.braratra.ido.ui.setting;

import android.content.Intent;
import android.net.Uri;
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
import com.braratra.ido.ui.about.AboutActivity;
import com.braratra.ido.ui.aleart.AlertsActivity;
import com.braratra.ido.ui.base.BaseActivity;
import com.braratra.ido.ui.dialog.language.LanguageDialog;
import com.braratra.ido.ui.dialog.update.UpdateDialog;
import com.braratra.ido.ui.feature.FeatureActivity;
import com.braratra.ido.ui.notification.INotiView;
import com.braratra.ido.ui.notification.NotiAcitivity;
import com.braratra.ido.ui.units.UnitsActivity;

import javax.inject.Inject;

public class MainSettingActivity extends BaseActivity
        implements IMainSetttingView, INotiView {

    @Inject
    IMainSettingPresenter<IMainSetttingView> mPresenter;
    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.current_time_update)
    TextView currentTimeUpdate;
    @BindView(R.id.current_language)
    TextView currentLanguage;
    @BindView(R.id.sw_on_go)
    Switch swOnGo;
    @BindView(R.id.banner_view)
    AdView bannerAdView;

    /**
     * Injection runs first so mPresenter is set, and views are bound before onAttach so the
     * presenter never sees unbound fields.
     */
    @Override
    public void injectComponent() {
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {
        screenTitle.setText(R.string.setting_screen_title);
        mPresenter.init(this);
        // The listener is added after mPresenter.init has restored the stored switch state, so
        // that restore does not call updateOnGoing; only later user toggles do.
        swOnGo.setOnCheckedChangeListener((buttonView, isChecked) -> mPresenter.updateOnGoing(isChecked));
    }

    @Override
    protected void loadAds() {
        if (mPresenter.isAllowLoadAds()) {
            bannerAdView.setVisibility(View.VISIBLE);
        }
        else {
            bannerAdView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }


    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick({R.id.action_back, R.id.cmd_feature, R.id.cmd_notification, R.id.cmd_alert, R.id.cmd_update, R.id.cmd_lang, R.id.cmd_unit, R.id.cmd_about, R.id.cmd_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_back:
                finish();
                break;
            case R.id.cmd_feature:
                startActivity(new Intent(this, FeatureActivity.class));
                break;
            case R.id.cmd_notification:
                startActivity(new Intent(this, NotiAcitivity.class));
                break;
            case R.id.cmd_alert:
                startActivity(new Intent(this, AlertsActivity.class));
                break;
            case R.id.cmd_update:
                startActivity(new Intent(this, UpdateDialog.class));
                break;
            // No result is read back; the language label changes only when the presenter's Realm
            // listener fires.
            case R.id.cmd_lang:
                startActivity(new Intent(this, LanguageDialog.class));
                break;
            case R.id.cmd_unit:
                startActivity(new Intent(this, UnitsActivity.class));
                break;
            case R.id.cmd_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.cmd_privacy:
                // Opens the privacy URL from a string resource in whatever app handles ACTION_VIEW
                // for it.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(getString(R.string.privacy_link)));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showNativeAds(UnifiedNativeAd nativeAd) {

    }

    @Override
    public void setCurrentLanguage(String currentLanguage) {
        this.currentLanguage.setText(currentLanguage);
    }

    @Override
    public TextView getTimeRepeatView() {
        return null;
    }

    @Override
    public LinearLayout getDailyDetailView() {
        return null;
    }

    @Override
    public Switch getOnGoingSW_View() {
        return swOnGo;
    }

    @Override
    public Switch getDailySW_View() {
        return null;
    }

    @Override
    public TextView getDailyStatus() {
        return null;
    }
}
