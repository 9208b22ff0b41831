/*
 * Holds one brand name, with a static copy method that returns a fresh instance and a toString
 * that prints the name.
 */
package com.norsazo.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileRegistrationAkzoBrand {
    @SerializedName("name")
    @Expose
    public String name;

    public static ProfileRegistrationAkzoBrand copy(ProfileRegistrationAkzoBrand profileRegistrationAkzoBrand){
        ProfileRegistrationAkzoBrand profileRegistrationAkzoBrand1 = new ProfileRegistrationAkzoBrand();
        // A null source gives a new instance whose name stays null, unlike the address copy, which
        // fills in empty strings.
        if(profileRegistrationAkzoBrand !=null){
            profileRegistrationAkzoBrand1.name=profileRegistrationAkzoBrand.name;
        }
        return profileRegistrationAkzoBrand1;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "ProfileRegistrationAkzoBrand{" +
                "name='" + name + '\'' +
                '}';
    }
}
