/*
 * Holds a company name, its employee count kept as a string, and the list of brands used, with a
 * static copy method and a toString.
 */
package com.norsazo.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProfileRegistrationCompanyData {
    @SerializedName("companyName")
    @Expose
    public String companyName;

    @SerializedName("numberOfEmployees")
    @Expose
    public String numberOfEmployees;

    @SerializedName("brandUsed")
    @Expose
    public List<ProfileRegistrationAkzoBrand> brandUsed;

    public static ProfileRegistrationCompanyData copy(ProfileRegistrationCompanyData mCompanyData){
        ProfileRegistrationCompanyData profileRegistrationCompanyData = new ProfileRegistrationCompanyData();
        // A null source gives an empty, non-null brand list and empty strings, so callers can add
        // brands or read names without null checks.
        if(mCompanyData ==null){
            profileRegistrationCompanyData.brandUsed= new ArrayList<>();
            profileRegistrationCompanyData.companyName="";
            profileRegistrationCompanyData.numberOfEmployees="";
        }else {
            // Only the list reference is assigned, so the copy and the source share one list, and
            // adding or removing a brand through either one shows in both. The brand objects
            // inside are shared as well.
            profileRegistrationCompanyData.brandUsed =mCompanyData.brandUsed;
            profileRegistrationCompanyData.companyName=mCompanyData.companyName;
            profileRegistrationCompanyData.numberOfEmployees=mCompanyData.numberOfEmployees;
        }
        return profileRegistrationCompanyData;
    }

    @Override
    public String toString() {
        return "ProfileRegistrationCompanyData{" +
                "companyName='" + companyName + '\'' +
                ", numberOfEmployees='" + numberOfEmployees + '\'' +
                ", brandUsed=" + brandUsed +
                '}';
    }
}
