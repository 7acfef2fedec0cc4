/*
 * Hosts one DemoFragment inside a frame layout. onCreate binds the container view, and init hands
 * a new fragment instance to the base class's addFragment for that container. The ad and injection
 * hooks required by BaseActivity are left empty, so this screen loads no ads and injects nothing.
 */
package com.braratra.ido.ui.fragement_demo;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.braratra.ido.R;
import com.braratra.ido.ui.base.BaseActivity;

public class DemoActivity extends BaseActivity {

    @BindView(R.id.container)
    FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_demo;
    }

    @Override
    public void injectComponent() {

    }

    @Override
    protected void init() {
        // The fragment's class name is passed as its tag.
        addFragment(DemoFragment.newInstance(), DemoFragment.class.getName(), R.id.container);
    }

    @Override
    protected void loadAds() {
    }

    @Override
    public void showNativeAds(UnifiedNativeAd nativeAd) {

    }
}
