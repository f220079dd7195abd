package com.minevel.photoeditapp.utility;

import android.util.Log;

/** Logging that takes null messages, which android.util.Log refuses. */
public class LogMe {

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
