/*
 * Declares the presenter contract that the main screen calls into. It covers startup (init, remote
 * config, notifications), adding, removing and reordering saved places and their pages, widget and
 * ad handling, and routing of activity results. MainActivity attaches itself through onAttach
 * before calling any of these.
 */
package com.braratra.ido.ui.main;

import android.content.Intent;

import com.google.android.libraries.places.api.model.Place;
import com.braratra.ido.data.AppDataManager;
import com.braratra.ido.data.mapping.LocationWeatherMapping;
import com.braratra.ido.di.PerActivity;
import com.braratra.ido.ui.base.BaseActivity;
import com.braratra.ido.ui.base.IPresenter;

@PerActivity
public interface IMainPresenter<V extends IMainView> extends IPresenter<V> {

    void   init(BaseActivity baseActivity);
    void   loadRemoteConfig();
    void   handleNotification();

    void   addNewPlace();
    void   deleteLocation(LocationWeatherMapping result, int index);
    void   initFragment();
    void   addNewPlace(Place place);
    void   addNewFragement(Place place);
    void   removeFragment(String id, int index);

    void   removeAds();
    void   addNewWidget(String widgetPageId, Place mPlace);
    Boolean   isWidgetExists(String widgetPageId);
    void   setDefaultLocation(LocationWeatherMapping result, boolean state);
    int    getLocationSize();
    AppDataManager getManager();

    /**
     * The return value reports whether the result was consumed; MainActivity forwards a result to
     * the superclass only when this returns false.
     */
    boolean   handleActivityResult(int requestCode, int resultCode, Intent data);

    void addMissingLocations();
}
