/*
 * Shows the about screen: onCreate binds the text views through ButterKnife, then fills in the
 * title and a version line, and the back control closes the activity. The layout comes from
 * getLayoutId, and the ad, injection and init hooks that BaseActivity requires have empty bodies
 * here.
 */
package com.braratra.ido.ui.about;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.braratra.ido.R;
import com.braratra.ido.ui.base.BaseActivity;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.version_name)
    TextView versionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to run before the setText calls, because screenTitle and versionName stay
        // null until ButterKnife assigns them.
        ButterKnife.bind(this);
        screenTitle.setText(getString(R.string.about_set_label));
        // The format joins the localized label and the fixed version text with a colon, so a label
        // L gives "L: 1.12".
        versionName.setText(String.format("%s: %s", getString(R.string.version), "1.12"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.actiivty_about;
    }

    @Override
    public void showNativeAds(UnifiedNativeAd unifiedNativeAd) {

    }

    @Override
    public void injectComponent() {
    }

    @OnClick(R.id.action_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void loadAds() {

    }

    @Override
    protected void init() {

    }
}
