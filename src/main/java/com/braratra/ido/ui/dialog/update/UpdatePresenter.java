package com.braratra.ido.ui.dialog.update;

import com.braratra.ido.data.DataManager;
import com.braratra.ido.ui.base.BaseActivity;
import com.braratra.ido.ui.base.BasePresenter;
import com.braratra.ido.utils.AppConstants;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Presenter for the update-frequency dialog. It reads and writes the interval through the
 * DataManager from BasePresenter and drives the attached view through getMvpView, so it must only
 * be used while a view is attached.
 */
public class UpdatePresenter<V extends IUpdateView> extends BasePresenter<V> implements IUpdatePresenter<V> {
    private BaseActivity mContext;

    @Inject
    public UpdatePresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void updateTime(int minute) {
        // The interval is saved before the view is asked to finish, so the new value is already
        // stored when the dialog closes.
        getDataManager().updateTimeJob(minute);
        getMvpView().finishAc();
    }

    @Override
    public void initView(BaseActivity mContext) {
        this.mContext = mContext;
        // The stored long is compared with each interval constant in turn. If the saved value is
        // one of them, that button's id is checked in the group. If it matches none, no button is
        // checked.
        long updateTime = getDataManager().getSetting().getUpdateSetting().getUpdateTime();
        if (updateTime == AppConstants.INTERVAL_UPDATE_30_MIN) {
            // RadioGroup.check takes a view id, so the button is resolved only to read its id; for
            // example a stored value equal to INTERVAL_UPDATE_30_MIN checks the 30-minute button.
            getMvpView().getRadioGroup().check(getMvpView().get30().getId());
        } else if (updateTime == AppConstants.INTERVAL_UPDATE_1_HOUR) {
            getMvpView().getRadioGroup().check(getMvpView().get1H().getId());
        } else if (updateTime == AppConstants.INTERVAL_UPDATE_2_HOUR) {
            getMvpView().getRadioGroup().check(getMvpView().get2H().getId());
        } else if (updateTime == AppConstants.INTERVAL_UPDATE_3_HOUR) {
            getMvpView().getRadioGroup().check(getMvpView().get3H().getId());
        }
    }
}
