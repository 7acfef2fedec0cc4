/*
 * Contract the detail screen implements for DetailPresenter. Each initSection method receives the
 * location id and the data manager so that section can read its own data. handleShowSection takes
 * one positional visibility flag per section.
 */
package com.braratra.ido.ui.detail;

import com.braratra.ido.data.DataManager;
import com.braratra.ido.ui.base.IView;
import com.braratra.ido.ui.custom.section.ISectionCallBack;

public interface IDetailView extends IView {
    /**
     * Only section that receives a callback; DetailPresenter passes itself.
     */
    void initSectionPhoto(String locationId, DataManager dataManager, ISectionCallBack callBack);

    void initSectionForeCast(String locationId, DataManager dataManager);

    void initSectionSun(String locationId, DataManager dataManager);

    void initSectionMoon(String locationId, DataManager dataManager);

    void initSectionHourly(String locationId, DataManager dataManager);

    void initSectionDetail(String locationId, DataManager dataManager);

    void initSectionAQI(String locationId, DataManager dataManager);

    void initSectionWind(String locationId, DataManager dataManager);

    void initSectionPre(String locationId, DataManager dataManager);

    void initSectionRadar(String locationId, DataManager dataManager);

    void showOrHideAds(int visibility);

    /**
     * All ten flags are plain booleans matched by position. DetailPresenter passes photos, detail,
     * next 24h, next 7 days, precipitation, air quality, sun, moon, radar and wind in this order,
     * so swapping two still compiles.
     */
    void handleShowSection(boolean isShowPhoto, boolean isShowDetail, boolean isShowNext24h, boolean isShowNext7Days, boolean isShowPreci, boolean isShowAir, boolean isShowSun, boolean isShowMoon, boolean isShowRadar, boolean isShowWind);
}
