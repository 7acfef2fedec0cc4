package com.braratra.ido.ui.detail;

import com.braratra.ido.di.PerActivity;
import com.braratra.ido.ui.base.BaseActivity;
import com.braratra.ido.ui.base.IPresenter;

@PerActivity
public interface IDetailPresenter<V extends IDetailView> extends IPresenter<V> {
    /**
     * Sets up the page's sections for the place with the given id and starts its refresh.
     */
    void init(BaseActivity context, int position, String place, String locationId, double lat, double lon);

    void handleShowSection(boolean isShowPhoto, boolean isShowDetail, boolean isShowNext24h, boolean isShowNext7Days, boolean isShowPreci, boolean isShowAir, boolean isShowSun, boolean isShowMoon, boolean isShowRadar, boolean isShowWind);
}
