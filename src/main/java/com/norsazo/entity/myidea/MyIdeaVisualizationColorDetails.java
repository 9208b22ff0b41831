/*
 * Colour description (collection, uid, RGB string and channels, labels, time stamp) that can be
 * passed between Android components as a Parcel. The Parcel constructor and writeToParcel must
 * handle the ten fields in the same order. That order is id, colorUid, collectionId, colourRgb,
 * the optional channels R, G and B, the two labels, then timeStamp.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

public class MyIdeaVisualizationColorDetails implements Parcelable {
    /**
     * CREATOR lets Android rebuild instances from a Parcel through the Parcel constructor.
     * newArray returns a null-filled array of the given size.
     */
    public static final Creator<MyIdeaVisualizationColorDetails> CREATOR = new Creator<MyIdeaVisualizationColorDetails>() {
        public MyIdeaVisualizationColorDetails createFromParcel(Parcel parcel) {
            return new MyIdeaVisualizationColorDetails(parcel);
        }

        public MyIdeaVisualizationColorDetails[] newArray(int size) {
            return new MyIdeaVisualizationColorDetails[size];
        }
    };
    private String collectionId;
    private String colorUid;
    /**
     * The channels are boxed so an unknown value stays null. The fields are declared B, G, R but
     * parcelled R, G, B, and only the parcel order matters for the round trip.
     */
    private Integer colourB;
    private Integer colourG;
    private String colourPrimaryLabel;
    private Integer colourR;
    private String colourRgb;
    private int id;
    private String secondaryLabel;
    private long timeStamp;

    /**
     * Leaves all fields at their defaults: id and timeStamp 0, all others null.
     */
    public MyIdeaVisualizationColorDetails() {
    }

    /**
     * Reads back what writeToParcel wrote, value by value. Changing one side without the other
     * misaligns every later read.
     */
    public MyIdeaVisualizationColorDetails(Parcel parcel) {
        this.id = parcel.readInt();
        this.colorUid = parcel.readString();
        this.collectionId = parcel.readString();
        this.colourRgb = parcel.readString();
        // A 0 byte means null with no int following; otherwise the int comes next. For colourR =
        // 12 the stream holds 1 then 12; for null it holds only 0.
        if (parcel.readByte() == 0) {
            this.colourR = null;
        } else {
            this.colourR = parcel.readInt();
        }

        if (parcel.readByte() == 0) {
            this.colourG = null;
        } else {
            this.colourG = parcel.readInt();
        }

        if (parcel.readByte() == 0) {
            this.colourB = null;
        } else {
            this.colourB = parcel.readInt();
        }

        this.colourPrimaryLabel = parcel.readString();
        this.secondaryLabel = parcel.readString();
        this.timeStamp = parcel.readLong();
    }

    public String getCollectionId() {
        return this.collectionId;
    }

    public String getColorUid() {
        return this.colorUid;
    }

    public Integer getColourB() {
        return this.colourB;
    }

    public Integer getColourG() {
        return this.colourG;
    }

    public String getColourPrimaryLabel() {
        return this.colourPrimaryLabel;
    }

    public Integer getColourR() {
        return this.colourR;
    }

    public String getColourRgb() {
        return this.colourRgb;
    }

    public int getId() {
        return this.id;
    }

    public String getSecondaryLabel() {
        return this.secondaryLabel;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public void setColorUid(String colorUid) {
        this.colorUid = colorUid;
    }

    public void setColourB(Integer colourB) {
        this.colourB = colourB;
    }

    public void setColourG(Integer colourG) {
        this.colourG = colourG;
    }

    public void setColourPrimaryLabel(String colourPrimaryLabel) {
        this.colourPrimaryLabel = colourPrimaryLabel;
    }

    public void setColourR(Integer colourR) {
        this.colourR = colourR;
    }

    public void setColourRgb(String colourRgb) {
        this.colourRgb = colourRgb;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSecondaryLabel(String secondaryLabel) {
        this.secondaryLabel = secondaryLabel;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Each boxed channel is written as a presence byte plus its value, because unboxing a null
     * would throw. Strings need no flag since writeString accepts null.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
        parcel.writeString(this.colorUid);
        parcel.writeString(this.collectionId);
        parcel.writeString(this.colourRgb);
        if (this.colourR == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.colourR.intValue());
        }

        if (this.colourG == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.colourG.intValue());
        }

        if (this.colourB == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.colourB.intValue());
        }

        parcel.writeString(this.colourPrimaryLabel);
        parcel.writeString(this.secondaryLabel);
        parcel.writeLong(this.timeStamp);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

}
