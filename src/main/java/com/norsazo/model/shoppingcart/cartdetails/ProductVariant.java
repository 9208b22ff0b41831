/*
 * Holds one product variant as Gson reads it from JSON or writes it back. Each annotated field is
 * bound to the JSON key in its @SerializedName, and the getters and setters only read and replace
 * those fields, with no checks or conversion. Gson fills the fields by reflection, so the accessor
 * names play no part in the JSON, even where they differ from the keys. A key missing from the
 * input leaves its field null, including the Boolean and Integer wrappers. Option values are
 * turned into nested OptionValue objects in the same Gson pass.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductVariant {
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("slug")
    private String slug;
    @Expose
    @SerializedName("display_image")
    private String display_image;
    /**
     * Prices are kept as the text from the JSON, not as numbers, so a caller that sums or compares
     * them must parse them itself.
     */
    @Expose
    @SerializedName("display_price")
    private String display_price;
    @Expose
    @SerializedName("color_id")
    private String colorId;
    @Expose
    @SerializedName("color")
    private String color;
    @Expose
    @SerializedName("size")
    private String size;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("options_text")
    private String options_text;
    @Expose
    @SerializedName("weight")
    private String weight;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON value: a number arrives as
     * Double (12 becomes 12.0), text as String, an object as a map, and null or a missing key as
     * null. Callers must check the type before casting.
     */
    @Expose
    @SerializedName("height")
    private Object height;
    /**
     * Typed Object like height, with the same runtime types.
     */
    @Expose
    @SerializedName("width")
    private Object width;
    @Expose
    @SerializedName("depth")
    private Object depth;
    @Expose
    @SerializedName("track_inventory")
    private Boolean track_inventory;
    @Expose
    @SerializedName("sku")
    private String sku;
    /**
     * Object-typed, so its runtime type depends on the JSON value, as for height.
     */
    @Expose
    @SerializedName("tinting_id")
    private Object tinting_id;
    /**
     * Kept as text like display_price; this class does no parsing.
     */
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("display_image_filename")
    private String display_image_filename;
    @Expose
    @SerializedName("product_sku")
    private String product_sku;
    /**
     * A wrapper Boolean that is null when the key is missing, so unboxing it in a condition such
     * as if (getIn_stock()) throws NullPointerException.
     */
    @Expose
    @SerializedName("in_stock")
    private Boolean in_stock;
    @Expose
    @SerializedName("is_backorderable")
    private Boolean is_backorderable;
    /**
     * Object like height, so a count of 5 arrives as Double 5.0 and casting it to Integer throws
     * ClassCastException.
     */
    @Expose
    @SerializedName("total_on_hand")
    private Object total_on_hand;
    @Expose
    @SerializedName("ready_mix")
    private Boolean ready_mix;
    @Expose
    @SerializedName("santa_maria_product_id")
    private String santa_maria_product_id;
    @Expose
    @SerializedName("is_destroyed")
    private Boolean is_destroyed;
    @Expose
    @SerializedName("article_number")
    private String articleNumber;
    @Expose
    private List<Object> images = null;
    @Expose
    @SerializedName("id")
    private Integer id;
    /**
     * Object-typed: a numeric id arrives as Double, not Integer.
     */
    @Expose
    @SerializedName("product_id")
    private Object product_id;
    /**
     * Gson uses the declared generic type to turn each element into an OptionValue. A missing key
     * gives null, not an empty list.
     */
    @Expose
    @SerializedName("option_values")
    private List<OptionValue> optionValues;
    @Expose
    @SerializedName("color_hex")
    private String color_hex;
    @Expose
    @SerializedName("is_master")
    private Boolean is_master;
    @Expose
    @SerializedName("version")
    private String version;

    public String getArticleNumber() {
        return articleNumber;
    }

    public String getColor() {
        return color;
    }

    public String getColorHex() {
        return color_hex;
    }

    public String getColorId() {
        return colorId;
    }

    public Object getDepth() {
        return depth;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The accessor name differs from the field and key names. Gson ignores accessors, so renaming
     * this method does not change the JSON.
     */
    public String getDisplayImage() {
        return display_image;
    }

    public String getDisplay_image_filename() {
        return display_image_filename;
    }

    public String getDisplay_price() {
        return display_price;
    }

    public Object getHeight() {
        return height;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by this object.
     */
    public List<Object> getImages() {
        return images;
    }

    public Boolean getIn_stock() {
        return in_stock;
    }

    public Boolean getIs_backorderable() {
        return is_backorderable;
    }

    public Boolean getIs_destroyed() {
        return is_destroyed;
    }

    public Boolean getIs_master() {
        return is_master;
    }

    public String getName() {
        return name;
    }

    public List<OptionValue> getOptionValues() {
        return optionValues;
    }

    public String getOptions_text() {
        return options_text;
    }

    public String getPrice() {
        return price;
    }

    public Object getProductId() {
        return product_id;
    }

    public String getProduct_sku() {
        return product_sku;
    }

    public Boolean getReady_mix() {
        return ready_mix;
    }

    public String getSanta_maria_product_id() {
        return santa_maria_product_id;
    }

    public String getSize() {
        return size;
    }

    public String getSku() {
        return sku;
    }

    public String getSlug() {
        return slug;
    }

    public Object getTinting_id() {
        return tinting_id;
    }

    public Object getTotal_on_hand() {
        return total_on_hand;
    }

    public Boolean getTrack_inventory() {
        return track_inventory;
    }

    public String getVersion() {
        return version;
    }

    public String getWeight() {
        return weight;
    }

    public Object getWidth() {
        return width;
    }

    public void setArticleNumber(String articleNumber) {
        this.articleNumber = articleNumber;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setColorHex(String color_hex) {
        this.color_hex = color_hex;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public void setDepth(Object depth) {
        this.depth = depth;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayImage(String display_image) {
        this.display_image = display_image;
    }

    public void setDisplay_image_filename(String display_image_filename) {
        this.display_image_filename = display_image_filename;
    }

    public void setDisplay_price(String display_price) {
        this.display_price = display_price;
    }

    public void setHeight(Object height) {
        this.height = height;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list show
     * through getImages.
     */
    public void setImages(List<Object> images) {
        this.images = images;
    }

    public void setIn_stock(Boolean in_stock) {
        this.in_stock = in_stock;
    }

    public void setIs_backorderable(Boolean is_backorderable) {
        this.is_backorderable = is_backorderable;
    }

    public void setIs_destroyed(Boolean is_destroyed) {
        this.is_destroyed = is_destroyed;
    }

    public void setIs_master(Boolean is_master) {
        this.is_master = is_master;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptionValues(List<OptionValue> optionValues) {
        this.optionValues = optionValues;
    }

    public void setOptions_text(String options_text) {
        this.options_text = options_text;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductId(Object product_id) {
        this.product_id = product_id;
    }

    public void setProduct_sku(String product_sku) {
        this.product_sku = product_sku;
    }

    public void setReady_mix(Boolean ready_mix) {
        this.ready_mix = ready_mix;
    }

    public void setSanta_maria_product_id(String santa_maria_product_id) {
        this.santa_maria_product_id = santa_maria_product_id;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setTinting_id(Object tinting_id) {
        this.tinting_id = tinting_id;
    }

    public void setTotal_on_hand(Object total_on_hand) {
        this.total_on_hand = total_on_hand;
    }

    public void setTrack_inventory(Boolean track_inventory) {
        this.track_inventory = track_inventory;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Accepts any Object; when writing JSON, Gson serializes it by its runtime type.
     */
    public void setWidth(Object width) {
        this.width = width;
    }
}
