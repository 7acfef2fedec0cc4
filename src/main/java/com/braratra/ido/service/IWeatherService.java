/*
 * Declares weather-loading operations, all returning void, so implementations deliver results by
 * some other means than return values.
 */
package com.braratra.ido.service;

public interface IWeatherService {
    void geoSearch(String geo);

    void autoSearch();

    void getDailyForcast();

    void getHourlyForecast();

    void getSunRise();

    void getAlarm();

    void getAQI();

    void loadLocationByIP();

    void loadCurrentCondition();
}
