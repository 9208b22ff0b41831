/*
 * Carries one trend colour (its colour-collection id, display name and rgb string), which Gson
 * fills from JSON and Android can pass between components as a Parcelable. It also reports a fixed
 * type through the ColorData interface. The Parcel constructor and writeToParcel must keep the
 * same field order.
 */
package com.norsazo.entity.colors;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrendsSubCollectionColor implements Parcelable, ColorData {
    @Expose
    @SerializedName("colorCollectionColorId")
    private String colorCollectionColorId;

    @Expose
    @SerializedName("displayName")
    private String displayName;

    @Expose
    @SerializedName("rgb")
    private String rgb;

    /**
     * Reads the three strings in exactly the order writeToParcel writes them. If either side is
     * reordered, values swap silently; for example, the display name would land in the id field.
     */
    public TrendsSubCollectionColor(Parcel in) {
        colorCollectionColorId = in.readString();
        displayName = in.readString();
        rgb = in.readString();
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getColorCollectionColorId() {
        return colorCollectionColorId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getRgb() {
        return rgb;
    }

    public void setColorCollectionColorId(String colorCollectionColorId) {
        this.colorCollectionColorId = colorCollectionColorId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    /**
     * Parcelable requires this field so that Android can rebuild instances from a Parcel. newArray
     * returns an array of nulls of the requested size.
     */
    public static final Creator<TrendsSubCollectionColor> CREATOR = new Creator<TrendsSubCollectionColor>() {
        @Override
        public TrendsSubCollectionColor createFromParcel(Parcel in) {
            return new TrendsSubCollectionColor(in);
        }

        @Override
        public TrendsSubCollectionColor[] newArray(int size) {
            return new TrendsSubCollectionColor[size];
        }
    };

    /**
     * Returns the fixed value 2 for every instance of this class.
     */
    @Override
    public int type() {
        return 2;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(colorCollectionColorId);
        dest.writeString(displayName);
        dest.writeString(rgb);
    }
}
