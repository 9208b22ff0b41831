/*
 * Mutable holder for one product entry of a saved idea, with plain getters and setters and no
 * logic of its own. Eight fields carry Gson annotations that map them to JSON keys such as
 * "space-id", "asset-id" and "ref". The remaining identifiers, colour references and time stamp
 * have no annotation. Primitive fields read as 0 until set, while the boxed and String fields read
 * as null.
 */
package com.norsazo.entity.myidea;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyIdeaProduct {
	/**
	 * Stays 0 until setMyIdeaProductDetailsId is called, so a fresh object cannot be told apart
	 * from one holding id 0.
	 */
	private int myIdeaProductDetailsId;
	private String productId;
	private int productCategoryId;
	/**
	 * Boxed so it can hold null, unlike the primitive ids around it.
	 */
	private Integer myIdeaNameId;
	private String colorUid;
	private String colorCollectionId;
	private long timeStamp;
	@Expose
	@SerializedName("ref")
	private String ref_pid;
	@Expose
	@SerializedName("space-id")
	private String spaceId;
	@Expose
	@SerializedName("asset-id")
	private String assetId;
	@Expose
	@SerializedName("association-id")
	private String association_id;
	/**
	 * Unlike association_id above, this field and association_type carry no Gson annotations.
	 */
	private String association_ref;
	private String association_type;
	@Expose
	@SerializedName("name")
	private String name;
	@Expose
	@SerializedName("type")
	private String type;
	/**
	 * Dates are kept as raw strings; no parsing or format check happens here.
	 */
	@Expose
	@SerializedName("createdAssetDate")
	private String createdAssetDate;
	@Expose
	@SerializedName("modifiedAssetDate")
	private String modifiedAssetDate;

	public String getAssetId() {
		return this.assetId;
	}

	public String getAssociation_id() {
		return this.association_id;
	}

	public String getAssociation_ref() {
		return this.association_ref;
	}

	public String getAssociation_type() {
		return this.association_type;
	}

	public String getColorCollectionId() {
		return this.colorCollectionId;
	}

	public String getColorUid() {
		return this.colorUid;
	}

	public String getCreatedAssetDate() {
		return this.createdAssetDate;
	}

	public String getModifiedAssetDate() {
		return this.modifiedAssetDate;
	}

	public Integer getMyIdeaNameId() {
		return this.myIdeaNameId;
	}

	public int getMyIdeaProductDetailsId() {
		return this.myIdeaProductDetailsId;
	}

	public String getName() {
		return this.name;
	}

	public int getProductCategoryId() {
		return this.productCategoryId;
	}

	public String getProductId() {
		return this.productId;
	}

	public String getRef_pid() {
		return this.ref_pid;
	}

	public String getSpaceId() {
		return this.spaceId;
	}

	public long getTimeStamp() {
		return this.timeStamp;
	}

	public String getType() {
		return this.type;
	}

	public void setAssetId(String assetId) {
		this.assetId = assetId;
	}

	public void setAssociation_id(String association_id) {
		this.association_id = association_id;
	}

	public void setAssociation_ref(String association_ref) {
		this.association_ref = association_ref;
	}

	public void setAssociation_type(String association_type) {
		this.association_type = association_type;
	}

	public void setColorCollectionId(String colorCollectionId) {
		this.colorCollectionId = colorCollectionId;
	}

	public void setColorUid(String colorUid) {
		this.colorUid = colorUid;
	}

	public void setCreatedAssetDate(String createdAssetDate) {
		this.createdAssetDate = createdAssetDate;
	}

	public void setModifiedAssetDate(String modifiedAssetDate) {
		this.modifiedAssetDate = modifiedAssetDate;
	}

	public void setMyIdeaNameId(Integer myIdeaNameId) {
		this.myIdeaNameId = myIdeaNameId;
	}

	public void setMyIdeaProductDetailsId(int myIdeaProductDetailsId) {
		this.myIdeaProductDetailsId = myIdeaProductDetailsId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setProductCategoryId(int productCategoryId) {
		this.productCategoryId = productCategoryId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setRef_pid(String ref_pid) {
		this.ref_pid = ref_pid;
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
}
