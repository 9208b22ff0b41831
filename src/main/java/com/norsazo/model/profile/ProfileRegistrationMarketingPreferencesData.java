/*
 * Holds two consent flags, one for marketing opt-in and one for data-processing consent, with a
 * static copy method and a toString.
 */
package com.norsazo.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileRegistrationMarketingPreferencesData  {

    /**
     * A missing JSON key leaves the flag false, which is the default for a boolean field.
     */
    @SerializedName("optIntoMarketing")
    @Expose
    public boolean optIntoMarketing;

    @SerializedName("dataProcessingConsent")
    @Expose
    public boolean dataProcessingConsent;


    public static ProfileRegistrationMarketingPreferencesData copy(ProfileRegistrationMarketingPreferencesData marketingPreferences){
        ProfileRegistrationMarketingPreferencesData profileRegistrationMarketingPreferencesData= new ProfileRegistrationMarketingPreferencesData();
        // A null source yields both flags as false, so copying a missing preference set reads the
        // same as an explicit refusal of both.
        if(marketingPreferences ==null){

        }else {
            profileRegistrationMarketingPreferencesData.optIntoMarketing=marketingPreferences.optIntoMarketing;
            profileRegistrationMarketingPreferencesData.dataProcessingConsent=marketingPreferences.dataProcessingConsent;
        }
        return profileRegistrationMarketingPreferencesData;
    }

    @Override
    public String toString() {
        // The output looks like ProfileRegistrationMarketingPreferencesData{optIntoMarketing=true,
        // dataProcessingConsent=false}.
        return "ProfileRegistrationMarketingPreferencesData{" +
                "optIntoMarketing=" + optIntoMarketing +
                ", dataProcessingConsent=" + dataProcessingConsent +
                '}';
    }
}
