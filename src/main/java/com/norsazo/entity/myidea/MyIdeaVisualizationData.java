/*
 * Small Parcelable record of an id, an idea-name id and a time stamp. writeToParcel writes them as
 * int, string, long, and the Parcel constructor reads them back in that same order. Swapping any
 * two would make readInt or readLong consume the wrong bytes.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

public class MyIdeaVisualizationData implements Parcelable {
    public static final Creator<MyIdeaVisualizationData> CREATOR = new Creator<MyIdeaVisualizationData>() {
        public MyIdeaVisualizationData createFromParcel(Parcel parcel) {
            return new MyIdeaVisualizationData(parcel);
        }

        public MyIdeaVisualizationData[] newArray(int size) {
            return new MyIdeaVisualizationData[size];
        }
    };
    private int id;
    /**
     * Held as a String here, so readString and writeString carry it and a null value survives the
     * parcel round trip.
     */
    private String myIdeaNameId;
    private long timeStamp;

    public MyIdeaVisualizationData() {
    }

    public MyIdeaVisualizationData(Parcel parcel) {
        this.id = parcel.readInt();
        this.myIdeaNameId = parcel.readString();
        this.timeStamp = parcel.readLong();
    }

    public int getId() {
        return this.id;
    }

    public String getMyIdeaNameId() {
        return this.myIdeaNameId;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMyIdeaNameId(String myIdeaNameId) {
        this.myIdeaNameId = myIdeaNameId;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeString(this.myIdeaNameId);
        parcel.writeLong(this.timeStamp);
    }

    public int describeContents() {
        return 0;
    }

}
