/*
 * Holds a sequence entry that Gson fills with sequenceId, sequenceType and rank, and that is
 * parcelled for passing between Android components. The two Integer fields, id and rank, are
 * parcelled with writeValue and readValue so that null is kept, and the reader mirrors the
 * writer's order.
 */
package com.norsazo.entity.sku;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sequence implements Parcelable {

    /**
     * Has no Gson annotations, so it is not filled from the JSON keys below; it is set through
     * setId.
     */
    private Integer id;
    @Expose
    @SerializedName("sequenceId")
    private String sequenceId;
    @Expose
    @SerializedName("sequenceType")
    private String sequenceType;
    @Expose
    @SerializedName("rank")
    private Integer rank;

    public Integer getId() {
        return id;
    }

    public Integer getRank() {
        return rank;
    }

    public String getSequenceId() {
        return sequenceId;
    }

    public String getSequenceType() {
        return sequenceType;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setSequenceId(String sequenceId) {
        this.sequenceId = sequenceId;
    }

    public void setSequenceType(String sequenceType) {
        this.sequenceType = sequenceType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the value, which lets a null Integer round-trip. A
        // plain writeInt would fail to unbox a null.
        dest.writeValue(this.id);
        dest.writeString(this.sequenceId);
        dest.writeString(this.sequenceType);
        dest.writeValue(this.rank);
    }

    public Sequence() {
    }

    public Sequence(Parcel in) {
        // readValue returns an Object that is cast back to Integer and may be null. The class
        // loader argument is used to resolve the tagged type.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sequenceId = in.readString();
        this.sequenceType = in.readString();
        this.rank = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<Sequence> CREATOR = new Parcelable.Creator<Sequence>() {
        @Override
        public Sequence createFromParcel(Parcel source) {
            return new Sequence(source);
        }

        @Override
        public Sequence[] newArray(int size) {
            return new Sequence[size];
        }
    };
}
