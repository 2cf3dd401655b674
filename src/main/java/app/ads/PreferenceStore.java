/*
 * Wraps the app's default shared preferences and writes single boolean or int values.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceStore {

    public final SharedPreferences preferences;

    public void putBoolean(String key, boolean value) {
        // Each write opens its own editor and uses apply(), which updates memory at once and saves
        // to disk in the background.
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public PreferenceStore(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }
}
