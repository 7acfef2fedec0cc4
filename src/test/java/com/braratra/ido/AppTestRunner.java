package com.braratra.ido;

import com.braratra.ido.di.module.ApplicationModule;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;

import weatherservice.WeatherServer;

/**
 * Robolectric with the weather stand-in server running on this machine and the app pointed at it,
 * before any application of a test is created (the app reads the address once, at start).
 */
public class AppTestRunner extends RobolectricTestRunner {
    static {
        try {
            WeatherServer server = new WeatherServer(0, 21.03, 105.85);
            System.setProperty(ApplicationModule.WEB_DOMAIN_PROPERTY, server.getBaseUrl());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return Lifecycle.class;
    }

    /**
     * Runs what a test left posted on the main looper before Robolectric drops it: ButterKnife's
     * click debouncer re-enables clicks for the whole process that way, and without it every
     * click of the next test would be ignored.
     */
    public static class Lifecycle extends DefaultTestLifecycle {
        @Override
        public void afterTest(Method method) {
            shadowOf(Looper.getMainLooper()).idle();
            super.afterTest(method);
        }
    }
}
