package com.braratra.ido.data.network.response;

/**
 * Sunrise and sunset of a day at a position; the app reads none of its fields.
 */
public class SunRiseSetResponse {
}
