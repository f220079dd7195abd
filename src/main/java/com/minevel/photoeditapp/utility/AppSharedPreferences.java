/*
 * Holds one static instance over the private preferences file photo_edit_app. init must run before
 * getDefaultPreferences, which otherwise returns null. Each later init replaces the instance over
 * the same file.
 */
package com.minevel.photoeditapp.utility;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's own preferences, set up by BaseActivity for code with no Context at hand. */
public class AppSharedPreferences {

    private static final String PREFERENCES_NAME = "photo_edit_app";
    private static AppSharedPreferences defaultPreferences;
    private final SharedPreferences preferences;

    private AppSharedPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // The application context is kept instead of the activity, so the static instance does not
        // hold on to a finished activity.
        defaultPreferences = new AppSharedPreferences(context.getApplicationContext());
    }

    public static AppSharedPreferences getDefaultPreferences() {
        return defaultPreferences;
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
