package com.braratra.ido.ui.feature;

import com.braratra.ido.data.DataManager;
import com.braratra.ido.data.mapping.FeatureSettingMapping;
import com.braratra.ido.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Presenter for the feature screen. It loads the stored feature setting and passes its flags to
 * the view, and on exit saves the flags the view sends back and closes the view. Both methods go
 * through getMvpView, so they need an attached view.
 */
public class FeaturePresenter<V extends IFeatureView>
        extends BasePresenter<V>
        implements IFeaturePresenter<V> {
    @Inject
    public FeaturePresenter(DataManager dataManager,
                            CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    /**
     * The parameter order here is the contract with FeatureActivity's handleFinish call and with
     * DataManager.updateFeatures; all three must stay aligned.
     */
    @Override
    public void handleFinish(boolean photos,
                             boolean detail,
                             boolean next24h,
                             boolean next7days,
                             boolean preciptation,
                             boolean airquality,
                             boolean sun,
                             boolean moon,
                             boolean radar,
                             boolean wind) {
        // Update feature
        getDataManager().updateFeatures(photos, detail, next24h, next7days, preciptation, airquality, sun, moon, radar, wind);
        // close activity
        getMvpView().finishAc();
    }

    @Override
    public void init() {
        // Settings are read once when the screen starts; later changes to stored settings are not
        // pushed to the open screen.
        FeatureSettingMapping featureSetting = getDataManager().getSetting().getFeatureSetting();
        // The getters are passed in the same order as initView's parameters, for example
        // isNext7days feeds the daily switch.
        getMvpView().initView(featureSetting.isPhotos()
                , featureSetting.isDetail()
                , featureSetting.isNext24h()
                , featureSetting.isNext7days()
                , featureSetting.isPreciptation()
                , featureSetting.isAirquality()
                , featureSetting.isSun()
                , featureSetting.isMoon()
                , featureSetting.isRadar()
                , featureSetting.isWind());
    }
}
