/*
 * Constants shared across the app: result codes, preference and database file names, intent extra
 * keys with the command values sent under them, seed data asset paths, a log tag, status strings,
 * a timestamp pattern and update interval values. The class holds no state, and its private
 * constructor means it is only ever used through its static fields.
 */
package com.braratra.ido.utils;

/**
 * AppConstants is class file to store common constants
 */
public final class AppConstants {

    /**
     * SUCCESS and FAIL are ints, unlike the STATUS_CODE_* strings further down; the two sets are
     * not interchangeable.
     */
    public static final int SUCCESS = 1;
    public static final int FAIL = 0;
    public static final String PREF_NAME = "ssv_android_app";
    public static final String DB_NAME = "ssv_android_app.db";
    public static final String EXTRA_PAGE_ID = "EXTRA_PAGE_ID";
    public static final String EXTRA_COMMAND = "EXTRA_COMMAND";

    public static final String EXTRA_CMD_LOAD_ALL = "EXTRA_CMD_LOAD_ALL";
    public static final String EXTRA_CMD_LOAD_PAGE = "EXTRA_CMD_LOAD_PAGE";
    public static final String EXTRA_CMD_RELOAD_PAGE = "EXTRA_CMD_RELOAD_PAGE";
    public static final String EXTRA_CMD_HANDLE_ONGOING = "EXTRA_CMD_HANDLE_ONGOING";
    public static final String EXTRA_NEW_APP_LINK = "EXTRA_NEW_APP_LINK";

    /**
     * Shares the value 0 with FAIL, so comparing the two can't tell them apart.
     */
    public static final int API_STATUS_CODE_LOCAL_ERROR = 0;

    /**
     * Both seed paths are relative to the app assets, the form CommonUtils.loadJSONFromAsset takes
     * as its file name.
     */
    public static final String SEED_DATABASE_OPTIONS = "seed/options.json";

    public static final String SEED_DATABASE_QUESTIONS = "seed/questions.json";
    public static final String TAG = "ImoLog";
    public static final String STATUS_CODE_SUCCESS = "success";
    public static final String STATUS_CODE_FAILED = "failed";
    /**
     * Pattern used by CommonUtils.getTimeStamp; it yields eight date digits, an underscore, then
     * six time digits, which sort in time order as plain text.
     */
    public static final String TIMESTAMP_FORMAT = "yyyyMMdd_HHmmss";
    /**
     * Sentinel -1 for an index or id that has not been set.
     */
    public static final long NULL_INDEX = -1L;

    private AppConstants() {
        // This utility class is not publicly instantiable
    }

    public static final String BROAD_CAST_NOTIFICATION = "UPDATE_NOTIFICATIONBAR";
    /**
     * These four hold 30, 60, 120 and 180, the same multiples their names give in minutes.
     */
    public static final int INTERVAL_UPDATE_30_MIN = 30;
    public static final int INTERVAL_UPDATE_1_HOUR = 60;
    public static final int INTERVAL_UPDATE_2_HOUR = 120;
    public static final int INTERVAL_UPDATE_3_HOUR = 180;
    public static final String EXTRA_FIST_RUN = "EXTRA_FIST_RUN";
    public static final String BROAD_CAST_EXTRA = "BROAD_CAST_EXTRA";
    /**
     * Equals 3,600,000, which read as milliseconds is one hour, a different unit from the
     * INTERVAL_UPDATE_* values above.
     */
    public static final int INTERVAL_UPDATE = 1000 * 60 * 60;
    public static final String KEY_TYPE = "KEY_TYPE";
}
