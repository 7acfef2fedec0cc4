/*
 * Shows the hourly list for one saved location, chosen by the EXTRA_PAGE_ID string in the
 * launching intent. injectComponent injects the presenter, binds views and attaches this activity.
 * init passes the page id to the presenter, which calls back showHourly to fill the RecyclerView.
 * onCreate loads a banner ad, and tapping the image view or the footer opens one of two links in
 * an outside viewer.
 */
package com.braratra.ido.ui.hourly;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.braratra.ido.R;
import com.braratra.ido.data.mapping.HourMapping;
import com.braratra.ido.data.mapping.SettingMapping;
import com.braratra.ido.ui.adapter.HourlyDetailAdapter;
import com.braratra.ido.ui.base.BaseActivity;

import java.util.ArrayList;

import javax.inject.Inject;

public class HourlyActivity extends BaseActivity implements IHourlyView, View.OnClickListener {

    @Inject
    IHourlyPresenter<IHourlyView> mPresenter;
    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.recycleview_hourly)
    RecyclerView recycleviewHourly;
    @BindView(R.id.adview)
    AdView adView;
    @BindView(R.id.accuweather)
    ImageView accuweather;
    @BindView(R.id.fotterLogo)
    RelativeLayout footerLogo;

    private HourlyDetailAdapter mHourAdapter;


    @Override
    public void injectComponent() {
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        // The presenter can only reach this view through showHourly after this attach; onDestroy
        // undoes it before the activity is torn down.
        mPresenter.onAttach(this);

    }

    @Override
    protected void init() {
        screenTitle.setText(R.string.next_24_hour_title);
        recycleviewHourly.setLayoutManager(new LinearLayoutManager(this));
        // A missing extra gives null, which the presenter treats like an empty id, so nothing is
        // shown.
        String pageId = getIntent().getStringExtra("EXTRA_PAGE_ID");
        mPresenter.init(this, pageId);


    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before adView is used below, or the field would still be null.
        ButterKnife.bind(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        footerLogo.setOnClickListener(this);
        accuweather.setOnClickListener(this);
    }

    @OnClick(R.id.action_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hourly;
    }

    @Override
    public void showHourly(ArrayList<HourMapping> hours, SettingMapping settingMapping) {
        // Only the first call with a non-empty list and non-null settings installs the adapter.
        // Once mHourAdapter is set, any later call returns here, so a second set of hours never
        // replaces the first.
        if (null == hours || null == settingMapping || hours.size() == 0 || null != mHourAdapter)
            return;
        mHourAdapter = new HourlyDetailAdapter(this, hours, settingMapping);
        recycleviewHourly.setAdapter(mHourAdapter);
    }

    @Override
    protected void loadAds() {
    }

    @Override
    public void showNativeAds(UnifiedNativeAd nativeAd) {

    }


    @Override
    public void onClick(View v) {
        // The only other view given this listener is the footer layout, which opens the feedback
        // link instead.
        if (v.getId() == R.id.accuweather) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://weather-app.example/a/?url=http://www.accuweather.com")));
        } else
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://weather-app.example/feedback/")));


    }

    @Override
    protected void onResume() {
        super.onResume();
        getResources().updateConfiguration(getResources().getConfiguration(),
                getResources().getDisplayMetrics());
    }
}
