/*
 * An empty fragment screen that inflates fragment_demo and ties its presenter's lifecycle to its
 * own view. The ad and init hooks are left empty.
 */
package com.braratra.ido.ui.fragement_demo;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.braratra.ido.R;
import com.braratra.ido.ui.base.BaseFragment;

import javax.inject.Inject;

/**
 * The fragment DemoActivity places in its container. Adds nothing beyond injection and the
 * presenter's attach/detach.
 */
public class DemoFragment extends BaseFragment implements IDemoView {

    @Inject
    IDemoPresenter<IDemoView> mPresenter;

    public static DemoFragment newInstance() {
        return new DemoFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_demo;
    }

    @Override
    protected void injectView(View rootView) {
        // Injection has to come first, because mPresenter is null until the activity component
        // fills it in.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {
    }

    @Override
    protected void loadAds() {
    }

    @Override
    public void showNativeAds(UnifiedNativeAd unifiedNativeAd) {
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before super.onDestroyView, so it lets go of this view while
        // the view still exists.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
