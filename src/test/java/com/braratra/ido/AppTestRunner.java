package com.braratra.ido;

import com.braratra.ido.di.module.ApplicationModule;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.UncheckedIOException;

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
}
