/*
 * Declares the Retrofit request methods for weather conditions, alarms, forecasts, location lookup
 * and sunrise/sunset. Each returns an RxJava Observable of the parsed response. Every method
 * carries a Domain-Name header naming a server through one of the constants below. Path
 * placeholders and query names in the annotations must match the templates in ApiEndPoint.
 */
package com.braratra.ido.data.network;

import com.braratra.ido.data.network.model.accuweather.AlarmItem;
import com.braratra.ido.data.network.model.accuweather.HourlyForecastItem;
import com.braratra.ido.data.network.response.AutoCompleteSearchResponse;
import com.braratra.ido.data.network.response.CurrentConditionResponse;
import com.braratra.ido.data.network.response.DailyForecastResponse;
import com.braratra.ido.data.network.response.GeopositionSearchResponse;
import com.braratra.ido.data.network.response.LocationByIPResponse;
import com.braratra.ido.data.network.response.SunRiseSetResponse;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiHelper {

    /**
     * These values are sent as the Domain-Name header on requests and are not URLs themselves.
     * Only two of the four are referenced by the methods here.
     */
    String ACCUWEATHER_SERVER_NAME = "ACCUWEATHER_SERVER_NAME";
    String SUNRISE_SET_SERVER_NAME = "SUNRISE_SET_SERVER_NAME";
    String AQI_SERVER_NAME = "AQI_SERVER_NAME";
    String DARK_SKY_SERVERNAME = "DARK_SKY_SERVERNAME";

    /**
     * Fills {location_key} from locationKey, then sends apikey, details and language as query
     * values. The response is parsed as a list of current-condition entries.
     */
    @GET(ApiEndPoint.ENDPOINT_CURRENT_CONDITION)
    @Headers({"Domain-Name: " + ApiHelper.ACCUWEATHER_SERVER_NAME})
    Observable<ArrayList<CurrentConditionResponse>> getCurrentCondidion(@Path("location_key") String locationKey, @Query("apikey") String API_KEY, @Query("details") boolean details, @Query("language") String language);

    /**
     * Sends only the location key and apikey, and parses the body as a list of alarm items.
     */
    @GET(ApiEndPoint.ENDPOINT_ALARM_1_DAY)
    @Headers({"Domain-Name: " + ApiHelper.ACCUWEATHER_SERVER_NAME})
    Observable<ArrayList<AlarmItem>> getAlarm(@Path("location_key") String locationKey, @Query("apikey") String API_KEY);

    /**
     * Uses the 24hour template. The metric flag is passed straight through as a true/false query
     * value.
     */
    @GET(ApiEndPoint.ENDPOINT_FORECAST_72_HOURS)
    @Headers({"Domain-Name: " + ApiHelper.ACCUWEATHER_SERVER_NAME})
    Observable<ArrayList<HourlyForecastItem>> getHourlyForecast(@Path("location_key") String locationKey, @Query("apikey") String API_KEY, @Query("details") boolean details, @Query("language") String language, @Query("metric") boolean metric);

    /**
     * Takes the same parameters as the hourly call. The response here is a single object rather
     * than a list.
     */
    @GET(ApiEndPoint.ENDPOINT_FORECAST_15_DAYS)
    @Headers({"Domain-Name: " + ApiHelper.ACCUWEATHER_SERVER_NAME})
    Observable<DailyForecastResponse> getDailyForecast(@Path("location_key") String locationKey, @Query("apikey") String API_KEY, @Query("details") boolean details, @Query("language") String language, @Query("metric") boolean metric);

    /**
     * Sends only the apikey; no location is passed.
     */
    @GET(ApiEndPoint.ENDPOINT_LOCATION_BY_IP)
    @Headers({"Domain-Name: " + ApiHelper.ACCUWEATHER_SERVER_NAME})
    Observable<LocationByIPResponse> getLocationByIP(@Query("apikey") String API_KEY);

    /**
     * latLng is sent as the q query value.
     */
    @GET(ApiEndPoint.ENDPOINT_GEO_SEARCH)
    @Headers({"Domain-Name: " + ApiHelper.ACCUWEATHER_SERVER_NAME})
    Observable<GeopositionSearchResponse> geoSearch(@Query("apikey") String API_KEY, @Query("q") String latLng, @Query("language") String language);

    /**
     * The query text goes in q, and the language code travels with it.
     */
    @GET(ApiEndPoint.ENDPOINT_AUTO_COMPLETE_SEARCH)
    @Headers({"Domain-Name: " + ApiHelper.ACCUWEATHER_SERVER_NAME})
    Observable<AutoCompleteSearchResponse> autoCompleteSearch(@Query("apikey") String API_KEY, @Query("q") String query, @Query("language") String language);

    /**
     * Coordinates are passed as strings in lat and lng, and format is passed as an int. The call
     * is routed by the sunrise server header rather than the weather one.
     */
    @GET(ApiEndPoint.ENDPOINT_SUNRISE)
    @Headers({"Domain-Name: " + ApiHelper.SUNRISE_SET_SERVER_NAME})
    Observable<SunRiseSetResponse> getSunRiseSet(@Query("lat") String lat, @Query("lng") String lon, @Query("data") String data, @Query("format") int format);


}
