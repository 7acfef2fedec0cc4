/*
 * Rewrites each outgoing OkHttp request so it goes to mWebDomain, choosing a sub-path from
 * keywords found in the original URL. It then reads the whole response body into a string and
 * rebuilds the response around a new body. The original URL is not replaced but appended as the
 * url query value.
 */
package com.braratra.ido.data.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class NetworkInterceptor implements Interceptor {
    /**
     * Prefix prepended to every rewritten URL.
     */
    private final String mWebDomain;

    public NetworkInterceptor(String webDomain) {
        mWebDomain = webDomain;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        // The rewritten request goes down the chain, so later interceptors and the network see
        // only the new URL.
        Response response = chain.proceed(updateUrl(chain.request()));

        // string() reads the whole body into memory and consumes it, so the response must not
        // reuse that body afterwards.
        String newResponse = response.body().string();

        // Builds a fresh body from the buffered text with the original content type, so callers
        // can still read it.
        ResponseBody responseBody = ResponseBody.create(response.body().contentType(), newResponse);
        return response.newBuilder().body(responseBody).build();
    }

    // change request base url
    public Request updateUrl(Request request) {
        String newUrlString = getNewUrl(request.url().toString());
        return request.newBuilder().url(newUrlString).build();
    }

    /**
     * Checks run in order and the first match wins. For example, a URL containing both cities and
     * 15day gets /s/. A URL like .../forecasts/v1/daily/15day/42?apikey=k becomes mWebDomain +
     * "/d/?url=" + that whole string, and any URL matching no keyword falls through to /n/.
     */
    public String getNewUrl(String urls) {

        if (urls.contains("cities"))
            return mWebDomain + "/s/?url=" + urls;
        if (urls.contains("15day"))
            return mWebDomain + "/d/?url=" + urls;
        if (urls.contains("24hour"))
            return mWebDomain + "/h/?url=" + urls;

        return mWebDomain + "/n/?url=" + urls;
    }

}
