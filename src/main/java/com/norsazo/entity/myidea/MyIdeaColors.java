/*
 * Gson-mapped colour entry of an idea. The annotated fields come from the JSON keys name, type,
 * ref, asset-id, space-id, modifiedAssetDate and createdAssetDate. collectionId, uid, timeStamp
 * and the two id fields carry no Gson annotations and are filled through setters. The two asset
 * dates are kept as raw strings and nothing here parses them.
 */
package com.norsazo.entity.myidea;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyIdeaColors {
    private String collectionId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("type")
    private String type;
    /**
     * Bound to the JSON key ref. Renaming the Java field keeps the mapping, but changing the
     * annotation value breaks it.
     */
    @Expose
    @SerializedName("ref")
    private String ref_uid;
    private String uid;

    /**
     * Defaults to 0 and is only changed by setTimeStamp; it is not derived from either asset date
     * string.
     */
    private long timeStamp;
    /**
     * A primitive, so it reads 0 when unset, whereas myIdeaNameId below is boxed and reads null.
     */
    private int myIdeaColorsId;
    /**
     * Boxed Integer, so an unset value is null rather than 0, and unboxing it into an int while
     * null throws NullPointerException.
     */
    private Integer myIdeaNameId;

    @Expose
    @SerializedName("asset-id")
    private String assetId;
    @Expose
    @SerializedName("space-id")
    private String spaceId;

    /**
     * Kept verbatim as received; any date format is applied by whoever reads the string.
     */
    @Expose
    @SerializedName("modifiedAssetDate")
    private String modifiedAssetDate;

    @Expose
    @SerializedName("createdAssetDate")
    private String createdAssetDate;

    public String getAssetId() {
        return assetId;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public String getCreatedAssetDate() {
        return createdAssetDate;
    }

    public String getModifiedAssetDate() {
        return modifiedAssetDate;
    }

    public int getMyIdeaColorsId() {
        return myIdeaColorsId;
    }

    public Integer getMyIdeaNameId() {
        return myIdeaNameId;
    }

    public String getName() {
        return name;
    }

    public String getRef_uid() {
        return ref_uid;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public void setCreatedAssetDate(String createdAssetDate) {
        this.createdAssetDate = createdAssetDate;
    }

    public void setModifiedAssetDate(String modifiedAssetDate) {
        this.modifiedAssetDate = modifiedAssetDate;
    }

    public void setMyIdeaColorsId(int myIdeaColorsId) {
        this.myIdeaColorsId = myIdeaColorsId;
    }

    public void setMyIdeaNameId(Integer myIdeaNameId) {
        this.myIdeaNameId = myIdeaNameId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRef_uid(String ref_uid) {
        this.ref_uid = ref_uid;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
