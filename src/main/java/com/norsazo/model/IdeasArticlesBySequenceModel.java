package com.norsazo.model;

import android.os.Parcel;
import android.os.Parcelable;

/***
 * Model class for all the Idea Articles data populated in listing.
 */

public class IdeasArticlesBySequenceModel implements Parcelable {

    /**
     * Every field may be null. rank is an Integer rather than an int, so a missing rank stays
     * distinct from 0.
     */
    private String id;
    private String colorCollectionId;
    private String displayDescription;
    private String displayName;
    private String imageDetailFilepath;
    private Integer rank;
    private String colorOfTheYear;
    private String newsArticleTitle;
    private String newsArticleUrl;
    private String newsArticleDescription;
    private String newsArticleThumbnail;
    private String newsArticleThumbnailIpadTablet;
    private String sequenceId;
    private String sequenceType;

    /***
     * Get colour collection id of the color idea
     * @return colorCollectionId
     */
    public String getColorCollectionId() {
        return colorCollectionId;
    }

    /***
     * Get color of the year of the idea model
     * @return colorOfTheYear
     */
    public String getColorOfTheYear() {
        return colorOfTheYear;
    }

    /***
     * Get description of the colour idea model
     * @return displayDescription
     */
    public String getDisplayDescription() {
        return displayDescription;
    }

    /***
     * Get display name for the idea model
     * @return displayName
     */
    public String getDisplayName() {
        return displayName;
    }

    /***
     * Get unique id for the idea model
     * @return id
     */
    public String getId() {
        return id;
    }

    /***
     * Get the url of the image used for the colour idea detail item
     * @return imageDetailFilepath
     */
    public String getImageDetailFilepath() {
        return imageDetailFilepath;
    }

    /***
     * Get news article description of the news idea item
     * @return newsArticleDescription
     */
    public String getNewsArticleDescription() {
        return newsArticleDescription;
    }

    /***
     * Get thumbnail image url used in news idea for list view
     * @return newsArticleThumbnail
     */
    public String getNewsArticleThumbnail() {
        return newsArticleThumbnail;
    }

    /***
     * Get thumbnail image url used in news idea for tablet view
     * @return newsArticleThumbnailIpadTablet
     */
    public String getNewsArticleThumbnailIpadTablet() {
        return newsArticleThumbnailIpadTablet;
    }

    /***
     * Get news article title of News Idea Item
     * @return newsArticleTitle
     */
    public String getNewsArticleTitle() {
        return newsArticleTitle;
    }

    /***
     * Get news article url of News Idea Item
     * @return newsArticleUrl
     */
    public String getNewsArticleUrl() {
        return newsArticleUrl;
    }

    /***
     * Get rank item for model to be populated
     * @return rank
     */
    public Integer getRank() {
        return rank;
    }

    /***
     * Get the sequence id of the idea item
     * @return sequenceId
     */
    public String getSequenceId() {
        return sequenceId;
    }

    /***
     * Get the sequence type of the seasonal idea
     * @return sequenceType
     */
    public String getSequenceType() {
        return sequenceType;
    }

    /***
     * Set the colourCollection id of the colour idea.
     * @param colorCollectionId of the current colour idea.
     */
    public void setColorCollectionId(String colorCollectionId) {
        this.colorCollectionId = colorCollectionId;
    }

    /***
     * Set the color of year of the idea item .
     * @param colorOfTheYear contains the name of the color of the year item
     */
    public void setColorOfTheYear(String colorOfTheYear) {
        this.colorOfTheYear = colorOfTheYear;
    }

    /***
     * Set the description of the colour idea.
     * @param displayDescription description of the colour idea model.
     */
    public void setDisplayDescription(String displayDescription) {
        this.displayDescription = displayDescription;
    }

    /***
     * Set the display name of the colour idea.
     * @param displayName colour name of the colour idea model.
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /***
     * Set the item id of the colour idea.
     * @param itemId unique id of the colour idea model.
     */
    public void setId(String itemId) {
        this.id = itemId;
    }

    /***
     * Set the image url for the colour idea item.
     * @param imageDetailFilepath url of the  colour idea model.
     */
    public void setImageDetailFilepath(String imageDetailFilepath) {
        this.imageDetailFilepath = imageDetailFilepath;
    }

    /***
     * Set the news article description to the idea item.
     * @param newsArticleDescription of the colour idea model.
     */
    public void setNewsArticleDescription(String newsArticleDescription) {
        this.newsArticleDescription = newsArticleDescription;
    }

    /***
     * Set the image thumbnail url of the idea item.
     * @param newsArticleThumbnail image thumbnail url for the idea item.
     */
    public void setNewsArticleThumbnail(String newsArticleThumbnail) {
        this.newsArticleThumbnail = newsArticleThumbnail;
    }

    /***
     * Set the tablet thumbnail image of the colour idea item.
     * @param newsArticleThumbnailIpadTablet thumbnail url of the  colour idea model.
     */
    public void setNewsArticleThumbnailIpadTablet(String newsArticleThumbnailIpadTablet) {
        this.newsArticleThumbnailIpadTablet = newsArticleThumbnailIpadTablet;
    }

    /***
     * Set title of the news article idea item.
     * @param newsArticleTitle title for the article idea item.
     */
    public void setNewsArticleTitle(String newsArticleTitle) {
        this.newsArticleTitle = newsArticleTitle;
    }

    /***
     * Set url of the news article idea item
     * @param newsArticleUrl of the colour idea model.
     */
    public void setNewsArticleUrl(String newsArticleUrl) {
        this.newsArticleUrl = newsArticleUrl;
    }

    /***
     * Set the rank of the idea item.
     * @param rank rank for the idea item.
     */
    public void setRank(Integer rank) {
        this.rank = rank;
    }

    /***
     * Set sequence id for the idea item.
     * @param sequenceId of the idea model.
     */
    public void setSequenceId(String sequenceId) {
        this.sequenceId = sequenceId;
    }

    /***
     * Set sequence type for the idea item.
     * @param sequenceType for the seasonal idea item.
     */
    public void setSequenceType(String sequenceType) {
        this.sequenceType = sequenceType;
    }

    /**
     * Prints every field, showing null for unset ones; add any new field here too.
     */
    @Override
    public String toString() {
        return "IdeasArticlesBySequenceModel{" +
                "id='" + id + '\'' +
                ", colorCollectionId='" + colorCollectionId + '\'' +
                ", displayDescription='" + displayDescription + '\'' +
                ", displayName='" + displayName + '\'' +
                ", imageDetailFilepath='" + imageDetailFilepath + '\'' +
                ", rank=" + rank +
                ", colorOfTheYear='" + colorOfTheYear + '\'' +
                ", newsArticleTitle='" + newsArticleTitle + '\'' +
                ", newsArticleUrl='" + newsArticleUrl + '\'' +
                ", newsArticleDescription='" + newsArticleDescription + '\'' +
                ", newsArticleThumbnail='" + newsArticleThumbnail + '\'' +
                ", newsArticleThumbnailIpadTablet='" + newsArticleThumbnailIpadTablet + '\'' +
                ", sequenceId='" + sequenceId + '\'' +
                ", sequenceType='" + sequenceType + '\'' +
                '}';
    }

    /**
     * Leaves every field null; values come through the setters.
     */
    public IdeasArticlesBySequenceModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on only one side shifts every later read, so strings land in the wrong fields.
     */
    public IdeasArticlesBySequenceModel(Parcel in) {
        this.id = in.readString();
        this.colorCollectionId = in.readString();
        this.displayDescription = in.readString();
        this.displayName = in.readString();
        this.imageDetailFilepath = in.readString();
        // A 0 flag byte means rank was null and no int follows; any other value means the next int
        // is the rank.
        if (in.readByte() == 0) {
            rank = null;
        } else {
            rank = in.readInt();
        }
        this.colorOfTheYear = in.readString();
        this.newsArticleTitle = in.readString();
        this.newsArticleUrl = in.readString();
        this.newsArticleDescription = in.readString();
        this.newsArticleThumbnail = in.readString();
        this.newsArticleThumbnailIpadTablet = in.readString();
        this.sequenceId = in.readString();
        this.sequenceType = in.readString();
    }

    /**
     * This field order is the contract with the Parcel constructor; keep both lists identical.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.colorCollectionId);
        dest.writeString(this.displayDescription);
        dest.writeString(this.displayName);
        dest.writeString(this.imageDetailFilepath);
        // writeInt cannot take null, so rank is written as a presence byte followed by the int
        // only when present. For example, rank 3 becomes byte 1 then int 3, and a null rank
        // becomes byte 0 alone.
        if (rank == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // Auto-unboxing here cannot throw, because the null case took the other branch.
            dest.writeInt(rank);
        }
        dest.writeString(this.colorOfTheYear);
        dest.writeString(this.newsArticleTitle);
        dest.writeString(this.newsArticleUrl);
        dest.writeString(this.newsArticleDescription);
        dest.writeString(this.newsArticleThumbnail);
        dest.writeString(this.newsArticleThumbnailIpadTablet);
        dest.writeString(this.sequenceId);
        dest.writeString(this.sequenceType);
    }

    /**
     * 0 means no file descriptors are among the written values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by the name CREATOR, so it must stay public, static and final.
     */
    public static final Creator<IdeasArticlesBySequenceModel> CREATOR = new Creator<IdeasArticlesBySequenceModel>() {
        @Override
        public IdeasArticlesBySequenceModel createFromParcel(Parcel source) {
            return new IdeasArticlesBySequenceModel(source);
        }

        @Override
        public IdeasArticlesBySequenceModel[] newArray(int size) {
            return new IdeasArticlesBySequenceModel[size];
        }
    };
}
