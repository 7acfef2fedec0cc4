/*
 * Builds a presenter for each screen, dialog and widget configuration class and stores it in that
 * target's presenter field. The Builder collects an ActivityModule and an ApplicationComponent,
 * and build refuses to proceed unless both were supplied. Each public inject overload forwards to
 * a private injectX method. That method calls the target's MembersInjector with a presenter from a
 * getIXPresenter method. That method in turn builds a concrete presenter from the application's
 * data manager and a composite disposable from the module, then passes it through the module's
 * provide method. Nothing is cached, so every injection constructs its own concrete presenter.
 */
package com.braratra.ido.di.component;

import com.braratra.ido.di.module.ActivityModule;
import com.braratra.ido.di.module.ActivityModule_ProvideAlertsPresenterFactory;
import com.braratra.ido.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import com.braratra.ido.di.module.ActivityModule_ProvideDailyPresenterFactory;
import com.braratra.ido.di.module.ActivityModule_ProvideDemoPresenterFactory;
import com.braratra.ido.di.module.ActivityModule_ProvideDetailPresenterFactory;
import com.braratra.ido.di.module.ActivityModule_ProvideFeaturePresenterFactory;
import com.braratra.ido.di.module.ActivityModule_ProvideHourlyPresenterFactory;
import com.braratra.ido.di.module.ActivityModule_ProvideLanguagePresenterFactory;
import com.braratra.ido.di.module.ActivityModule_ProvideMainPrenterFactory;
import com.braratra.ido.di.module.ActivityModule_ProvideNotiPresenterFactory;
import com.braratra.ido.di.module.ActivityModule_ProvideSettingPresenterFactory;
import com.braratra.ido.di.module.ActivityModule_ProvideSplashPresenterFactory;
import com.braratra.ido.di.module.ActivityModule_ProvideUnitsPresenterFactory;
import com.braratra.ido.di.module.ActivityModule_ProvideUpdatePresenterFactory;
import com.braratra.ido.ui.aleart.AlertsActivity;
import com.braratra.ido.ui.aleart.AlertsActivity_MembersInjector;
import com.braratra.ido.ui.aleart.AlertsPresenter;
import com.braratra.ido.ui.aleart.IAlertsPresenter;
import com.braratra.ido.ui.aleart.IAlertsView;
import com.braratra.ido.ui.daily.DailyActivity;
import com.braratra.ido.ui.daily.DailyActivity_MembersInjector;
import com.braratra.ido.ui.daily.DailyPresenter;
import com.braratra.ido.ui.daily.IDaillyView;
import com.braratra.ido.ui.daily.IDailyPresenter;
import com.braratra.ido.ui.detail.DetailFragment;
import com.braratra.ido.ui.detail.DetailFragment_MembersInjector;
import com.braratra.ido.ui.detail.DetailPresenter;
import com.braratra.ido.ui.detail.IDetailPresenter;
import com.braratra.ido.ui.detail.IDetailView;
import com.braratra.ido.ui.dialog.language.ILanguagePresenter;
import com.braratra.ido.ui.dialog.language.ILanguageView;
import com.braratra.ido.ui.dialog.language.LanguageDialog;
import com.braratra.ido.ui.dialog.language.LanguageDialog_MembersInjector;
import com.braratra.ido.ui.dialog.language.LanguagePresenter;
import com.braratra.ido.ui.dialog.update.IUpdatePresenter;
import com.braratra.ido.ui.dialog.update.IUpdateView;
import com.braratra.ido.ui.dialog.update.UpdateDialog;
import com.braratra.ido.ui.dialog.update.UpdateDialog_MembersInjector;
import com.braratra.ido.ui.dialog.update.UpdatePresenter;
import com.braratra.ido.ui.feature.FeatureActivity;
import com.braratra.ido.ui.feature.FeatureActivity_MembersInjector;
import com.braratra.ido.ui.feature.FeaturePresenter;
import com.braratra.ido.ui.feature.IFeaturePresenter;
import com.braratra.ido.ui.feature.IFeatureView;
import com.braratra.ido.ui.fragement_demo.DemoFragment;
import com.braratra.ido.ui.fragement_demo.DemoFragment_MembersInjector;
import com.braratra.ido.ui.fragement_demo.DemoPresenter;
import com.braratra.ido.ui.fragement_demo.IDemoPresenter;
import com.braratra.ido.ui.fragement_demo.IDemoView;
import com.braratra.ido.ui.hourly.HourlyActivity;
import com.braratra.ido.ui.hourly.HourlyActivity_MembersInjector;
import com.braratra.ido.ui.hourly.HourlyPresenter;
import com.braratra.ido.ui.hourly.IHourlyPresenter;
import com.braratra.ido.ui.hourly.IHourlyView;
import com.braratra.ido.ui.main.IMainPresenter;
import com.braratra.ido.ui.main.IMainView;
import com.braratra.ido.ui.main.MainActivity;
import com.braratra.ido.ui.main.MainActivity_MembersInjector;
import com.braratra.ido.ui.main.MainPresenter;
import com.braratra.ido.ui.notification.INotiPresenter;
import com.braratra.ido.ui.notification.INotiView;
import com.braratra.ido.ui.notification.NotiAcitivity;
import com.braratra.ido.ui.notification.NotiAcitivity_MembersInjector;
import com.braratra.ido.ui.notification.NotiPresenter;
import com.braratra.ido.ui.setting.IMainSettingPresenter;
import com.braratra.ido.ui.setting.IMainSetttingView;
import com.braratra.ido.ui.setting.MainSettingActivity;
import com.braratra.ido.ui.setting.MainSettingActivity_MembersInjector;
import com.braratra.ido.ui.setting.MainSettingPresenter;
import com.braratra.ido.ui.splash.ISplashPresenter;
import com.braratra.ido.ui.splash.ISplashView;
import com.braratra.ido.ui.splash.SplashActivity;
import com.braratra.ido.ui.splash.SplashActivity_MembersInjector;
import com.braratra.ido.ui.splash.SplashPresenter;
import com.braratra.ido.ui.units.IUnitsPresenter;
import com.braratra.ido.ui.units.IUnitsView;
import com.braratra.ido.ui.units.UnitsActivity;
import com.braratra.ido.ui.units.UnitsActivity_MembersInjector;
import com.braratra.ido.ui.units.UnitsPresenter;
import com.braratra.ido.widget.Configuration1_1_Black;
import com.braratra.ido.widget.Configuration1_1_Black_MembersInjector;
import com.braratra.ido.widget.Configuration1_1_Light;
import com.braratra.ido.widget.Configuration1_1_Light_MembersInjector;
import com.braratra.ido.widget.ConfigurationActivity;
import com.braratra.ido.widget.ConfigurationActivityBlack;
import com.braratra.ido.widget.ConfigurationActivityBlack_MembersInjector;
import com.braratra.ido.widget.ConfigurationActivity_MembersInjector;
import com.braratra.ido.widget.ConfigurationClock_Black;
import com.braratra.ido.widget.ConfigurationClock_Black_MembersInjector;
import com.braratra.ido.widget.ConfigurationClock_Light;
import com.braratra.ido.widget.ConfigurationClock_Light_MembersInjector;

import dagger.internal.Preconditions;

/**
 * After construction the component holds only two final fields. It can be obtained only through
 * Builder, because the constructor is private.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Each concrete-presenter getter reads this component's getDataManager. If that returns null,
   * Dagger's Preconditions.checkNotNull throws a NullPointerException with the quoted message at
   * injection time, before any presenter is constructed.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Every ActivityModule_* static call receives this module. On each call it supplies a composite
   * disposable for the concrete presenter and turns the concrete presenter into the
   * interface-typed value that gets injected.
   */
  private final ActivityModule activityModule;

  /**
   * Builder.build is the only caller, and it has already rejected a null for either argument. So
   * both fields are non-null for the component's whole life.
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam, ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    this.activityModule = activityModuleParam;
  }

  /**
   * The returned Builder starts with both dependencies unset. Both activityModule and
   * applicationComponent must be called before build, or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new MainPresenter is built on every call: the data manager comes first and the module's
   * composite disposable second. Seven targets reach this method: MainActivity and the six widget
   * configuration classes. Each of them therefore gets its own MainPresenter, not a shared one.
   */
  private MainPresenter<IMainView> getMainPresenterOfIMainView() {
    return new MainPresenter<IMainView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * The concrete presenter is built first and then handed to the module's provideMainPrenter.
   * Whatever that method returns, not the concrete object itself, is what ends up in the target's
   * mPresenter field.
   */
  private IMainPresenter<IMainView> getIMainPresenterOfIMainView() {
    return ActivityModule_ProvideMainPrenterFactory.provideMainPrenter(activityModule, getMainPresenterOfIMainView());
  }

  /**
   * Same two-step build as the main path. A SplashPresenter is made from the checked data manager
   * and a composite disposable requested from the module at this moment.
   */
  private SplashPresenter<ISplashView> getSplashPresenterOfISplashView() {
    return new SplashPresenter<ISplashView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * The splash presenter reaches SplashActivity only through the module's provideSplashPresenter.
   */
  private ISplashPresenter<ISplashView> getISplashPresenterOfISplashView() {
    return ActivityModule_ProvideSplashPresenterFactory.provideSplashPresenter(activityModule, getSplashPresenterOfISplashView());
  }

  private DemoPresenter<IDemoView> getDemoPresenterOfIDemoView() {
    return new DemoPresenter<IDemoView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private IDemoPresenter<IDemoView> getIDemoPresenterOfIDemoView() {
    return ActivityModule_ProvideDemoPresenterFactory.provideDemoPresenter(activityModule, getDemoPresenterOfIDemoView());
  }

  /**
   * The pattern repeats for alerts: one AlertsPresenter per call, with nothing stored on the
   * component.
   */
  private AlertsPresenter<IAlertsView> getAlertsPresenterOfIAlertsView() {
    return new AlertsPresenter<IAlertsView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private IAlertsPresenter<IAlertsView> getIAlertsPresenterOfIAlertsView() {
    return ActivityModule_ProvideAlertsPresenterFactory.provideAlertsPresenter(activityModule, getAlertsPresenterOfIAlertsView());
  }

  /**
   * The concrete type is MainSettingPresenter, but its interface comes from the module's
   * provideSettingPresenter. The pairing between presenter and provide method is fixed here, not
   * inferred from names.
   */
  private MainSettingPresenter<IMainSetttingView> getMainSettingPresenterOfIMainSetttingView() {
    return new MainSettingPresenter<IMainSetttingView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private IMainSettingPresenter<IMainSetttingView> getIMainSettingPresenterOfIMainSetttingView() {
    return ActivityModule_ProvideSettingPresenterFactory.provideSettingPresenter(activityModule, getMainSettingPresenterOfIMainSetttingView());
  }

  private NotiPresenter<INotiView> getNotiPresenterOfINotiView() {
    return new NotiPresenter<INotiView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private INotiPresenter<INotiView> getINotiPresenterOfINotiView() {
    return ActivityModule_ProvideNotiPresenterFactory.provideNotiPresenter(activityModule, getNotiPresenterOfINotiView());
  }

  /**
   * The feature presenter follows the same rule. If the data manager is null, injecting
   * FeatureActivity fails before a FeaturePresenter exists.
   */
  private FeaturePresenter<IFeatureView> getFeaturePresenterOfIFeatureView() {
    return new FeaturePresenter<IFeatureView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private IFeaturePresenter<IFeatureView> getIFeaturePresenterOfIFeatureView() {
    return ActivityModule_ProvideFeaturePresenterFactory.provideFeaturePresenter(activityModule, getFeaturePresenterOfIFeatureView());
  }

  private DetailPresenter<IDetailView> getDetailPresenterOfIDetailView() {
    return new DetailPresenter<IDetailView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private IDetailPresenter<IDetailView> getIDetailPresenterOfIDetailView() {
    return ActivityModule_ProvideDetailPresenterFactory.provideDetailPresenter(activityModule, getDetailPresenterOfIDetailView());
  }

  /**
   * The view type parameter is IDaillyView, matching what DailyActivity's injector expects.
   * Renaming either side means changing these generic arguments together.
   */
  private DailyPresenter<IDaillyView> getDailyPresenterOfIDaillyView() {
    return new DailyPresenter<IDaillyView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private IDailyPresenter<IDaillyView> getIDailyPresenterOfIDaillyView() {
    return ActivityModule_ProvideDailyPresenterFactory.provideDailyPresenter(activityModule, getDailyPresenterOfIDaillyView());
  }

  private HourlyPresenter<IHourlyView> getHourlyPresenterOfIHourlyView() {
    return new HourlyPresenter<IHourlyView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private IHourlyPresenter<IHourlyView> getIHourlyPresenterOfIHourlyView() {
    return ActivityModule_ProvideHourlyPresenterFactory.provideHourlyPresenter(activityModule, getHourlyPresenterOfIHourlyView());
  }

  /**
   * The units presenter is built like the others, so any new constructor parameter on
   * UnitsPresenter must be supplied here as well.
   */
  private UnitsPresenter<IUnitsView> getUnitsPresenterOfIUnitsView() {
    return new UnitsPresenter<IUnitsView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private IUnitsPresenter<IUnitsView> getIUnitsPresenterOfIUnitsView() {
    return ActivityModule_ProvideUnitsPresenterFactory.provideUnitsPresenter(activityModule, getUnitsPresenterOfIUnitsView());
  }

  /**
   * The language dialog presenter uses the same data manager and disposable sources as the
   * activity presenters.
   */
  private LanguagePresenter<ILanguageView> getLanguagePresenterOfILanguageView() {
    return new LanguagePresenter<ILanguageView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  private ILanguagePresenter<ILanguageView> getILanguagePresenterOfILanguageView() {
    return ActivityModule_ProvideLanguagePresenterFactory.provideLanguagePresenter(activityModule, getLanguagePresenterOfILanguageView());
  }

  /**
   * The update dialog follows the same path. Dialogs and activities alike get presenters only
   * through this component.
   */
  private UpdatePresenter<IUpdateView> getUpdatePresenterOfIUpdateView() {
    return new UpdatePresenter<IUpdateView>(Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"), ActivityModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(activityModule));
  }

  /**
   * This getter is the last link before UpdateDialog's field is set. The module's
   * provideUpdatePresenter result is passed straight through.
   */
  private IUpdatePresenter<IUpdateView> getIUpdatePresenterOfIUpdateView() {
    return ActivityModule_ProvideUpdatePresenterFactory.provideUpdatePresenter(activityModule, getUpdatePresenterOfIUpdateView());
  }

  /**
   * Java picks the overload from the argument's static type at compile time. A reference declared
   * as a supertype is not dispatched here, even if the object is a MainActivity.
   */
  @Override
  public void inject(MainActivity target) {
    injectMainActivity(target);
  }

  @Override
  public void inject(SplashActivity target) {
    injectSplashActivity(target);
  }

  @Override
  public void inject(DemoFragment target) {
    // Fragments are injected the same way as activities. The caller must invoke this before the
    // fragment uses its presenter field.
    injectDemoFragment(target);
  }

  @Override
  public void inject(AlertsActivity target) {
    injectAlertsActivity(target);
  }

  @Override
  public void inject(MainSettingActivity target) {
    injectMainSettingActivity(target);
  }

  @Override
  public void inject(NotiAcitivity target) {
    injectNotiAcitivity(target);
  }

  @Override
  public void inject(FeatureActivity target) {
    injectFeatureActivity(target);
  }

  /**
   * The detail fragment receives an IDetailPresenter built on this call, independent of any
   * presenter held by a hosting activity.
   */
  @Override
  public void inject(DetailFragment target) {
    injectDetailFragment(target);
  }

  @Override
  public void inject(DailyActivity target) {
    injectDailyActivity(target);
  }

  @Override
  public void inject(HourlyActivity target) {
    injectHourlyActivity(target);
  }

  @Override
  public void inject(UnitsActivity target) {
    injectUnitsActivity(target);
  }

  /**
   * Dialog injection forwards just like the activity overloads. The private method's return value
   * is ignored.
   */
  @Override
  public void inject(LanguageDialog target) {
    injectLanguageDialog(target);
  }

  @Override
  public void inject(UpdateDialog target) {
    injectUpdateDialog(target);
  }

  /**
   * Trace for a widget class: inject calls injectConfigurationActivity, which calls
   * getIMainPresenterOfIMainView. That calls getMainPresenterOfIMainView (data manager check, then
   * disposable, then a new MainPresenter), then provideMainPrenter, and finally injectMPresenter
   * on the target.
   */
  @Override
  public void inject(ConfigurationActivity target) {
    injectConfigurationActivity(target);
  }

  @Override
  public void inject(ConfigurationActivityBlack target) {
    injectConfigurationActivityBlack(target);
  }

  @Override
  public void inject(ConfigurationClock_Black target) {
    // This widget class also takes the main presenter path, not a widget-specific presenter.
    injectConfigurationClock_Black(target);
  }

  @Override
  public void inject(ConfigurationClock_Light target) {
    injectConfigurationClock_Light(target);
  }

  @Override
  public void inject(Configuration1_1_Black target) {
    // This is the same main-presenter path as the other configuration classes.
    injectConfiguration1_1_Black(target);
  }

  @Override
  public void inject(Configuration1_1_Light target) {
    injectConfiguration1_1_Light(target);
  }

  /**
   * Only the mPresenter field is set. The instance is returned for chaining, but the public inject
   * discards it.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectMPresenter(instance, getIMainPresenterOfIMainView());
    return instance;
  }

  /**
   * SplashActivity gets its presenter here. A failure inside the getter leaves the field unset,
   * because the setter call never runs.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectMPresenter(instance, getISplashPresenterOfISplashView());
    return instance;
  }

  private DemoFragment injectDemoFragment(DemoFragment instance) {
    DemoFragment_MembersInjector.injectMPresenter(instance, getIDemoPresenterOfIDemoView());
    return instance;
  }

  private AlertsActivity injectAlertsActivity(AlertsActivity instance) {
    AlertsActivity_MembersInjector.injectMPresenter(instance, getIAlertsPresenterOfIAlertsView());
    return instance;
  }

  private MainSettingActivity injectMainSettingActivity(MainSettingActivity instance) {
    MainSettingActivity_MembersInjector.injectMPresenter(instance, getIMainSettingPresenterOfIMainSetttingView());
    return instance;
  }

  private NotiAcitivity injectNotiAcitivity(NotiAcitivity instance) {
    NotiAcitivity_MembersInjector.injectMPresenter(instance, getINotiPresenterOfINotiView());
    return instance;
  }

  private FeatureActivity injectFeatureActivity(FeatureActivity instance) {
    FeatureActivity_MembersInjector.injectMPresenter(instance, getIFeaturePresenterOfIFeatureView());
    return instance;
  }

  /**
   * A fresh detail presenter is assigned on every call. Injecting the same fragment twice replaces
   * the earlier presenter.
   */
  private DetailFragment injectDetailFragment(DetailFragment instance) {
    DetailFragment_MembersInjector.injectMPresenter(instance, getIDetailPresenterOfIDetailView());
    return instance;
  }

  private DailyActivity injectDailyActivity(DailyActivity instance) {
    DailyActivity_MembersInjector.injectMPresenter(instance, getIDailyPresenterOfIDaillyView());
    return instance;
  }

  private HourlyActivity injectHourlyActivity(HourlyActivity instance) {
    HourlyActivity_MembersInjector.injectMPresenter(instance, getIHourlyPresenterOfIHourlyView());
    return instance;
  }

  private UnitsActivity injectUnitsActivity(UnitsActivity instance) {
    UnitsActivity_MembersInjector.injectMPresenter(instance, getIUnitsPresenterOfIUnitsView());
    return instance;
  }

  /**
   * The language dialog's field is filled the same way as the activities' fields.
   */
  private LanguageDialog injectLanguageDialog(LanguageDialog instance) {
    LanguageDialog_MembersInjector.injectMPresenter(instance, getILanguagePresenterOfILanguageView());
    return instance;
  }

  private UpdateDialog injectUpdateDialog(UpdateDialog instance) {
    UpdateDialog_MembersInjector.injectMPresenter(instance, getIUpdatePresenterOfIUpdateView());
    return instance;
  }

  /**
   * ConfigurationActivity's mPresenter is typed as the main presenter interface. Its injector is
   * handed IMainPresenter, the same type MainActivity receives.
   */
  private ConfigurationActivity injectConfigurationActivity(ConfigurationActivity instance) {
    ConfigurationActivity_MembersInjector.injectMPresenter(instance, getIMainPresenterOfIMainView());
    return instance;
  }

  /**
   * This is the same as the light configuration activity. Each call builds a separate
   * MainPresenter and asks the module for another disposable.
   */
  private ConfigurationActivityBlack injectConfigurationActivityBlack(ConfigurationActivityBlack instance) {
    ConfigurationActivityBlack_MembersInjector.injectMPresenter(instance, getIMainPresenterOfIMainView());
    return instance;
  }

  /**
   * The clock configuration classes also depend on IMainPresenter. A change to the main presenter
   * wiring affects them too.
   */
  private ConfigurationClock_Black injectConfigurationClock_Black(ConfigurationClock_Black instance) {
    ConfigurationClock_Black_MembersInjector.injectMPresenter(instance, getIMainPresenterOfIMainView());
    return instance;
  }

  private ConfigurationClock_Light injectConfigurationClock_Light(ConfigurationClock_Light instance) {
    ConfigurationClock_Light_MembersInjector.injectMPresenter(instance, getIMainPresenterOfIMainView());
    return instance;
  }

  /**
   * This widget configuration class shares the main presenter wiring with the rest.
   */
  private Configuration1_1_Black injectConfiguration1_1_Black(Configuration1_1_Black instance) {
    Configuration1_1_Black_MembersInjector.injectMPresenter(instance, getIMainPresenterOfIMainView());
    return instance;
  }

  /**
   * This is the last widget injection, and it is identical in shape to the five before it.
   */
  private Configuration1_1_Light injectConfiguration1_1_Light(Configuration1_1_Light instance) {
    Configuration1_1_Light_MembersInjector.injectMPresenter(instance, getIMainPresenterOfIMainView());
    return instance;
  }

  /**
   * The Builder gathers the two required dependencies before a component exists. Calling a setter
   * again replaces its earlier value, and build can be called repeatedly to make components that
   * share the same module and application component.
   */
  public static final class Builder {
    /**
     * This field stays null until activityModule is called; build checks for that.
     */
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Passing null throws NullPointerException here, at the setter, rather than later in build.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * The null check happens immediately, just as in the module setter. The component later calls
     * getDataManager on this value for every presenter it builds.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException for a dependency still null, meaning
     * its setter was never called. The module is checked first, so when both are missing the error
     * names ActivityModule.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerActivityComponent(activityModule, applicationComponent);
    }
  }
}
