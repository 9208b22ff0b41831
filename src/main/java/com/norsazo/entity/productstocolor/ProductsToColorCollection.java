/*
 * Represents one colour collection for a product. Gson fills its families, type, type id and
 * collection id from JSON. collectionPrimaryKeyId and the nullable collectionsForProductsId are
 * local ids that link it to its parent CollectionsForProducts. When sent as a Parcel, it nests
 * each ProductsToColorFamily through that class's own parcel code. Both writeToParcel and the
 * Parcel constructor must keep one shared field order.
 */
package com.norsazo.entity.productstocolor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductsToColorCollection implements Parcelable {

    /**
     * Remains null until it is set or parsed, so a JSON object without the "families" key leaves
     * it null.
     */
    @Expose
    @SerializedName("families")
    private List<ProductsToColorFamily> families = null;
    @Expose
    @SerializedName("collection_type")
    private String collectionType;
    @Expose
    @SerializedName("collection_type_id")
    private String collectionTypeId;

    /**
     * Boxed so that a missing parent link can be held as null, which the parcel code encodes with
     * a marker byte.
     */
    private Integer collectionsForProductsId;

    private int collectionPrimaryKeyId;

    @Expose
    @SerializedName("collection_id")
    private String collectionId;

    public ProductsToColorCollection() {}

    public String getCollectionId() {
        return collectionId;
    }

    public int getCollectionPrimaryKeyId() {
        return collectionPrimaryKeyId;
    }

    public String getCollectionType() {
        return collectionType;
    }

    public String getCollectionTypeId() {
        return collectionTypeId;
    }

    public Integer getCollectionsForProductsId() {
        return collectionsForProductsId;
    }

    public List<ProductsToColorFamily> getFamilies() {
        return families;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public void setCollectionPrimaryKeyId(int collectionPrimaryKeyId) {
        this.collectionPrimaryKeyId = collectionPrimaryKeyId;
    }

    public void setCollectionType(String collectionType) {
        this.collectionType = collectionType;
    }

    public void setCollectionTypeId(String collectionTypeId) {
        this.collectionTypeId = collectionTypeId;
    }

    public void setCollectionsForProductsId(Integer collectionsForProductsId) {
        this.collectionsForProductsId = collectionsForProductsId;
    }

    public void setFamilies(List<ProductsToColorFamily> families) {
        this.families = families;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.collectionPrimaryKeyId);
        // A 0 byte means null, and a 1 byte means an int follows. For example, a parent id of 7 is
        // written as 1 and then 7.
        if (this.collectionsForProductsId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.collectionsForProductsId);
        }
        dest.writeString(this.collectionId);
        dest.writeString(this.collectionType);
        dest.writeString(this.collectionTypeId);
        // writeTypedList records the list size, or -1 for a null list, and then writes each family
        // through its own writeToParcel. As a result, a null families list comes back as null
        // rather than empty.
        dest.writeTypedList(this.families);
    }

    /**
     * Reads in the same order as writeToParcel. The families list is rebuilt with
     * ProductsToColorFamily.CREATOR, so that class's parcel layout must also stay in step with
     * what was written.
     */
    public ProductsToColorCollection(Parcel in) {
        this.collectionPrimaryKeyId = in.readInt();
        if (in.readByte() == 0) {
            this.collectionsForProductsId = null;
        } else {
            this.collectionsForProductsId = in.readInt();
        }
        this.collectionId = in.readString();
        this.collectionType = in.readString();
        this.collectionTypeId = in.readString();
        this.families = in.createTypedArrayList(ProductsToColorFamily.CREATOR);
    }

    public static final Parcelable.Creator<ProductsToColorCollection> CREATOR = new Parcelable.Creator<ProductsToColorCollection>() {
        @Override
        public ProductsToColorCollection createFromParcel(Parcel source) {
            return new ProductsToColorCollection(source);
        }

        @Override
        public ProductsToColorCollection[] newArray(int size) {
            return new ProductsToColorCollection[size];
        }
    };
}
