/*
 * Sorts an index value into six bands and returns the matching status string, description string
 * or color resource. All three methods use the same upper bounds, 50, 100, 150, 200 and 300,
 * tested in rising order, with everything above 300 in the last band. For example, 175 fails the
 * first three tests and lands in the fourth band: aiq_151_200, aiq_151_200_des and aqi_4.
 */
package com.braratra.ido.utils;

import android.content.Context;

import com.braratra.ido.R;

public class AiqUtils {

    public static String getStatus(Context context, int aiq) {

        // Zero and negative values also land in this first band, since there is no lower bound.
        if (aiq <= 50) {
            return context.getString(R.string.aiq_0_50);
        }

        if (aiq <= 100) {
            return context.getString(R.string.aiq_51_100);
        }

        if (aiq <= 150) {
            return context.getString(R.string.aiq_101_150);
        }

        if (aiq <= 200) {
            return context.getString(R.string.aiq_151_200);
        }

        if (aiq <= 300) {
            return context.getString(R.string.aiq_201_300);
        }

        // Values above 500 still return this last band; there is no upper limit.
        return context.getString(R.string.aiq_301_500);
    }

    public static String getDes(Context context, int aiq) {
        if (aiq <= 50) {
            return context.getString(R.string.aiq_0_50_des);
        }

        if (aiq <= 100) {
            return context.getString(R.string.aiq_51_100_des);
        }

        if (aiq <= 150) {
            return context.getString(R.string.aiq_101_150_des);
        }

        if (aiq <= 200) {
            return context.getString(R.string.aiq_151_200_des);
        }

        if (aiq <= 300) {
            return context.getString(R.string.aiq_201_300_des);
        }

        return context.getString(R.string.aiq_301_500_des);
    }

    /**
     * Returns a color resource id, not a color value, so the caller still has to resolve it
     * through a Context.
     */
    public static int getColor(int aiq) {

        if (aiq <= 50) {
            return R.color.aqi_1;
        }

        if (aiq <= 100) {
            return R.color.aqi_2;
        }

        if (aiq <= 150) {
            return R.color.aqi_3;
        }

        if (aiq <= 200) {
            return R.color.aqi_4;
        }

        if (aiq <= 300) {
            return R.color.aqi_5;
        }

        return R.color.aqi_6;
    }
}
