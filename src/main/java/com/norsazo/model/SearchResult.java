/*
 * One search hit that can be passed as a Parcelable: two titles, a type code, a tag object, and
 * color fields for hue, RGB and collection name. The type decides which class loader restores the
 * tag, so writeToParcel and the Parcel constructor must read and write the fields in the same
 * order.
 */
package com.norsazo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SearchResult implements Parcelable {
    /**
     * CREATOR is the static field that Parcelable unpacking looks up to rebuild instances and
     * arrays.
     */
    public static final Creator<SearchResult> CREATOR = new Creator<SearchResult>() {
        @Override
        public SearchResult createFromParcel(Parcel in) {
            return new SearchResult(in);
        }

        @Override
        public SearchResult[] newArray(int size) {
            return new SearchResult[size];
        }
    };
    private String primaryTitle;
    private String secondaryTitle;

    // either a Products or a Color object, depending on type
    private Object tag;
    /**
     * Written to the parcel first, because reading it first is what picks the class loader for the
     * tag.
     */
    private int type;

    private String defaultHue;
    private String collectionName;
    private String rgb;

    public SearchResult() {
    }

    public SearchResult(Parcel in) {
        type = in.readInt();
        primaryTitle = in.readString();
        secondaryTitle = in.readString();
        // Any type other than COLOR uses the Products class loader. That covers PRODUCT and any
        // unknown value.
        if (type == SearchResultType.COLOR) {
            tag = in.readValue(Color.class.getClassLoader());
        } else {
            tag = in.readValue(Products.class.getClassLoader());
        }
        defaultHue = in.readString();
        rgb = in.readString();
        collectionName = in.readString();
    }

    public String getCollectionName() {
        return collectionName;
    }

    public String getDefaultHue() {
        return defaultHue;
    }

    public String getPrimaryTitle() {
        return primaryTitle;
    }

    public String getRgb() {
        return rgb;
    }

    public String getSecondaryTitle() {
        return secondaryTitle;
    }

    public Object getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    public void setDefaultHue(String defaultHue) {
        this.defaultHue = defaultHue;
    }

    public void setPrimaryTitle(String primaryTitle) {
        this.primaryTitle = primaryTitle;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    public void setSecondaryTitle(String secondaryTitle) {
        this.secondaryTitle = secondaryTitle;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields are written in the same order the Parcel constructor reads them. Adding a
        // field means adding it at the same point in both places.
        dest.writeInt(type);
        dest.writeString(primaryTitle);
        dest.writeString(secondaryTitle);
        // writeValue accepts only types that Parcel knows how to write, and it throws a
        // RuntimeException for any other tag object.
        dest.writeValue(tag);
        dest.writeString(defaultHue);
        dest.writeString(rgb);
        dest.writeString(collectionName);
    }

    /**
     * The annotation is kept only in source; the int constants set out the values allowed for
     * type, and nothing is checked at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchResultType {
        int COLOR = 0;
        int PRODUCT = 1;
    }
}
