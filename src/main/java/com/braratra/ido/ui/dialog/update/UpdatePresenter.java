package com.braratra.ido.ui.dialog.update;

import com.braratra.ido.data.DataManager;
import com.braratra.ido.ui.base.BaseActivity;
import com.braratra.ido.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class UpdatePresenter<V extends IUpdateView> extends BasePresenter<V> implements IUpdatePresenter<V> {
    private BaseActivity mContext;

    @Inject
    public UpdatePresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    /**
     * The value is stored as minutes, e.g. 120 for two hours. The dialog closes right after
     * saving.
     */
    @Override
    public void updateTime(int minute) {
        getDataManager().updateTimeJob(minute);
        getMvpView().finishAc();
    }

    @Override
    public void initView(BaseActivity mContext) {
        this.mContext = mContext;
        // Compared against the same minute values the dialog sends. Any other stored value leaves
        // every button unchecked.
        long updateTime = getDataManager().getSetting().getUpdateSetting().getUpdateTime();
        if (updateTime == 30) {
            getMvpView().getRadioGroup().check(getMvpView().get30().getId());
        } else if (updateTime == 60) {
            getMvpView().getRadioGroup().check(getMvpView().get1H().getId());
        } else if (updateTime == 120) {
            getMvpView().getRadioGroup().check(getMvpView().get2H().getId());
        } else if (updateTime == 180) {
            getMvpView().getRadioGroup().check(getMvpView().get3H().getId());
        }
    }
}
