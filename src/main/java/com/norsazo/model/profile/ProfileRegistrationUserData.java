/*
 * Holds a user's registration profile as Gson-mapped public fields, with a nested address and
 * company detail, and a static copy that always returns a new instance. Name, title, gender and
 * birth date are plain strings, while the address and company detail are copied through their own
 * classes' copy methods.
 */
package com.norsazo.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileRegistrationUserData {

    @SerializedName("surname")
    @Expose
    public String surname;

    @SerializedName("firstNames")
    @Expose
    public String firstNames;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("gender")
    @Expose
    public String gender;

    @SerializedName("dateOfBirth")
    @Expose
    public String dateOfBirth;

    @SerializedName("address")
    @Expose
    public ProfileRegistrationAddressData address;

    @SerializedName("companyDetail")
    @Expose
    public ProfileRegistrationCompanyData companyDetail;

    /**
     * Always returns a new object, even for null input. With a source, the strings are shared,
     * which is harmless because strings are immutable, and the address and companyDetail go
     * through their own copy methods. With null, every string field becomes empty and both nested
     * fields come from those copy methods called with null.
     */
    public static ProfileRegistrationUserData copy(ProfileRegistrationUserData profileRegistrationUserData) {
        ProfileRegistrationUserData userData = new ProfileRegistrationUserData();
        if (profileRegistrationUserData != null) {
            userData.title = profileRegistrationUserData.title;
            userData.gender = profileRegistrationUserData.gender;
            userData.surname = profileRegistrationUserData.surname;
            userData.firstNames = profileRegistrationUserData.firstNames;
            userData.dateOfBirth = profileRegistrationUserData.dateOfBirth;
            userData.address = ProfileRegistrationAddressData.copy(profileRegistrationUserData.address);
            userData.companyDetail = ProfileRegistrationCompanyData.copy(profileRegistrationUserData.companyDetail);
        } else {
            userData.title = "";
            userData.gender = "";
            userData.surname = "";
            userData.firstNames = "";
            userData.dateOfBirth = "";
            userData.address = ProfileRegistrationAddressData.copy(null);
            userData.companyDetail = ProfileRegistrationCompanyData.copy(null);
        }

        return userData;
    }

    /**
     * Quotes each string field but prints address and companyDetail through their own toString
     * without quotes. A null string therefore shows as 'null' in quotes, and a null nested object
     * shows as a bare null.
     */
    @Override
    public String toString() {
        return "ProfileRegistrationUserData{" +
                "surname='" + surname + '\'' +
                ", firstNames='" + firstNames + '\'' +
                ", title='" + title + '\'' +
                ", gender='" + gender + '\'' +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                ", address=" + address +
                ", companyDetail=" + companyDetail +
                '}';
    }
}
