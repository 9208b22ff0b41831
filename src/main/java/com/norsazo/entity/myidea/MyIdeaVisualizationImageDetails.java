/*
 * Carries an image id, path and timestamp, and can be written to and rebuilt from an Android
 * Parcel. writeToParcel and the Parcel constructor share a fixed order of int, String, long.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * POJO Class representing Visualization image data
 */
public class MyIdeaVisualizationImageDetails implements Parcelable {
    private int id;
    private String imagePath;
    private long timeStamp;

    /**
     * Leaves id and timeStamp at 0 and imagePath null until the setters are called.
     */
    public MyIdeaVisualizationImageDetails() {
    }

    public int getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so an unset imagePath round-trips as null. id and timeStamp
        // come back as 0 when they were never set.
        dest.writeInt(this.id);
        dest.writeString(this.imagePath);
        dest.writeLong(this.timeStamp);
    }

    public MyIdeaVisualizationImageDetails(Parcel in) {
        this.id = in.readInt();
        this.imagePath = in.readString();
        this.timeStamp = in.readLong();
    }

    public static final Creator<MyIdeaVisualizationImageDetails> CREATOR = new Creator<MyIdeaVisualizationImageDetails>() {
        @Override
        public MyIdeaVisualizationImageDetails createFromParcel(Parcel source) {
            return new MyIdeaVisualizationImageDetails(source);
        }

        @Override
        public MyIdeaVisualizationImageDetails[] newArray(int size) {
            return new MyIdeaVisualizationImageDetails[size];
        }
    };
}
