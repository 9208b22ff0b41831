/*
 * Holds a postal address and two phone numbers as public Gson-mapped fields, with a static copy
 * method that builds a new instance and a toString that lists each field. When the source is null,
 * copy returns an address made of empty strings, so code that reads the copy needs no null checks.
 * When the source is non-null, its values carry over exactly as they are, including any nulls.
 */
package com.norsazo.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileRegistrationAddressData {
    @SerializedName("address1")
    @Expose
    public String address1;

    @SerializedName("address2")
    @Expose
    public String address2;

    @SerializedName("country")
    @Expose
    public String country;

    @SerializedName("countryCode")
    @Expose
    public String countryCode;

    @SerializedName("town")
    @Expose
    public String town;

    @SerializedName("postcode")
    @Expose
    public String postcode;

    @SerializedName("telephone")
    @Expose
    public String telephone;

    @SerializedName("mobile")
    @Expose
    public String mobile;

    @SerializedName("streetNumber")
    @Expose
    public String streetNumber;


    public static ProfileRegistrationAddressData copy(ProfileRegistrationAddressData mAddressData){
        ProfileRegistrationAddressData profileRegistrationAddressData = new ProfileRegistrationAddressData();
        // A null source yields empty strings rather than nulls. For example, copy(null).town is
        // "", while copying an address whose town is null gives null.
        if(mAddressData ==null){
            profileRegistrationAddressData.address1="";
            profileRegistrationAddressData.address2="";
            profileRegistrationAddressData.country="";
            profileRegistrationAddressData.countryCode="";
            profileRegistrationAddressData.town="";
            profileRegistrationAddressData.postcode="";
            profileRegistrationAddressData.telephone="";
            profileRegistrationAddressData.mobile="";
            profileRegistrationAddressData.streetNumber="";
        }else {
            // Strings are immutable, so sharing each reference with the source still leaves the
            // two addresses independent, and later assignments to one never change the other.
            profileRegistrationAddressData.address1=mAddressData.address1;
            profileRegistrationAddressData.address2=mAddressData.address2;
            profileRegistrationAddressData.country=mAddressData.country;
            profileRegistrationAddressData.countryCode=mAddressData.countryCode;
            profileRegistrationAddressData.town=mAddressData.town;
            profileRegistrationAddressData.postcode=mAddressData.postcode;
            profileRegistrationAddressData.telephone=mAddressData.telephone;
            profileRegistrationAddressData.mobile=mAddressData.mobile;
            profileRegistrationAddressData.streetNumber=mAddressData.streetNumber;
        }
        return profileRegistrationAddressData;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as null inside the quotes, for example
        // town='null', so an unset value and the literal text null look the same in this output.
        return "ProfileRegistrationAddressData{" +
                "address1='" + address1 + '\'' +
                ", address2='" + address2 + '\'' +
                ", country='" + country + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", town='" + town + '\'' +
                ", postcode='" + postcode + '\'' +
                ", telephone='" + telephone + '\'' +
                ", mobile='" + mobile + '\'' +
                ", streetNumber='" + streetNumber + '\'' +
                '}';
    }
}
