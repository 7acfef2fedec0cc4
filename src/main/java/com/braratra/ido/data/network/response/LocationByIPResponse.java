package com.braratra.ido.data.network.response;

/**
 * The place of the caller's IP address, in the same form as a "lat,lng" search gives.
 */
public class LocationByIPResponse extends GeopositionSearchResponse {
}
