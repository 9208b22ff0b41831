/*
 * Maps one trend collection from JSON via Gson, with its display texts, image path, rank, color of
 * the year and a list of sub-collections. It also implements Parcelable so it can pass between
 * Android components. writeToParcel and the Parcel constructor handle trendCollectionId, five
 * strings and rank in one fixed order, with a presence byte before rank. trendCollectionId has no
 * JSON key and is set through setTrendCollectionId.
 */
package com.norsazo.entity.colors;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrendsCollection implements Parcelable {

    public TrendsCollection() {

    }

    @Expose
    @SerializedName("color_collection_id")
    private String colorCollectionId;

    @Expose
    @SerializedName("display_description")
    private String displayDescription;

    @Expose
    @SerializedName("display_name")
    private String displayName;

    @Expose
    @SerializedName("image_detail_filepath")
    private String imageDetailFilepath;

    @Expose
    @SerializedName("rank")
    private Integer rank;

    @Expose
    @SerializedName("color_of_the_year")
    private String colorOfTheYear;

    /**
     * The JSON key is sub_collections; the list stays null when the key is absent.
     */
    @Expose
    @SerializedName("sub_collections")
    private List<TrendsSubCollection> trendsSubCollectionList;
    /**
     * Not mapped from JSON; a primitive that is 0 until set, and the first value in the parcel.
     */
    private int trendCollectionId;

    /**
     * Android calls createFromParcel to rebuild an instance through the Parcel constructor, and
     * newArray when it reads a typed array.
     */
    public static final Creator<TrendsCollection> CREATOR = new Creator<TrendsCollection>() {
        @Override
        public TrendsCollection createFromParcel(Parcel in) {
            return new TrendsCollection(in);
        }

        @Override
        public TrendsCollection[] newArray(int size) {
            return new TrendsCollection[size];
        }
    };

    public String getColorCollectionId() {
        return colorCollectionId;
    }

    public String getColorOfTheYear() {
        return colorOfTheYear;
    }

    public String getDisplayDescription() {
        return displayDescription;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getImageDetailFilepath() {
        return imageDetailFilepath;
    }

    public Integer getRank() {
        return rank;
    }

    public int getTrendCollectionId() {
        return trendCollectionId;
    }

    public List<TrendsSubCollection> getTrendsSubCollectionList() {
        return trendsSubCollectionList;
    }

    public void setColorCollectionId(String colorCollectionId) {
        this.colorCollectionId = colorCollectionId;
    }

    public void setColorOfTheYear(String colorOfTheYear) {
        this.colorOfTheYear = colorOfTheYear;
    }

    public void setDisplayDescription(String displayDescription) {
        this.displayDescription = displayDescription;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setImageDetailFilepath(String imageDetailFilepath) {
        this.imageDetailFilepath = imageDetailFilepath;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setTrendCollectionId(int trendCollectionId) {
        this.trendCollectionId = trendCollectionId;
    }

    public void setTrendsSubCollectionList(List<TrendsSubCollection> trendsSubCollectionList) {
        this.trendsSubCollectionList = trendsSubCollectionList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the read order in the Parcel constructor, so a change to one must be
     * mirrored in the other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(trendCollectionId);
        dest.writeString(colorCollectionId);
        dest.writeString(displayDescription);
        dest.writeString(displayName);
        dest.writeString(imageDetailFilepath);
        // rank is nullable, so a 0 byte marks null and a 1 byte is followed by the int value.
        if (rank == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(rank);
        }
        dest.writeString(colorOfTheYear);
    }

    /**
     * Reads trendCollectionId, colorCollectionId, displayDescription, displayName,
     * imageDetailFilepath, rank and colorOfTheYear in the same sequence writeToParcel used;
     * reading out of order would shift every later value.
     */
    public TrendsCollection(Parcel in) {
        trendCollectionId = in.readInt();
        colorCollectionId = in.readString();
        displayDescription = in.readString();
        displayName = in.readString();
        imageDetailFilepath = in.readString();
        // A 0 byte leaves rank null; any other byte means an int follows.
        if (in.readByte() == 0) {
            rank = null;
        } else {
            rank = in.readInt();
        }
        colorOfTheYear = in.readString();
    }
}
