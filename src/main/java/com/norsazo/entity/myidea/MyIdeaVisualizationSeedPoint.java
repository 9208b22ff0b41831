/*
 * Holds one seed point of a visualization: x and y coordinates, the ints r, g and b, a colourUid
 * string, meanY, idx and groupId, plus its own int id and the nullable id of the visualization it
 * belongs to. It is moved between components as an Android Parcel. writeToParcel and the Parcel
 * constructor agree on a field sequence that differs from the declaration order, and they flag
 * each numeric field after the seed point id with a byte, sending the value only when it is
 * non-null or non-zero.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * POJO Class representing Visualization Seed Points series data.
 */
public class MyIdeaVisualizationSeedPoint implements Parcelable {

    /**
     * Boxed Long so it can be null. Unlike the other flagged fields, its flag byte marks null, not
     * zero.
     */
    private Long myIdeaVisualizationId;
    private int myIdeaVisualizationSeedPointId;
    private int b;
    private String colourUid;
    private int g;
    private int groupId;
    private int idx;
    private double meanY;
    private int r;
    private double x;
    private double y;

    public MyIdeaVisualizationSeedPoint() {
    }

    public int getB() {
        return b;
    }

    public String getColourUid() {
        return colourUid;
    }

    public int getG() {
        return g;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getIdx() {
        return idx;
    }

    public double getMeanY() {
        return meanY;
    }

    public Long getMyIdeaVisualizationId() {
        return myIdeaVisualizationId;
    }

    public int getMyIdeaVisualizationSeedPointId() {
        return myIdeaVisualizationSeedPointId;
    }

    public int getR() {
        return r;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public void setB(int b) {
        this.b = b;
    }

    public void setColourUid(String colourUid) {
        this.colourUid = colourUid;
    }

    public void setG(int g) {
        this.g = g;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public void setMeanY(double meanY) {
        this.meanY = meanY;
    }

    public void setMyIdeaVisualizationId(Long myIdeaVisualizationId) {
        this.myIdeaVisualizationId = myIdeaVisualizationId;
    }

    public void setMyIdeaVisualizationSeedPointId(int myIdeaVisualizationSeedPointId) {
        this.myIdeaVisualizationSeedPointId = myIdeaVisualizationSeedPointId;
    }

    public void setR(int r) {
        this.r = r;
    }

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence on the wire is: seed point id, visualization id, x, y, r, g, b, colourUid,
        // meanY, idx, groupId. The constructor must read this same sequence, so inserting a field
        // anywhere means changing both methods at the same position.
        dest.writeInt(this.myIdeaVisualizationSeedPointId);
        if (this.myIdeaVisualizationId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.myIdeaVisualizationId);
        }
        // Example: with x 0 and y 3.5, the writer puts a 0 flag for x, then a 1 flag and 3.5 for
        // y. The reader sees 0 and sets x to 0.0, then sees 1 and reads 3.5 into y.
        if (x == 0) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.x);
        }
        if (y == 0) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.y);
        }
        if (r == 0) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.r);
        }
        if (g == 0) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.g);
        }
        if (b == 0) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.b);
        }
        // colourUid has no flag byte because writeString can carry null by itself.
        dest.writeString(this.colourUid);
        if (meanY == 0) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.meanY);
        }
        // idx and groupId follow the same rule, so an idx of 0 is sent as just the flag and read
        // back as 0.
        if (idx == 0) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.idx);
        }
        if (groupId == 0) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.groupId);
        }
    }

    public MyIdeaVisualizationSeedPoint(Parcel in) {
        // Fields are filled in wire order, not declaration order. Each readByte consumes the flag
        // written for that field before its value, if any, is read.
        this.myIdeaVisualizationSeedPointId = in.readInt();
        if (in.readByte() == 0) {
            this.myIdeaVisualizationId = null;
        } else {
            this.myIdeaVisualizationId = in.readLong();
        }
        if (in.readByte() == 0) {
            this.x = 0.0;
        } else {
            this.x = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.y = 0.0;
        } else {
            this.y = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.r = 0;
        } else {
            this.r = in.readInt();
        }
        if (in.readByte() == 0) {
            this.g = 0;
        } else {
            this.g = in.readInt();
        }
        if (in.readByte() == 0) {
            this.b = 0;
        } else {
            this.b = in.readInt();
        }
        // Read between b and meanY, matching where writeToParcel placed it.
        this.colourUid = in.readString();
        if (in.readByte() == 0) {
            this.meanY = 0.0;
        } else {
            this.meanY = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.idx = 0;
        } else {
            this.idx = in.readInt();
        }
        if (in.readByte() == 0) {
            this.groupId = 0;
        } else {
            this.groupId = in.readInt();
        }
    }

    /**
     * Used by createTypedArrayList when a list of seed points is read from a Parcel, so this field
     * must stay public, static and named CREATOR.
     */
    public static final Creator<MyIdeaVisualizationSeedPoint> CREATOR = new Creator<MyIdeaVisualizationSeedPoint>() {
        @Override
        public MyIdeaVisualizationSeedPoint createFromParcel(Parcel source) {
            return new MyIdeaVisualizationSeedPoint(source);
        }

        @Override
        public MyIdeaVisualizationSeedPoint[] newArray(int size) {
            return new MyIdeaVisualizationSeedPoint[size];
        }
    };
}
