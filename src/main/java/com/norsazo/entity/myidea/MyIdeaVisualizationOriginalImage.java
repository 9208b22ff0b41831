/*
 * Pairs the path of a visualization's original image with the image's own int id and the nullable
 * id of its visualization. It serialises them to an Android Parcel and rebuilds them through
 * CREATOR and the Parcel constructor.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

public class MyIdeaVisualizationOriginalImage implements Parcelable {
    private Long myIdeaVisualizationId;
    private int myIdeaVisualizationOriginalImageId;
    private String originalImagePath;

    /**
     * Leaves the visualization id null, the image id 0 and the path null until the setters run.
     */
    public MyIdeaVisualizationOriginalImage() {
    }

    public Long getMyIdeaVisualizationId() {
        return myIdeaVisualizationId;
    }

    public int getMyIdeaVisualizationOriginalImageId() {
        return myIdeaVisualizationOriginalImageId;
    }

    public String getOriginalImagePath() {
        return originalImagePath;
    }

    public void setMyIdeaVisualizationId(Long myIdeaVisualizationId) {
        this.myIdeaVisualizationId = myIdeaVisualizationId;
    }

    public void setMyIdeaVisualizationOriginalImageId(int myIdeaVisualizationOriginalImageId) {
        this.myIdeaVisualizationOriginalImageId = myIdeaVisualizationOriginalImageId;
    }

    public void setOriginalImagePath(String originalImagePath) {
        this.originalImagePath = originalImagePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is the int id, then a flag byte for the visualization id (0 for null,
        // otherwise 1 followed by the long), then the path. The Parcel constructor reads exactly
        // this sequence.
        dest.writeInt(this.myIdeaVisualizationOriginalImageId);
        if (this.myIdeaVisualizationId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.myIdeaVisualizationId);
        }
        dest.writeString(this.originalImagePath);
    }

    public MyIdeaVisualizationOriginalImage(Parcel in) {
        this.myIdeaVisualizationOriginalImageId = in.readInt();
        // A 0 flag restores null rather than 0, so an unset visualization id stays distinguishable
        // from an id of 0.
        if (in.readByte() == 0) {
            this.myIdeaVisualizationId = null;
        } else {
            this.myIdeaVisualizationId = in.readLong();
        }
        this.originalImagePath = in.readString();
    }

    public static final Creator<MyIdeaVisualizationOriginalImage> CREATOR = new Creator<MyIdeaVisualizationOriginalImage>() {
        @Override
        public MyIdeaVisualizationOriginalImage createFromParcel(Parcel source) {
            return new MyIdeaVisualizationOriginalImage(source);
        }

        @Override
        public MyIdeaVisualizationOriginalImage[] newArray(int size) {
            return new MyIdeaVisualizationOriginalImage[size];
        }
    };
}
