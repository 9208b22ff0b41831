/*
 * Stores one masking-tape segment of a visualization as a start point and an end point in double
 * coordinates, together with its own int id and the nullable id of the visualization it belongs
 * to, and parcels it compactly. writeToParcel and the Parcel constructor share a format in which
 * the nullable id and each coordinate is preceded by a flag byte, so the two methods must always
 * be changed together.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * POJO Class representing MaskingTape Series data
 */

public class MyIdeaVisualizationMaskingTapeEndPoint implements Parcelable {

    private int myIdeaVisualizationMaskingTapeId;
    /**
     * Boxed so a missing owning visualization can be null. The parcel format encodes that case
     * with a 0 flag byte and no long.
     */
    private Long myIdeaVisualizationId;
    private double startX;
    private double startY;
    private double endX;
    private double endY;

    public MyIdeaVisualizationMaskingTapeEndPoint() {
    }

    public double getEndX() {
        return endX;
    }

    public double getEndY() {
        return endY;
    }

    public Long getMyIdeaVisualizationId() {
        return myIdeaVisualizationId;
    }

    public int getMyIdeaVisualizationMaskingTapeId() {
        return myIdeaVisualizationMaskingTapeId;
    }

    public double getStartX() {
        return startX;
    }

    public double getStartY() {
        return startY;
    }

    public void setEndX(double endX) {
        this.endX = endX;
    }

    public void setEndY(double endY) {
        this.endY = endY;
    }

    public void setMyIdeaVisualizationId(Long myIdeaVisualizationId) {
        this.myIdeaVisualizationId = myIdeaVisualizationId;
    }

    public void setMyIdeaVisualizationMaskingTapeId(int myIdeaVisualizationMaskingTapeId) {
        this.myIdeaVisualizationMaskingTapeId = myIdeaVisualizationMaskingTapeId;
    }

    public void setStartX(double startX) {
        this.startX = startX;
    }

    public void setStartY(double startY) {
        this.startY = startY;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.myIdeaVisualizationMaskingTapeId);
        if (this.myIdeaVisualizationId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.myIdeaVisualizationId);
        }
        // A zero coordinate is sent as a single 0 flag without the double. For example, startX 0
        // writes only the flag 0, while startX 12.5 writes the flag 1 followed by 12.5.
        if (startX == 0) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.startX);
        }
        if (startY == 0) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.startY);
        }
        if (endX == 0) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.endX);
        }
        if (endY == 0) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.endY);
        }
    }

    public MyIdeaVisualizationMaskingTapeEndPoint(Parcel in) {
        this.myIdeaVisualizationMaskingTapeId = in.readInt();
        // Each flag is read before its value, and a 0 flag means no value follows. Reading in any
        // order other than the one writeToParcel used would shift every later field.
        if (in.readByte() == 0) {
            this.myIdeaVisualizationId = null;
        } else {
            this.myIdeaVisualizationId = in.readLong();
        }
        if (in.readByte() == 0) {
            // Restores the value the writer skipped, which can only be 0, because only a zero
            // coordinate is written without its double.
            this.startX = 0.0;
        } else {
            this.startX = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.startY = 0.0;
        } else {
            this.startY = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.endX = 0.0;
        } else {
            this.endX = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.endY = 0.0;
        } else {
            this.endY = in.readDouble();
        }
    }

    public static final Creator<MyIdeaVisualizationMaskingTapeEndPoint> CREATOR = new Creator<MyIdeaVisualizationMaskingTapeEndPoint>() {
        @Override
        public MyIdeaVisualizationMaskingTapeEndPoint createFromParcel(Parcel source) {
            return new MyIdeaVisualizationMaskingTapeEndPoint(source);
        }

        @Override
        public MyIdeaVisualizationMaskingTapeEndPoint[] newArray(int size) {
            return new MyIdeaVisualizationMaskingTapeEndPoint[size];
        }
    };
}
