/*
 * Holds one color as read from JSON by Gson, where each field marked with @Expose and
 * @SerializedName takes the named key, plus app-side values that have no JSON key: r, g, b,
 * rowNumber, columnNumber, colorDistance, primaryKeyColorId and isFavourite. parseRGB turns the
 * rgb hex string into r, g, b and a scaled luminosity, overwriting any luminosity read from JSON,
 * so it has to run after rgb is set. Colors pass between Android components as Parcelables, so
 * writeToParcel and the Parcel constructor must share one field order and one null encoding.
 * Equality and hashing look at uid alone.
 */
package com.norsazo.entity.colors;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class Color implements Parcelable, ColorData {

    /**
     * Maps the nested "swappable" JSON object, holding two strings under forProduct and forTester;
     * being a non-static inner class, each instance is tied to an enclosing Color.
     */
    public class Swappable {

        @Expose
        @SerializedName("forProduct")
        private String forProduct;

        @Expose
        @SerializedName("forTester")
        private String forTester;

        public String getForProduct() {
            return forProduct;
        }

        public String getForTester() {
            return forTester;
        }

        public void setForProduct(String forProduct) {
            this.forProduct = forProduct;
        }

        public void setForTester(String forTester) {
            this.forTester = forTester;
        }
    }

    /**
     * Android calls createFromParcel to rebuild a Color through the Parcel constructor, and
     * newArray when it reads a typed array of Colors.
     */
    public static final Creator<Color> CREATOR = new Creator<Color>() {
        @Override
        public Color createFromParcel(Parcel in) {
            return new Color(in);
        }

        @Override
        public Color[] newArray(int size) {
            return new Color[size];
        }
    };
    @Expose
    @SerializedName("cie_a")
    private Float cieA;
    @Expose
    @SerializedName("cie_b")
    private Float cieB;
    @Expose
    @SerializedName("cie_l")
    private Float cieL;
    @Expose
    @SerializedName("collection_id")
    private String collectionId;
    @Expose
    @SerializedName("collection_name")
    private String collectionName;
    /**
     * The JSON key is default_color_family, not family, so renaming this field leaves the mapping
     * intact but changing the annotation breaks it.
     */
    @Expose
    @SerializedName("default_color_family")
    private String family;
    @Expose
    @SerializedName("color_id")
    private String colorId;
    @Expose
    @SerializedName("displayColumn")
    private Integer displayColumn;
    @Expose
    @SerializedName("displayPage")
    private Integer displayPage;
    @Expose
    @SerializedName("displayRow")
    private Integer displayRow;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("luminosity")
    private Integer luminosity;
    @Expose
    @SerializedName("primary_label")
    private String primaryLabel;
    @Expose
    @SerializedName("rgb")
    private String rgb;
    /**
     * r, g and b have no JSON key; they are filled by parseRGB or by the Parcel constructor, and
     * stay null until one of those runs.
     */
    private Integer b;
    private Integer g;
    private Integer r;
    /**
     * The three scheme lists start as null and stay null when the JSON lacks the key; a null list
     * is written with writeStringList and read back with createStringArrayList, so callers must
     * handle null.
     */
    @Expose
    @SerializedName("schemesDesignerCombinations")
    private List<String> schemesDesignerCombinations = null;
    @Expose
    @SerializedName("schemesNeutralCombinations")
    private List<String> schemesNeutralCombinations = null;
    @Expose
    @SerializedName("schemesTonalCombinations")
    private List<String> schemesTonalCombinations = null;
    @Expose
    @SerializedName("secondary_label")
    private String secondaryLabel;
    @Expose
    @SerializedName("sensation")
    private String sensation;
    @Expose
    @SerializedName("swappable")
    private Swappable swappable;
    @Expose
    @SerializedName("tester_available")
    private Boolean testerAvailable;
    @Expose
    @SerializedName("uid")
    private String uid;
    @Expose
    @SerializedName("useInColourPicker")
    private Boolean useInColourPicker;
    @Expose
    @SerializedName("product_available")
    private Boolean productAvailable;

    /**
     * colorDistance has no JSON key and is not written to the parcel, so it is 0.0 unless
     * setColorDistance is called on this instance.
     */
    private double colorDistance;

    /**
     * primaryKeyColorId has no JSON key; it is the first value in the parcel.
     */
    private int primaryKeyColorId;

    /**
     * isFavourite is app-side state, stored in the parcel as its last byte.
     */
    private boolean isFavourite;

    public Color() {

    }

    /**
     * Returns COLOR_DETAIL (1), letting code that holds a ColorData tell this kind apart from
     * SUB_COLLECTION_COLOR items.
     */
    @Override
    public int type() {
        return COLOR_DETAIL;
    }

    /**
     * Two Colors are equal when they have the same class and equal uid, whatever the other fields
     * hold; this.uid must be non-null because it is dereferenced.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Color color = (Color) o;
        // A null uid on the other object only makes the result false, since String.equals returns
        // false for null.
        return uid.equals(color.uid);
    }

    public Integer getB() {
        return b;
    }

    public Float getCieA() {
        return cieA;
    }

    public Float getCieB() {
        return cieB;
    }

    public Float getCieL() {
        return cieL;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public String getCollectionName() {
        return collectionName;
    }

    public double getColorDistance() {
        return colorDistance;
    }

    public String getColorId() {
        return colorId;
    }

    public Integer getColumnNumber() {
        return columnNumber;
    }

    public Integer getDisplayColumn() {
        return displayColumn;
    }

    public Integer getDisplayPage() {
        return displayPage;
    }

    public Integer getDisplayRow() {
        return displayRow;
    }

    public String getFamily() {
        return family;
    }

    public Integer getG() {
        return g;
    }

    public Integer getId() {
        return id;
    }

    public Integer getLuminosity() {
        return luminosity;
    }

    public int getPrimaryKeyColorId() {
        return primaryKeyColorId;
    }

    public String getPrimaryLabel() {
        return primaryLabel;
    }

    /**
     * Maps a missing product_available to false, unlike getTesterAvailable, which hands back null
     * as is.
     */
    public Boolean getProductAvailable() {
        return productAvailable == null ? false : productAvailable;
    }

    public Integer getR() {
        return r;
    }

    public String getRgb() {
        return rgb;
    }

    public Integer getRowNumber() {
        return rowNumber;
    }

    public List<String> getSchemesDesignerCombinations() {
        return schemesDesignerCombinations;
    }

    public List<String> getSchemesNeutralCombinations() {
        return schemesNeutralCombinations;
    }

    public List<String> getSchemesTonalCombinations() {
        return schemesTonalCombinations;
    }

    public String getSecondaryLabel() {
        return secondaryLabel;
    }

    public String getSensation() {
        return sensation;
    }

    public Swappable getSwappable() {
        return swappable;
    }

    public Boolean getTesterAvailable() {
        return testerAvailable;
    }

    public String getUid() {
        return uid;
    }

    public Boolean getUseInColourPicker() {
        return useInColourPicker;
    }

    /**
     * Hashes only uid, matching equals; Objects.hash accepts a null uid.
     */
    @Override
    public int hashCode() {
        return Objects.hash(uid);
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    /**
     * Derives r, g, b and luminosity from rgb. Null or empty rgb, or a string of seven or more
     * characters (a six-digit value with a leading # included), leaves all four fields unchanged.
     * A character outside 0-9, a-f and A-F makes Integer.parseInt throw NumberFormatException.
     */
    public void parseRGB() {
        if (rgb != null) {
            // Shorter strings are left-padded with zeros: "fff" becomes "000000fff", whose last
            // six characters give "000fff", so red 0, green 15, blue 255.
            if (rgb.length() > 0 && rgb.length() < 7) {
                // Append the required number of 0's before the hex string.
                String hexVal = "000000" + rgb;
                // Get the last 6 characters of the hex string.
                hexVal = hexVal.substring(hexVal.length() - 6);

                // Extract the rgb values from the Html hex color string.
                int red = Integer.parseInt(hexVal.substring(0, 2), 16);
                int green = Integer.parseInt(hexVal.substring(2, 4), 16);
                int blue = Integer.parseInt(hexVal.substring(4, 6), 16);

                // Update rgb values.
                setR(red);
                setG(green);
                setB(blue);

                // Calculate and update luminosity values
                double luminosity = 0.2126 * red + 0.7152 * green + 0.0722 * blue;
                // Luminosity is the weighted sum scaled by 1000 and truncated: for "ff8000",
                // 0.2126*255 + 0.7152*128 + 0.0722*0 = 145.7586, stored as 145758. The weights sum
                // to 1, so values run from 0 to about 255000.
                setLuminosity((int) (luminosity * 1000));
            }
        }
    }

    public void setB(Integer b) {
        this.b = b;
    }

    public void setCieA(Float cieA) {
        this.cieA = cieA;
    }

    public void setCieB(Float cieB) {
        this.cieB = cieB;
    }

    public void setCieL(Float cieL) {
        this.cieL = cieL;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    public void setColorDistance(double colorDistance) {
        this.colorDistance = colorDistance;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public void setColumnNumber(Integer columnNumber) {
        this.columnNumber = columnNumber;
    }

    public void setDisplayColumn(Integer displayColumn) {
        this.displayColumn = displayColumn;
    }

    public void setDisplayPage(Integer displayPage) {
        this.displayPage = displayPage;
    }

    public void setDisplayRow(Integer displayRow) {
        this.displayRow = displayRow;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }

    public void setG(Integer g) {
        this.g = g;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLuminosity(Integer luminosity) {
        this.luminosity = luminosity;
    }

    public void setPrimaryKeyColorId(int primaryKeyColorId) {
        this.primaryKeyColorId = primaryKeyColorId;
    }

    public void setPrimaryLabel(String primaryLabel) {
        this.primaryLabel = primaryLabel;
    }

    public void setProductAvailable(Boolean productAvailable) {
        this.productAvailable = productAvailable;
    }

    public void setR(Integer r) {
        this.r = r;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    public void setRowNumber(Integer rowNumber) {
        this.rowNumber = rowNumber;
    }

    public void setSchemesDesignerCombinations(List<String> schemesDesignerCombinations) {
        this.schemesDesignerCombinations = schemesDesignerCombinations;
    }

    public void setSchemesNeutralCombinations(List<String> schemesNeutralCombinations) {
        this.schemesNeutralCombinations = schemesNeutralCombinations;
    }

    public void setSchemesTonalCombinations(List<String> schemesTonalCombinations) {
        this.schemesTonalCombinations = schemesTonalCombinations;
    }

    public void setSecondaryLabel(String secondaryLabel) {
        this.secondaryLabel = secondaryLabel;
    }

    public void setSensation(String sensation) {
        this.sensation = sensation;
    }

    public void setSwappable(Swappable swappable) {
        this.swappable = swappable;
    }

    public void setTesterAvailable(Boolean testerAvailable) {
        this.testerAvailable = testerAvailable;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUseInColourPicker(Boolean useInColourPicker) {
        this.useInColourPicker = useInColourPicker;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a field added, removed or moved
     * in one method must change in the other at the same position, or every later read is shifted.
     */
    public Color(Parcel in) {
        primaryKeyColorId = in.readInt();
        // A leading byte of 0 means the nullable number was written as null and no value follows;
        // any other byte means the float or int comes next.
        if (in.readByte() == 0) {
            cieA = null;
        } else {
            cieA = in.readFloat();
        }
        if (in.readByte() == 0) {
            cieB = null;
        } else {
            cieB = in.readFloat();
        }
        if (in.readByte() == 0) {
            cieL = null;
        } else {
            cieL = in.readFloat();
        }
        collectionId = in.readString();
        collectionName = in.readString();
        family = in.readString();
        colorId = in.readString();
        if (in.readByte() == 0) {
            displayColumn = null;
        } else {
            displayColumn = in.readInt();
        }
        if (in.readByte() == 0) {
            displayPage = null;
        } else {
            displayPage = in.readInt();
        }
        if (in.readByte() == 0) {
            displayRow = null;
        } else {
            displayRow = in.readInt();
        }
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            luminosity = null;
        } else {
            luminosity = in.readInt();
        }
        primaryLabel = in.readString();
        rgb = in.readString();
        if (in.readByte() == 0) {
            r = null;
        } else {
            r = in.readInt();
        }
        if (in.readByte() == 0) {
            g = null;
        } else {
            g = in.readInt();
        }
        if (in.readByte() == 0) {
            b = null;
        } else {
            b = in.readInt();
        }
        schemesDesignerCombinations = in.createStringArrayList();
        schemesNeutralCombinations = in.createStringArrayList();
        schemesTonalCombinations = in.createStringArrayList();
        secondaryLabel = in.readString();
        sensation = in.readString();
        // Tri-state byte: 0 reads as null, 1 as true, and any other value (2 is written) as false.
        byte tmpTesterAvailable = in.readByte();
        testerAvailable = tmpTesterAvailable == 0 ? null : tmpTesterAvailable == 1;
        uid = in.readString();
        byte tmpUseInColourPicker = in.readByte();
        useInColourPicker = tmpUseInColourPicker == 0 ? null : tmpUseInColourPicker == 1;
        // rowNumber and columnNumber come after useInColourPicker, although they are declared at
        // the end of the class.
        if (in.readByte() == 0) {
            rowNumber = null;
        } else {
            rowNumber = in.readInt();
        }
        if (in.readByte() == 0) {
            columnNumber = null;
        } else {
            columnNumber = in.readInt();
        }
        // Any non-zero byte reads as a favourite.
        isFavourite = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes a fixed sequence: nullable numbers get a presence byte (0 for null, 1 followed by the
     * value), strings and string lists go as is, and the two Boolean wrappers share one byte each.
     * colorDistance and swappable are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first value written, so the Parcel constructor reads it first as well.
        dest.writeInt(primaryKeyColorId);
        if (cieA == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(cieA);
        }
        if (cieB == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(cieB);
        }
        if (cieL == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(cieL);
        }
        dest.writeString(collectionId);
        dest.writeString(collectionName);
        dest.writeString(family);
        dest.writeString(colorId);
        if (displayColumn == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(displayColumn);
        }
        if (displayPage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(displayPage);
        }
        if (displayRow == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(displayRow);
        }
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        if (luminosity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(luminosity);
        }
        dest.writeString(primaryLabel);
        dest.writeString(rgb);
        if (r == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(r);
        }
        if (g == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(g);
        }
        if (b == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(b);
        }
        dest.writeStringList(schemesDesignerCombinations);
        dest.writeStringList(schemesNeutralCombinations);
        dest.writeStringList(schemesTonalCombinations);
        dest.writeString(secondaryLabel);
        dest.writeString(sensation);
        // 0 stands for null, 1 for true and 2 for false, letting the reader restore a null
        // Boolean.
        dest.writeByte((byte) (testerAvailable == null ? 0 : testerAvailable ? 1 : 2));
        dest.writeString(uid);
        dest.writeByte((byte) (useInColourPicker == null ? 0 : useInColourPicker ? 1 : 2));
        if (rowNumber == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(rowNumber);
        }
        if (columnNumber == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(columnNumber);
        }
        // Plain boolean, so no null case: 1 for true, 0 for false.
        dest.writeByte((byte) (isFavourite ? 1 : 0));
    }

    /**
     * Grid positions with no JSON key, set through setRowNumber and setColumnNumber and carried
     * through the parcel.
     */
    private Integer columnNumber;
    private Integer rowNumber;
}
