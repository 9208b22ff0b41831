/*
 * Holds a full user profile as public Gson-mapped fields: account values, registration, marketing
 * and details sub-objects, and a session id. The copy method builds a new profile, assigning the
 * scalar fields directly and passing each of the three sub-objects to the copy method of its own
 * class. toString prints the listed fields, and it prints nested objects through their own
 * toString methods.
 */
package com.norsazo.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileRegistrationData {
    @SerializedName("email")
    @Expose
    public String email;

    @SerializedName("admin")
    public boolean admin;

    @SerializedName("status")
    @Expose
    public String status;

    @SerializedName("userId")
    public String userId;

    @SerializedName("language")
    @Expose
    public String language;

    @SerializedName("password")
    @Expose
    public String password;

    @SerializedName("siteCode")
    @Expose
    public String siteCode;

    @SerializedName("domainCode")
    @Expose
    public String domainCode;

    @SerializedName("customerType")
    @Expose
    public String customerType;

    @SerializedName("modifiedDate")
    public String modifiedDate;

    @SerializedName("lastLoginDate")
    public String lastLoginDate;

    /**
     * This flag is separate from marketingPreferences.optIntoMarketing. copy carries both over
     * independently, and nothing here keeps the two in step.
     */
    @SerializedName("optIntoMarketing")
    public boolean optIntoMarketing;

    @SerializedName("progressBarPercent")
    @Expose
    public String progressBarPercent;

    @SerializedName("marketingPreferences")
    @Expose
    public ProfileRegistrationMarketingPreferencesData marketingPreferences;

    @SerializedName("registrationInfo")
    @Expose
    public ProfileRegistrationInfo registrationInfo;


    @SerializedName("sessionId")
    @Expose
    public String sessionId;

    @SerializedName("details")
    @Expose
    public ProfileRegistrationUserData details;


    public static ProfileRegistrationData copy(ProfileRegistrationData mRegistrationData){
        ProfileRegistrationData mRegistrationData1 = new ProfileRegistrationData();
        // A null source returns a profile with every field at its default: null strings and
        // sub-objects, and false booleans.
        if(mRegistrationData ==null){

        }else {
            mRegistrationData1.email =mRegistrationData.email;
            mRegistrationData1.admin=mRegistrationData.admin;
            mRegistrationData1.status=mRegistrationData.status;
            mRegistrationData1.userId =mRegistrationData.userId;
            mRegistrationData1.language=mRegistrationData.language;
            mRegistrationData1.password=mRegistrationData.password;
            mRegistrationData1.siteCode=mRegistrationData.siteCode;
            mRegistrationData1.domainCode=mRegistrationData.domainCode;
            mRegistrationData1.customerType=mRegistrationData.customerType;
            mRegistrationData1.modifiedDate=mRegistrationData.modifiedDate;
            mRegistrationData1.lastLoginDate=mRegistrationData.lastLoginDate;
            mRegistrationData1.optIntoMarketing=mRegistrationData.optIntoMarketing;
            mRegistrationData1.progressBarPercent=mRegistrationData.progressBarPercent;
            // The sub-objects are rebuilt through their own copy methods rather than shared. As
            // those methods show, registrationInfo and marketingPreferences come back as fresh
            // non-null objects even when the source's values are null.
            mRegistrationData1.details=ProfileRegistrationUserData.copy(mRegistrationData.details);
            mRegistrationData1.registrationInfo=ProfileRegistrationInfo.copy(mRegistrationData.registrationInfo);
            mRegistrationData1.marketingPreferences=ProfileRegistrationMarketingPreferencesData.copy(mRegistrationData.marketingPreferences);
        }
        return mRegistrationData1;
    }

    @Override
    public String toString() {
        // Nested fields print through their own toString methods, and a null sub-object appears as
        // the word null.
        return "ProfileRegistrationData{" +
                "email='" + email + '\'' +
                ", language='" + language + '\'' +
                ", password='" + password + '\'' +
                ", siteCode='" + siteCode + '\'' +
                ", registrationInfo=" + registrationInfo +
                ", customerType='" + customerType + '\'' +
                ", details=" + details +
                ", marketingPreferences=" + marketingPreferences +
                ", progressBarPercent='" + progressBarPercent + '\'' +
                ", status='" + status + '\'' +
                ", domainCode='" + domainCode + '\'' +
                ", modifiedDate='" + modifiedDate + '\'' +
                ", lastLoginDate='" + lastLoginDate + '\'' +
                ", userId='" + userId + '\'' +
                ", admin=" + admin +
                ", optIntoMarketing=" + optIntoMarketing +
                '}';
    }
}
