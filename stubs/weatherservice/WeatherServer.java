// Stands in for the maker's weather proxy and the weather API behind it (neither is reachable
// here): a small HTTP server on localhost answering the proxy URLs NetworkInterceptor sends,
// `/{s|d|h|n}/?url=<original API URL>`, with weather computed from the place and the date/time,
// in the JSON shape of the app's Gson models.
package weatherservice;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Weather service on 127.0.0.1. A query position is answered with the nearest place of a small
 * table; weather for a place is computed from its latitude and longitude and the current time.
 */
public class WeatherServer {

    private static final Place[] PLACES = {
            new Place("1001", "Hanoi", 21.0285, 105.8542),
            new Place("1002", "Ho Chi Minh City", 10.8231, 106.6297),
            new Place("1003", "London", 51.5074, -0.1278),
            new Place("1004", "New York", 40.7128, -74.0060),
            new Place("1005", "Tokyo", 35.6762, 139.6503),
            new Place("1006", "Sydney", -33.8688, 151.2093),
            new Place("1007", "Paris", 48.8566, 2.3522),
            new Place("1008", "Berlin", 52.5200, 13.4050),
            new Place("1009", "Cairo", 30.0444, 31.2357),
            new Place("1010", "Moscow", 55.7558, 37.6173),
            new Place("1011", "Rio de Janeiro", -22.9068, -43.1729),
            new Place("1012", "Mumbai", 19.0760, 72.8777),
            new Place("1013", "Cape Town", -33.9249, 18.4241),
            new Place("1014", "Reykjavik", 64.1466, -21.9426),
            new Place("1015", "Singapore", 1.3521, 103.8198),
            new Place("1016", "Los Angeles", 34.0522, -118.2437),
            new Place("1017", "Beijing", 39.9042, 116.4074),
            new Place("1018", "Buenos Aires", -34.6037, -58.3816),
            new Place("1019", "Nairobi", -1.2921, 36.8219),
            new Place("1020", "Anchorage", 61.2181, -149.9003),
            new Place("1021", "Honolulu", 21.3069, -157.8583),
            new Place("1022", "Dubai", 25.2048, 55.2708),
    };
    /** Phrase of each icon code; codes 9, 10, 27 and 28 are never used. */
    private static final String[] PHRASES = {null, "Sunny", "Mostly sunny", "Partly sunny",
            "Intermittent clouds", "Hazy sunshine", "Mostly cloudy", "Cloudy", "Dreary (overcast)",
            null, null, "Fog", "Showers", "Mostly cloudy w/ showers", "Partly sunny w/ showers",
            "Thunderstorms", "Mostly cloudy w/ t-storms", "Partly sunny w/ t-storms", "Rain",
            "Flurries", "Mostly cloudy w/ flurries", "Partly sunny w/ flurries", "Snow",
            "Mostly cloudy w/ snow", "Ice", "Sleet", "Freezing rain", null, null, "Rain and snow",
            "Hot", "Cold", "Windy", "Clear", "Mostly clear", "Partly cloudy", "Intermittent clouds",
            "Hazy moonlight", "Mostly cloudy", "Partly cloudy w/ showers",
            "Mostly cloudy w/ showers", "Partly cloudy w/ t-storms", "Mostly cloudy w/ t-storms",
            "Mostly cloudy w/ flurries", "Mostly cloudy w/ snow"};
    private static final String[] COMPASS = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S",
            "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"};
    private static final String[] PHASES = {"New", "WaxingCrescent", "First", "WaxingGibbous",
            "Full", "WaningGibbous", "Last", "WaningCrescent"};
    /** Unit name by unit type code. */
    private static final String[] UNITS = {null, "in", "mi", "mm", "cm", null, "km", "km/h", null,
            "mi/h", null, null, "inHg", null, "mb", null, null, "C", "F"};
    private static final int C = 17, KMH = 7, KM = 6, MB = 14, MM = 3, CM = 4;
    private static final double SYNODIC_MONTH = 29.530588853;
    /** A new moon: 2000-01-06 18:14 UTC. */
    private static final long NEW_MOON_MILLIS = 947182440000L;
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");

    private final HttpServer mServer;
    private final double mHomeLat, mHomeLng;
    private final Gson mGson = new Gson();

    /** Starts serving on the port (0 picks a free one); location by IP answers the home position. */
    public WeatherServer(int port, double homeLat, double homeLng) throws IOException {
        mHomeLat = homeLat;
        mHomeLng = homeLng;
        // Binding to the loopback address means only this machine can connect. A backlog of 0
        // leaves the queue length to the system default.
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // The root context receives every request path, so handle() checks the path itself and
        // answers 404 for any it does not serve.
        mServer.createContext("/", this::handle);
        // start() returns at once. With no executor set, requests are handled on the thread that
        // start() creates.
        mServer.start();
    }

    /**
     * With port 0 the real port is only known after binding, so callers must take it from here
     * rather than from the argument they passed.
     */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    /**
     * A delay of 0 stops the server at once, without waiting for exchanges that are still in
     * progress.
     */
    public void stop() {
        mServer.stop(0);
    }

    /** Arguments: port (default 8080), then optionally the home latitude and longitude. */
    public static void main(String[] args) throws IOException {
        // A non-numeric port throws NumberFormatException. Latitude and longitude are read only
        // when both are given; a lone second argument is ignored and the first place's position is
        // used.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        double lat = args.length > 2 ? Double.parseDouble(args[1]) : PLACES[0].lat;
        double lng = args.length > 2 ? Double.parseDouble(args[2]) : PLACES[0].lng;
        System.out.println("Weather service at " + new WeatherServer(port, lat, lng).getBaseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        // getRawQuery keeps the percent-escapes, so parse() decodes each name and value itself. A
        // request with no query leaves params empty.
        parse(exchange.getRequestURI().getRawQuery(), params);
        // The original URL arrives unencoded: its first parameter sits after its '?', the others
        // are further parameters of the proxy URL.
        String url = params.getOrDefault("url", "");
        // Only the part after the first '?' is parsed. Both queries go into one map, so the
        // embedded URL's values overwrite proxy parameters of the same name.
        int q = url.indexOf('?');
        if (q >= 0) {
            parse(url.substring(q + 1), params);
            url = url.substring(0, q);
        }
        // The reply stays null with code 404 for unknown paths and keys. Any RuntimeException
        // while answering, such as a missing or malformed q or an unparsable number, turns it into
        // 400.
        Object answer = null;
        int code = 404;
        try {
            // Only the four one-letter prefixes are served. The letter itself does not choose the
            // answer; the embedded path does.
            if (exchange.getRequestURI().getPath().matches("/[sdhn]/")) {
                // The regex strips a lowercase scheme and host, leaving a path such as
                // /currentconditions/v1/1003. A URL without such a scheme passes through unchanged
                // and matches no route.
                answer = answer(url.replaceFirst("^[a-z]+://[^/]*", ""), params);
            }
        } catch (RuntimeException e) {
            code = 400;
        }
        // Errors still get a JSON body, {"Message":"404"} or {"Message":"400"}. An empty alarm
        // list is a non-null answer, so it goes out as [] with status 200.
        byte[] body = (answer != null ? mGson.toJson(answer) : "{\"Message\":\"" + code + "\"}")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // The declared length must be the byte count of the UTF-8 body, not its character count.
        exchange.sendResponseHeaders(answer != null ? 200 : code, body.length);
        // Closing the body stream completes the exchange. try-with-resources does this even when
        // write throws.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Each pair is split on '&' and then at its first '='. URLDecoder also turns '+' into a space.
     * A pair without '=' gets an empty value, an empty query yields one empty key, and a repeated
     * name keeps its last value. Example: "q=21.0%2C105.8&x" gives q = "21.0,105.8" and x = "".
     */
    private static void parse(String query, Map<String, String> into) throws UnsupportedEncodingException {
        if (query == null) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /**
     * Routing is by exact path. The two location routes are answered from a position. Every other
     * route ends in a location key that must name a table place; otherwise the result is null,
     * which becomes a 404.
     */
    private Object answer(String path, Map<String, String> params) {
        if (path.equals("/locations/v1/cities/geoposition/search")) {
            // q must be "lat,lng". A missing q, or one with fewer than two parts, throws and
            // becomes a 400. The reply carries the matched place's own coordinates, not the
            // queried ones.
            String[] latLng = params.get("q").split(",");
            Place p = nearest(Double.parseDouble(latLng[0].trim()), Double.parseDouble(latLng[1].trim()));
            return location(p, p.lat, p.lng);
        }
        if (path.equals("/locations/v1/cities/ipaddress")) {
            // Key and name come from the place nearest to home, but the position reported is the
            // home position exactly as given.
            return location(nearest(mHomeLat, mHomeLng), mHomeLat, mHomeLng);
        }
        // The last path segment is split off as the key. For example,
        // /forecasts/v1/daily/15day/1003 gives the prefix /forecasts/v1/daily/15day/ and the key
        // 1003.
        int slash = path.lastIndexOf('/');
        Place p = byKey(path.substring(slash + 1));
        if (p == null) {
            return null;
        }
        // Every answer is computed only from this second, the place and the route. The same
        // request in the same second therefore gets the same reply.
        long now = System.currentTimeMillis() / 1000;
        switch (path.substring(0, slash + 1)) {
            case "/currentconditions/v1/":
                return current(p, now);
            case "/forecasts/v1/daily/15day/":
                return daily(p, now);
            case "/forecasts/v1/hourly/24hour/":
                return hourly(p, now);
            case "/alarms/v1/1day/":
                return alarms(p, now);
            default:
                return null;
        }
    }

    /**
     * This is a linear scan. The keys in PLACES are distinct, so the first match is the only one.
     */
    private static Place byKey(String key) {
        for (Place p : PLACES) {
            if (p.key.equals(key)) {
                return p;
            }
        }
        return null;
    }

    /**
     * The largest cosine of the central angle (spherical law of cosines) marks the smallest
     * great-circle distance. Starting below any cosine, at -2, makes sure the first place is
     * taken. The strict > keeps the earlier place on a tie. A query at 51.5, 0 lands on London.
     */
    private static Place nearest(double lat, double lng) {
        Place best = null;
        double bestCos = -2;
        for (Place p : PLACES) {
            double cos = Math.sin(rad(lat)) * Math.sin(rad(p.lat))
                    + Math.cos(rad(lat)) * Math.cos(rad(p.lat)) * Math.cos(rad(lng - p.lng));
            if (cos > bestCos) {
                best = p;
                bestCos = cos;
            }
        }
        return best;
    }

    private static Map<String, Object> location(Place p, double lat, double lng) {
        return map("Key", p.key, "LocalizedName", p.name, "GeoPosition", map("Latitude", lat, "Longitude", lng));
    }

    private static List<Object> current(Place p, long now) {
        // The observation time is truncated to the whole minute: 1700000059 becomes 1700000040.
        // The reply is a one-element list, and the icon's phrase doubles as WeatherText.
        long obs = now / 60 * 60;
        Wx w = new Wx(p, local(p, obs));
        int icon = w.icon(w.day);
        List<Object> list = new ArrayList<>();
        list.add(map("LocalObservationDateTime", iso(p, obs), "EpochTime", obs, "WeatherText", PHRASES[icon],
                "WeatherIcon", icon, "IsDayTime", w.day, "Temperature", both(w.temp, C),
                "RealFeelTemperature", both(w.realFeel, C), "RelativeHumidity", (int) w.hum,
                "DewPoint", both(w.dew, C), "Wind", map("Direction", direction(w.dir), "Speed", both(w.wind, KMH)),
                "UVIndex", (int) Math.round(w.uv), "Visibility", both(w.vis, KM), "Pressure", both(w.pressure, MB)));
        return list;
    }

    private static Map<String, Object> daily(Place p, long now) {
        // Flooring the local day count gives the place's current date. Local 19000.7 is day 19000
        // at 16:48.
        long today = (long) Math.floor(local(p, now));
        List<Object> days = new ArrayList<>();
        for (long d = today; d < today + 15; d++) {
            double[] sun = sun(p, d);
            // sun[0] is solar noon and sun[1] is half the day length, both in local hours.
            // Dividing by 24 turns them into day fractions for sec(). Noon 12.1 with a half-length
            // of 6 gives sunrise 06:06 and sunset 18:06.
            long rise = sec(p, d + (sun[0] - sun[1]) / 24), set = sec(p, d + (sun[0] + sun[1]) / 24);
            // Moon age at local noon; the moon rises about 50 minutes later each day of its age.
            double age = ((sec(p, d + 0.5) * 1000.0 - NEW_MOON_MILLIS) / 86400000 % SYNODIC_MONTH
                    + SYNODIC_MONTH) % SYNODIC_MONTH;
            // Adding 24 keeps the hour positive before the modulo. The age term moves moonrise
            // from sunrise through the whole day over one cycle: age 14.77 adds about 12 hours, so
            // moonrise falls near sunset. Moonset is put 12.4 hours after moonrise.
            double moonRise = (24 + sun[0] - sun[1] + age * 24 / SYNODIC_MONTH) % 24;
            long mRise = sec(p, d + moonRise / 24), mSet = sec(p, d + (moonRise + 12.4) / 24);
            // Day conditions are sampled at 13:12 local (0.55 of a day) and night at 22:48 (0.95).
            // The real-feel extremes use 06:00 and 15:00, the times of the temperature low and
            // high.
            Wx day = new Wx(p, d + 0.55), night = new Wx(p, d + 0.95);
            double feelLow = new Wx(p, d + 0.25).realFeel, feelHigh = new Wx(p, d + 0.625).realFeel;
            // The phase rounds the age to the nearest eighth of a cycle: age 28 gives 7.58 + 0.5,
            // which truncates to 8, and 8 % 8 selects New. HoursOfSun scales the day length by
            // clear sky, so a 12-hour day at 50% cloud gives 6.0.
            days.add(map("Date", iso(p, sec(p, d + 7 / 24.0)), "EpochDate", sec(p, d + 7 / 24.0),
                    "Sun", map("Rise", iso(p, rise), "EpochRise", rise, "Set", iso(p, set), "EpochSet", set),
                    "Moon", map("Rise", iso(p, mRise), "EpochRise", mRise, "Set", iso(p, mSet), "EpochSet", mSet,
                            "Phase", PHASES[(int) (age / SYNODIC_MONTH * 8 + 0.5) % 8], "Age", (int) age),
                    "Temperature", map("Minimum", metric(low(p, d), C), "Maximum", metric(high(p, d), C)),
                    "RealFeelTemperature", map("Minimum", metric(Math.min(feelLow, feelHigh), C),
                            "Maximum", metric(Math.max(feelLow, feelHigh), C)),
                    "HoursOfSun", r1(2 * sun[1] * (1 - day.cloud / 100)),
                    "Day", day.half(true), "Night", night.half(false)));
        }
        return map("DailyForecasts", days);
    }

    private static List<Object> hourly(Place p, long now) {
        List<Object> hours = new ArrayList<>();
        // Hours start at the next whole hour even when now is exactly on one: now 7200 gives 10800
        // first.
        for (long s = (now / 3600 + 1) * 3600; hours.size() < 24; s += 3600) {
            Wx w = new Wx(p, local(p, s));
            int icon = w.icon(w.day);
            // An amount is given only at a chance of 50% or more, so it is never below rate()'s
            // 0.3 mm. Each kind gets the amount only when chance() for that kind is nonzero, so a
            // Mixed type reports it as both rain and snow.
            double amount = w.rain >= 50 ? w.rate() : 0;
            // The wet-bulb value is the temperature minus a third of the dew-point depression: 20
            // with a dew point of 11 gives 17.0. The UV bands test the unrounded index, so 5.4 is
            // Moderate and 5.5 is High.
            hours.add(map("DateTime", iso(p, s), "EpochDateTime", s, "WeatherIcon", icon,
                    "IconPhrase", PHRASES[icon], "IsDaylight", w.day, "Temperature", metric(w.temp, C),
                    "RealFeelTemperature", metric(w.realFeel, C), "WetBulbTemperature", r1(w.temp - (w.temp - w.dew) / 3),
                    "DewPoint", r1(w.dew), "Wind", map("Speed", metric(w.wind, KMH), "Direction", direction(w.dir)),
                    "WindGust", map("Speed", metric(w.gust, KMH)), "RelativeHumidity", (int) w.hum,
                    "Visibility", r1(w.vis), "UVIndex", (int) Math.round(w.uv),
                    "UVIndexText", w.uv < 2.5 ? "Low" : w.uv < 5.5 ? "Moderate" : w.uv < 7.5 ? "High" : w.uv < 10.5 ? "Very High" : "Extreme",
                    "PrecipitationProbability", (int) w.rain, "RainProbability", w.chance("Rain"),
                    "SnowProbability", w.chance("Snow"), "IceProbability", w.chance("Ice"),
                    "Rain", w.chance("Rain") > 0 ? r1(amount) : 0, "Snow", w.chance("Snow") > 0 ? r1(amount) : 0,
                    "Ice", w.chance("Ice") > 0 ? r1(amount) : 0, "CloudCover", (int) w.cloud));
        }
        return hours;
    }

    /** One alarm day when today brings strong gusts, heavy precipitation, heat or frost. */
    private static List<Object> alarms(Place p, long now) {
        long today = (long) Math.floor(local(p, now));
        // Today is sampled at 13:12 local, and the day's high and low are checked too. Any one
        // threshold is enough, and no alarm gives an empty list.
        Wx w = new Wx(p, today + 0.55);
        List<Object> list = new ArrayList<>();
        if (w.gust >= 60 || w.rain >= 85 || high(p, today) >= 35 || low(p, today) <= -15) {
            list.add(map("Date", iso(p, sec(p, today + 7 / 24.0)), "EpochDate", sec(p, today + 7 / 24.0)));
        }
        return list;
    }

    /** Weather of a place at local time t (days since 1970-01-01 on the place's clock). */
    private static final class Wx {
        /**
         * rain and thunder are chances in percent, not amounts. temp and dew are in degrees C,
         * wind and gust in km/h, vis in km, and cloud and hum in percent. Every value is fixed in
         * the constructor from the place and t alone.
         */
        final double temp, cloud, hum, rain, thunder, wind, gust, pressure, vis, uv, dew, realFeel;
        final int dir;
        final boolean day;
        final String type;

        /**
         * The order of the steps matters. hum, rain, vis, uv, dew and realFeel all read temp or
         * cloud. thunder, pressure and vis read rain, and vis and realFeel also read hum or wind.
         */
        Wx(Place p, double t) {
            long d = (long) Math.floor(t);
            double h = (t - d) * 24;
            temp = temperature(p, t);
            cloud = cloud(p, t);
            // The cosine term puts the daily humidity peak near 03:00. Clamping to 15–100 keeps
            // Math.log(hum / 100) in the dew-point step finite.
            hum = clamp(60 + 22 * wave(1, p, t) + 10 * Math.cos(2 * Math.PI * (h - 3) / 24) + 0.1 * cloud, 15, 100);
            // The chance grows with cloud above 40%: cloud 90 with a zero wave gives 70.
            rain = clamp(1.4 * (cloud - 40) + 20 * wave(3, p, t), 0, 100);
            // icon() draws storms from 40 up. Rain 70 at 20 degrees gives 42, a storm, but at 15
            // degrees only 7.
            thunder = rain * (temp > 18 ? 0.6 : 0.1);
            wind = 5 + 20 * (wave(4, p, t) + 1) + 0.1 * Math.abs(p.lat);
            gust = wind * 1.4 + 5;
            // Adding 540 keeps the value at 140 or more before the modulo. A zero wave gives 540 %
            // 360 = 180, which direction() names S.
            dir = (int) (540 + 400 * wave(5, p, t)) % 360;
            pressure = 1013 + 10 * wave(6, p, t) - 0.1 * (rain - 30);
            // Fog, at 0.8 km, needs saturated air and light wind. Otherwise visibility falls from
            // 16.1 km by 1 km for every 6 points of chance above 40.
            vis = hum >= 97 && wind < 15 ? 0.8 : 16.1 - Math.max(0, rain - 40) / 6;
            double[] sun = sun(p, d);
            // This is the sine of the solar elevation, from latitude, declination (sun[2]) and the
            // hour angle, at 15 degrees per hour from solar noon.
            double sinElevation = Math.sin(rad(p.lat)) * Math.sin(sun[2])
                    + Math.cos(rad(p.lat)) * Math.cos(sun[2]) * Math.cos(rad(15 * (h - sun[0])));
            // This uses the same -0.833 degree horizon that sun() uses for sunrise and sunset.
            day = sinElevation > Math.sin(rad(-0.833));
            // UV reaches 12 with the sun at the zenith and no cloud, and is halved under full
            // cloud. A sun below the horizon gives 0 through max.
            uv = Math.max(0, 12 * sinElevation * (1 - cloud / 200));
            // Magnus formula
            double g = Math.log(hum / 100) + 17.62 * temp / (243.12 + temp);
            // Example: 20 degrees at 50% humidity gives g ≈ 0.646 and a dew point of about 9.3.
            dew = 243.12 * g / (17.62 - g);
            // Above 20 degrees, humidity over 40% adds heat; below 12 degrees, wind takes some
            // away. 30 degrees at 70% gives 35. 0 degrees with 18 km/h wind gives -2.4.
            realFeel = temp + (temp > 20 ? (hum - 40) * (temp - 20) / 60 : 0) - (temp < 12 ? wind * (12 - temp) / 90 : 0);
            // chance() and icon() both follow these temperature bands.
            type = temp <= -1 ? "Snow" : temp <= 1 ? "Ice" : temp <= 3 ? "Mixed" : "Rain";
        }

        /** Precipitation rate in mm an hour. */
        double rate() {
            // A 50% chance gives 0.3 mm/h and 80% gives 2.3 mm/h. Below 50 the result can be
            // negative, so callers use it only when rain is at least 50.
            return 0.3 + (rain - 50) / 15;
        }

        /** Chance of precipitation of the kind (a mix counts as rain and as snow). */
        int chance(String kind) {
            // A mix counts as Rain and as Snow but not as Ice. For example, Mixed with a 60%
            // chance gives 60, 60 and 0.
            return kind.equals(type) || type.equals("Mixed") && !kind.equals("Ice") ? (int) rain : 0;
        }

        /**
         * Wet icons (chance 50 and up) are chosen by temperature band, then by thunder, cloud and
         * daytime. Dry icons are checked in turn for fog, heat (daytime only), cold and wind, then
         * fall back to a cloud step. Day and night have separate codes.
         */
        int icon(boolean daytime) {
            if (rain >= 50) {
                if (temp <= -1) {
                    return rain >= 75 ? 22 : !daytime ? (rain >= 62 ? 44 : 43) : cloud < 70 ? 21 : rain >= 62 ? 23 : 20;
                }
                if (temp <= 1) {
                    return rain >= 85 ? 24 : rain >= 70 ? 26 : 25;
                }
                if (temp <= 3) {
                    return 29;
                }
                if (thunder >= 40) {
                    return cloud >= 90 ? 15 : daytime ? (cloud < 70 ? 17 : 16) : (cloud < 70 ? 41 : 42);
                }
                // Example: a 60% chance with 80% cloud by day is not heavy and not overcast, and
                // with cloud of 70 or more it gives 13.
                return rain >= 80 ? 18 : cloud >= 90 ? 12 : daytime ? (cloud < 70 ? 14 : 13) : (cloud < 70 ? 39 : 40);
            }
            if (vis < 1) {
                return 11;
            }
            if (temp >= 35 && daytime) {
                return 30;
            }
            if (temp <= -15) {
                return 31;
            }
            if (wind >= 45) {
                return 32;
            }
            // Cloud 50 gives step 3, which is code 4 by day. Steps 5 and 6 use codes 7 and 8 by
            // both day and night.
            int step = cloud < 10 ? 0 : cloud < 25 ? 1 : cloud < 45 ? 2 : cloud < 60 ? 3 : cloud < 75 ? 4 : cloud < 90 ? 5 : 6;
            // The hazy icons appear only at step 2 (25–45% cloud) with humidity above 85.
            if (step == 2 && hum > 85) {
                return daytime ? 5 : 37;
            }
            return (daytime ? new int[]{1, 2, 3, 4, 6, 7, 8} : new int[]{33, 34, 35, 36, 38, 7, 8})[step];
        }

        /** The day or night half of a forecast day. */
        Map<String, Object> half(boolean daytime) {
            int icon = icon(daytime);
            boolean wet = rain >= 50;
            // Hours grow by one for every 10 points of chance above 40. A 70% chance gives 3.0
            // hours at 1.63 mm/h, about 4.9 mm of liquid, rated Moderate. Snow reuses that liquid
            // figure but labels it in cm.
            double hours = wet ? r1((rain - 40) / 10) : 0, liquid = hours * (wet ? rate() : 0);
            String intensity = rate() < 1 ? "Light" : rate() < 2.5 ? "Moderate" : "Heavy";
            return map("Icon", icon, "IconPhrase", PHRASES[icon], "HasPrecipitation", wet,
                    "PrecipitationType", wet ? type : null, "PrecipitationIntensity", wet ? intensity : null,
                    "ShortPhrase", PHRASES[icon], "LongPhrase", PHRASES[icon] + "; chance of precipitation " + (int) rain + "%",
                    "PrecipitationProbability", (int) rain, "ThunderstormProbability", (int) thunder,
                    "RainProbability", chance("Rain"), "SnowProbability", chance("Snow"), "IceProbability", chance("Ice"),
                    "Wind", map("Speed", metric(wind, KMH), "Direction", direction(dir)),
                    "WindGust", map("Speed", metric(gust, KMH), "Direction", direction(dir)),
                    "TotalLiquid", metric(liquid, MM), "Rain", metric(chance("Rain") > 0 ? liquid : 0, MM),
                    "Snow", metric(chance("Snow") > 0 ? liquid : 0, CM), "Ice", metric(chance("Ice") > 0 ? liquid : 0, MM),
                    "HoursOfPrecipitation", hours, "HoursOfRain", chance("Rain") > 0 ? hours : 0,
                    "HoursOfSnow", chance("Snow") > 0 ? hours : 0, "HoursOfIce", chance("Ice") > 0 ? hours : 0,
                    "CloudCover", (int) cloud);
        }
    }

    /** Smooth deterministic variation in [-1, 1] of channel ch at a place and time t (days). */
    private static double wave(int ch, Place p, double t) {
        // The weights 0.5, 0.3 and 0.2 add up to 1, so the sum stays within [-1, 1]. The periods
        // are 5.3, 2.1 and 11.7 days. Latitude, longitude and channel shift the phases, so each
        // channel and place follows its own curve.
        return 0.5 * Math.sin(2 * Math.PI * t / 5.3 + 0.07 * p.lat + 0.05 * p.lng + 1.7 * ch)
                + 0.3 * Math.sin(2 * Math.PI * t / 2.1 + 0.11 * p.lng - 0.09 * p.lat + 2.3 * ch)
                + 0.2 * Math.sin(2 * Math.PI * t / 11.7 + 0.13 * p.lat + 0.02 * p.lng + 0.9 * ch);
    }

    private static double cloud(Place p, double t) {
        // Before clamping the value can reach -5 to 105, so spells of fully clear and fully
        // overcast sky both occur.
        return clamp(50 + 55 * wave(2, p, t), 0, 100);
    }

    /** Mean temperature of day d: by latitude, season (warmest late July in the north) and weather. */
    private static double mean(Place p, long d) {
        // The base falls with the square of latitude, and the seasonal cosine has an amplitude of
        // 0.2 per degree, with the opposite sign in the south. London: 28.5 - 17.2 gives about
        // 11.3, swinging by ±10.3 over the year, plus up to ±3 for weather.
        return 28.5 - 0.0065 * p.lat * p.lat + 0.2 * p.lat * Math.cos(2 * Math.PI * (d - 199) / 365.2422)
                + 3 * wave(0, p, d);
    }

    /** Lowest temperature of day d, reached at 06:00; the range is wider under a clear sky. */
    private static double low(Place p, long d) {
        // Cloud is read at local noon of day d. A clear sky puts the low 6 degrees below the mean;
        // full cloud puts it 2.5 below. high() mirrors this above the mean.
        return mean(p, d) - 2.5 - 3.5 * (1 - cloud(p, d + 0.5) / 100);
    }

    /** Highest temperature of day d, reached at 15:00. */
    private static double high(Place p, long d) {
        return mean(p, d) + 2.5 + 3.5 * (1 - cloud(p, d + 0.5) / 100);
    }

    /** Temperature at local time t, on a cosine curve between the lows and highs. */
    private static double temperature(Place p, double t) {
        // The curve has three half-cosine legs. The previous day's high at 15:00 runs to the low
        // at 06:00 over 15 hours, the low to the high over 9 hours, and the high to the next day's
        // low. At 10:30 f is 0.5, midway between low and high.
        long d = (long) Math.floor(t);
        double h = (t - d) * 24, a, b, f;
        if (h < 6) {
            a = high(p, d - 1);
            b = low(p, d);
            f = (h + 9) / 15;
        } else if (h < 15) {
            a = low(p, d);
            b = high(p, d);
            f = (h - 6) / 9;
        } else {
            a = high(p, d);
            b = low(p, d + 1);
            f = (h - 15) / 15;
        }
        return a + (b - a) * (1 - Math.cos(Math.PI * f)) / 2;
    }

    /**
     * Solar noon and half the day length, in local hours, and the declination in radians, of day
     * d (declination and hour angle of sunrise for a -0.833 degree sun).
     */
    private static double[] sun(Place p, long d) {
        int n = LocalDate.ofEpochDay(d).getDayOfYear();
        double declination = rad(23.44) * Math.sin(2 * Math.PI * (284 + n) / 365);
        double b = 2 * Math.PI * (n - 81) / 364;
        double equationOfTime = 9.87 * Math.sin(2 * b) - 7.53 * Math.cos(b) - 1.5 * Math.sin(b);
        // Solar noon on the place's clock is 12 plus the offset between the zone meridian and the
        // longitude, at 4 minutes per degree, minus the equation of time. For Tokyo, 12 + 9 - 9.31
        // gives about 11.69 before that correction.
        double noon = 12 + p.off - p.lng / 15 - equationOfTime / 60;
        // Clamping handles polar day and night. A value above 1 gives a zero half-length (no
        // sunrise); one below -1 gives 12 hours (no sunset).
        double cosHourAngle = (Math.sin(rad(-0.833)) - Math.sin(rad(p.lat)) * Math.sin(declination))
                / (Math.cos(rad(p.lat)) * Math.cos(declination));
        return new double[]{noon, Math.toDegrees(Math.acos(clamp(cosHourAngle, -1, 1))) / 15, declination};
    }

    private static Map<String, Object> direction(int degrees) {
        // The angle is rounded to the nearest 22.5 degree sector, and % 16 maps 349 degrees and up
        // back to N: 350 / 22.5 = 15.6, which rounds to 16 and then to 0.
        String name = COMPASS[(int) Math.round(degrees / 22.5) % 16];
        return map("Degrees", degrees, "Localized", name, "English", name);
    }

    private static Map<String, Object> metric(double value, int unitType) {
        return map("Value", r1(value), "Unit", UNITS[unitType], "UnitType", unitType);
    }

    /** A metric value with its imperial counterpart. */
    private static Map<String, Object> both(double value, int unitType) {
        // The imperial conversions go Celsius to Fahrenheit (18), millibars to inHg (12), and km
        // or km/h times 0.621371 to mi (2) or mi/h (9). 20 C gives 68 F, and 1013 mb gives 29.9
        // inHg.
        return map("Metric", metric(value, unitType), "Imperial", unitType == C ? metric(value * 1.8 + 32, 18)
                : unitType == MB ? metric(value * 0.02953, 12) : metric(value * 0.621371, unitType == KM ? 2 : 9));
    }

    /**
     * Insertion order makes the JSON keys come out as written. Arguments alternate key and value;
     * an odd count throws ArrayIndexOutOfBoundsException.
     */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** Local time of an epoch second, in days since 1970-01-01 on the place's clock. */
    private static double local(Place p, long epochSecond) {
        // Example: epoch second 0 in Tokyo (off 9) gives 0.375, which is 09:00 of day 0.
        return (epochSecond + p.off * 3600L) / 86400.0;
    }

    private static long sec(Place p, double localDays) {
        // This is the inverse of local(), rounded to the whole second: local 0.375 in Tokyo gives
        // back 0.
        return Math.round(localDays * 86400) - p.off * 3600L;
    }

    private static String iso(Place p, long epochSecond) {
        return ISO.format(Instant.ofEpochSecond(epochSecond).atOffset(ZoneOffset.ofHours(p.off)));
    }

    private static double r1(double value) {
        // Rounding is half up to one decimal: 2.25 gives 2.3 and -2.25 gives -2.2.
        return Math.round(value * 10) / 10.0;
    }

    private static double rad(double degrees) {
        return Math.toRadians(degrees);
    }

    private static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    private static final class Place {
        final String key, name;
        final double lat, lng;
        /** UTC offset in whole hours, from the longitude. */
        final int off;

        Place(String key, String name, double lat, double lng) {
            this.key = key;
            this.name = name;
            this.lat = lat;
            this.lng = lng;
            // Rounding to the nearest 15 degrees: Tokyo at 139.65 gives 9, and London at -0.13
            // gives 0.
            this.off = (int) Math.round(lng / 15);
        }
    }
}
