package es.dmoral.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for GrenderG's Prefs (not served by any registry here): SharedPreferences "preferences", MODE_PRIVATE.
 * Not kept as a singleton, so each Robolectric application gets its own store.
 */
public class Prefs {
    private final SharedPreferences preferences;

    private Prefs(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
    }

    public static Prefs with(Context context) {
        return new Prefs(context);
    }

    public void write(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void writeBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean readBoolean(String key) {
        return preferences.getBoolean(key, false);
    }
}
