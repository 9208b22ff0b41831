/*
 * Holds one color collection: a brand, a name, a rank, a list of families and a nested layout,
 * filled from JSON keys through Gson's @Expose and @SerializedName annotations. It also implements
 * Parcelable so an instance can travel in an Android Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order. Plain fields are written directly, a
 * nullable rank is preceded by a presence byte, the family list goes as a Gson JSON string, and
 * the layout goes as a string from LayoutConvertor.
 */
package com.norsazo.entity.colors;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.norsazo.entity.colors.typeconvertors.LayoutConvertor;

import java.util.List;

public class Collection implements Parcelable {

    private int colorCollectionId;

    public int getColorCollectionId() {
        return colorCollectionId;
    }

    public void setColorCollectionId(int colorCollectionId) {
        this.colorCollectionId = colorCollectionId;
    }

    @Expose
    @SerializedName("brand")
    private String brand;
    @Expose
    @SerializedName("collection_id")
    private String collectionId;
    @Expose
    @SerializedName("image_detail_filepath")
    private String imageDetailFilepath;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("rank")
    private Integer rank;
    @Expose
    @SerializedName("families")
    private List<Family> familyList;
    @Expose
    @SerializedName("layout")
    private Layout layout;

    /**
     * Display settings read from the "layout" JSON object; every field is a boxed type, so a key
     * missing from the JSON leaves that getter returning null rather than 0 or false.
     */
    public class Layout {
        @Expose
        @SerializedName("chips_per_row")
        private Integer chipsPerRow;
        @Expose
        @SerializedName("collection_type")
        private String collectionType;
        @Expose
        @SerializedName("collection_type_id")
        private String collectionTypeId;
        @Expose
        @SerializedName("show_page_labels")
        private Boolean showPageLabels;
        @Expose
        @SerializedName("use_rows_for_columns")
        private Boolean useRowsForColumns;
        @Expose
        @SerializedName("use_rows_for_pages")
        private Boolean useRowsForPages;

        /**
         * @return The chipsPerRow
         */
        public Integer getChipsPerRow() {
            return chipsPerRow;
        }

        /**
         * @param chipsPerRow The chips_per_row
         */
        public void setChipsPerRow(Integer chipsPerRow) {
            this.chipsPerRow = chipsPerRow;
        }

        /**
         * @return The collectionType
         */
        public String getCollectionType() {
            return collectionType;
        }

        /**
         * @param collectionType The collection_type
         */
        public void setCollectionType(String collectionType) {
            this.collectionType = collectionType;
        }

        /**
         * @return The collectionTypeId
         */
        public String getCollectionTypeId() {
            return collectionTypeId;
        }

        /**
         * @param collectionTypeId The collection_type_id
         */
        public void setCollectionTypeId(String collectionTypeId) {
            this.collectionTypeId = collectionTypeId;
        }

        /**
         * @return The showPageLabels
         */
        public Boolean getShowPageLabels() {
            return showPageLabels;
        }

        /**
         * @param showPageLabels The show_page_labels
         */
        public void setShowPageLabels(Boolean showPageLabels) {
            this.showPageLabels = showPageLabels;
        }

        /**
         * @return The useRowsForColumns
         */
        public Boolean getUseRowsForColumns() {
            return useRowsForColumns;
        }

        /**
         * @param useRowsForColumns The use_rows_for_columns
         */
        public void setUseRowsForColumns(Boolean useRowsForColumns) {
            this.useRowsForColumns = useRowsForColumns;
        }

        /**
         * @return The useRowsForPages
         */
        public Boolean getUseRowsForPages() {
            return useRowsForPages;
        }

        /**
         * @param useRowsForPages The use_rows_for_pages
         */
        public void setUseRowsForPages(Boolean useRowsForPages) {
            this.useRowsForPages = useRowsForPages;
        }

    }

    /**
     * @return The brand
     */
    public String getBrand() {
        return brand;
    }

    /**
     * @param brand The brand
     */
    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     * @return The collectionId
     */
    public String getCollectionId() {
        return collectionId;
    }

    /**
     * @param collectionId The collection_id
     */
    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    /**
     * @return The imageDetailFilepath
     */
    public String getImageDetailFilepath() {
        return imageDetailFilepath;
    }

    /**
     * @param imageDetailFilepath The image_detail_filepath
     */
    public void setImageDetailFilepath(String imageDetailFilepath) {
        this.imageDetailFilepath = imageDetailFilepath;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The rank
     */
    public Integer getRank() {
        return rank;
    }

    /**
     * @param rank The rank
     */
    public void setRank(Integer rank) {
        this.rank = rank;
    }

    /**
     * @return The familyList
     */
    public List<Family> getFamilyList() {
        return familyList;
    }

    /**
     * @param familyList The familyList
     */
    public void setFamilyList(List<Family> familyList) {
        this.familyList = familyList;
    }

    /**
     * @return The layout
     */
    public Layout getLayout() {
        return layout;
    }

    /**
     * @param layout The layout
     */
    public void setLayout(Layout layout) {
        this.layout = layout;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel contents hold no file descriptors.
        return 0;
    }

    /**
     * The write order here is the read order of the Parcel constructor below; adding, removing or
     * reordering a field on only one side shifts every later read onto the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.colorCollectionId);
        dest.writeString(this.brand);
        dest.writeString(this.collectionId);
        dest.writeString(this.imageDetailFilepath);
        dest.writeString(this.name);
        // A Parcel cannot hold a null int, so a flag byte comes first: rank 5 writes 1 and then 5,
        // while null writes only 0 and no int.
        if (rank == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.rank);
        }
        // The list is stored as one JSON string built by a fresh default Gson; a null list becomes
        // the string "null", which the constructor turns back into null.
        dest.writeString(new Gson().toJson(this.familyList));
        // The layout is turned into a string here and rebuilt by LayoutConvertor.toLayout in the
        // constructor, so both conversions must agree on the format.
        dest.writeString(LayoutConvertor.fromLayout(this.layout));
    }

    /**
     * Lets Gson and callers create an empty instance whose fields are filled afterwards.
     */
    public Collection() {
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them.
     */
    public Collection(Parcel in) {
        this.colorCollectionId = in.readInt();
        this.brand = in.readString();
        this.collectionId = in.readString();
        this.imageDetailFilepath = in.readString();
        this.name = in.readString();
        // Reads the presence flag; only a non-zero flag is followed by an int in the stream.
        if (in.readByte() == 0) {
            this.rank = null;
        } else {
            this.rank = in.readInt();
        }
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds Family
        // objects rather than generic maps.
        this.familyList = new Gson().fromJson(in.readString(), new TypeToken<List<Family>>() {}.getType());
        this.layout = LayoutConvertor.toLayout(in.readString());
    }

    /**
     * Android calls this CREATOR by name to rebuild instances and arrays from a Parcel; it
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<Collection> CREATOR = new Parcelable.Creator<Collection>() {
        @Override
        public Collection createFromParcel(Parcel source) {
            return new Collection(source);
        }

        @Override
        public Collection[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it.
            return new Collection[size];
        }
    };
}
