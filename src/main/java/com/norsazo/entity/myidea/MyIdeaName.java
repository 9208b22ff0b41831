/*
 * Header of an idea: id, name, description, type, space id, the two space date strings, a
 * timeStamp and a userId. It can be sent through Android Parcels, and the Gson annotations cover
 * type, space-id and the two date fields. MyIdeaCustomClass reads createdSpaceDate and timeStamp
 * from it to date a whole idea. The Parcel constructor and writeToParcel must handle fields in the
 * same order.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyIdeaName implements Parcelable {
    /**
     * Reads in the order writeToParcel writes, which differs from the field declaration order.
     * Only the write order matters, so both methods must change together.
     */
    public MyIdeaName(Parcel in) {
        ideaId = in.readInt();
        ideaName = in.readString();
        ideaDesc = in.readString();
        type = in.readString();
        spaceId = in.readString();
        modifiedSpaceDate = in.readString();
        createdSpaceDate = in.readString();
        timeStamp = in.readLong();
        userId = in.readString();
    }

    /**
     * Android reads this static CREATOR field to rebuild instances from a Parcel and to allocate
     * typed arrays.
     */
    public static final Creator<MyIdeaName> CREATOR = new Creator<MyIdeaName>() {
        @Override
        public MyIdeaName createFromParcel(Parcel in) {
            return new MyIdeaName(in);
        }

        @Override
        public MyIdeaName[] newArray(int size) {
            return new MyIdeaName[size];
        }
    };

    public MyIdeaName() {
    }

    /**
     * Plain int with no Gson annotation, so it is 0 until set or read from a parcel.
     */
    private int ideaId;

    /**
     * Raw date text from the JSON. MyIdeaCustomClass uses it as the idea date when non-empty and
     * falls back to timeStamp otherwise.
     */
    @Expose
    @SerializedName("createdSpaceDate")
    private String createdSpaceDate;
    @Expose
    @SerializedName("modifiedSpaceDate")
    private String modifiedSpaceDate;
    private String ideaName;
    private String ideaDesc;
    /**
     * Defaults to 0, and it is also the fallback date MyIdeaCustomClass uses when createdSpaceDate
     * is empty.
     */
    private long timeStamp;
    private String userId;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("space-id")
    private String spaceId;

    public String getCreatedSpaceDate() {
        return createdSpaceDate;
    }

    public String getIdeaDesc() {
        return ideaDesc;
    }

    public int getIdeaId() {
        return ideaId;
    }

    public String getIdeaName() {
        return ideaName;
    }

    public String getModifiedSpaceDate() {
        return modifiedSpaceDate;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setCreatedSpaceDate(String createdSpaceDate) {
        this.createdSpaceDate = createdSpaceDate;
    }

    public void setIdeaDesc(String ideaDesc) {
        this.ideaDesc = ideaDesc;
    }

    public void setIdeaId(int ideaId) {
        this.ideaId = ideaId;
    }

    public void setIdeaName(String ideaName) {
        this.ideaName = ideaName;
    }

    public void setModifiedSpaceDate(String modifiedSpaceDate) {
        this.modifiedSpaceDate = modifiedSpaceDate;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes ideaId, name, description, type, spaceId, modified date, created date, timeStamp and
     * userId. This sequence is the layout the Parcel constructor reads back. The flags argument is
     * not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ideaId);
        dest.writeString(ideaName);
        dest.writeString(ideaDesc);
        dest.writeString(type);
        dest.writeString(spaceId);
        dest.writeString(modifiedSpaceDate);
        dest.writeString(createdSpaceDate);
        dest.writeLong(timeStamp);
        dest.writeString(userId);
    }
}
