/*
 * Photo attached to an idea, sent through Android Parcels and listed as an IdeaItem of PHOTO_TYPE,
 * dated by its timeStamp. The Parcel constructor and writeToParcel use the same order: photo id, a
 * flagged nullable myIdeaNameId, photoPath, timeStamp, then userId.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

import com.norsazo.IdeaType;
import com.norsazo.model.IdeaItem;

public class MyIdeaPhoto implements Parcelable, IdeaItem {

    /**
     * Android reads this static CREATOR field to rebuild photos from a Parcel and to allocate
     * typed arrays.
     */
    public static final Creator<MyIdeaPhoto> CREATOR = new Creator<MyIdeaPhoto>() {
        @Override
        public MyIdeaPhoto createFromParcel(Parcel in) {
            return new MyIdeaPhoto(in);
        }

        @Override
        public MyIdeaPhoto[] newArray(int size) {
            return new MyIdeaPhoto[size];
        }
    };
    private int myPhotoId;
    /**
     * Boxed so an unset value keeps null through a parcel round trip instead of becoming 0.
     */
    private Integer myIdeaNameId;
    /**
     * Stored as plain text; nothing here checks that the path exists.
     */
    private String photoPath;

    private long timeStamp;
    private String userId;

    public MyIdeaPhoto() {
    }

    /**
     * Reads fields in the order writeToParcel writes them; changing one side alone misaligns every
     * later read.
     */
    public MyIdeaPhoto(Parcel parcel) {
        this.myPhotoId = parcel.readInt();
        // Example: a flag of 0x00 means null and no int follows; 0x01 means the next int is the
        // id.
        if (parcel.readByte() == 0x00) {
            myIdeaNameId = null;
        } else {
            myIdeaNameId = parcel.readInt();
        }


        this.photoPath = parcel.readString();
        this.timeStamp = parcel.readLong();
        this.userId = parcel.readString();
    }


    /**
     * Reports timeStamp as the idea date; it is 0 if never set or read.
     */
    @Override
    public long getIdeaDate() {
        return getTimeStamp();
    }

    public Integer getMyIdeaNameId() {
        return myIdeaNameId;
    }

    public int getMyPhotoId() {
        return myPhotoId;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    @Override
    public IdeaType getType() {
        return IdeaType.PHOTO_TYPE;
    }

    public String getUserId() {
        return userId;
    }

    public void setMyIdeaNameId(Integer myIdeaNameId) {
        this.myIdeaNameId = myIdeaNameId;
    }

    public void setMyPhotoId(int myPhotoId) {
        this.myPhotoId = myPhotoId;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the byte layout the Parcel constructor expects. The second argument
     * is unused.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(myPhotoId);
        // Writes a single 0x00 byte for null, or 0x01 followed by the value.
        if (myIdeaNameId == null) {
            parcel.writeByte((byte) 0x00);
        } else {
            parcel.writeByte((byte) 0x01);
            parcel.writeInt(myIdeaNameId);
        }


        parcel.writeString(photoPath);
        parcel.writeLong(timeStamp);
        parcel.writeString(userId);
    }
}
