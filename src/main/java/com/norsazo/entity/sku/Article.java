/*
 * Holds one article record that Gson fills from JSON through the @SerializedName keys and that
 * Android can pass between components as a Parcelable. writeToParcel and the Parcel constructor
 * are a matched pair: they must write and read the same fields in the same order. The two nullable
 * wrappers, ecommerceAvailable and packSize, each get a leading byte so that null survives the
 * round trip. The hazard icon list is parcelled element by element through GhsHazardIcons. Two
 * getters derive values rather than returning fields: a normalised pack size label and the pack
 * size in litres.
 */
package com.norsazo.entity.sku;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Article implements Parcelable {

    /**
     * Carries no Gson annotations, unlike every field below, so it is set through setArticleId; it
     * still travels in the parcel and is written first.
     */
    private int articleId;
    @Expose
    @SerializedName("article_number")
    private String articleNumber;
    @Expose
    @SerializedName("ecommerce_available")
    private Boolean ecommerceAvailable;
    @Expose
    @SerializedName("excl_tax_price")
    private String exclTaxPrice;
    @Expose
    @SerializedName("friendly_pack_size")
    private String friendlyPackSize;
    @Expose
    @SerializedName("friendly_price")
    private String friendlyPrice;
    @Expose
    @SerializedName("pack_size")
    private Double packSize;
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("product_id")
    private String productId;
    @Expose
    @SerializedName("sku_id")
    private String skuId;
    @Expose
    @SerializedName("tinted_or_ready_mix")
    private String tintedOrReadyMix;
    @Expose
    @SerializedName("unit")
    private String unit;
    @Expose
    @SerializedName("ean_code")
    private String ean_code;
    /**
     * Keys from here down are camelCase, unlike the snake_case keys above; this one maps a JSON
     * array onto GhsHazardIcons objects.
     */
    @Expose
    @SerializedName("ghsHazardIcons")
    private List<GhsHazardIcons> ghs_hazard_icons;
    @Expose
    @SerializedName("ghsSignalWord")
    private String ghs_signal_word;
    @Expose
    @SerializedName("ghsSupplementalInformation")
    private String ghs_supplemental_information;
    @Expose
    @SerializedName("ghsHazardPictograms")
    private String ghs_hazard_pictograms;
    @Expose
    @SerializedName("ghsHazardStatements")
    private String ghs_hazard_statements;
    @Expose
    @SerializedName("ghsHazardIngredients")
    private String ghs_hazard_ingredients;
    @Expose
    @SerializedName("ghsPrecautionaryStatements")
    private String ghs_precautionary_statements;

    public int getArticleId() {
        return articleId;
    }

    public String getArticleNumber() {
        return articleNumber;
    }

    public String getEan_code() {
        return ean_code;
    }

    public Boolean getEcommerceAvailable() {
        return ecommerceAvailable;
    }

    public String getExclTaxPrice() {
        return exclTaxPrice;
    }

    public String getFriendlyPackSize()
    {
        // Upper-cases and then trims the stored text, so " 5 l " comes back as "5 L";
        // friendlyPackSize must be non-null here, because the calls are made directly on it.
        return friendlyPackSize.toUpperCase().trim();

    }

    public String getFriendlyPrice() {
        return friendlyPrice;
    }

    public List<GhsHazardIcons> getGhs_hazard_icons() {
        return ghs_hazard_icons;
    }

    public String getGhs_hazard_ingredients() {
        return ghs_hazard_ingredients;
    }

    public String getGhs_hazard_pictograms() {
        return ghs_hazard_pictograms;
    }

    public String getGhs_hazard_statements() {
        return ghs_hazard_statements;
    }

    public String getGhs_precautionary_statements() {
        return ghs_precautionary_statements;
    }

    public String getGhs_signal_word() {
        return ghs_signal_word;
    }

    public String getGhs_supplemental_information() {
        return ghs_supplemental_information;
    }

    public Double getPackSize() {
        return packSize;
    }

    public Double getPackSizeInLitres()
    {
        // The literal is on the left, so a null unit does not throw and falls to the else branch.
        // Only "ml" in any letter case is converted: 750 with unit "ML" gives 0.75, while 2.5 with
        // unit "l" or any other unit comes back unchanged. The division unboxes packSize, so
        // packSize must be set whenever the unit is ml; in the else branch a null is simply
        // returned.
        if("ml".equalsIgnoreCase(getUnit()))
        {
            return getPackSize() / 1000 ;
        }
        else {
            return getPackSize();
        }
    }

    public String getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getTintedOrReadyMix() {
        return tintedOrReadyMix;
    }

    public String getUnit() {
        return unit;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public void setArticleNumber(String articleNumber) {
        this.articleNumber = articleNumber;
    }

    public void setEan_code(String ean_code) {this.ean_code = ean_code;}

    public void setEcommerceAvailable(Boolean ecommerceAvailable) {
        this.ecommerceAvailable = ecommerceAvailable;
    }

    public void setExclTaxPrice(String exclTaxPrice) {
        this.exclTaxPrice = exclTaxPrice;
    }

    public void setFriendlyPackSize(String friendlyPackSize) {
        this.friendlyPackSize = friendlyPackSize;
    }

    public void setFriendlyPrice(String friendlyPrice) {
        this.friendlyPrice = friendlyPrice;
    }

    public void setGhs_hazard_icons(List<GhsHazardIcons> ghs_hazard_icons) {
        this.ghs_hazard_icons = ghs_hazard_icons;
    }

    public void setGhs_hazard_ingredients(String ghs_hazard_ingredients) {
        this.ghs_hazard_ingredients = ghs_hazard_ingredients;
    }

    public void setGhs_hazard_pictograms(String ghs_hazard_pictograms) {
        this.ghs_hazard_pictograms = ghs_hazard_pictograms;
    }

    public void setGhs_hazard_statements(String ghs_hazard_statements) {
        this.ghs_hazard_statements = ghs_hazard_statements;
    }

    public void setGhs_precautionary_statements(String ghs_precautionary_statements) {
        this.ghs_precautionary_statements = ghs_precautionary_statements;
    }

    public void setGhs_signal_word(String ghs_signal_word) {
        this.ghs_signal_word = ghs_signal_word;
    }

    public void setGhs_supplemental_information(String ghs_supplemental_information) {
        this.ghs_supplemental_information = ghs_supplemental_information;
    }

    public void setPackSize(Double packSize) {
        this.packSize = packSize;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setTintedOrReadyMix(String tintedOrReadyMix) {
        this.tintedOrReadyMix = tintedOrReadyMix;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public int describeContents() {
        // Zero means that the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format. The Parcel constructor reads back in
        // exactly this order, so adding, removing or moving a field means changing both methods.
        dest.writeInt(this.articleId);
        dest.writeString(this.articleNumber);
        // Encodes three states in one byte: 0 for null, 1 for true and 2 for false. A plain
        // boolean write could not represent null.
        dest.writeByte((byte) (ecommerceAvailable == null ? 0 : ecommerceAvailable ? 1 : 2));
        dest.writeString(this.exclTaxPrice);
        dest.writeString(this.friendlyPackSize);
        dest.writeString(this.friendlyPrice);
        // A presence byte comes before the double. If packSize is null, only the 0 byte is written
        // and no double follows, which the reader checks before it reads.
        if (packSize == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(this.packSize);
        }
        dest.writeString(this.price);
        dest.writeString(this.productId);
        dest.writeString(this.skuId);
        dest.writeString(this.tintedOrReadyMix);
        dest.writeString(this.unit);
        dest.writeString(this.ean_code);
        // Writes the element count and then each icon's own writeToParcel output. A null list is
        // written as a count of -1, which createTypedArrayList turns back into null.
        dest.writeTypedList(this.ghs_hazard_icons);
        dest.writeString(this.ghs_signal_word);
        dest.writeString(this.ghs_supplemental_information);
        dest.writeString(this.ghs_hazard_pictograms);
        dest.writeString(this.ghs_hazard_statements);
        dest.writeString(this.ghs_hazard_ingredients);
        dest.writeString(this.ghs_precautionary_statements);

    }

    public Article() {
    }

    /**
     * Rebuilds an article from a parcel produced by writeToParcel. Each read consumes the next
     * value in sequence, so this order has to mirror the writer field for field.
     */
    public Article(Parcel in) {
        this.articleId = in.readInt();
        this.articleNumber = in.readString();
        byte tmpEcommerceAvailable = in.readByte();
        // Decodes the tri-state byte: 0 gives null, 1 gives true, and 2 (or any other value) gives
        // false.
        this.ecommerceAvailable = tmpEcommerceAvailable == 0 ? null : tmpEcommerceAvailable == 1;
        this.exclTaxPrice = in.readString();
        this.friendlyPackSize = in.readString();
        this.friendlyPrice = in.readString();
        // Reads the presence byte first. The double is read only when the flag is non-zero, which
        // keeps the parcel position aligned with what was written.
        if (in.readByte() == 0) {
            packSize = null;
        } else {
            this.packSize = in.readDouble();
        }
        this.price = in.readString();
        this.productId = in.readString();
        this.skuId = in.readString();
        this.tintedOrReadyMix = in.readString();
        this.unit = in.readString();
        this.ean_code = in.readString();
        // Rebuilds each icon with CREATOR_GHS_ICONS, which calls GhsHazardIcons(Parcel), the
        // counterpart of GhsHazardIcons.writeToParcel.
        this.ghs_hazard_icons = in.createTypedArrayList(CREATOR_GHS_ICONS);
        this.ghs_signal_word = in.readString();
        this.ghs_supplemental_information = in.readString();
        this.ghs_hazard_pictograms = in.readString();
        this.ghs_hazard_statements = in.readString();
        this.ghs_hazard_ingredients = in.readString();
        this.ghs_precautionary_statements = in.readString();

    }

    /**
     * Android looks up this static field by the name CREATOR to unparcel an Article. newArray
     * supplies typed arrays for parcelled collections.
     */
    public static final Parcelable.Creator<Article> CREATOR = new Parcelable.Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel source) {
            return new Article(source);
        }

        @Override
        public Article[] newArray(int size) {
            return new Article[size];
        }
    };

    /**
     * Builds GhsHazardIcons from a parcel for the typed list read above, in the same way as the
     * CREATOR declared on GhsHazardIcons itself.
     */
    public static final Parcelable.Creator<GhsHazardIcons> CREATOR_GHS_ICONS = new Parcelable.Creator<GhsHazardIcons>() {
        @Override
        public GhsHazardIcons createFromParcel(Parcel source) {
            return new GhsHazardIcons(source);
        }

        @Override
        public GhsHazardIcons[] newArray(int size) {
            return new GhsHazardIcons[size];
        }
    };


}
