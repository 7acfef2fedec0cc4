/*
 * Drives the main weather screen: it reads saved locations and settings from the data manager,
 * builds one detail page per location in the view's pager, and keeps the view in sync through a
 * Realm change listener that init registers and onDetach removes. It also runs the in-app purchase
 * flow that hides ads for the "remove_ads" product, fetches remote config, and saves place, widget
 * and default-location changes. The counter mPageCount tracks how many pages this presenter has
 * added or removed, and new pages take their index from it or from the loop position. init must
 * run first, because it stores the activity and creates the billing processor that later billing
 * calls use.
 */
package com.braratra.ido.ui.main;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.google.android.libraries.places.api.model.Place;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.braratra.ido.R;
import com.braratra.ido.data.AppDataManager;
import com.braratra.ido.data.DataManager;
import com.braratra.ido.data.mapping.LocationWeatherMapping;
import com.braratra.ido.data.mapping.SettingMapping;
import com.braratra.ido.data.mapping.WidgetMapping;
import com.braratra.ido.ui.base.BaseActivity;
import com.braratra.ido.ui.base.BasePresenter;
import com.braratra.ido.ui.detail.DetailFragment;
import com.braratra.ido.utils.CommonUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.realm.RealmChangeListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainPresenter<V extends IMainView> extends BasePresenter<V> implements IMainPresenter<V>
        , RealmChangeListener, BillingProcessor.IBillingHandler {

    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private BillingProcessor mBillingProcess;
    /**
     * Activity passed to init; used as the Context for billing and widget checks, and as the
     * lifecycle owner of the remote-config listener.
     */
    private BaseActivity mContext;
    /**
     * Pages added minus pages removed by this presenter; gives the index of a page added for a new
     * place and guards removals.
     */
    private int mPageCount = 0;

    @Inject
    public MainPresenter(DataManager mManager, CompositeDisposable mDisposable) {
        super(mManager, mDisposable);
    }

    @Override
    public void init(BaseActivity context) {
        // Stored before initBilling runs, because the billing processor is built with this
        // context.
        this.mContext = context;
        initBilling();
        List<LocationWeatherMapping> dataMap = getDataManager().getLocations();
        SettingMapping setting = getDataManager().getSetting();
        // A null list is treated as empty, so the view always receives a list.
        if (dataMap == null) {
            dataMap = new ArrayList<>();
        }
        getMvpView().showLocationViews(dataMap, setting);
        // Registered after the first render, so each later Realm change reaches onChange, which
        // reads the data again and pushes it to the view.
        getDataManager().getRealm().addChangeListener(this);
        handleShowAds();
    }

    @Override
    public int getLocationSize() {
        List<LocationWeatherMapping> dataMap = getDataManager().getLocations();
        // A null list counts as zero locations.
        return dataMap == null ? 0 : dataMap.size();
    }

    private void initBilling() {
        String RSA_KEY = "YOUR_LICENSE_KEY";
        mBillingProcess = new BillingProcessor(mContext, "YOUR_MERCHANT_ID", RSA_KEY, this);
        // Starts the connection; when it is ready, onBillingInitialized is called back.
        mBillingProcess.initialize();
    }

    @Override
    public void removeAds() {
        // Purchases start only once the processor exists and has finished initializing; otherwise
        // the user sees a retry message.
        if (mBillingProcess != null && mBillingProcess.isInitialized()) {
            if (!BillingProcessor.isIabServiceAvailable(mContext)) {
                getMvpView().onError("Your device is not support.");
                return;
            }
            if (mBillingProcess.isOneTimePurchaseSupported()) {
                // The outcome comes back through onProductPurchased or onBillingError.
                mBillingProcess.purchase(mContext, "remove_ads");
            } else {
                getMvpView().onError("Your device is not support.");
            }
        } else {
            getMvpView().onError("Error when billing init. Please try again");
        }
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards activity results so the billing library can finish a purchase flow; returns
        // whether the library handled the result.
        return mBillingProcess.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void addNewPlace() {
        getMvpView().showPlaceAutocomplete();
    }


    private void handleShowAds() {
        isAllowLoadAds();
    }

    @Override
    public void initFragment() {
        List<LocationWeatherMapping> dataMap = getDataManager().getLocations();
        // Each stored location becomes a page in list order with index i, and the offscreen limit
        // is raised after each add so every page stays loaded; for example, three locations give
        // indices 0, 1 and 2, a final limit of 3, and add 3 to mPageCount.
        if (dataMap != null && dataMap.size() != 0) {
            int i = 0;
            for (LocationWeatherMapping locationWeatherMapping : dataMap) {
                getMvpView().getPagerAdapter().addFragment(DetailFragment.newInstance(i
                        , locationWeatherMapping.getPageId()
                        , locationWeatherMapping.getLat()
                        , locationWeatherMapping.getLng()
                        , locationWeatherMapping.getPlace()));
                getMvpView().getViewPaper().setOffscreenPageLimit(getMvpView().getPagerAdapter().getCount());
                i++;
                mPageCount++;
            }
        } else {
            /*
             * Save a default item to the DB
             */
            getDataManager().addNewPlace(null, true);
            getMvpView().getPagerAdapter().addFragment(DetailFragment.newInstance(0, "0", -1.0, -1.0, null));
            getMvpView().getViewPaper().setOffscreenPageLimit(getMvpView().getPagerAdapter().getCount());
            mPageCount++;
        }
    }

    @Override
    public void addMissingLocations() {
        List<LocationWeatherMapping> dataMap = getDataManager().getLocations();
        // diff is the number of pages the adapter already holds, and only locations at or after
        // that index get new pages; for example, 2 pages and 4 locations add pages for indices 2
        // and 3.
        int diff = getMvpView().getPagerAdapter().getCount();
        if (diff < dataMap.size()) {
            for (int i = diff; i < dataMap.size(); i++) {
                LocationWeatherMapping locationWeatherMapping = dataMap.get(i);
                getMvpView().getPagerAdapter().addFragment(DetailFragment.newInstance(i
                        , locationWeatherMapping.getPageId()
                        , locationWeatherMapping.getLat()
                        , locationWeatherMapping.getLng()
                        , locationWeatherMapping.getPlace()));
                getMvpView().getViewPaper().setOffscreenPageLimit(getMvpView().getPagerAdapter().getCount());
                mPageCount++;
            }
        }

    }

    @Override
    public void addNewFragement(Place place) {
        // A place that already exists is ignored: nothing is saved and no page is added.
        if (!getDataManager().isPlaceExist(place)) {
            getDataManager().addNewPlace(place, false);
            // The new page takes the index mPageCount has before the increment, and selection then
            // moves to mPageCount - 1; with 3 pages, the new page is index 3, the count becomes 4
            // and page 3 is shown.
            getMvpView().getPagerAdapter().addFragment(DetailFragment.newInstance(mPageCount, place.getId()
                    , place.getLatLng().latitude, place.getLatLng().longitude, place.getName().toString()));
            mPageCount++;
            getMvpView().getViewPaper().setOffscreenPageLimit(mPageCount);
            getMvpView().setCurrentPage(mPageCount - 1);
        }
    }

    @Override
    public void addNewPlace(Place place) {
        // Only saves the place; unlike addNewFragement, it adds no page.
        if (!getDataManager().isPlaceExist(place)) {
            getDataManager().addNewPlace(place, false);
        }
    }


    @Override
    public void addNewWidget(final String widgetId, Place place) {
        getDataManager().insertWidget(widgetId, place.getName(), place.getId());
    }

    @Override
    public void handleNotification() {
        // The weather service starts only when the ongoing-notification setting is on.
        if (getDataManager().getSetting().getNotificationSetting().isOnGoing()) {
            getMvpView().startWeatherService();
        }
    }

    @Override
    public Boolean isWidgetExists(String pageId) {
        List<WidgetMapping> widget = getDataManager().getWidget(pageId);
        // True only when stored widget rows exist for this page and CommonUtils reports one of
        // them running.
        return widget != null && CommonUtils.isSelectedWidgetRunning(widget, mContext);
    }

    private void deleteWidget(String pageId) {
        // The delete runs on a new background thread; a null page id is skipped.
        new Thread(() -> {
            if (pageId != null) {
                getDataManager().deleteWidget(pageId);
            }
        }).start();
    }

    @Override
    public void removeFragment(String placeId, int position) {
        // The stored place is removed and widget deletion starts before the pager changes.
        getDataManager().removePlace(placeId);
        deleteWidget(placeId);
        // The pager changes only for positions below mPageCount; if the removed page was the one
        // showing, selection moves back one, so removing position 2 while it is shown selects page
        // 1.
        if (position < mPageCount) {
            mPageCount--;
            getMvpView().getPagerAdapter().removeFragment(position);
            getMvpView().getViewPaper().setOffscreenPageLimit(getMvpView().getPagerAdapter().getCount());
            int currentIndex = getMvpView().getViewPaper().getCurrentItem();
            if (currentIndex == position) {
                getMvpView().setCurrentPage(--currentIndex);
            }
        }

    }

    @Override
    public void deleteLocation(LocationWeatherMapping item, int position) {
        // Negative positions are ignored.
        if (position < 0) {
            return;
        }
        removeFragment(item.getPageId(), position);
    }

    @Override
    public void setDefaultLocation(LocationWeatherMapping item, boolean isChecked) {
        // On a background thread, every stored location's default flag is rewritten: true for the
        // location whose page id matches item's ignoring case, false for all others.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                List<LocationWeatherMapping> mLocations = getDataManager().getLocations();
                for (LocationWeatherMapping locationWeatherMapping : mLocations) {
                    if (!locationWeatherMapping.getPageId().equalsIgnoreCase(item.getPageId())) {
                        getDataManager().updateDefaultLocation(false, locationWeatherMapping);
                    } else {
                        getDataManager().updateDefaultLocation(true, locationWeatherMapping);
                    }
                }
            }
        });
        // start the thread
        thread.start();
    }

    @Override
    public void loadRemoteConfig() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings mConfig = new FirebaseRemoteConfigSettings.Builder().build();
        mFirebaseRemoteConfig.setConfigSettings(mConfig);
        mFirebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);
        long cacheExpiration;
        // The cache expiration is in seconds: 0 in developer mode, so each fetch goes to the
        // server, otherwise 1800 (30 * 60).
        if (mFirebaseRemoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled()) {
            cacheExpiration = 0;
        } else {
            cacheExpiration = 30 * 60;
        }
        mFirebaseRemoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener(mContext, task -> {
                    if (task.isSuccessful()) {
                        // We fetched it now we'll call activate
                        mFirebaseRemoteConfig.activateFetched();
                        Log.d("ImoLog", "Load Success API Key");
                    } else {
                        Log.e("ImoLog", "Load Remote Config Fail");
                    }
                });
    }

    @Override
    public void onChange(Object o) {
        List<LocationWeatherMapping> locations = getDataManager().getLocations();
        SettingMapping setting = getDataManager().getSetting();
        getMvpView().update(locations, setting);
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        // Only the "remove_ads" product saves the flag and hides ads with View.GONE.
        if (productId.equalsIgnoreCase("remove_ads")) {
            getDataManager().saveByRemoveAds(true);
            getMvpView().showOrHideAds(View.GONE);
        }
    }

    @Override
    public void onPurchaseHistoryRestored() {
        List<String> listProducts = mBillingProcess.listOwnedProducts();
        for (String productId : listProducts) {
            // Empty product ids are skipped; any owned "remove_ads" entry saves the flag and hides
            // ads.
            if (!TextUtils.isEmpty(productId) && productId.equalsIgnoreCase("remove_ads")) {
                getDataManager().saveByRemoveAds(true);
                getMvpView().showOrHideAds(View.GONE);
            }
        }
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        // Every billing error code gets the same generic message.
        getMvpView().onError("Error when billing. Please try again");
    }

    @Override
    public void onBillingInitialized() {
        // Once connected, the owned-purchase list is refreshed from Google Play, so
        // listOwnedProducts reflects the account.
        mBillingProcess.loadOwnedPurchasesFromGoogle();
    }

    @Override
    public void onDetach() {
        // The listener and the billing processor are released before the base detach, so no
        // further callbacks reach this presenter.
        getDataManager().getRealm().removeChangeListener(this);
        if (mBillingProcess != null)
            mBillingProcess.release();
        super.onDetach();
    }

    @Override
    public AppDataManager getManager() {
        // The cast requires the injected DataManager to be an AppDataManager; any other type
        // throws ClassCastException.
        return (AppDataManager) getDataManager();
    }
}
