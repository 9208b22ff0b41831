package com.norsazo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.norsazo.model.RecentlyViewedItemColor;
import com.norsazo.model.RecentlyViewedItemModel;
import com.norsazo.model.RecentlyViewedItemProdColor;
import com.norsazo.model.RecentlyViewedItemProduct;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Stores recently viewed colors, products and product colors as one JSON list under a single key
 * in private preferences.
 */
public final class RecentlyViewedItems {

    public static final int DEFAULT_INDEX = 0;

    private static final String RECENTLY_VIEWED_ITEM_SP_FILE_NAME = "recently_viewed_item_pref";

    private static final String RECENTLY_VIEWED_ITEM_KEY = "ALLOWED";

    /**
     * Return the List of Recently Viewed Items
     */
    public static ArrayList getRecentlyViewed(Context context) {
        Gson gson;
        String stringJson;
        ArrayList<RecentlyViewedItemModel> recentlyViewedItemList = null;
        SharedPreferences pref = null;
        pref =
                context.getSharedPreferences(
                        RECENTLY_VIEWED_ITEM_SP_FILE_NAME, Context.MODE_PRIVATE);
        gson = new Gson();
        stringJson =
                pref.getString(
                        RECENTLY_VIEWED_ITEM_KEY, null);
        Type type = new RecentlyViewedItemUtilsClosure().getType();
        // Gson returns null for a null string, so a missing key becomes an empty list below.
        recentlyViewedItemList = gson.fromJson(stringJson, type);
        if (recentlyViewedItemList == null) {
            recentlyViewedItemList = new ArrayList<RecentlyViewedItemModel>();
        }

        // LinkedHashMap keeps first-insertion order, and a repeated key replaces the value in its
        // earlier slot. Example: keys A, B, A give [A (second entry), B].
        LinkedHashMap<String, RecentlyViewedItemModel> recentlyViewedItemHashList = new LinkedHashMap<String, RecentlyViewedItemModel>();
        for (int i = 0; i < recentlyViewedItemList.size(); i++) {
            //Check for Recently Viewed Color Scenario
            if ((recentlyViewedItemList.get(i)).getItemColor() != null) {
                (recentlyViewedItemHashList).put((recentlyViewedItemList.get(i)).getItemColor().getUid(), recentlyViewedItemList.get(i));
            }
            //Check for Recently Viewed Product Scenario
            if ((recentlyViewedItemList.get(i)).getItemProduct() != null) {
                (recentlyViewedItemHashList).put((recentlyViewedItemList.get(i)).getItemProduct().getId(), recentlyViewedItemList.get(i));
            }
            //Check for Recently Viewed ProductColor Scenario
            if ((recentlyViewedItemList.get(i)).getItemProductColor() != null) {
                (recentlyViewedItemHashList).put((recentlyViewedItemList.get(i)).getItemProductColor().getProductColorId(), recentlyViewedItemList.get(i));
            }

        }
        ArrayList<RecentlyViewedItemModel> itemsOfGallery = new ArrayList<RecentlyViewedItemModel>(recentlyViewedItemHashList.values());
        recentlyViewedItemList = itemsOfGallery;
        return recentlyViewedItemList;
    }

    /**
     * Takes the item to be saved and push into the LinkedList of RecentlyViewedItems.
     */
    public static void saveRecentlyViewed(Context context, boolean isNewItemToBeAdded, RecentlyViewedItemModel selectedItem) {

        SharedPreferences pref;
        SharedPreferences.Editor editor;
        pref =
                context.getSharedPreferences(
                        RECENTLY_VIEWED_ITEM_SP_FILE_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();

        // Read through getRecentlyViewed, so duplicate keys are already collapsed before matching.
        ArrayList<RecentlyViewedItemModel> itemsInSp = getRecentlyViewed(context);
        LinkedList<RecentlyViewedItemModel> recentlyViewedItems = new LinkedList<RecentlyViewedItemModel>(itemsInSp);

        //Check whether the new Item to be added already exists in Preferences; -1 when not found
        int existingItemIndex = -1;

        // This copy is used for index-based removal; recentlyViewedItems is rebuilt from it.
        List<RecentlyViewedItemModel> selectedItemList = new ArrayList<RecentlyViewedItemModel>(recentlyViewedItems);
        int selectedSize = selectedItemList.size();
        RecentlyViewedItemColor selectedItemColor = selectedItem.getItemColor();
        RecentlyViewedItemProduct selectedItemProduct = selectedItem.getItemProduct();
        RecentlyViewedItemProdColor selectedItemProductColor = selectedItem.getItemProductColor();

        //Compare the received selectedItem with the Preference List
        for (int i = 0; i < selectedSize; i++) {
            RecentlyViewedItemColor itmColor = (selectedItemList.get(i)).getItemColor();
            RecentlyViewedItemProduct itmProduct = (selectedItemList.get(i)).getItemProduct();
            RecentlyViewedItemProdColor itmProductColor = (selectedItemList.get(i)).getItemProductColor();
            // Matching uses contains, not equals: a stored id containing the selected id counts as
            // the same item, so "1234" matches "23". Only the first match is found.
            if (itmColor != null && selectedItemColor != null && itmColor.getUid().contains(selectedItemColor.getUid())) {
                existingItemIndex = i;
                break;
            }
            if (itmProduct != null && selectedItemProduct != null && itmProduct.getId().contains(selectedItemProduct.getId())) {
                existingItemIndex = i;
                break;
            }
            if (itmProductColor != null && selectedItemProductColor != null && itmProductColor.getProductColorId().contains(selectedItemProductColor.getProductColorId())) {
                existingItemIndex = i;
                break;
            }
        }

        // An existing copy is removed first, so the item appears once, at the end.
        if (isNewItemToBeAdded) {
            //Removing the selectedItem from the ItemToBeAdded List
            if (existingItemIndex != -1) {
                selectedItemList.remove(existingItemIndex);
            }

            //Clearing the Original recentlyViewedItems
            recentlyViewedItems.clear();

            //Populate the recentlyViewedItems with removed List
            recentlyViewedItems = new LinkedList<RecentlyViewedItemModel>(selectedItemList);

            //Adding the new selectedItem to the end
            recentlyViewedItems.add(selectedItem);
        } else {
            //Check whether the Item Exceeds 6
            if (recentlyViewedItems.size() >= 6) {
                // A new item is appended and the head (oldest) is dropped, so the size stays the
                // same. Six entries stay six.
                if (existingItemIndex == -1) {
                    recentlyViewedItems.add(selectedItem);
                    //Removing the First Element as we can add max 6 elements only
                    recentlyViewedItems.remove();//removes the first element
                } else {
                    //Removing the selectedItem from the ItemToBeAdded List
                    selectedItemList.remove(existingItemIndex);

                    //Clearing the Original recentlyViewedItems
                    recentlyViewedItems.clear();

                    //Populate the recentlyViewedItems with removed List
                    recentlyViewedItems = new LinkedList<RecentlyViewedItemModel>(selectedItemList);

                    //Adding the new selectedItem to the end
                    recentlyViewedItems.add(selectedItem);
                }
            } else {
                if (existingItemIndex != -1) {
                    //Removing the selectedItem from the ItemToBeAdded List
                    selectedItemList.remove(existingItemIndex);

                    //Clearing the Original recentlyViewedItems

                    recentlyViewedItems.clear();

                    //Populate the recentlyViewedItems with removed List
                    recentlyViewedItems = new LinkedList<RecentlyViewedItemModel>(selectedItemList);

                    //Adding the new selectedItem to the end
                    recentlyViewedItems.add(selectedItem);
                }
                //Adding the new selectedItem to the end
                recentlyViewedItems.add(selectedItem);
            }
        }
        // apply() writes asynchronously, but the in-memory preferences are updated at once, so an
        // immediate read sees the new list.
        ArrayList<RecentlyViewedItemModel> arrayList = new ArrayList(recentlyViewedItems);
        Gson gson = new Gson();
        String jsonString = gson.toJson(arrayList);
        editor.putString(
                RECENTLY_VIEWED_ITEM_KEY, jsonString);
        editor.apply();
    }

}
