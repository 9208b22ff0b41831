/*
 * Holds one product record whose annotated fields are filled from JSON keys by Gson, and passes it
 * between Android components as a Parcel. Four fields (productsId, categoryId, categoryName,
 * categoryRank) have no JSON annotation and get their values through their setters. writeToParcel
 * writes each scalar, string and string list directly, in a fixed sequence. It turns the nested
 * object and object-list fields into Gson JSON strings at the end. The Parcel constructor must
 * read the values back in exactly that sequence, so any field added or moved has to change both
 * methods the same way.
 */
package com.norsazo.entity.brands;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class Products implements Parcelable {

    private int productsId;
    /**
     * Boxed so that "no category" can be held as null. writeToParcel adds a presence byte before
     * the int to keep null and 0 apart across a Parcel.
     */
    private Integer categoryId;
    private String categoryName;
    private int categoryRank;

    @Expose
    @SerializedName("application_description")
    private String applicationDescription;

    @Expose
    @SerializedName("brand")
    private String brand;

    /**
     * List fields start as null, not as an empty list, so callers must check for null.
     * writeStringList and createStringArrayList carry a null list through the Parcel as null.
     */
    @Expose
    @SerializedName("categories")
    private List<String> categories = null;

    @Expose
    @SerializedName("composition")
    private String composition;

    @Expose
    @SerializedName("coverage")
    private String coverage;

    @Expose
    @SerializedName("display_collections")
    private String displayCollections;

    @Expose
    @SerializedName("display_product_type")
    private String displayProductType;

    @Expose
    @SerializedName("drying_time_recoat")
    private String dryingTimeRecoat;

    @Expose
    @SerializedName("drying_time_touch_dry")
    private String dryingTimeTouchDry;

    /**
     * Boxed Boolean with three states (null, true, false), which writeToParcel packs into a single
     * byte.
     */
    @Expose
    @SerializedName("ecomm_enabled")
    private Boolean ecommEnabled;

    @Expose
    @SerializedName("from_friendly_price")
    private String fromFriendlyPrice;

    @Expose
    @SerializedName("has_patterns")
    private int hasPatterns;

    @Expose
    @SerializedName("interior_or_exterior")
    private String interiorOrExterior;

    @Expose
    @SerializedName("local_slogan")
    private String localSlogan;

    @Expose
    @SerializedName("long_description")
    private String longDescription;

    @Expose
    @SerializedName("maintenance_description")
    private String maintenanceDescription;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("number_of_coats")
    private int numberOfCoats;

    @Expose
    @SerializedName("packshot_filepath")
    private String packshotFilepath;

    @Expose
    @SerializedName("product_id")
    private String productId;

    @Expose
    @SerializedName("product_type")
    private String productType;

    @Expose
    @SerializedName("rank")
    private int rank;

    @Expose
    @SerializedName("room_types")
    private List<String> roomTypes = null;

    @Expose
    @SerializedName("sheen")
    private String sheen;

    @Expose
    @SerializedName("sheen_scale")
    private int sheenScale;

    @Expose
    @SerializedName("short_description")
    private String shortDescription;

    /**
     * Gson reads this from a JSON number, and it crosses the Parcel as a raw float.
     */
    @Expose
    @SerializedName("spreading_rate")
    private float spreadingRate;

    @Expose
    @SerializedName("subcategories")
    private List<String> subcategories = null;

    @Expose
    @SerializedName("subcategory")
    private String subcategory;

    @Expose
    @SerializedName("thinning")
    private String thinning;

    @Expose
    @SerializedName("tinted_or_ready_mix")
    private String tintedOrReadyMix;

    @Expose
    @SerializedName("usage")
    private String usage;

    @Expose
    @SerializedName("usage_description")
    private String usageDescription;

    /**
     * Nested objects like this one are not written to the Parcel field by field: writeToParcel
     * stores them as Gson JSON text.
     */
    @Expose
    @SerializedName("packshots")
    private Packshots packshots;

    /**
     * Unlike the other list fields it has no explicit initializer, but as an object field it still
     * starts as null.
     */
    @Expose
    @SerializedName("surface_usage")
    private List<SurfaceUsage> surfaceUsageList;

    @Expose
    @SerializedName("documents")
    private List<Document> documentList = null;

    @Expose
    @SerializedName("features")
    private List<Feature> featureList = null;


    @Expose
    @SerializedName("key_selling_points")
    private List<KeySellingPoint> keySellingPointList = null;

    @Expose
    @SerializedName("related_products")
    private List<RelatedProducts> relatedProducts = null;

    @Expose
    @SerializedName("attributes")
    private Attributes attributes;

    /**
     * Gson can use this no-argument constructor to create an instance before filling fields from
     * JSON. This also runs the "= null" initializers above.
     */
    public Products() {
    }

    public String getApplicationDescription() {
        return applicationDescription;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public String getBrand() {
        return brand;
    }

    /**
     * Returns the stored list itself, so a caller that edits it also changes this product.
     */
    public List<String> getCategories() {
        return categories;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getCategoryRank() {
        return categoryRank;
    }

    public String getComposition() {
        return composition;
    }

    public String getCoverage() {
        return coverage;
    }

    public String getDisplayCollections() {
        return displayCollections;
    }

    public String getDisplayProductType() {
        return displayProductType;
    }

    public List<Document> getDocumentList() {
        return documentList;
    }

    public String getDryingTimeRecoat() {
        return dryingTimeRecoat;
    }

    public String getDryingTimeTouchDry() {
        return dryingTimeTouchDry;
    }

    public Boolean getEcommEnabled() {
        return ecommEnabled;
    }

    public List<Feature> getFeatureList() {
        return featureList;
    }

    public String getFromFriendlyPrice() {
        return fromFriendlyPrice;
    }

    public int getHasPatterns() {
        return hasPatterns;
    }

    public String getInteriorOrExterior() {
        return interiorOrExterior;
    }

    public List<KeySellingPoint> getKeySellingPointList() {
        return keySellingPointList;
    }

    public String getLocalSlogan() {
        return localSlogan;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public String getMaintenanceDescription() {
        return maintenanceDescription;
    }

    public String getName() {
        return name;
    }

    public int getNumberOfCoats() {
        return numberOfCoats;
    }

    public String getPackshotFilepath() {
        return packshotFilepath;
    }

    public Packshots getPackshots() {
        return packshots;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public int getProductsId() {
        return productsId;
    }

    public int getRank() {
        return rank;
    }

    public List<RelatedProducts> getRelatedProducts() {
        return relatedProducts;
    }

    public List<String> getRoomTypes() {
        return roomTypes;
    }

    public String getSheen() {
        return sheen;
    }

    public int getSheenScale() {
        return sheenScale;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public float getSpreadingRate() {
        return spreadingRate;
    }

    public List<String> getSubcategories() {
        return subcategories;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public List<SurfaceUsage> getSurfaceUsageList() {
        return surfaceUsageList;
    }

    public String getThinning() {
        return thinning;
    }

    public String getTintedOrReadyMix() {
        return tintedOrReadyMix;
    }

    public String getUsage() {
        return usage;
    }

    public String getUsageDescription() {
        return usageDescription;
    }

    public void setApplicationDescription(String applicationDescription) {
        this.applicationDescription = applicationDescription;
    }

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     * Stores the caller's list reference as is, so later edits to that list show up here.
     */
    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryRank(int categoryRank) {
        this.categoryRank = categoryRank;
    }

    public void setComposition(String composition) {
        this.composition = composition;
    }

    public void setCoverage(String coverage) {
        this.coverage = coverage;
    }

    public void setDisplayCollections(String displayCollections) {
        this.displayCollections = displayCollections;
    }

    public void setDisplayProductType(String displayProductType) {
        this.displayProductType = displayProductType;
    }

    public void setDocumentList(List<Document> documentList) {
        this.documentList = documentList;
    }

    public void setDryingTimeRecoat(String dryingTimeRecoat) {
        this.dryingTimeRecoat = dryingTimeRecoat;
    }

    public void setDryingTimeTouchDry(String dryingTimeTouchDry) {
        this.dryingTimeTouchDry = dryingTimeTouchDry;
    }

    public void setEcommEnabled(Boolean ecommEnabled) {
        this.ecommEnabled = ecommEnabled;
    }

    public void setFeatureList(List<Feature> featureList) {
        this.featureList = featureList;
    }

    public void setFromFriendlyPrice(String fromFriendlyPrice) {
        this.fromFriendlyPrice = fromFriendlyPrice;
    }

    public void setHasPatterns(int hasPatterns) {
        this.hasPatterns = hasPatterns;
    }

    public void setInteriorOrExterior(String interiorOrExterior) {
        this.interiorOrExterior = interiorOrExterior;
    }

    public void setKeySellingPointList(List<KeySellingPoint> keySellingPointList) {
        this.keySellingPointList = keySellingPointList;
    }

    public void setLocalSlogan(String localSlogan) {
        this.localSlogan = localSlogan;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public void setMaintenanceDescription(String maintenanceDescription) {
        this.maintenanceDescription = maintenanceDescription;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberOfCoats(int numberOfCoats) {
        this.numberOfCoats = numberOfCoats;
    }

    public void setPackshotFilepath(String packshotFilepath) {
        this.packshotFilepath = packshotFilepath;
    }

    public void setPackshots(Packshots packshots) {
        this.packshots = packshots;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductsId(int productsId) {
        this.productsId = productsId;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRelatedProducts(List<RelatedProducts> relatedProducts) {
        this.relatedProducts = relatedProducts;
    }

    public void setRoomTypes(List<String> roomTypes) {
        this.roomTypes = roomTypes;
    }

    public void setSheen(String sheen) {
        this.sheen = sheen;
    }

    public void setSheenScale(int sheenScale) {
        this.sheenScale = sheenScale;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setSpreadingRate(float spreadingRate) {
        this.spreadingRate = spreadingRate;
    }

    public void setSubcategories(List<String> subcategories) {
        this.subcategories = subcategories;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }

    public void setSurfaceUsageList(List<SurfaceUsage> surfaceUsageList) {
        this.surfaceUsageList = surfaceUsageList;
    }

    public void setThinning(String thinning) {
        this.thinning = thinning;
    }

    public void setTintedOrReadyMix(String tintedOrReadyMix) {
        this.tintedOrReadyMix = tintedOrReadyMix;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public void setUsageDescription(String usageDescription) {
        this.usageDescription = usageDescription;
    }

    /**
     * Android uses this Creator to rebuild a Products from a Parcel through the Parcel
     * constructor, and to allocate typed arrays of Products.
     */
    public static final Creator<Products> CREATOR = new Creator<Products>() {
        @Override
        public Products createFromParcel(Parcel in) {
            return new Products(in);
        }

        @Override
        public Products[] newArray(int size) {
            return new Products[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcelled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of the writes below is the wire format. The Parcel constructor reads the same
        // fields in the same order, and any mismatch would shift every later value.
        dest.writeInt(productsId);
        // Presence byte for the nullable Integer. For example, categoryId 42 writes byte 1 and
        // then int 42, while null writes only byte 0 and no int.
        if (categoryId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(categoryId);
        }
        dest.writeString(categoryName);
        dest.writeInt(categoryRank);
        dest.writeString(applicationDescription);
        dest.writeString(brand);
        dest.writeStringList(categories);
        dest.writeString(composition);
        dest.writeString(coverage);
        dest.writeString(displayCollections);
        dest.writeString(displayProductType);
        dest.writeString(dryingTimeRecoat);
        dest.writeString(dryingTimeTouchDry);
        // Encodes null as 0, true as 1 and false as 2. The reader turns 0 into null and any other
        // byte into (value == 1), so 2 comes back as false.
        dest.writeByte((byte) (ecommEnabled == null ? 0 : ecommEnabled ? 1 : 2));
        dest.writeString(fromFriendlyPrice);
        dest.writeInt(hasPatterns);
        dest.writeString(interiorOrExterior);
        dest.writeString(localSlogan);
        dest.writeString(longDescription);
        dest.writeString(maintenanceDescription);
        dest.writeString(name);
        dest.writeInt(numberOfCoats);
        dest.writeString(packshotFilepath);
        dest.writeString(productId);
        dest.writeString(productType);
        dest.writeInt(rank);
        dest.writeStringList(roomTypes);
        dest.writeString(sheen);
        dest.writeInt(sheenScale);
        dest.writeString(shortDescription);
        dest.writeFloat(spreadingRate);
        dest.writeStringList(subcategories);
        dest.writeString(subcategory);
        dest.writeString(thinning);
        dest.writeString(tintedOrReadyMix);
        dest.writeString(usage);
        dest.writeString(usageDescription);
        // Everything after this point crosses the Parcel as JSON text. A default Gson also writes
        // fields that lack @Expose, such as the id fields of the nested classes. A null field
        // becomes the string "null", which fromJson turns back into null.
        Gson gson = new Gson();
        dest.writeString(gson.toJson(packshots));
        dest.writeString(gson.toJson(surfaceUsageList));
        dest.writeString(gson.toJson(documentList));
        dest.writeString(gson.toJson(featureList));
        dest.writeString(gson.toJson(keySellingPointList));
        dest.writeString(gson.toJson(relatedProducts));
        dest.writeString(gson.toJson(attributes));
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Reading more or fewer values
     * than were written leaves every later field with the wrong data.
     */
    public Products(Parcel in) {
        productsId = in.readInt();
        // Byte 0 means writeToParcel saw a null categoryId and wrote no int after it, so no int
        // may be read here.
        if (in.readByte() == 0) {
            categoryId = null;
        } else {
            categoryId = in.readInt();
        }
        categoryName = in.readString();
        categoryRank = in.readInt();
        applicationDescription = in.readString();
        brand = in.readString();
        // Gives a new ArrayList of the parcelled strings, or null if a null list was written.
        categories = in.createStringArrayList();
        composition = in.readString();
        coverage = in.readString();
        displayCollections = in.readString();
        displayProductType = in.readString();
        dryingTimeRecoat = in.readString();
        dryingTimeTouchDry = in.readString();
        byte ecommEnabledVal = in.readByte();
        // Maps the three-state byte back: 0 to null, 1 to true, and anything else to false.
        ecommEnabled = ecommEnabledVal == 0 ? null : ecommEnabledVal == 1;
        fromFriendlyPrice = in.readString();
        hasPatterns = in.readInt();
        interiorOrExterior = in.readString();
        localSlogan = in.readString();
        longDescription = in.readString();
        maintenanceDescription = in.readString();
        name = in.readString();
        numberOfCoats = in.readInt();
        packshotFilepath = in.readString();
        productId = in.readString();
        productType = in.readString();
        rank = in.readInt();
        roomTypes = in.createStringArrayList();
        sheen = in.readString();
        sheenScale = in.readInt();
        shortDescription = in.readString();
        spreadingRate = in.readFloat();
        subcategories = in.createStringArrayList();
        subcategory = in.readString();
        thinning = in.readString();
        tintedOrReadyMix = in.readString();
        usage = in.readString();
        usageDescription = in.readString();
        // A separate default Gson is built for each call, matching the one writeToParcel used to
        // make the JSON strings.
        Gson gson = new Gson();
        packshots = gson.fromJson(in.readString(), Packshots.class);
        // The anonymous TypeToken subclass keeps the generic type List<SurfaceUsage>, which
        // erasure would otherwise drop. Without it Gson would build generic map objects in place
        // of SurfaceUsage elements.
        surfaceUsageList = gson.fromJson(in.readString(), new TypeToken<List<SurfaceUsage>>() {}.getType());
        documentList = gson.fromJson(in.readString(), new TypeToken<List<Document>>() {}.getType());
        featureList = gson.fromJson(in.readString(), new TypeToken<List<Feature>>() {}.getType());
        keySellingPointList = gson.fromJson(in.readString(), new TypeToken<List<KeySellingPoint>>() {}.getType());
        relatedProducts = gson.fromJson(in.readString(), new TypeToken<List<RelatedProducts>>() {}.getType());
        // Last value written, so it is the last value read. Attributes is not generic, so its
        // Class is enough here.
        attributes = gson.fromJson(in.readString(), Attributes.class);
    }
}
