/*
 * Holds how and when a user registered as four Gson-mapped strings (form, date, identity provider
 * and channel), with a static copy method and a toString.
 */
package com.norsazo.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileRegistrationInfo {
    @SerializedName("registrationForm")
    @Expose
    public String registrationForm;

    /**
     * The date stays a string in whatever format the JSON held, and nothing here parses it.
     */
    @SerializedName("registrationDate")
    @Expose
    public String registrationDate;

    @SerializedName("identityProvider")
    @Expose
    public String identityProvider;

    @SerializedName("channel")
    @Expose
    public String channel;


    public static ProfileRegistrationInfo copy(ProfileRegistrationInfo mRegistrationInfo){
        ProfileRegistrationInfo profileRegistrationInfo = new ProfileRegistrationInfo();
        // A null source leaves all four fields null in the new instance, so copy never returns
        // null but may return an empty record.
        if(mRegistrationInfo ==null){

        }else {
            // Each string reference is shared with the source, but strings are immutable, so the
            // two records still change independently.
            profileRegistrationInfo.channel=mRegistrationInfo.channel;
            profileRegistrationInfo.registrationForm=mRegistrationInfo.registrationForm;
            profileRegistrationInfo.identityProvider=mRegistrationInfo.identityProvider;
            profileRegistrationInfo.registrationDate=mRegistrationInfo.registrationDate;
        }
        return profileRegistrationInfo;
    }

    @Override
    public String toString() {
        return "ProfileRegistrationInfo{" +
                "registrationForm='" + registrationForm + '\'' +
                ", registrationDate='" + registrationDate + '\'' +
                ", identityProvider='" + identityProvider + '\'' +
                ", channel='" + channel + '\'' +
                '}';
    }
}
