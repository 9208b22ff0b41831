package com.dorderia;

import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;

import com.dorderia.errors.MktoException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lead attributes are stored directly as JSON entries under the key names below.
 */
public class DorderiaLead extends JSONObject {

    public static final String KEY_ADDRESS = "address";
    public static final String KEY_BIRTHDAY = "dateOfBirth";
    public static final String KEY_CITY = "city";
    public static final String KEY_COUNTRY = "country";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_FACEBOOK = "facebookId";
    public static final String KEY_FACEBOOK_PROFILE_PIC = "facebookPhotoURL";
    public static final String KEY_FACEBOOK_PROFILE_URL = "facebookProfileURL";
    public static final String KEY_FIRST_NAME = "firstName";
    public static final String KEY_GENDER = "gender";
    public static final String KEY_LAST_NAME = "lastName";
    public static final String KEY_LEAD_SOURCE = "leadSource";
    public static final String KEY_LINKEDIN = "linkedinId";
    public static final String KEY_POSTAL_CODE = "postalCode";
    public static final String KEY_STATE = "state";
    public static final String KEY_TWITTER = "twitterId";

    /**
     * A method to put a value in the provided field.
     *
     * @param field the field to add the value to.
     * @param value the value
     */
    public final void putField(String field, String value) {
        // Values longer than 200 characters are cut to their first 200, e.g. a 250-character value
        // keeps characters 0 to 199.
        if (null != value && value.length() > 200) {
            value = value.substring(0, 200);
            Log.e("MKTO", "Truncating field " + field + " to 100 characters");
        }
        try {
            // A null value stores nothing, so it does not remove an existing entry.
            putOpt(field, value);
        } catch (JSONException e) {
            Log.e("MKTO", "Value for Field " + field
                    + " is a non-finite number.");
        }
    }

    /**
     * A Method to set a custom field
     *
     * @param name  the name of the field
     * @param value the value to put in the field
     */
    public void setCustomField(String name, String value) {
        // Same length limit and null handling as putField, for any key name; a name equal to one
        // of the KEY_ constants overwrites that entry.
        if (null != value && value.length() > 200) {
            value = value.substring(0, 200);
            Log.e("MKTO", "Truncating field " + name + " to 100 characters");
        }
        try {
            putOpt(name, value);
        } catch (JSONException e) {
            Log.e("MKTO", "Value for Field " + name
                    + " is a non-finite number.");
        }
    }

    /**
     * @param address Dorderia lead's address
     */
    public void setAddress(String address) {
        putField(KEY_ADDRESS, address);
    }

    /**
     * @param dob Dorderia lead's birthday
     */
    public void setBirthDay(String dob) {
        // The birthday is stored as the given string; its date format is not checked.
        putField(KEY_BIRTHDAY, dob);
    }

    /**
     * @param city Dorderia lead's city
     */
    public void setCity(String city) {
        putField(KEY_CITY, city);
    }

    /**
     * @param country Dorderia lead's country
     */
    public void setCountry(String country) {
        putField(KEY_COUNTRY, country);
    }

    /**
     * @param emailAddress Dorderia lead's email address
     */
    public void setEmail(String emailAddress) throws MktoException {
        // The emptiness check comes first, so the pattern matcher never receives null.
        boolean validEmail = (!TextUtils.isEmpty(emailAddress) && Patterns.EMAIL_ADDRESS
                .matcher(emailAddress).matches()) ? true : false;
        if (validEmail)
            putField(KEY_EMAIL, emailAddress);
        else {
            // Unlike the other setters, an invalid address throws instead of being stored, and any
            // earlier email value is kept.
            throw new MktoException("Invalid email address");
        }
    }

    /**
     * @param facebookId Id of Dorderia lead's facebook account
     */
    public void setFacebookId(String facebookId) {
        putField(KEY_FACEBOOK, facebookId);
    }

    /**
     * @param facebookProfilePic Dorderia lead's facebook profile pic
     */
    public void setFacebookProfilePicURL(String facebookProfilePic) {
        putField(KEY_FACEBOOK_PROFILE_PIC, facebookProfilePic);
    }

    /**
     * @param facebookProfileURL Dorderia lead's facebook profile
     */
    public void setFacebookProfileURL(String facebookProfileURL) {
        putField(KEY_FACEBOOK_PROFILE_URL, facebookProfileURL);
    }

    /**
     * @param firstName Dorderia lead's first name
     */
    public void setFirstName(String firstName) {
        putField(KEY_FIRST_NAME, firstName);
    }

    /**
     * @param gender Dorderia lead's gender
     */
    public void setGender(String gender) {
        putField(KEY_GENDER, gender);
    }

    /**
     * @param lastName Dorderia lead's last name
     */
    public void setLastName(String lastName) {
        putField(KEY_LAST_NAME, lastName);
    }

    /**
     * @param leadSource Dorderia lead's source
     */
    public void setLeadSource(String leadSource) {
        putField(KEY_LEAD_SOURCE, leadSource);
    }

    /**
     * @param linkedInId Dorderia lead's LinkedIn Id
     */
    public void setLinkedinId(String linkedInId) {
        putField(KEY_LINKEDIN, linkedInId);
    }

    /**
     * @param postalCode Dorderia lead's postal code
     */
    public void setPostalCode(String postalCode) {
        putField(KEY_POSTAL_CODE, postalCode);
    }

    /**
     * @param state Dorderia lead's state
     */
    public void setState(String state) {
        putField(KEY_STATE, state);
    }

    /**
     * @param twitterId Dorderia lead's Twitter Id
     */
    public void setTwitterId(String twitterId) {
        putField(KEY_TWITTER, twitterId);
    }

}
