/*
 * Keeps up to 15 color uids in shared preferences as one comma-separated string, most recently
 * saved first. getVisualizedColors parses that string. saveVisualizedColor rebuilds it in one of
 * three ways: moving a known uid to the front, dropping the last entry when 15 are stored, or
 * prepending a new uid.
 */
package com.norsazo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class RecentlyVisualizedColors {

    private static final String VISUALIZED_COLOR_SP_FILE_NAME = "recently_visualized_color_pref";
    private static final String VISUALIZED_COLOR_KEY = "VISUALIZED_COLOR";

    /**
     * Shared scratch list that each save clears and refills from preferences. Afterwards it holds
     * the stored uids minus any moved or dropped entry.
     */
    public static ArrayList<String> visualizedColors = new ArrayList<>();

    public static List<String> getVisualizedColors(Context context) {
        List<String> visualizedColorList;
        SharedPreferences pref = context.getSharedPreferences(
                VISUALIZED_COLOR_SP_FILE_NAME, Context.MODE_PRIVATE);
        String visualizedColor = pref.getString(VISUALIZED_COLOR_KEY, null);
        if (visualizedColor != null) {
            // split drops trailing empty strings, so "a," gives [a]. The list from Arrays.asList
            // cannot grow or shrink.
            visualizedColorList = Arrays.asList(visualizedColor.split(","));
        } else {
            visualizedColorList = new ArrayList();
        }
        return visualizedColorList;

    }

    public static void saveVisualizedColor(Context context, String colorUid) {
        if (AppUtils.isNullOrEmpty(colorUid)) return;
        SharedPreferences pref = context.getSharedPreferences(
                VISUALIZED_COLOR_SP_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editorVisualizedColor = pref.edit();

        StringBuilder newCacheVisualizedSet;

        if (getVisualizedColors(context).size() > 0) {
            visualizedColors.clear();
            visualizedColors.addAll(getVisualizedColors(context));
            if (visualizedColors.contains(colorUid)) {
                visualizedColors.remove(colorUid);
                // For example, stored b,a,c and saving a gives a,b,c.
                newCacheVisualizedSet = new StringBuilder(colorUid);
                for (int i = 0; i < visualizedColors.size(); i++) {
                    newCacheVisualizedSet.append(",").append(visualizedColors.get(i));
                }
            } else if ((getVisualizedColors(context).size() == 15)) {
                visualizedColors.remove(14);
                newCacheVisualizedSet = new StringBuilder(colorUid);
                for (int i = 0; i < visualizedColors.size(); i++) {
                    newCacheVisualizedSet.append(",").append(visualizedColors.get(i));
                }
            } else {
                // The stored string is prepended to as it is, so a trailing comma carries over: x,
                // then saving y gives y,x,.
                newCacheVisualizedSet = new StringBuilder(colorUid);
                newCacheVisualizedSet.append(",").append(pref.getString(VISUALIZED_COLOR_KEY, ""));
            }
        } else {
            // The first save writes the uid with a trailing comma, for example a,.
            newCacheVisualizedSet = new StringBuilder(colorUid);
            newCacheVisualizedSet.append(",");
        }
        editorVisualizedColor.putString(VISUALIZED_COLOR_KEY, newCacheVisualizedSet.toString());
        editorVisualizedColor.apply();
    }

}
