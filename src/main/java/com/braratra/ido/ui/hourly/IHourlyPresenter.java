/*
 * Presenter contract for the hourly screen. init receives the activity and the id of the location
 * whose hours are shown.
 */
package com.braratra.ido.ui.hourly;

import com.braratra.ido.di.PerActivity;
import com.braratra.ido.ui.base.BaseActivity;
import com.braratra.ido.ui.base.IPresenter;

@PerActivity
public interface IHourlyPresenter<V extends IHourlyView> extends IPresenter<V> {
    public void init(BaseActivity baseActivity, String pageId);
}
