/*
 * Describes a button in an in-app message, parsed from JSON or restored from a Parcel. With a
 * non-null uri, style, color, gradient and border are left empty; otherwise all four are required
 * from JSON. JSON errors are rethrown unchecked through sneakyThrow, so the constructor declares
 * no exception.
 */
package com.dorderia.inapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppButton implements Parcelable {
    public final int textSize;
    public final String text;
    public final String textColor;
    public final String uri;
    public final Style style;
    public String color;
    public final boolean bold;
    public final boolean italic;
    public final boolean underline;
    public final boolean gradient;
    public final boolean border;
    public final String androidAction;

    public InAppButton(JSONObject object) {
        try {
            // Both checks are needed: a uri key that holds JSON null takes the styled branch, and
            // so does a missing key.
            if (object.has("uri") && !object.isNull("uri")) {
                uri = object.getString("uri");
                style = null;
                color = null;
                gradient = false;
                border = false;
            } else {
                uri = null;
                // parseStyle accepts style1 to style3 in any letter case, e.g. "STYLE2" gives
                // STYLE2; any other value throws.
                style = parseStyle(object.getString("style"));
                color = object.getString("color");
                gradient = object.getBoolean("gradient");
                border = object.getBoolean("border");
            }
            text = object.getString("text");
            textSize = object.getInt("text_size");
            textColor = object.getString("text_color");
            bold = object.getBoolean("bold");
            italic = object.getBoolean("italic");
            underline = object.getBoolean("underline");
            // The action object is optional, but when it is present it must hold an android string
            // or a JSONException is thrown.
            if (object.has("action")) {
                androidAction = object.getJSONObject("action").getString("android");
            } else {
                androidAction = null;
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public final Style parseStyle(String style) {
        if (style.equalsIgnoreCase("style1")) {
            return Style.STYLE1;
        } else if (style.equalsIgnoreCase("style2")) {
            return Style.STYLE2;
        } else if (style.equalsIgnoreCase("style3")) {
            return Style.STYLE3;
        } else {
            throw sneakyThrow(new JSONException("'style' having invalid values"));
        }
    }


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(textSize);
        out.writeString(text);
        out.writeString(color);
        out.writeString(uri);
        out.writeString(textColor);
        out.writeString(androidAction);
        // The enum is stored by its name, and null is written as is, so a uri button comes back
        // from the Parcel with a null style.
        out.writeString(style == null ? null : style.name());
        // The five flags are packed in a fixed order that the Parcel constructor unpacks by index.
        out.writeBooleanArray(new boolean[]{bold, italic, underline, gradient, border});
    }

    public static final Creator<InAppButton> CREATOR = new Creator() {

        @Override
        public final Object createFromParcel(Parcel in) {
            return new InAppButton(in);
        }

        @Override
        public final Object[] newArray(int size) {
            return new InAppButton[size];
        }
    };

    public InAppButton(Parcel in) {
        textSize = in.readInt();
        text = in.readString();
        color = in.readString();
        uri = in.readString();
        textColor = in.readString();
        androidAction = in.readString();
        String name1 = in.readString();
        style = name1 == null ? null : Style.valueOf(name1);

        // The array must be exactly five long, because readBooleanArray throws if the parcelled
        // length differs.
        final boolean[] options = new boolean[5];
        in.readBooleanArray(options);
        bold = options[0];
        italic = options[1];
        underline = options[2];
        gradient = options[3];
        border = options[4];
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is not checked at runtime, so the original JSONException propagates; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e), so the
        // compiler treats the branch as ending there.
        throw (T) thrown;
    }

    private static enum Style {
        STYLE1, STYLE2, STYLE3
    }
}
