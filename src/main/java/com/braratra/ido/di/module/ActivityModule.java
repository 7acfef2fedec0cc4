/*
 * Dagger module that supplies objects tied to one activity: the activity itself, once as an
 * @ActivityContext-qualified Context and once as Activity, a CompositeDisposable, and an
 * interface-typed presenter for each screen or dialog. The activity is passed in through the
 * constructor before the component is built, and both activity providers return that same stored
 * reference. Each presenter method receives a concrete presenter that Dagger builds from its own
 * binding and returns it unchanged, so injection sites depend only on the presenter interface
 * paired with its view interface.
 */
package com.braratra.ido.di.module;

import android.app.Activity;
import android.content.Context;

import com.braratra.ido.di.ActivityContext;
import com.braratra.ido.ui.aleart.AlertsPresenter;
import com.braratra.ido.ui.aleart.IAlertsPresenter;
import com.braratra.ido.ui.aleart.IAlertsView;
import com.braratra.ido.ui.daily.DailyPresenter;
import com.braratra.ido.ui.daily.IDaillyView;
import com.braratra.ido.ui.daily.IDailyPresenter;
import com.braratra.ido.ui.detail.DetailPresenter;
import com.braratra.ido.ui.detail.IDetailPresenter;
import com.braratra.ido.ui.detail.IDetailView;
import com.braratra.ido.ui.dialog.language.ILanguagePresenter;
import com.braratra.ido.ui.dialog.language.ILanguageView;
import com.braratra.ido.ui.dialog.language.LanguagePresenter;
import com.braratra.ido.ui.dialog.update.IUpdatePresenter;
import com.braratra.ido.ui.dialog.update.IUpdateView;
import com.braratra.ido.ui.dialog.update.UpdatePresenter;
import com.braratra.ido.ui.feature.FeaturePresenter;
import com.braratra.ido.ui.feature.IFeaturePresenter;
import com.braratra.ido.ui.feature.IFeatureView;
import com.braratra.ido.ui.fragement_demo.DemoPresenter;
import com.braratra.ido.ui.fragement_demo.IDemoPresenter;
import com.braratra.ido.ui.fragement_demo.IDemoView;
import com.braratra.ido.ui.hourly.HourlyPresenter;
import com.braratra.ido.ui.hourly.IHourlyPresenter;
import com.braratra.ido.ui.hourly.IHourlyView;
import com.braratra.ido.ui.main.IMainPresenter;
import com.braratra.ido.ui.main.IMainView;
import com.braratra.ido.ui.main.MainPresenter;
import com.braratra.ido.ui.notification.INotiPresenter;
import com.braratra.ido.ui.notification.INotiView;
import com.braratra.ido.ui.notification.NotiPresenter;
import com.braratra.ido.ui.setting.IMainSettingPresenter;
import com.braratra.ido.ui.setting.IMainSetttingView;
import com.braratra.ido.ui.setting.MainSettingPresenter;
import com.braratra.ido.ui.splash.ISplashPresenter;
import com.braratra.ido.ui.splash.ISplashView;
import com.braratra.ido.ui.splash.SplashPresenter;
import com.braratra.ido.ui.units.IUnitsPresenter;
import com.braratra.ido.ui.units.IUnitsView;
import com.braratra.ido.ui.units.UnitsPresenter;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Carries no scope annotation on any provides method, so Dagger calls these methods again for
 * every injection request.
 */
@Module
public class ActivityModule {
    /**
     * Set once by the constructor and read by both activity providers, so the Context and the
     * Activity handed out are the same object.
     */
    private Activity activity;

    /**
     * The constructor needs an argument, so Dagger cannot create this module itself and it must be
     * given to the component builder explicitly.
     */
    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * The qualifier keeps this activity-backed Context apart from any unqualified Context binding,
     * so callers that need activity resources or theming ask for it by name.
     */
    @Provides
    @ActivityContext
    Context provideContext() {
        return activity;
    }

    @Provides
    Activity provideActivity() {
        return activity;
    }


    /**
     * The method creates a new container on each call and is unscoped, so each injection site gets
     * its own CompositeDisposable and clearing one does not dispose another's subscriptions.
     */
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * Dagger must be able to build AlertsPresenter<IAlertsView> through its own binding. This
     * method only widens that object to the interface type, and the remaining presenter methods
     * follow the same pattern.
     */
    @Provides
    IAlertsPresenter<IAlertsView> provideAlertsPresenter(
            AlertsPresenter<IAlertsView> presenter){
        return presenter;
    }

    @Provides
    IDailyPresenter<IDaillyView> provideDailyPresenter(
            DailyPresenter<IDaillyView> presenter){
        return presenter;
    }

    @Provides
    IDemoPresenter<IDemoView> provideDemoPresenter(
            DemoPresenter<IDemoView> presenter){
        return presenter;
    }

    @Provides
    IDetailPresenter<IDetailView> provideDetailPresenter(
            DetailPresenter<IDetailView> presenter){
        return presenter;
    }
    @Provides
    IFeaturePresenter<IFeatureView> provideFeaturePresenter(
            FeaturePresenter<IFeatureView> presenter){
        return presenter;
    }
    @Provides
    IHourlyPresenter<IHourlyView> provideHourlyPresenter(
            HourlyPresenter<IHourlyView> presenter){
        return presenter;
    }
    @Provides
    ILanguagePresenter<ILanguageView> provideLanguagePresenter(
            LanguagePresenter<ILanguageView> presenter){
        return presenter;
    }
    /**
     * The method name is used as it stands, and its factory class is named after it.
     */
    @Provides
    IMainPresenter<IMainView> provideMainPrenter(
            MainPresenter<IMainView> presenter){
        return presenter;
    }
    @Provides
    INotiPresenter<INotiView> provideNotiPresenter(
            NotiPresenter<INotiView> presenter){
        return presenter;
    }
    /**
     * The view type parameter is IMainSetttingView, spelled as declared in the setting package.
     */
    @Provides
    IMainSettingPresenter<IMainSetttingView> provideSettingPresenter(
            MainSettingPresenter<IMainSetttingView> presenter){
        return presenter;
    }
    @Provides
    ISplashPresenter<ISplashView> provideSplashPresenter(
            SplashPresenter<ISplashView> presenter){
        return presenter;
    }
    @Provides
    IUnitsPresenter<IUnitsView> provideUnitsPresenter(
            UnitsPresenter<IUnitsView> presenter){
        return presenter;
    }
    @Provides
    IUpdatePresenter<IUpdateView> provideUpdatePresenter(
            UpdatePresenter<IUpdateView> presenter){
        return presenter;
    }
}
