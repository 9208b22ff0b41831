/*
 * Describes an image in an in-app message, parsed from JSON or restored from a Parcel. A uri is
 * mandatory, scale_type and action are optional, and the margin, radius and border fields are
 * required. JSON errors leave the constructor unchecked through sneakyThrow.
 */
package com.dorderia.inapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class InAppImage implements Parcelable {

    public final String androidAction;
    public final String borderColor;
    public final int borderWidth;
    public final int margin;
    public final int radius;
    public final ScaleType scaleType;
    public final String uri;

    public InAppImage(JSONObject object) {
        try {
            // A missing uri key also counts as null here, so both cases throw.
            if (object.isNull("uri")) {
                throw new JSONException("'uri' is null for the image view");
            } else {
                uri = object.getString("uri");
            }
            // When scale_type is absent the field stays null; when it is present it must be both,
            // height or width in any letter case, e.g. "WIDTH" gives WIDTH.
            if (object.has("scale_type")) {
                scaleType = parseScaleType(object.getString("scale_type"));
            } else {
                scaleType = null;
            }
            margin = object.getInt("margin");
            radius = object.getInt("radius");
            borderColor = object.getString("border_color");
            borderWidth = object.getInt("border_width");
            if (object.has("action")) {
                androidAction = object.getJSONObject("action").getString("android");
            } else {
                androidAction = null;
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public final ScaleType parseScaleType(String scaleType) {
        if (scaleType.equalsIgnoreCase("both")) {
            return ScaleType.BOTH;
        } else if (scaleType.equalsIgnoreCase("height")) {
            return ScaleType.HEIGHT;
        } else if (scaleType.equalsIgnoreCase("width")) {
            return ScaleType.WIDTH;
        } else {
            throw sneakyThrow(new JSONException("'scale_type' having invalid values"));
        }
    }


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(uri);
        // A missing scale type is written as a null string so that the reader can restore null
        // instead of calling valueOf.
        if (scaleType != null) {
            out.writeString(scaleType.name());
        } else {
            out.writeString(null);
        }
        out.writeString(borderColor);
        out.writeString(androidAction);

        // The ints follow the four strings, and the Parcel constructor reads radius, margin and
        // borderWidth in this same order.
        out.writeInt(radius);
        out.writeInt(margin);
        out.writeInt(borderWidth);
    }


    public static final Creator<InAppImage> CREATOR = new Creator() {

        @Override
        public final Object createFromParcel(Parcel in) {
            return new InAppImage(in);
        }

        @Override
        public final Object[] newArray(int size) {
            return new InAppImage[size];
        }
    };

    public InAppImage(Parcel in) {
        uri = in.readString();
        String scaleTypeName = in.readString();
        // Mirrors writeToParcel: null means no scale type was parsed from JSON.
        scaleType = scaleTypeName == null ? null : ScaleType.valueOf(scaleTypeName);
        borderColor = in.readString();
        androidAction = in.readString();

        radius = in.readInt();
        margin = in.readInt();
        borderWidth = in.readInt();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the JSONException pass out unchanged, while the RuntimeException
        // return type allows throw sneakyThrow(e) at the call sites.
        throw (T) thrown;
    }

    public enum ScaleType {
        BOTH, WIDTH, HEIGHT
    }


}
