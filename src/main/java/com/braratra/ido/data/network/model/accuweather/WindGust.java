package com.braratra.ido.data.network.model.accuweather;

/**
 * Gust of the forecast feeds, in the same form as their wind: a speed and a direction.
 */
public class WindGust extends Wind2 {
}
