/*
 * Wraps the default SharedPreferences so that callers pass only a key. Each getter supplies its
 * own default, and each setter commits with apply, which updates the in-memory values at once and
 * writes to disk in the background. Objects and string lists are stored as Gson JSON strings under
 * their key.
 */
package garlelia.com.consultancymanageradmin.Application;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * The app's key-value store (App.db()): the default SharedPreferences, objects kept as Gson JSON.
 * A missing key reads as false, 0, "" or null. A null key or string value throws
 * NullPointerException, which callers such as MainActivity's notification path rely on.
 */
public class KeyValueStore {
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public KeyValueStore(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    /**
     * A missing key returns null without calling Gson. Otherwise the JSON is turned back into
     * classOfT, so the class must match what was stored.
     */
    public <T> T getObject(String key, Class<T> classOfT) {
        String json = preferences.getString(key, null);
        return json == null ? null : gson.fromJson(json, classOfT);
    }

    public void putBoolean(String key, boolean value) {
        checkForNull(key);
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        checkForNull(key);
        preferences.edit().putInt(key, value).apply();
    }

    public void putString(String key, String value) {
        checkForNull(key);
        checkForNull(value);
        preferences.edit().putString(key, value).apply();
    }

    public void putObject(String key, Object object) {
        checkForNull(key);
        preferences.edit().putString(key, gson.toJson(object)).apply();
    }

    public void putListString(String key, ArrayList<String> list) {
        checkForNull(key);
        preferences.edit().putString(key, gson.toJson(list)).apply();
    }

    /**
     * Removes every key; App's subclass then writes CLIENT_ID and the foreground count back.
     */
    public void clear() {
        preferences.edit().clear().apply();
    }

    /**
     * Stops a null before it reaches the editor; putObject and putListString check only the key.
     */
    private static void checkForNull(String value) {
        if (value == null)
            throw new NullPointerException();
    }
}
