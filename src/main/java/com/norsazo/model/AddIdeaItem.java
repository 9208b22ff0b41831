/*
 * An idea item with no data of its own: it reports IdeaType.EMPTY_TYPE and a date of 0, and it
 * moves through a parcel as zero bytes.
 */
package com.norsazo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.norsazo.IdeaType;

public class AddIdeaItem implements IdeaItem {

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes no bytes. This is why the Parcel constructor below reads none, and the two must stay
     * matched.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public AddIdeaItem() {
    }

    @Override
    public IdeaType getType() {
        return IdeaType.EMPTY_TYPE;
    }

    @Override
    public long getIdeaDate() {
        return 0;
    }

    public AddIdeaItem(Parcel in) {
    }

    public static final Creator<AddIdeaItem> CREATOR = new Creator<AddIdeaItem>() {
        @Override
        public AddIdeaItem createFromParcel(Parcel source) {
            return new AddIdeaItem(source);
        }

        @Override
        public AddIdeaItem[] newArray(int size) {
            return new AddIdeaItem[size];
        }
    };
}
