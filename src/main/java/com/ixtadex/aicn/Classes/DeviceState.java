/*
 * Keeps process-wide device state in static fields: an online flag set by checkConnection, a
 * language code loaded from and saved to private preferences, and a menu that maps each portal
 * item type to its JSON object from the app data. The language starts at 0 and keeps that value
 * until loadSettings reads the stored choice. prepareMenuLayout checks that choice against the
 * languages the data offers, so it must run after loadSettings.
 */
package com.ixtadex.aicn.Classes;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixtadex.aicn.data.AppData;
import com.ixtadex.aicn.enums.PortalItemType;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

/**
 * What the device and the user have set: connection, chosen language (0 while none is chosen),
 * global settings and the portal menu.
 */
public class DeviceState {
    /**
     * Preferences file that holds the language under the key language, plus one boolean for each
     * global setting.
     */
    static final String PREFS = "aicn_gastgemakapp_layout_2_global";
    /**
     * Filled by prepareMenu, and refilled by AppData.getItem whenever it is empty, so every item
     * read in AppData goes through this map.
     */
    public static final HashMap<PortalItemType, JSONObject> menu = new HashMap<>();
    static boolean online;
    static int language;

    public static void checkConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network counts as offline; the flag changes only when this method runs.
        online = info != null && info.isConnected();
    }

    public static boolean isOnline() {
        return online;
    }

    // Reads the chosen language, and stores the data's global settings where the screens read them
    public static void loadSettings(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        language = prefs.getInt("language", 0);
        JSONObject settings = AppData.getData(context).optJSONObject("settings");
        SharedPreferences.Editor editor = prefs.edit();
        // Each key of the settings object is written as a boolean through optBoolean, which falls
        // back to false for a value it can't read as one.
        for (Iterator<String> keys = settings.keys(); keys.hasNext(); ) {
            String key = keys.next();
            editor.putBoolean(key, settings.optBoolean(key));
        }
        // apply writes all the puts in one asynchronous commit.
        editor.apply();
    }

    public static void prepareMenu(Context context) {
        menu.clear();
        JSONArray items = AppData.getData(context).optJSONArray("items");
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            // fromValue indexes the enum by position, so type 4 maps to Plans; two items with the
            // same type leave only the later one in the map.
            menu.put(PortalItemType.fromValue(item.optInt("type")), item);
        }
    }

    // A chosen language that the data does not offer falls back to the first one offered
    public static void prepareMenuLayout(Context context) {
        int[] languages = AppData.getLanguages(context);
        // Example: with offered languages [1, 2] and a stored 3, language becomes 1; a stored 0 is
        // left as it is.
        if (language != 0 && Arrays.stream(languages).noneMatch(code -> code == language)) {
            language = languages[0];
        }
    }

    public static int getLanguage(Context context) {
        return language;
    }

    public static void setLanguage(Context context, int languageCode) {
        language = languageCode;
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt("language", languageCode).apply();
    }
}
