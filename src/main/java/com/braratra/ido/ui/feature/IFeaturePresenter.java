package com.braratra.ido.ui.feature;

import com.braratra.ido.di.PerActivity;
import com.braratra.ido.ui.base.IPresenter;

@PerActivity
public interface IFeaturePresenter<V extends IFeatureView> extends IPresenter<V> {
    /**
     * Saves the ten flags, then closes the view. Order: photos, detail, next24h, next7days,
     * precipitation, air quality, sun, moon, radar, wind.
     */
    void handleFinish(boolean photos, boolean detail, boolean next24h, boolean next7days,
                      boolean preciptation, boolean airquality, boolean sun, boolean moon,
                      boolean radar, boolean wind);

    /**
     * Call after onAttach; pushes the stored flags to the view.
     */
    void init();
}
