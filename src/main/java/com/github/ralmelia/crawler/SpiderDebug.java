/*
 * Writes debug messages and full stack traces to the Android log at debug level under one fixed
 * tag.
 */
package com.github.ralmelia.crawler;

import android.util.Log;

public class SpiderDebug {
    private static final String TAG = "SpiderDebug";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void log(Throwable thrown) {
        Log.d(TAG, Log.getStackTraceString(thrown));
    }
}
