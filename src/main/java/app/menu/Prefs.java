/*
 * Keeps one preferences store, set by Spark through init, and reads integers from it; getInt
 * before init throws NullPointerException.
 */
package app.menu;

import android.content.SharedPreferences;

/**
 * The app's stored preferences, handed over by Spark when it is created
 */
public class Prefs {
    private static SharedPreferences preferences;

    public static void init(SharedPreferences preferences) {
        Prefs.preferences = preferences;
    }

    public static int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }
}
