/*
 * Holds one version string linked to a visualization through a nullable Long key, alongside its
 * own int id. It can be passed between Android components as a Parcel. writeToParcel and the
 * Parcel constructor share one fixed layout: the int id, a presence byte, the optional long, then
 * the string. CREATOR rebuilds instances through that constructor.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

public class MyIdeaVisualizationVersion implements Parcelable {

    private String version;

    private int myIdeaVisualizationVersionId;

    private Long myIdeaVisualizationId;

    public MyIdeaVisualizationVersion() {
    }

    public Long getMyIdeaVisualizationId() {
        return myIdeaVisualizationId;
    }

    public int getMyIdeaVisualizationVersionId() {
        return myIdeaVisualizationVersionId;
    }

    public String getVersion() {
        return version;
    }

    public void setMyIdeaVisualizationId(Long myIdeaVisualizationId) {
        this.myIdeaVisualizationId = myIdeaVisualizationId;
    }

    public void setMyIdeaVisualizationVersionId(int myIdeaVisualizationVersionId) {
        this.myIdeaVisualizationVersionId = myIdeaVisualizationVersionId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.myIdeaVisualizationVersionId);
        // A null Long cannot be written as a long. A 0 byte therefore marks absence, and a 1 byte
        // comes before the value. The constructor reads this byte first to learn whether a long
        // follows.
        if (this.myIdeaVisualizationId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.myIdeaVisualizationId);
        }
        dest.writeString(this.version);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Any change to the write side
     * must be mirrored here, or every later field is read from the wrong position.
     */
    public MyIdeaVisualizationVersion(Parcel in) {
        this.myIdeaVisualizationVersionId = in.readInt();
        if (in.readByte() == 0) {
            this.myIdeaVisualizationId = null;
        } else {
            this.myIdeaVisualizationId = in.readLong();
        }
        this.version = in.readString();
    }

    public static final Parcelable.Creator<MyIdeaVisualizationVersion> CREATOR = new Parcelable.Creator<MyIdeaVisualizationVersion>() {
        @Override
        public MyIdeaVisualizationVersion createFromParcel(Parcel source) {
            return new MyIdeaVisualizationVersion(source);
        }

        @Override
        public MyIdeaVisualizationVersion[] newArray(int size) {
            return new MyIdeaVisualizationVersion[size];
        }
    };
}
