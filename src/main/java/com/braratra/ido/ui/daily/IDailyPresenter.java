/*
 * Presenter contract for the daily screen, started with the host activity and page id.
 */
package com.braratra.ido.ui.daily;

import com.braratra.ido.di.PerActivity;
import com.braratra.ido.ui.base.BaseActivity;
import com.braratra.ido.ui.base.IPresenter;

@PerActivity
public interface IDailyPresenter<V extends IDaillyView> extends IPresenter<V> {
    void init(BaseActivity activity, String pageId);
}
