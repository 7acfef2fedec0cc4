/*
 * Dagger component for screens, dialogs, fragments and widget configuration activities; each
 * inject method fills the injectable members of one such type. It depends on ApplicationComponent,
 * so it can only be built from an existing ApplicationComponent. From that component it sees only
 * the exposed bindings (the application Context, the Application and the DataManager), plus those
 * of ActivityModule. Under @PerActivity, scoped bindings last as long as one ActivityComponent
 * instance, so a screen that builds its own component gets its own copies. Dagger matches inject
 * by declared type, so a subclass of a listed type needs its own method.
 */
package com.braratra.ido.di.component;

import com.braratra.ido.di.PerActivity;
import com.braratra.ido.di.module.ActivityModule;
import com.braratra.ido.ui.aleart.AlertsActivity;
import com.braratra.ido.ui.daily.DailyActivity;
import com.braratra.ido.ui.detail.DetailFragment;
import com.braratra.ido.ui.dialog.language.LanguageDialog;
import com.braratra.ido.ui.dialog.update.UpdateDialog;
import com.braratra.ido.ui.feature.FeatureActivity;
import com.braratra.ido.ui.fragement_demo.DemoFragment;
import com.braratra.ido.ui.hourly.HourlyActivity;
import com.braratra.ido.ui.main.MainActivity;
import com.braratra.ido.ui.notification.NotiAcitivity;
import com.braratra.ido.ui.setting.MainSettingActivity;
import com.braratra.ido.ui.splash.SplashActivity;
import com.braratra.ido.ui.units.UnitsActivity;
import com.braratra.ido.widget.Configuration1_1_Black;
import com.braratra.ido.widget.Configuration1_1_Light;
import com.braratra.ido.widget.ConfigurationActivity;
import com.braratra.ido.widget.ConfigurationActivityBlack;
import com.braratra.ido.widget.ConfigurationClock_Black;
import com.braratra.ido.widget.ConfigurationClock_Light;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    void inject(AlertsActivity alertsActivity);

    void inject(DailyActivity dailyActivity);

    void inject(DetailFragment detailFragment);

    void inject(LanguageDialog languageDialog);

    void inject(UpdateDialog updateDialog);

    void inject(FeatureActivity featureActivity);

    void inject(DemoFragment demoFragment);

    void inject(HourlyActivity hourlyActivity);

    void inject(MainActivity mainActivity);

    void inject(NotiAcitivity notiAcitivity);

    void inject(MainSettingActivity settingActivity);

    void inject(SplashActivity splashActivity);

    void inject(UnitsActivity unitsActivity);

    void inject(Configuration1_1_Black configuration1_1_black);

    void inject(Configuration1_1_Light configuration1_1_light);

    void inject(ConfigurationActivity configurationActivity);

    void inject(ConfigurationActivityBlack configurationActivityBlack);

    void inject(ConfigurationClock_Black configurationClock_black);

    void inject(ConfigurationClock_Light configurationClock_light);
}
