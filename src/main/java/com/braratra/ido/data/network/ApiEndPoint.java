/*
 * Collects the URL path templates used by the Retrofit interface ApiHelper. Segments in braces are
 * filled from that interface's @Path parameters, and query values are appended from its @Query
 * parameters.
 */
package com.braratra.ido.data.network;

public final class ApiEndPoint {

    /* Api Server Path */
    public static final String BASE_ACCUWEATHER = "https://api.sample-service.example";
    public static final String ENDPOINT_TEXT_SEARCH = "/locations/v1/search";
    public static final String ENDPOINT_GEO_SEARCH = "/locations/v1/cities/geoposition/search";
    public static final String ENDPOINT_CURRENT_CONDITION = "/currentconditions/v1/{location_key}";
    public static final String ENDPOINT_ALARM_1_DAY = "/alarms/v1/1day/{location_key}";
    public static final String ENDPOINT_AUTO_COMPLETE_SEARCH = "/locations/v1/cities/autocomplete";
    public static final String ENDPOINT_CITY_SEARCH = "/locations/v1/cities/search";
    public static final String ENDPOINT_LOCATION_BY_IP = "/locations/v1/cities/ipaddress";
    /**
     * Has no placeholder, so any location key would have to be added by the caller after the
     * trailing slash.
     */
    public static final String ENDPOINT_INDICES_1_DAY = "/indices/v1/daily/1day/";
    /**
     * Contains 15day, which routes it through the interceptor's /d/ prefix.
     */
    public static final String ENDPOINT_FORECAST_15_DAYS = "/forecasts/v1/daily/15day/{location_key}";
    /**
     * NetworkInterceptor sends URLs containing 24hour through its /h/ route, so this path selects
     * that route.
     */
    public static final String ENDPOINT_FORECAST_72_HOURS = "/forecasts/v1/hourly/24hour/{location_key}";
    public static final String ENDPOINT_SUNRISE = "/json?";
    public static final String ENDPOINT_AIR_QUALITY = "/feed/{geo_path}/";
    public static final String ENDPOINT_DARK_FORCAST = "/forecast/{token}/{geo}";

}
