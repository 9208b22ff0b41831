/*
 * Colour entry of an idea that can be sent through Android Parcels and shown in a mixed idea list
 * through IdeaItem, where it reports COLOR_TYPE and uses timeStamp as its date. The Parcel
 * constructor and writeToParcel form a matched pair: both handle the same fields in the same
 * order. Each nullable RGB channel is carried as a flag byte, followed by an int only when a value
 * is present. The remaining members are plain accessors with no validation, so no range is
 * enforced on the channels.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

import com.norsazo.IdeaType;
import com.norsazo.model.IdeaItem;

public class MyIdeaColourDetails implements Parcelable, IdeaItem {

    private  String id;
    private  String colorUid;
    private String collectionId;
    private  String colourRgb;

    /**
     * Boxed so each channel can be absent. The parcel round trip keeps null as null instead of
     * turning it into 0.
     */
    private  Integer colourR;
    private  Integer colourG;
    private  Integer colourB;
    private  String colourPrimaryLabel;
    private  String secondaryLabel;

    private  long timeStamp;

    private  String spaceId;

    private  String assetId;

    public  MyIdeaColourDetails() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: four strings, three flagged channels, two
     * labels, the long, then spaceId and assetId. Adding, dropping or moving a field on only one
     * side shifts every later read and corrupts the object.
     */
    public MyIdeaColourDetails(Parcel in) {
        id = in.readString();
        colorUid = in.readString();
        collectionId = in.readString();
        colourRgb = in.readString();
        // each nullable Integer is preceded by a presence flag byte
        if (in.readByte() == 0) {
            colourR = null;
        } else {
            // Reached only when the flag byte is nonzero; when the flag is 0, no int is consumed,
            // so the next read lands on colourG's flag.
            colourR = in.readInt();
        }
        if (in.readByte() == 0) {
            colourG = null;
        } else {
            colourG = in.readInt();
        }
        if (in.readByte() == 0) {
            colourB = null;
        } else {
            colourB = in.readInt();
        }
        colourPrimaryLabel = in.readString();
        secondaryLabel = in.readString();
        timeStamp = in.readLong();
        spaceId = in.readString();
        assetId = in.readString();
    }

    /**
     * Android reads this static CREATOR field to rebuild instances from a Parcel and to allocate
     * typed arrays of them.
     */
    public static final Creator<MyIdeaColourDetails> CREATOR = new Creator<MyIdeaColourDetails>() {
        @Override
        public MyIdeaColourDetails createFromParcel(Parcel in) {
            return new MyIdeaColourDetails(in);
        }

        @Override
        public MyIdeaColourDetails[] newArray(int size) {
            return new MyIdeaColourDetails[size];
        }
    };


    public  String getAssetId() {
        return assetId;
    }

    public  String getCollectionId() {
        return collectionId;
    }

    public String getColorUid() {
        return colorUid;
    }

    public  Integer getColourB() {
        return colourB;
    }

    public  Integer getColourG() {
        return colourG;
    }

    public  String getColourPrimaryLabel() {
        return colourPrimaryLabel;
    }

    public  Integer getColourR() {
        return colourR;
    }

    public  String getColourRgb() {
        return colourRgb;
    }

    public  String getId() {
        return id;
    }

    /**
     * Reports timeStamp as the idea date; it is 0 if never set or read from a parcel.
     */
    @Override
    public long getIdeaDate() {
        return getTimeStamp();
    }

    public  String getSecondaryLabel() {
        return secondaryLabel;
    }

    public  String getSpaceId() {
        return spaceId;
    }

    public  long getTimeStamp() {
        return timeStamp;
    }

    /**
     * Fixed tag that lets code holding an IdeaItem tell colour entries apart from the other idea
     * types.
     */
    @Override
    public IdeaType getType() {
        return IdeaType.COLOR_TYPE;
    }


    public  void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public  void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public void setColorUid(String colorUid) {
        this.colorUid = colorUid;
    }

    public  void setColourB(Integer colourB) {
        this.colourB = colourB;
    }

    public  void setColourG(Integer colourG) {
        this.colourG = colourG;
    }

    public  void setColourPrimaryLabel(String colourPrimaryLabel) {
        this.colourPrimaryLabel = colourPrimaryLabel;
    }

    public  void setColourR(Integer colourR) {
        this.colourR = colourR;
    }

    public  void setColourRgb(String colourRgb) {
        this.colourRgb = colourRgb;
    }

    public  void setId(String id) {
        this.id = id;
    }

    public  void setSecondaryLabel(String secondaryLabel) {
        this.secondaryLabel = secondaryLabel;
    }

    public  void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public  void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here defines the byte layout the Parcel constructor expects. The flags
     * argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(colorUid);
        parcel.writeString(collectionId);
        parcel.writeString(colourRgb);
        // Example: colourR = 200 writes byte 1 and then int 200; colourR = null writes only byte
        // 0, which the reader takes as absent.
        if (colourR == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(colourR);
        }
        if (colourG == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(colourG);
        }
        if (colourB == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(colourB);
        }
        // These writes must stay after the three channel blocks to match the read order.
        parcel.writeString(colourPrimaryLabel);
        parcel.writeString(secondaryLabel);
        parcel.writeLong(timeStamp);
        parcel.writeString(spaceId);
        parcel.writeString(assetId);
    }
}
