/*
 * Stores the selected wall type as a string, linked to a visualization by a nullable Long key and
 * carrying its own int id. It is parcelable, so Android components can hand it to one another.
 * writeToParcel and the Parcel constructor must keep the same order: the int id, a marker byte,
 * the long when present, then the wall type string.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

public class MyIdeaVisualizationWallType implements Parcelable {

    private String wallTypeSel;

    private int myIdeaVisualizationWallTypeId;

    private Long myIdeaVisualizationId;

    public MyIdeaVisualizationWallType() { }


    public Long getMyIdeaVisualizationId() {
        return myIdeaVisualizationId;
    }

    public int getMyIdeaVisualizationWallTypeId() {
        return myIdeaVisualizationWallTypeId;
    }

    public String getWallTypeSel() {
        return wallTypeSel;
    }

    public void setMyIdeaVisualizationId(Long myIdeaVisualizationId) {
        this.myIdeaVisualizationId = myIdeaVisualizationId;
    }

    public void setMyIdeaVisualizationWallTypeId(int myIdeaVisualizationWallTypeId) {
        this.myIdeaVisualizationWallTypeId = myIdeaVisualizationWallTypeId;
    }

    public void setWallTypeSel(String wallTypeSel) {
        this.wallTypeSel = wallTypeSel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.myIdeaVisualizationWallTypeId);
        // The marker byte lets null survive the round trip. For example, a key of 12 is written as
        // byte 1 followed by long 12, and a null key is written as byte 0 alone.
        if (this.myIdeaVisualizationId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.myIdeaVisualizationId);
        }
        dest.writeString(this.wallTypeSel);
    }

    /**
     * Rebuilds an instance in write order. When the marker is 0, no long is read, so the wall type
     * string comes next in the stream.
     */
    public MyIdeaVisualizationWallType(Parcel in) {
        this.myIdeaVisualizationWallTypeId = in.readInt();
        if (in.readByte() == 0) {
            this.myIdeaVisualizationId = null;
        } else {
            this.myIdeaVisualizationId = in.readLong();
        }
        this.wallTypeSel = in.readString();
    }

    public static final Parcelable.Creator<MyIdeaVisualizationWallType> CREATOR = new Parcelable.Creator<MyIdeaVisualizationWallType>() {
        @Override
        public MyIdeaVisualizationWallType createFromParcel(Parcel source) {
            return new MyIdeaVisualizationWallType(source);
        }

        @Override
        public MyIdeaVisualizationWallType[] newArray(int size) {
            return new MyIdeaVisualizationWallType[size];
        }
    };
}
