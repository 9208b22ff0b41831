package com.dorderia;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Action attributes are stored directly as JSON entries, so this object can be passed wherever a
 * JSONObject is expected.
 */
public class DorderiaActionMetaData extends JSONObject {

    public static final String KEY_ACTION_TYPE = "Action Type";
    public static final String KEY_ACTION_DETAILS = "Action Details";
    public static final String KEY_ACTION_LENGTH = "Action Length";
    public static final String KEY_ACTION_METRIC = "Action Metric";

    /**
     * A method to put a value in the provided field.
     *
     * @param field the field to add the value to.
     * @param value the value
     */
    public final void putValue(String field, String value) {
        try {
            // putOpt stores nothing when the value is null, so passing null leaves any earlier
            // value for that field in place.
            putOpt(field, value);
        } catch (JSONException e) {
            Log.e("MKTO", "Value for Field " + field
                    + " is a non-finite number.");
        }
    }

    /**
     * Method to provide the Actions Taken by the App.
     */
    public void setActionType(String actionType) {
        putValue(KEY_ACTION_TYPE, actionType);
    }

    /**
     * Method to set the additional information of the action.
     */
    public void setActionDetails(String actionDetails) {
        putValue(KEY_ACTION_DETAILS, actionDetails);
    }

    /**
     * The length of the action.
     */
    public void setActionLength(String actionLength) {
        putValue(KEY_ACTION_LENGTH, actionLength);
    }

    /**
     * A measure of the action
     */
    public void setActionMetric(String actionMetric) {
        putValue(KEY_ACTION_METRIC, actionMetric);
    }
}
