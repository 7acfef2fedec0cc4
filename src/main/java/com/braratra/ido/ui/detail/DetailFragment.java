/*
 * Shows the detail page for one location: a stack of sections (photo, details, hourly, forecast,
 * precipitation, wind, sun, moon, air), two banner ads, toolbar buttons and two logo links.
 * newInstance stores position, id, name and coordinates in the arguments; injectView injects the
 * presenter, binds views, wires the toolbar and ads, then attaches the presenter; init passes the
 * arguments to the presenter, which calls back the initSection methods and handleShowSection. The
 * host must be MainActivity, since the toolbar buttons and removeAds cast to it. Ads are paused,
 * resumed and destroyed along with the fragment's lifecycle.
 */
package com.braratra.ido.ui.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.braratra.ido.R;
import com.braratra.ido.data.DataManager;
import com.braratra.ido.ui.base.BaseFragment;
import com.braratra.ido.ui.custom.section.ISectionCallBack;
import com.braratra.ido.ui.custom.section.SectionAirView;
import com.braratra.ido.ui.custom.section.SectionDetailView;
import com.braratra.ido.ui.custom.section.SectionForeCastView;
import com.braratra.ido.ui.custom.section.SectionHourlyView;
import com.braratra.ido.ui.custom.section.SectionMoonView;
import com.braratra.ido.ui.custom.section.SectionPercipitationView;
import com.braratra.ido.ui.custom.section.SectionPhotoView;
import com.braratra.ido.ui.custom.section.SectionSunView;
import com.braratra.ido.ui.custom.section.SectionWindView;
import com.braratra.ido.ui.main.MainActivity;

import javax.inject.Inject;

public class DetailFragment extends BaseFragment implements IDetailView, View.OnClickListener {

    /**
     * Bundle keys written by newInstance and read back by init, getIdentifier and getIdL.
     */
    private static String ARGS_PAGE_POS = "ARGS_PAGE_POS";
    private static String ARGS_PAGE_ID = "ARGS_PAGE_ID";
    private static String ARGS_PAGE_NAME = "ARGS_PAGE_NAME";
    private static String ARGS_PAGE_LAT = "ARGS_PAGE_LAT";
    private static String ARGS_PAGE_LON = "ARGS_PAGE_LON";
    @Inject
    IDetailPresenter<IDetailView> mPresenter;
    @BindView(R.id.section_photo)
    SectionPhotoView sectionPhoto;
    @BindView(R.id.section_hourly)
    SectionHourlyView sectionHourly;
    @BindView(R.id.section_details)
    SectionDetailView sectionDetails;
    @BindView(R.id.section_7_days)
    SectionForeCastView section7Days;
    @BindView(R.id.section_preci)
    SectionPercipitationView sectionPreci;
    @BindView(R.id.section_wind)
    SectionWindView sectionWind;
    @BindView(R.id.section_sun)
    SectionSunView sectionSun;
    @BindView(R.id.section_moon)
    SectionMoonView sectionMoon;
    @BindView(R.id.section_air)
    SectionAirView sectionAir;
    @BindView(R.id.adView1)
    AdView adView1;
    @BindView(R.id.toolbar)
    View toolBar;
    /**
     * These three are not bound by ButterKnife; hadleToolBar looks them up inside the toolbar
     * view.
     */
    ImageView openNavBar;
    ImageView openSettings;
    ImageView headerLogo;
    AdRequest adRequest;
    @BindView(R.id.adview2)
    AdView adView2;
    @BindView(R.id.accuweather)
    ImageView accuweather;
    @BindView(R.id.fotterLogo)
    RelativeLayout footerLogo;

    /**
     * Arguments survive fragment re-creation, unlike constructor parameters, so all page data goes
     * through the bundle.
     */
    public static DetailFragment newInstance(int position, String id, double lat, double lon, String name) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_PAGE_POS, position);
        bundle.putString(ARGS_PAGE_ID, id);
        bundle.putString(ARGS_PAGE_NAME, name);
        bundle.putDouble(ARGS_PAGE_LAT, lat);
        bundle.putDouble(ARGS_PAGE_LON, lon);
        DetailFragment fragment = new DetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void injectView(View rootView) {
        getActivityComponent().inject(this);
        // hadleToolBar needs the bound toolbar, ad and logo views, so binding must come first;
        // onAttach comes last so presenter callbacks see fully set fields.
        setUnBinder(ButterKnife.bind(this, rootView));
        hadleToolBar();
        mPresenter.onAttach(this);
    }

    @Override
    protected void init() {
        Log.e("Error", "Create fragment");
        // Requires the arguments set by newInstance; a fragment built any other way has null
        // arguments and fails here.
        mPresenter.init(getBaseActivity(), getArguments().getInt(ARGS_PAGE_POS), getArguments().getString(ARGS_PAGE_NAME),
                getArguments().getString(ARGS_PAGE_ID), getArguments().getDouble(ARGS_PAGE_LAT),
                getArguments().getDouble(ARGS_PAGE_LON));
    }

    /**
     * Throws ClassCastException if the fragment is hosted by an activity other than MainActivity.
     */
    private void removeAds() {
        ((MainActivity) getBaseActivity()).removeAds();
    }


    @Override
    public void onDestroyView() {
        // The presenter is detached and the ad views destroyed with the view: unbinding in super
        // clears the ad view fields, so onDestroy finds them null.
        mPresenter.onDetach();
        // Both banners are destroyed here, before super.onDestroyView runs the unbinder.
        adView1.destroy();
        adView2.destroy();
        super.onDestroyView();
    }

    /**
     * Only the photo section also receives a callback besides the place id and data manager.
     */
    @Override
    public void initSectionPhoto(String placeId, DataManager dataManager, ISectionCallBack iSectionCallBack) {
        sectionPhoto.setPlaceId(dataManager, placeId);
        sectionPhoto.setSectionCallBack(iSectionCallBack);
    }

    @Override
    public void initSectionSun(String placeId, DataManager dataManager) {
        sectionSun.setPlaceId(dataManager, placeId);
    }

    @Override
    public void initSectionMoon(String placeId, DataManager dataManager) {
        sectionMoon.setPlaceId(dataManager, placeId);
    }

    @Override
    public void initSectionForeCast(String placeId, DataManager dataManager) {
        section7Days.setPlaceId(dataManager, placeId);
    }

    @Override
    public void initSectionDetail(String placeId, DataManager dataManager) {
        sectionDetails.setPlaceId(dataManager, placeId);
    }

    @Override
    public void initSectionWind(String placeId, DataManager dataManager) {
        sectionWind.setPlaceId(dataManager, placeId);
    }

    @Override
    public void initSectionRadar(String placeId, DataManager dataManager) {

    }

    @Override
    public void initSectionAQI(String placeId, DataManager dataManager) {
        sectionAir.setPlaceId(dataManager, placeId);
    }

    @Override
    public void initSectionPre(String placeId, DataManager dataManager) {
        sectionPreci.setPlaceId(dataManager, placeId);
    }

    @Override
    public void initSectionHourly(String placeId, DataManager dataManager) {
        sectionHourly.setPlaceId(dataManager, placeId);
    }

    @Override
    public void showNativeAds(UnifiedNativeAd unifiedNativeAd) {

    }

    @Override
    public void handleShowSection(boolean showPhoto, boolean showDetails, boolean showHourly,
                                  boolean showDaily, boolean showPreci, boolean showAir, boolean showSun,
                                  boolean showMoon, boolean showRadar, boolean showWind) {
        // GONE rather than INVISIBLE, so hidden sections take no space in the layout.
        sectionPhoto.setVisibility(showPhoto ? View.VISIBLE : View.GONE);
        sectionDetails.setVisibility(showDetails ? View.VISIBLE : View.GONE);
        sectionHourly.setVisibility(showHourly ? View.VISIBLE : View.GONE);
        section7Days.setVisibility(showDaily ? View.VISIBLE : View.GONE);
        sectionPreci.setVisibility(showPreci ? View.VISIBLE : View.GONE);
        sectionAir.setVisibility(showAir ? View.VISIBLE : View.GONE);
        sectionSun.setVisibility(showSun ? View.VISIBLE : View.GONE);
        sectionMoon.setVisibility(showMoon ? View.VISIBLE : View.GONE);
        sectionWind.setVisibility(showWind ? View.VISIBLE : View.GONE);

    }

    @Override
    public void showOrHideAds(int status) {
    }


    /**
     * Returns the page id given to newInstance, or null if none was passed.
     */
    public String getIdentifier() {
        return getArguments().getString(ARGS_PAGE_ID);
    }

    /**
     * Current time in milliseconds plus the page position, so the value changes on every call;
     * e.g. at 1,000,000 ms with position 3 it returns 1,000,003.
     */
    public long getIdL() {
        return System.currentTimeMillis() + getArguments().getInt(ARGS_PAGE_POS);
    }

    private void hadleToolBar() {
        // Toolbar buttons are searched inside the toolbar view, not the fragment root.
        openNavBar = (ImageView) toolBar.findViewById(R.id.open_nav);
        openSettings = (ImageView) toolBar.findViewById(R.id.open_setting);
        headerLogo = (ImageView) toolBar.findViewById(R.id.headerLogo);
        // getActivity() is cast when the click happens, so a click after the fragment is detached
        // meets a null activity.
        openNavBar.setOnClickListener(v -> ((MainActivity) getActivity()).handleDrawerOnCLick());
        openSettings.setOnClickListener(v -> ((MainActivity) getActivity()).handleSettingsOnCLick());
        // One request object is built and reused for both banners.
        adRequest = new AdRequest.Builder().build();
        adView1.loadAd(adRequest);
        adView2.loadAd(adRequest);
        accuweather.setOnClickListener(this);
        footerLogo.setOnClickListener(this);
    }

    @Override
    protected void loadAds() {

    }

    @Override
    public void onPause() {
        // The fields are null once unbinding has run, so each call is guarded.
        if (adView1 != null) {
            adView1.pause();
        }
        if (adView2 != null) {
            adView2.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // The fragment resumes first and the ads after it, the reverse of onPause, where ads pause
        // before the fragment does.
        super.onResume();
        if (adView1 != null) {
            adView1.resume();
        }
        if (adView2 != null) {
            adView2.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (adView1 != null) {
            adView1.destroy();
        }
        if (adView2 != null){
            adView2.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // The AccuWeather logo opens its link; any other view using this listener (the footer
        // logo) opens the feedback page.
        if (v.getId() == R.id.accuweather) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://app.example/a/?url=http://www.accuweather.com"));
            startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://app.example/feedback/"));
            startActivity(intent);
        }
    }
}
