/*
 * Holds one news item that Gson fills from JSON: an id, a title, a description, a thumbnail, a URL
 * and a second thumbnail under its own key. All six fields are strings. The class implements
 * Parcelable so that an item can be handed between Android components, and writeToParcel and the
 * Parcel constructor must keep one shared field order. NewsArticleMaster wraps a list of these for
 * the JSON "newsArticle" array.
 */
package com.norsazo.entity.sku;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsArticle implements Parcelable {

    @Expose
    @SerializedName("newsArticleId")
    private String newsArticleId;

    @Expose
    @SerializedName("newsArticleTitle")
    private String newsArticleTitle;

    @Expose
    @SerializedName("newsArticleDescription")
    private String newsArticleDescription;

    @Expose
    @SerializedName("newsArticleThumbnail")
    private String newsArticleThumbnail;

    @Expose
    @SerializedName("newsArticleUrl")
    private String newsArticleUrl;

    /**
     * The JSON key mixes camelCase with underscores, and it has to match the payload exactly for
     * Gson to fill this field.
     */
    @Expose
    @SerializedName("newsArticleThumbnail_ipad_tablet")
    private String newsArticleThumbnailIpadTablet;

    public String getNewsArticleDescription() {
        return newsArticleDescription;
    }

    public String getNewsArticleId() {
        return newsArticleId;
    }

    public String getNewsArticleThumbnail() {
        return newsArticleThumbnail;
    }

    public String getNewsArticleThumbnailIpadTablet() {
        return newsArticleThumbnailIpadTablet;
    }

    public String getNewsArticleTitle() {
        return newsArticleTitle;
    }

    public String getNewsArticleUrl() {
        return newsArticleUrl;
    }

    public void setNewsArticleDescription(String newsArticleDescription) {
        this.newsArticleDescription = newsArticleDescription;
    }

    public void setNewsArticleId(String newsArticleId) {
        this.newsArticleId = newsArticleId;
    }

    public void setNewsArticleThumbnail(String newsArticleThumbnail) {
        this.newsArticleThumbnail = newsArticleThumbnail;
    }

    public void setNewsArticleThumbnailIpadTablet(String newsArticleThumbnailIpadTablet) {
        this.newsArticleThumbnailIpadTablet = newsArticleThumbnailIpadTablet;
    }

    public void setNewsArticleTitle(String newsArticleTitle) {
        this.newsArticleTitle = newsArticleTitle;
    }

    public void setNewsArticleUrl(String newsArticleUrl) {
        this.newsArticleUrl = newsArticleUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These six writes set the parcel layout. The Parcel constructor reads them in the same
        // order, so any field that is added must be written and read at the same position in both
        // methods. writeString accepts null, so empty fields round-trip as null.
        dest.writeString(this.newsArticleId);
        dest.writeString(this.newsArticleTitle);
        dest.writeString(this.newsArticleDescription);
        dest.writeString(this.newsArticleThumbnail);
        dest.writeString(this.newsArticleUrl);
        dest.writeString(this.newsArticleThumbnailIpadTablet);
    }

    public NewsArticle() {
    }

    /**
     * Reads the strings back in the order that writeToParcel wrote them. Swapping two reads would
     * silently put values into the wrong fields, since all six are strings.
     */
    public NewsArticle(Parcel in) {
        this.newsArticleId = in.readString();
        this.newsArticleTitle = in.readString();
        this.newsArticleDescription = in.readString();
        this.newsArticleThumbnail = in.readString();
        this.newsArticleUrl = in.readString();
        this.newsArticleThumbnailIpadTablet = in.readString();
    }

    /**
     * Android locates this field by the name CREATOR to rebuild a NewsArticle. newArray supplies
     * arrays of the right type.
     */
    public static final Parcelable.Creator<NewsArticle> CREATOR = new Parcelable.Creator<NewsArticle>() {
        @Override
        public NewsArticle createFromParcel(Parcel source) {
            return new NewsArticle(source);
        }

        @Override
        public NewsArticle[] newArray(int size) {
            return new NewsArticle[size];
        }
    };
}
