/*
 * Launcher screen: right after setup it asks the presenter where to go, then opens either
 * MainActivity or the first-run LanguageDialog and closes itself.
 */
package com.braratra.ido.ui.splash;

import android.content.Intent;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.braratra.ido.R;
import com.braratra.ido.ui.base.BaseActivity;
import com.braratra.ido.ui.dialog.language.LanguageDialog;
import com.braratra.ido.ui.main.MainActivity;
import com.braratra.ido.utils.AppConstants;

import javax.inject.Inject;

/**
 * Launcher: records the open and moves on, to the first-run chain (language, then units) on the
 * very first open and to the main screen afterwards.
 */
public class SplashActivity extends BaseActivity implements ISplashView {

    @Inject
    ISplashPresenter<ISplashView> mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void injectComponent() {
        getActivityComponent().inject(this);
        // The presenter is attached right after injection so that it has this view before init
        // calls handleShowNextScreen.
        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {
        mPresenter.handleShowNextScreen();
    }

    @Override
    protected void loadAds() {

    }

    @Override
    public void showMainScreen(boolean isNotFirstOpen) {
        // When the flag is true the app goes straight to MainActivity. Otherwise it opens
        // LanguageDialog with the first-run command extra.
        if (isNotFirstOpen) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            Intent intent = new Intent(this, LanguageDialog.class);
            intent.putExtra(AppConstants.EXTRA_COMMAND, AppConstants.EXTRA_FIST_RUN);
            startActivity(intent);
        }
        // In both branches the splash finishes, so pressing Back from the next screen does not
        // return here.
        finish();
    }

    @Override
    public void showNativeAds(UnifiedNativeAd unifiedNativeAd) {

    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
