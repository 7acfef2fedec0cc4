/*
 * Hosts the main weather screen: a drawer with a list of saved locations and a ViewPager with one
 * DetailFragment per place. Setup runs through injectComponent, which injects and attaches the
 * presenter and binds views, and then init, which builds the pager and either starts the add-place
 * flow or restores the existing pages. User actions from the drawer list (change, delete, set
 * default) and results from the Places autocomplete screen are passed to the presenter. The
 * presenter then drives the view back through the IMainView methods. The fragment list is shared
 * between this activity, the pager adapter and the presenter.
 */
package com.braratra.ido.ui.main;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.braratra.ido.R;
import com.braratra.ido.data.mapping.LocationWeatherMapping;
import com.braratra.ido.data.mapping.SettingMapping;
import com.braratra.ido.service.WeatherService;
import com.braratra.ido.ui.adapter.MainPaperAdapter;
import com.braratra.ido.ui.adapter.NavigationAdapter;
import com.braratra.ido.ui.base.BaseActivity;
import com.braratra.ido.ui.detail.DetailFragment;
import com.braratra.ido.ui.setting.MainSettingActivity;
import com.braratra.ido.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements IMainView, NavigationAdapter.INavigationListener{
    /**
     * Request code used by showPlaceAutocomplete and matched first in onActivityResult.
     */
    public static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1001;

    /**
     * Request code matched in onRequestPermissionsResult for the location permission request.
     */
    private int                    REQUEST_ACCESS_LOCATION = 1234;
    private static  int            REQUEST_CHANGE_SETTING = 1002 ;
    private MainPaperAdapter       mDetailAdapter;
    private NavigationAdapter      mNavigationAdapter;

    private RecyclerView           mLocationViews;
    /**
     * Set by the first back press and cleared 2000 ms later, so a second press inside that window
     * exits.
     */
    private boolean doubleBackToExitPressedOnce;

    @BindView(R.id.nav_view)
    NavigationView mNaviView;

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    @BindView(R.id.viewpaper)
    ViewPager viewpaper;

    @BindView(R.id.dummyView)
    View  dummyView;

    @Inject
    IMainPresenter<IMainView> mPresenter;

    /**
     * Backing list for the pager adapter, returned to callers through getFragmentSet.
     */
    private List<DetailFragment> mFragementSet = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_drawer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void injectComponent() {
        // Injection has to run before onAttach, because mPresenter is null until the component
        // fills it; the binding result is kept so the base class can unbind later.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        setUnBinder(ButterKnife.bind(this));
    }

    @Override
    public void startWeatherService(){
        Intent mIntent = new Intent(this, WeatherService.class);
        // The service reads this extra to pick which command to run.
        mIntent.putExtra("EXTRA_COMMAND", "EXTRA_CMD_HANDLE_ONGOING");

        startService(mIntent);
    }


    @Override
    protected void init() {
        findNaviIdView();
        mPresenter.handleNotification();
        // The adapter and the presenter share mFragementSet, so pages that the presenter adds to
        // it become the adapter's pages.
        mDetailAdapter = new MainPaperAdapter(getSupportFragmentManager(), mFragementSet);
        viewpaper.setAdapter(mDetailAdapter);
        // Uses the page count at this moment, so every page that exists now is kept alive instead
        // of being destroyed when swiped away.
        viewpaper.setOffscreenPageLimit(mDetailAdapter.getCount());
                
        mPresenter.init(this);
        mPresenter.loadRemoteConfig();

        // With no saved locations, a placeholder view is shown and the add-place flow starts; the
        // placeholder is hidden in onActivityResult once a place is picked.
        if (mPresenter.getLocationSize() == 0 ){
            dummyView.setVisibility(View.VISIBLE);
            mPresenter.addNewPlace();
        }else {
            dummyView.setVisibility(View.GONE);
            mPresenter.initFragment();
        }
    }



    private void  requestPermisson(){
        // Both location permissions already held means the add-place flow runs directly; otherwise
        // the result arrives in onRequestPermissionsResult.
        if (hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                && hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) )
        {
            mPresenter.addNewPlace();
        }
        else {
            requestPermissionsSafely(
                    new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                    },
                    REQUEST_ACCESS_LOCATION  );
        }
    }

    private void findNaviIdView() {
        mLocationViews = (RecyclerView) mNaviView.findViewById(R.id.location_container);
        FrameLayout addLoc = (FrameLayout) mNaviView.findViewById(R.id.cmd_add_location);
        addLoc.setOnClickListener(v -> mPresenter.addNewPlace());
    }

    @Override
    protected void loadAds() {

    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // An open drawer uses up the back press, so the exit countdown starts only while the
        // drawer is closed.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
            return;
        }

        // Example: a press at 0 ms shows the toast, and a press at 1500 ms exits; a press at 2500
        // ms only shows the toast again, because the flag was reset at 2000 ms.
        if (doubleBackToExitPressedOnce){
            super.onBackPressed();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, R.string.double_click_to_exit, Toast.LENGTH_SHORT).show();

        new Handler().postDelayed(() -> doubleBackToExitPressedOnce=false, 2000);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the current configuration on each resume so resources reflect any locale or
        // setting change made while away.
        getResources().updateConfiguration(getResources().getConfiguration(), getResources().getDisplayMetrics());
    }

    @Override
    public void showPlaceAutocomplete(){
        try {

            // Closes the drawer first so the overlay picker is not opened on top of it.
            mDrawerLayout.closeDrawer(GravityCompat.START);
            // Set the fields to specify which types of place data to
            // return after the user has made a selection.
            List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);

            // Start the autocomplete intent.
            Intent intent = new Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.OVERLAY, fields)
                    .build(this);
            // The picked place returns in onActivityResult with only its id, name and coordinates
            // filled in.
            startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
        }catch (Exception e) {

        }
    }

    // A place has been received; use requestCode to track the request.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE ) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                // Reads the coordinates directly, since LAT_LNG was among the requested fields.
                Log.e("PLACE", "Place: " + place.getName() + "Place Geo Lat = "+ place.getLatLng().latitude
                                                            + " Lng = " + place.getLatLng().longitude);

                // The presenter builds the new page; the placeholder is hidden because at least
                // one place now exists.
                mPresenter.addNewFragement(place);
                dummyView.setVisibility(View.GONE);
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                Log.e("PLACE", status.getStatusMessage());

            } else if (resultCode == RESULT_CANCELED) {
                // The user canceled the operation.
                Log.e("PLACE", "Cancel by user");
            }
        }else if (!mPresenter.handleActivityResult(requestCode, resultCode, data)){
            // Any other request code, such as the settings screen's, is offered to the presenter
            // first and reaches the superclass only when the presenter does not consume it.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public MainPaperAdapter getPagerAdapter() {
        return mDetailAdapter;
    }

    @Override
    public void showNativeAds(UnifiedNativeAd nativeAd) {

    }


    @Override
    public ViewPager getViewPaper() {
        return this.viewpaper;
    }

    @Override
    public void setCurrentPage(int index) {
        // Posting defers the page switch until the current work on this thread's message queue has
        // finished, so a page that was just added can be reached.
        new Handler().post(() -> viewpaper.setCurrentItem(index,  true));
    }

    @Override
    public void showLocationViews(List<LocationWeatherMapping> mapping, SettingMapping unit) {
        // Creates a new adapter on each call; later refreshes go through update, which uses this
        // adapter.
        mLocationViews.setLayoutManager(new LinearLayoutManager(this));
        mNavigationAdapter = new NavigationAdapter(this, mapping, this, unit);
        mLocationViews.setAdapter(mNavigationAdapter);
    }

    @Override
    public void update(List<LocationWeatherMapping> results, SettingMapping unit) {
        mNavigationAdapter.update(results, unit);
    }

    @Override
    public List<DetailFragment> getFragmentSet() {
        return mFragementSet;
    }

    @Override
    public void showFullAds() {
        CommonUtils.showFullAds(this);
    }

    private void registerTopic() {
        FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
        if (firebaseMessaging != null){
            firebaseMessaging.subscribeToTopic("promote-v1");
        }
    }

    @Override
    public void showOrHideAds(int value) {
        // Passes the setting to every page the adapter currently holds, not only the visible one.
        for (DetailFragment fragment : mDetailAdapter.getmFragments()){
            fragment.showOrHideAds(value);
        }
    }

    public void removeAds() {
        mPresenter.removeAds();
    }

    public void handleSettingsOnCLick(){
        Intent intent = new Intent(this, MainSettingActivity.class);
        startActivityForResult(intent, REQUEST_CHANGE_SETTING);
    }

    public void handleDrawerOnCLick(){
        if (mDrawerLayout.isDrawerVisible(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        }
        else {
            mDrawerLayout.openDrawer(GravityCompat.START);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first grant result is checked, which is coarse location in the order of the
        // request array; a cancelled request gives an empty array and counts as denied.
        if (requestCode ==  REQUEST_ACCESS_LOCATION) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Granted builds the pages; denied falls back to the add-place flow.
                mPresenter.initFragment();

            } else {
                mPresenter.addNewPlace();
            }
        }

    }

    private void showCustomDialog() {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.delete_alert, viewGroup, false);
        Button button = (Button) dialogView.findViewById(R.id.done);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        button.setOnClickListener(v -> {
            alertDialog.cancel();
        });
    }

    @Override
    public void onDeleteLoc(LocationWeatherMapping result, int index) {
        // A location that backs a running home-screen widget is not deleted; the dialog is shown
        // instead.
        if (CommonUtils.isWidgetsRunning(this) && mPresenter.isWidgetExists(result.getPageId() ) ){
            showCustomDialog();
        }else {
            showLoading();
            // The loading overlay stays for 500 ms, while the presenter's delete below runs right
            // away without waiting for it.
            new Handler().postDelayed(() -> {
                hideLoading();
                mDrawerLayout.closeDrawer(GravityCompat.START);
            }, 500);
            mPresenter.deleteLocation(result, index);
        }

    }

    @Override
    public void onChangeLoc(LocationWeatherMapping result, int index) {
        // The offscreen page limit set in init stands for the number of pages already built.
        // Example: with a limit of 3, index 2 switches at once, while index 3 first adds the
        // missing pages.
        if (viewpaper.getOffscreenPageLimit() > index){
            viewpaper.setCurrentItem(index);
            mDrawerLayout.closeDrawer(GravityCompat.START);
        }else {
            showLoading();
            mPresenter.addMissingLocations();

            // A fixed 1000 ms wait gives the added pages time to appear before switching to the
            // requested index.
            new Handler().postDelayed(() -> {
                viewpaper.setCurrentItem(index);
                mDrawerLayout.closeDrawer(GravityCompat.START);
                hideLoading();
            }, 1000);
        }

    }

    @Override
    public void onDefaultLoc(LocationWeatherMapping result, boolean value) {
        mPresenter.setDefaultLocation(result, value);
    }

    public IMainPresenter<IMainView> getPresenter() {
        return mPresenter;
    }


}
