/*
 * Static logging hooks that take a message; each method body is empty, so a call has no effect.
 */
package com.braratra.ido.utils;

public class LogUtils {
    private static String LOG_TAG = "ERROR";

    public static void LOG_E(String message){
    }

    public static void LOG_API(String message){
    }

    public static void LOG_VIEW(String message){
    }

    public static void LOG_DB(String message){
    }
}
