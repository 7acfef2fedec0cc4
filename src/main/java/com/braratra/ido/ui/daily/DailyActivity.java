/*
 * Shows the day-by-day forecast list for one location, whose page id arrives as the
 * "EXTRA_PAGE_ID" intent extra, together with a banner ad and two tappable logos that open web
 * pages. injectComponent fills the presenter, binds the views and attaches itself as the
 * presenter's view, and init relies on all three: it sets up the list, then asks the presenter to
 * load data, which calls back into showDailyView. Ad visibility follows the presenter's
 * isAllowLoadAds flag. onDestroy detaches the presenter and releases the banner.
 */
package com.braratra.ido.ui.daily;

import android.content.Intent;
import android.net.Uri;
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
import com.braratra.ido.data.mapping.FullDayMapping;
import com.braratra.ido.data.mapping.SettingMapping;
import com.braratra.ido.ui.adapter.DailyAdapter;
import com.braratra.ido.ui.base.BaseActivity;
import com.braratra.ido.utils.DateTimeUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class DailyActivity extends BaseActivity implements IDaillyView, View.OnClickListener {


    @Inject
    IDailyPresenter<IDaillyView> mPresenter;

    @BindView(R.id.screen_title)
    TextView screenTitle;
    @BindView(R.id.recycleview_daily)
    RecyclerView recycleviewDaily;
    @BindView(R.id.adview)
    AdView bannerView;

    @BindView(R.id.accuweather)
    ImageView accuweather;
    @BindView(R.id.fotterLogo)
    RelativeLayout footerLogo;
    private DailyAdapter mDailyAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily;
    }

    @Override
    public void injectComponent() {
        getActivityComponent().inject(this);
        // Binding comes before onAttach, so any presenter callback already finds the view fields
        // set.
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {
        screenTitle.setText(R.string.next_10_days_label);
        recycleviewDaily.setLayoutManager(new LinearLayoutManager(this));
        // With no extra the id is null, and the presenter then never calls showDailyView, leaving
        // the list empty.
        String pageId = getIntent().getStringExtra("EXTRA_PAGE_ID");
        mPresenter.init(this, pageId);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad is always requested here, and loadAds only decides whether the banner is shown.
        bannerView.loadAd(adRequest);
        footerLogo.setOnClickListener(this);
        accuweather.setOnClickListener(this);
    }

    @Override
    protected void loadAds() {
        if (mPresenter.isAllowLoadAds()) {
            bannerView.setVisibility(View.VISIBLE);
        } else {
            bannerView.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onDestroy() {
        // Detaching first stops the presenter from calling back into a view whose banner is being
        // destroyed.
        mPresenter.onDetach();
        bannerView.destroy();
        super.onDestroy();
    }


    @OnClick(R.id.action_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showDailyView(ArrayList<FullDayMapping> days, SettingMapping setting) {
        // The adapter is built on the first call only, so later calls with new data change nothing
        // on screen.
        if (mDailyAdapter == null) {
            // Drops the first entry when its date is not today, e.g. after midnight yesterday's
            // entry is removed; an empty list throws IndexOutOfBoundsException at get(0).
            if (!DateTimeUtils.isCurrentDay(days.get(0).getEpochDate())) {
                days.remove(0);
            }
            mDailyAdapter = new DailyAdapter(this, days, setting);
            recycleviewDaily.setAdapter(mDailyAdapter);
        }
    }

    @Override
    public void showNativeAds(UnifiedNativeAd unifiedNativeAd) {

    }

    @Override
    public void onClick(View v) {
        // The AccuWeather logo opens the credit link; any other view using this listener (the
        // footer logo) opens the feedback page.
        if (v.getId() == R.id.accuweather) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://app.example/a/?url=credit"));
            startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://app.example/feedback/"));
            startActivity(intent);
        }
    }
}
