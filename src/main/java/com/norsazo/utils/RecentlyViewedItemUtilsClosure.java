/*
 * Gson TypeToken that keeps the generic ArrayList<RecentlyViewedItemModel> type, which erasure
 * would otherwise lose at runtime.
 */
package com.norsazo.utils;

import com.norsazo.model.RecentlyViewedItemModel;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class RecentlyViewedItemUtilsClosure extends TypeToken<ArrayList<RecentlyViewedItemModel>> {
    public RecentlyViewedItemUtilsClosure() {
    }
}
