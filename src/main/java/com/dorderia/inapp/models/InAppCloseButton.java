/*
 * Describes the close button of an in-app message, parsed from JSON or restored from a Parcel.
 * Unlike the other models it throws JSONException directly, and it stores an empty string rather
 * than null when no action is given.
 */
package com.dorderia.inapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class InAppCloseButton implements Parcelable {

    public final Style style;
    public final String color;
    public final String layoutAlignment;
    public final String androidAction;

    public InAppCloseButton(JSONObject object) throws JSONException {
        // style is required, and an unknown value throws here before any other field is read.
        style = parseStyle(object.getString("style"));
        color = object.getString("color");
        if (object.has("action")) {
            androidAction = object.getJSONObject("action").getString("android");
        } else {
            androidAction = "";
        }
        layoutAlignment = object.getString("layout_alignment");
    }

    /**
     * Matches style1 to style5 in any letter case, e.g. "Style4" gives STYLE4.
     */
    public final Style parseStyle(String style) throws JSONException {
        if (style.equalsIgnoreCase("style1")) {
            return Style.STYLE1;
        } else if (style.equalsIgnoreCase("style2")) {
            return Style.STYLE2;
        } else if (style.equalsIgnoreCase("style3")) {
            return Style.STYLE3;
        } else if (style.equalsIgnoreCase("style4")) {
            return Style.STYLE4;
        } else if (style.equalsIgnoreCase("style5")) {
            return Style.STYLE5;
        } else {
            throw new JSONException("'style' having invalid values");
        }
    }


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(layoutAlignment);
        out.writeString(color);
        out.writeString(androidAction);
        // Both constructors always set style, since parseStyle and valueOf throw instead of
        // returning null, so name() always has a value to write here.
        out.writeString(style.name());
    }

    public static final Creator<InAppCloseButton> CREATOR = new Creator() {

        @Override
        public final Object createFromParcel(Parcel in) {
            return new InAppCloseButton(in);
        }

        @Override
        public final Object[] newArray(int size) {
            return new InAppCloseButton[size];
        }
    };

    public InAppCloseButton(Parcel in) {
        layoutAlignment = in.readString();
        color = in.readString();
        androidAction = in.readString();
        // valueOf throws IllegalArgumentException if the stored name is not a constant, so
        // renaming an enum value breaks Parcels that were written with the old name.
        style = Style.valueOf(in.readString());
    }




    public enum Style {
        STYLE1, STYLE2, STYLE3, STYLE4, STYLE5
    }


}
