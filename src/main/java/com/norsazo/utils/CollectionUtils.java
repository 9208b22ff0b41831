package com.norsazo.utils;

import android.content.Context;
import android.text.TextUtils;

import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.myidea.User;
import com.norsazo.persistance.SharedPreferenceManager;

import java.util.List;

/**
 * A class for utility functions on collections.
 */
public final class CollectionUtils
{
    /**
     * A method to move the onboarding collection as the first element in a list of collections in a collections tabbed navigation.
     * @param context The application context.
     * @param collections A list of collections used in a collection tabbed navigation.
     * @return The same list, with the stored onboarding collection moved to the front if it is present.
     */
    public static List<Collection> moveOnboardingCollectionFirst(Context context, List<Collection> collections)
    {
        // Reads "onboarding_collection_id" from "norsazo_configurations", which is a different
        // file and key from the "onboardingCollectionId" in "norsazo_preferences" used by
        // getOnboardingCollection. A value written to one is not seen by the other.
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(context, "norsazo_configurations", Context.MODE_PRIVATE);
        String onboardingCollectionId = sharedPreferenceManager.getString("onboarding_collection_id",null);
        // The list is changed in place and returned, so it must be modifiable. A null or empty
        // list, or no stored id, returns the input unchanged.
        if(!AppUtils.isCollectionNullOrEmpty(collections) && !AppUtils.isNullOrEmpty(onboardingCollectionId)) {
            Collection nonCoatedCollection = null;
            for (Collection collection : collections) {
                // Every collection must have a non-null id. Only the first match is moved.
                if (collection.getCollectionId().equals(onboardingCollectionId)) {
                    nonCoatedCollection = collection;
                    break;
                }
            }
            if (null != nonCoatedCollection) {
                // The other elements keep their order, e.g. [A, B, C] with C stored becomes [C, A,
                // B].
                collections.remove(nonCoatedCollection);
                collections.add(0, nonCoatedCollection);
            }
            return collections;
        }
        else{
            return collections;
        }
    }

    /**
     * Check whether a list of user contains a specific user id (case-insensitive).
     * @param userId Id of the user we are trying to match.
     * @param users List of user belonging to a collection of colours.
     * @return True if the userId is present in the list, false otherwise.
     */
    public static boolean containsUserId(String userId, List<User> users) {

        // users must be non-null and each user needs a non-null id. A null userId never matches,
        // so the result is false.
        for(User user : users){
            if (user.getUserId().equalsIgnoreCase(userId)){ return true; }
        }

        return false;
    }

    public static final class CollectionSelection {
        public String collectionId;
        public String collectionTypeId;
        public CollectionSelection(String collectionId, String collectionTypeId) {
            this.collectionId = collectionId;
            this.collectionTypeId = collectionTypeId;
        }
    }

    /**
     * Returns the stored onboarding collection, falling back to the default collection,
     * or an empty selection if neither is stored.
     */
    public static CollectionSelection getOnboardingCollection(Context context) {
        // Starts with empty strings rather than null, so callers get "" ids when nothing is
        // stored.
        CollectionSelection collectionSelection = new CollectionSelection("", "");
        SharedPreferenceManager preferenceManager = new SharedPreferenceManager(context,
                "norsazo_preferences",
                Context.MODE_PRIVATE);

        // The onboarding pair wins over the default pair. Id and type id always come from the same
        // pair, and the type id may still be empty.
        if (!TextUtils.isEmpty(preferenceManager.getString("onboardingCollectionId", ""))) {
            collectionSelection = new CollectionSelection(
                    preferenceManager.getString("onboardingCollectionId", ""),
                    preferenceManager.getString("onboardingCollectionTypeId", ""));
        } else if (!TextUtils.isEmpty(preferenceManager.getString("defaultCollectionId", ""))) {
            collectionSelection = new CollectionSelection(
                    preferenceManager.getString("defaultCollectionId", ""),
                    preferenceManager.getString("defaultCollectionTypeId", ""));
        }

        return collectionSelection;
    }

    /**
     * Returns the stored visualization collection, falling back to the onboarding
     * and then the default collection, or an empty selection if none is stored.
     */
    public static CollectionSelection getVisualizationCollection(Context context) {
        CollectionSelection collectionSelection = new CollectionSelection("", "");
        SharedPreferenceManager preferenceManager = new SharedPreferenceManager(context,
                "norsazo_preferences",
                Context.MODE_PRIVATE);

        // Priority is visualization, then onboarding, then default. The first non-empty id decides
        // which pair is used.
        if (!TextUtils.isEmpty(preferenceManager.getString("visualizationCollectionId", ""))) {
            collectionSelection = new CollectionSelection(
                    preferenceManager.getString("visualizationCollectionId", ""),
                    preferenceManager.getString("visualizationCollectionTypeId", ""));
        } else if (!TextUtils.isEmpty(preferenceManager.getString("onboardingCollectionId", ""))) {
            collectionSelection = new CollectionSelection(
                    preferenceManager.getString("onboardingCollectionId", ""),
                    preferenceManager.getString("onboardingCollectionTypeId", ""));
        } else if (!TextUtils.isEmpty(preferenceManager.getString("defaultCollectionId", ""))) {
            collectionSelection = new CollectionSelection(
                    preferenceManager.getString("defaultCollectionId", ""),
                    preferenceManager.getString("defaultCollectionTypeId", ""));
        }

        return collectionSelection;
    }

}
