/*
 * Describes one colour family within a collection. Gson fills its chip, colour list, name, rank
 * and key from JSON, while familyId and the nullable collectionId are local ids that tie it to its
 * collection. Chip holds red, green and blue components as nullable Doubles, and
 * ProductsToColorChipConvertor turns it into JSON text and back. The class is also parcelable,
 * written and read in one fixed order, with a marker byte before each nullable value so that null
 * survives the round trip.
 */
package com.norsazo.entity.productstocolor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductsToColorFamily implements Parcelable {

    @Expose
    @SerializedName("chip")
    private Chip chip;
    @Expose
    @SerializedName("colours")
    private List<String> colours = null;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("rank")
    private Integer rank;
    @Expose
    @SerializedName("key")
    private String key;

    private Integer collectionId;

    private int familyId;

    public ProductsToColorFamily() {}

    public Chip getChip() {
        return chip;
    }

    public Integer getCollectionId() {
        return collectionId;
    }

    public List<String> getColours() {
        return colours;
    }

    public int getFamilyId() {
        return familyId;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public Integer getRank() {
        return rank;
    }

    public void setChip(Chip chip) {
        this.chip = chip;
    }

    public void setCollectionId(Integer collectionId) {
        this.collectionId = collectionId;
    }

    public void setColours(List<String> colours) {
        this.colours = colours;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing family. The Parcel
     * constructor creates one with new Chip() inside the family being rebuilt.
     */
    public class Chip {

        @Expose
        @SerializedName("b")
        private Double b;
        @Expose
        @SerializedName("g")
        private Double g;
        @Expose
        @SerializedName("r")
        private Double r;


        public Double getB() {
            return b;
        }

        public Double getG() {
            return g;
        }

        public Double getR() {
            return r;
        }

        public void setB(Double b) {
            this.b = b;
        }

        public void setG(Double g) {
            this.g = g;
        }

        public void setR(Double r) {
            this.r = r;
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.familyId);
        if (this.collectionId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.collectionId);
        }
        // writeStringList stores the count, or -1 for null. createStringArrayList therefore
        // returns null for a null list and an empty list for an empty one.
        dest.writeStringList(this.colours);
        dest.writeString(this.key);
        dest.writeString(this.name);
        // rank uses the same marker scheme as collectionId: 0 for null, otherwise 1 followed by
        // the int.
        if (this.rank == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.rank);
        }
        // Only a present chip writes its components, in r, g, b order. writeValue tags each Double
        // with its type, so a null component is written as null instead of failing.
        if (this.chip == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeValue(this.chip.r);
            dest.writeValue(this.chip.g);
            dest.writeValue(this.chip.b);
        }
    }

    /**
     * Mirrors writeToParcel step by step. Adding a field to one side without the other would shift
     * every later read, including the chip marker.
     */
    public ProductsToColorFamily(Parcel in) {
        this.familyId = in.readInt();
        if (in.readByte() == 0) {
            this.collectionId = null;
        } else {
            this.collectionId = in.readInt();
        }
        this.colours = in.createStringArrayList();
        this.key = in.readString();
        this.name = in.readString();
        if (in.readByte() == 0) {
            this.rank = null;
        } else {
            this.rank = in.readInt();
        }
        // A 0 marker leaves chip null. Otherwise the three components are read back in the same r,
        // g, b order in which they were written.
        if (in.readByte() != 0) {
            this.chip = new Chip();
            this.chip.r = (Double) in.readValue(Double.class.getClassLoader());
            this.chip.g = (Double) in.readValue(Double.class.getClassLoader());
            this.chip.b = (Double) in.readValue(Double.class.getClassLoader());
        }
    }

    public static final Parcelable.Creator<ProductsToColorFamily> CREATOR = new Parcelable.Creator<ProductsToColorFamily>() {
        @Override
        public ProductsToColorFamily createFromParcel(Parcel source) {
            return new ProductsToColorFamily(source);
        }

        @Override
        public ProductsToColorFamily[] newArray(int size) {
            return new ProductsToColorFamily[size];
        }
    };
}
