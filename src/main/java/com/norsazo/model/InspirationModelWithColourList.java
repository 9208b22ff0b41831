/*
 * Parcelable bundle of a TrendsCollection, a list of TrendsSubCollectionColor entries, a colour id
 * string and a TrendsSubCollection. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order. CREATOR rebuilds instances through that constructor.
 */
package com.norsazo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.entity.colors.TrendsSubCollectionColor;

import java.util.ArrayList;
import java.util.List;

public class InspirationModelWithColourList implements Parcelable {

    public String trendsCollectionColorId;
    /**
     * Starts as an empty list, but the setter and the Parcel constructor can replace it with
     * another list or with null.
     */
    public List<TrendsSubCollectionColor> listOfColours = new ArrayList<>();
    public TrendsSubCollection trendsSubCollection;
    public TrendsCollection trendsCollection;

    public InspirationModelWithColourList() {
    }

    public List<TrendsSubCollectionColor> getListOfColours() {
        return listOfColours;
    }

    public TrendsCollection getTrendsCollection() {
        return trendsCollection;
    }

    public String getTrendsCollectionColorId() {
        return trendsCollectionColorId;
    }

    public TrendsSubCollection getTrendsSubCollection() {
        return trendsSubCollection;
    }

    public void setListOfColours(List<TrendsSubCollectionColor> listOfColours) {
        this.listOfColours = listOfColours;
    }

    public void setTrendsCollection(TrendsCollection trendsCollection) {
        this.trendsCollection = trendsCollection;
    }

    public void setTrendsCollectionColorId(String trendsCollectionColorId) {
        this.trendsCollectionColorId = trendsCollectionColorId;
    }

    public void setTrendsSubCollection(TrendsSubCollection trendsSubCollection) {
        this.trendsSubCollection = trendsSubCollection;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is trendsCollection, then listOfColours, then trendsCollectionColorId. The
        // Parcel constructor reads back in exactly this order, and changing one side without the
        // other misreads every later field.
        dest.writeParcelable(this.trendsCollection, flags);
        dest.writeTypedList(this.listOfColours);
        dest.writeString(this.trendsCollectionColorId);
    }

    public InspirationModelWithColourList(TrendsCollection trendsCollection) {
        this.trendsCollection = trendsCollection;
    }

    public InspirationModelWithColourList(Parcel in) {
        // Passing the TrendsCollection class loader lets readParcelable find that type's CREATOR.
        // createTypedArrayList builds each element with the TrendsSubCollectionColor CREATOR and
        // returns null when a null list was written.
        this.trendsCollection = in.readParcelable(TrendsCollection.class.getClassLoader());
        this.listOfColours = in.createTypedArrayList(TrendsSubCollectionColor.CREATOR);
        this.trendsCollectionColorId = in.readString();
    }

    public static final Parcelable.Creator<InspirationModelWithColourList> CREATOR = new Parcelable.Creator<InspirationModelWithColourList>() {
        @Override
        public InspirationModelWithColourList createFromParcel(Parcel source) {
            return new InspirationModelWithColourList(source);
        }

        @Override
        public InspirationModelWithColourList[] newArray(int size) {
            return new InspirationModelWithColourList[size];
        }
    };
}
