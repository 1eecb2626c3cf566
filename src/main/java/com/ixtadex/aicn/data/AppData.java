/*
 * Parses assets/appdata.json into a JSON object on first use and hands out parts of it: labels,
 * slideshow names, language codes and the fields of each item. Text lookups pick the entry for the
 * current language from DeviceState, and item lookups go through DeviceState.menu, which getItem
 * fills when it is empty. An exception is thrown only when the file can't be opened or parsed.
 */
package com.ixtadex.aicn.data;

import android.content.Context;

import com.ixtadex.aicn.Classes.DeviceState;
import com.ixtadex.aicn.enums.PortalItemType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The app's data, read once from assets/appdata.json. Texts hold one entry a language, in the
 * order of the language codes 1 to 4; language 0 (none chosen yet) reads as Dutch. Item reads
 * answer from the menu that DeviceState.prepareMenu indexes.
 */
public class AppData {
    /**
     * Cached parse result; null until the first getData call.
     */
    static JSONObject data;

    public static JSONObject getData(Context context) {
        if (data == null) {
            try (InputStream in = context.getAssets().open("appdata.json")) {
                data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                // A missing or malformed file stops the caller with an unchecked exception rather
                // than leaving data null.
                throw new IllegalStateException("appdata.json can't be read", e);
            }
        }
        return data;
    }

    public static String getText(Context context, JSONArray texts) {
        // Example: language 3 reads index 2, and language 0 is raised to 1, so it reads index 0.
        return texts.optString(Math.max(DeviceState.getLanguage(context), 1) - 1);
    }

    public static String getLabel(Context context, String key) {
        return getText(context, getData(context).optJSONObject("labels").optJSONArray(key));
    }

    public static String[] getSlideshowImages(Context context) {
        return getStrings(getData(context).optJSONArray("slideshow"));
    }

    public static int[] getLanguages(Context context) {
        return getCodes(getData(context).optJSONArray("languages"), null);
    }

    public static int[] getPortalItems(Context context) {
        // Returns the type code of each item, in the order of the items array.
        return getCodes(getData(context).optJSONArray("items"), "type");
    }

    public static boolean isItemEnabled(Context context, PortalItemType type) {
        return getItem(context, type).optBoolean("enabled");
    }

    public static boolean isNativeItem(Context context, PortalItemType type) {
        return getItem(context, type).optBoolean("native");
    }

    public static Object[] getItemIcon(Context context, PortalItemType type) {
        JSONObject item = getItem(context, type);
        // The icon comes back wrapped in a one-element array, which holds null when the item has
        // no icon field or the field is JSON null.
        return new Object[]{item.isNull("icon") ? null : item.optString("icon")};
    }

    public static String getItemUrl(Context context, PortalItemType type) {
        JSONObject item = getItem(context, type);
        // A missing or JSON null url is returned as an empty string rather than null.
        return item.isNull("url") ? "" : item.optString("url");
    }

    public static String getItemTitle(Context context, PortalItemType type) {
        return getText(context, getItem(context, type).optJSONArray("title"));
    }

    public static JSONArray getItemCategories(Context context, PortalItemType type) {
        return getItem(context, type).optJSONArray("categories");
    }

    public static String[] getItemImages(Context context, PortalItemType type) {
        return getStrings(getItem(context, type).optJSONArray("images"));
    }

    static JSONObject getItem(Context context, PortalItemType type) {
        // The menu is indexed on demand, so item reads work even if prepareMenu was never called;
        // a type with no item gives null.
        if (DeviceState.menu.isEmpty()) {
            DeviceState.prepareMenu(context);
        }
        return DeviceState.menu.get(type);
    }

    static String[] getStrings(JSONArray array) {
        String[] strings = new String[array.length()];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = array.optString(i);
        }
        return strings;
    }

    // The numbers of an array, or the given key of each of its objects
    static int[] getCodes(JSONArray array, String key) {
        int[] codes = new int[array.length()];
        for (int i = 0; i < codes.length; i++) {
            // With key null the array holds plain numbers, as it does for languages; otherwise
            // each element is an object and key names the field to read, as type does for items.
            codes[i] = key == null ? array.optInt(i) : array.optJSONObject(i).optInt(key);
        }
        return codes;
    }
}
