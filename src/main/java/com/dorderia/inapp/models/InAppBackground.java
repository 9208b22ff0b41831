/*
 * Holds the background of an in-app message, built from a JSON object or from a Parcel and written
 * back to a Parcel. The JSON constructor fills exactly one of uri and color, and the Parcel
 * constructor must read the fields in the same order that writeToParcel writes them.
 */
package com.dorderia.inapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class InAppBackground implements Parcelable {

    public final String uri;
    public final String color;
    public final int radius;
    public final String borderColor;
    public final int borderWidth;
    public final String androidAction;

    public InAppBackground(JSONObject object) throws JSONException {
        // isNull is also true when the key is absent, so a missing or null uri falls back to
        // color, which must then be present or a JSONException is thrown.
        if (!object.isNull("uri")) {
            uri = object.getString("uri");
            color = null;
        } else {
            uri = null;
            color = object.getString("color");
        }
        radius = object.getInt("radius");
        borderColor = object.getString("border_color");
        borderWidth = object.getInt("border_width");
        if (object.has("action")) {
            androidAction = object.getJSONObject("action").getString("android");
        } else {
            androidAction = null;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Strings go first, then the two ints; the Parcel constructor reads them in this exact
        // order, so reordering either side mixes up the fields.
        out.writeString(uri);
        out.writeString(color);
        out.writeString(borderColor);
        out.writeString(androidAction);
        out.writeInt(radius);
        out.writeInt(borderWidth);
    }

    public static final Creator<InAppBackground> CREATOR = new Creator() {

        @Override
        public final Object createFromParcel(Parcel in) {
            return new InAppBackground(in);
        }

        @Override
        public final Object[] newArray(int size) {
            return new InAppBackground[size];
        }
    };

    public InAppBackground(Parcel in) {
        uri = in.readString();
        color = in.readString();
        borderColor = in.readString();
        androidAction = in.readString();
        radius = in.readInt();
        borderWidth = in.readInt();
    }
}
