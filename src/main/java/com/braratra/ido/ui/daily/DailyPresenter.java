/*
 * Presenter for the daily screen: given a page id, it reads that location's days and the settings
 * from the data manager and hands both to the attached view.
 */
package com.braratra.ido.ui.daily;

import android.text.TextUtils;

import com.braratra.ido.data.DataManager;
import com.braratra.ido.ui.base.BaseActivity;
import com.braratra.ido.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class DailyPresenter<V extends IDaillyView> extends BasePresenter<V> implements IDailyPresenter<V> {

    @Inject
    public DailyPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void init(BaseActivity activity, String pageId) {
        // TextUtils.isEmpty is also true for null; for a missing or empty id nothing is shown.
        if (pageId != null && !TextUtils.isEmpty(pageId)) {
            getMvpView().showDailyView(getDataManager().getLocationDataById(pageId).getDays(),
                    getDataManager().getSetting());
        }

    }
}
