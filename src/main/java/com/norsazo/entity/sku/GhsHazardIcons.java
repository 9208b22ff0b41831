/*
 * Holds one hazard icon entry, an image URL and a code, that Gson fills from the JSON keys "url"
 * and "code". It is a Parcelable so that Article can parcel a list of these. Both fields are
 * strings and may be null.
 */
package com.norsazo.entity.sku;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GhsHazardIcons implements Parcelable {

    @Expose
    @SerializedName("url")
    private String image_url;
    @Expose
    @SerializedName("code")
    private String code;

    public String getCode() {
        return code;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor reads these two strings back in this same order, so the order of the
        // writes must match it.
        dest.writeString(this.image_url);
        dest.writeString(this.code);
    }

    public GhsHazardIcons() {
    }

    public GhsHazardIcons(Parcel in) {
        this.image_url = in.readString();
        this.code = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR whenever a GhsHazardIcons is unparcelled on its
     * own.
     */
    public static final Parcelable.Creator<GhsHazardIcons> CREATOR = new Parcelable.Creator<GhsHazardIcons>() {
        @Override
        public GhsHazardIcons createFromParcel(Parcel source) {
            return new GhsHazardIcons(source);
        }

        @Override
        public GhsHazardIcons[] newArray(int size) {
            return new GhsHazardIcons[size];
        }
    };
}
