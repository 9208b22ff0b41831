/*
 * Records a wall type as an idea item, with its own int id, an optional Integer link to an idea
 * name, and a timestamp. Instances travel between Android components as a Parcel. getType always
 * reports IdeaType.WALL_TYPE, so code that handles IdeaItem values can tell this kind apart from
 * the others. The parcel layout is the int id, a presence byte with an optional int, the wall type
 * string, and then the timestamp.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

import com.norsazo.IdeaType;
import com.norsazo.model.IdeaItem;

public class MyIdeaWallType implements IdeaItem, Parcelable {

    private String wall_type;

    private int myWallTypeId;

    private long timeStamp;

    private Integer myIdeaNameId;

    public MyIdeaWallType() {
    }

    public Integer getMyIdeaNameId() {
        return myIdeaNameId;
    }

    public int getMyWallTypeId() {
        return myWallTypeId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    @Override
    public IdeaType getType() {
        return IdeaType.WALL_TYPE;
    }

    public String getWall_type() {
        return wall_type;
    }

    public void setMyIdeaNameId(Integer myIdeaNameId) {
        this.myIdeaNameId = myIdeaNameId;
    }

    public void setMyWallTypeId(int myWallTypeId) {
        this.myWallTypeId = myWallTypeId;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setWall_type(String wall_type) {
        this.wall_type = wall_type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.myWallTypeId);
        // The boxed Integer is encoded with a presence byte: 0 means null, and 1 means an int
        // follows.
        if (this.myIdeaNameId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.myIdeaNameId);
        }
        dest.writeString(this.wall_type);
        // The timestamp is written last, after the string, so the constructor must also read it
        // last.
        dest.writeLong(this.timeStamp);
    }

    /**
     * Reads the values back in the same sequence as writeToParcel. Reordering either side would
     * put the string and timestamp values into the wrong fields.
     */
    public MyIdeaWallType(Parcel in) {
        this.myWallTypeId = in.readInt();
        if (in.readByte() == 0) {
            this.myIdeaNameId = null;
        } else {
            this.myIdeaNameId = in.readInt();
        }
        this.wall_type = in.readString();
        this.timeStamp = in.readLong();
    }

    public static final Parcelable.Creator<MyIdeaWallType> CREATOR = new Parcelable.Creator<MyIdeaWallType>() {
        @Override
        public MyIdeaWallType createFromParcel(Parcel source) {
            return new MyIdeaWallType(source);
        }

        @Override
        public MyIdeaWallType[] newArray(int size) {
            return new MyIdeaWallType[size];
        }
    };

    /**
     * Returns a constant 0 for every instance, and the stored timeStamp does not feed into it.
     */
    @Override
    public long getIdeaDate() {
        return 0;
    }
}
