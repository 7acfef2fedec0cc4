/*
 * Sets up the process once at start: it builds the Dagger graph around this application, injects
 * this object's two fields from it, and then initializes the settings, Joda time zone data, the
 * font interceptor and the Places client. Later code reaches the graph through getComponent.
 */
package com.braratra.ido;

import android.app.Application;

import com.braratra.ido.data.AppDataManager;
import com.braratra.ido.di.component.ApplicationComponent;
import com.braratra.ido.di.component.DaggerApplicationComponent;
import com.braratra.ido.di.module.ApplicationModule;
import com.google.android.libraries.places.api.Places;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import javax.inject.Inject;

import net.danlew.android.joda.JodaTimeAndroid;

/**
 * Builds the application graph that receivers, services and screens inject themselves from, and
 * creates the settings row that every screen reads.
 */
public class ApplicationImpl extends Application {
    @Inject
    CalligraphyConfig mCalligraphyConfig;
    @Inject
    AppDataManager mDataManager;

    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this)).build();
        // Must run before the next lines, which read both injected fields; until it returns they
        // are null and initSetting or the interceptor would fail.
        mApplicationComponent.inject(this);
        mDataManager.initSetting();
        JodaTimeAndroid.init(this);
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(mCalligraphyConfig))
                .build());
        // Runs last, so the Places client is ready once onCreate returns.
        Places.initialize(getApplicationContext(), "YOUR_API_KEY");
    }

    /**
     * Returns null until onCreate has built the graph.
     */
    public ApplicationComponent getComponent() {
        return mApplicationComponent;
    }
}
