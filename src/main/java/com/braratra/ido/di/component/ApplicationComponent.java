/*
 * Root Dagger component built from ApplicationModule with @Singleton scope, so singletons such as
 * AppPreferencesHelper exist once per component instance. Its inject methods fill the application
 * class, the alarm receivers, services, the weather job and the widget providers. The three
 * provision methods at the end are all that ActivityComponent, which depends on this component,
 * can obtain from it.
 */
package com.braratra.ido.di.component;

import android.app.Application;
import android.content.Context;

import com.braratra.ido.ApplicationImpl;
import com.braratra.ido.alarm.AlarmReloadReciver;
import com.braratra.ido.alarm.NotificationReceiver;
import com.braratra.ido.data.DataManager;
import com.braratra.ido.di.ApplicationContext;
import com.braratra.ido.di.module.ApplicationModule;
import com.braratra.ido.service.BackgroundService;
import com.braratra.ido.service.WeatherJob;
import com.braratra.ido.service.WeatherService;
import com.braratra.ido.widget.WidgetProvider1x1;
import com.braratra.ido.widget.WidgetProvider1x1_Black;
import com.braratra.ido.widget.WidgetProvider4x1_1;
import com.braratra.ido.widget.WidgetProvider4x1_1_Black;
import com.braratra.ido.widget.WidgetProvider4x1_2;
import com.braratra.ido.widget.WidgetProvider4x1_3;
import com.braratra.ido.widget.WidgetProvider4x1_3_Black;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    void inject(ApplicationImpl application);

    void inject(NotificationReceiver notificationReceiver);

    void inject(AlarmReloadReciver alarmReloadReciver);

    void inject(WeatherService weatherService);

    void inject(BackgroundService backgroundService);

    void inject(WeatherJob weatherJob);

    void inject(WidgetProvider1x1 widgetProvider1x1);

    void inject(WidgetProvider4x1_1 widgetProvider4x1_1);

    void inject(WidgetProvider4x1_2 widgetProvider4x1_2);

    void inject(WidgetProvider4x1_3 widgetProvider4x1_3);

    void inject(WidgetProvider1x1_Black widget1x1_black);

    void inject(WidgetProvider4x1_1_Black widget4x1_1_black);

    void inject(WidgetProvider4x1_3_Black widget4x1_3_black);

    @ApplicationContext
    Context context();

    Application application();

    DataManager getDataManager();
}
