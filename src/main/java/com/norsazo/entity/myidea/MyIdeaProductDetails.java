/*
 * Flat record of a product saved to an idea, combining product, colour and space or asset
 * association data, that can be passed between Android components as a Parcel. It presents itself
 * through IdeaItem by reporting PRODUCT_TYPE as its type and its timeStamp as the idea date.
 * writeToParcel and the Parcel constructor must stay mirror images: they write and read the same
 * 24 values in the same order, and a Parcel has no field names to fall back on.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

import com.norsazo.IdeaType;
import com.norsazo.model.IdeaItem;

public class MyIdeaProductDetails implements IdeaItem {
	/**
	 * Android uses CREATOR to rebuild objects from a Parcel. createFromParcel delegates to the
	 * Parcel constructor, and newArray returns a null-filled array of the requested size.
	 */
	public static final Parcelable.Creator<MyIdeaProductDetails> CREATOR = new Parcelable.Creator<MyIdeaProductDetails>() {
		public MyIdeaProductDetails createFromParcel(Parcel parcel) {
			return new MyIdeaProductDetails(parcel);
		}

		public MyIdeaProductDetails[] newArray(int size) {
			return new MyIdeaProductDetails[size];
		}
	};
	private String assetId;
	private String association_id;
	private String association_ref;
	private String association_type;
	private String collectionId;
	/**
	 * Boxed so that a missing channel value is kept as null. writeToParcel and the Parcel
	 * constructor carry that null through a presence byte.
	 */
	private Integer colorB;
	private Integer colorG;
	private Integer colorR;
	private String colorUid;
	private String colourPrimaryLabel;
	private String colourRgb;
	private String colourSecondaryLabel;
	private String createdAssetDate;
	private String createdSpaceDate;
	private String id;
	private String modifiedAssetDate;
	private String modifiedSpaceDate;
	private String packShotFilepath;
	private int productCategoryId;
	private String productId;
	private String productName;
	private String ref_pid;
	private String spaceId;
	private long timeStamp;

	/**
	 * Leaves every field at its default (null, 0 or 0L), for callers that fill the object through
	 * setters.
	 */
	public MyIdeaProductDetails() {
	}

	/**
	 * Reads values in exactly the order writeToParcel wrote them. Any reordered, added or skipped
	 * read shifts every later value onto the wrong field and can make readInt or readLong consume
	 * bytes meant for a string.
	 */
	public MyIdeaProductDetails(Parcel parcel) {
		this.id = parcel.readString();
		this.productId = parcel.readString();
		this.productCategoryId = parcel.readInt();
		this.productName = parcel.readString();
		this.packShotFilepath = parcel.readString();
		this.colorUid = parcel.readString();
		this.collectionId = parcel.readString();
		this.colourRgb = parcel.readString();
		// A 0 byte means writeToParcel saw null and wrote no int, so no int is read; any other
		// byte is followed by the value. For colorR = 255 the stream holds 1 then 255, and the
		// field is restored as 255; for null it holds only 0.
		if (parcel.readByte() == 0) {
			this.colorR = null;
		} else {
			this.colorR = parcel.readInt();
		}
		if (parcel.readByte() == 0) {
			this.colorG = null;
		} else {
			this.colorG = parcel.readInt();
		}
		if (parcel.readByte() == 0) {
			this.colorB = null;
		} else {
			this.colorB = parcel.readInt();
		}
		this.colourPrimaryLabel = parcel.readString();
		this.colourSecondaryLabel = parcel.readString();
		// timeStamp is a long, so it is read with readLong to match writeLong; a readInt here
		// would misalign all the strings that follow.
		this.timeStamp = parcel.readLong();
		this.spaceId = parcel.readString();
		this.assetId = parcel.readString();
		this.association_id = parcel.readString();
		this.createdSpaceDate = parcel.readString();
		this.modifiedSpaceDate = parcel.readString();
		this.association_ref = parcel.readString();
		this.association_type = parcel.readString();
		this.ref_pid = parcel.readString();
		this.createdAssetDate = parcel.readString();
		this.modifiedAssetDate = parcel.readString();
	}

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

	public String getCollectionId() {
		return this.collectionId;
	}

	public Integer getColorB() {
		return this.colorB;
	}

	public Integer getColorG() {
		return this.colorG;
	}

	public Integer getColorR() {
		return this.colorR;
	}

	public String getColorUid() {
		return this.colorUid;
	}

	public String getColourPrimaryLabel() {
		return this.colourPrimaryLabel;
	}

	public String getColourRgb() {
		return this.colourRgb;
	}

	public String getColourSecondaryLabel() {
		return this.colourSecondaryLabel;
	}

	public String getCreatedAssetDate() {
		return this.createdAssetDate;
	}

	public String getCreatedSpaceDate() {
		return this.createdSpaceDate;
	}

	public String getId() {
		return this.id;
	}

	/**
	 * Returns the stored timeStamp, so setTimeStamp also changes the value IdeaItem callers see as
	 * the date.
	 */
	@Override
	public long getIdeaDate() {
		return getTimeStamp();
	}

	public String getModifiedAssetDate() {
		return this.modifiedAssetDate;
	}

	public String getModifiedSpaceDate() {
		return this.modifiedSpaceDate;
	}

	public String getPackShotFilepath() {
		return this.packShotFilepath;
	}

	public int getProductCategoryId() {
		return this.productCategoryId;
	}

	public String getProductId() {
		return this.productId;
	}

	public String getProductName() {
		return this.productName;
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

	/**
	 * Always returns PRODUCT_TYPE; no field affects it.
	 */
	@Override
	public IdeaType getType() {
		return IdeaType.PRODUCT_TYPE;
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

	public void setCollectionId(String collectionId) {
		this.collectionId = collectionId;
	}

	public void setColorB(Integer colorB) {
		this.colorB = colorB;
	}

	public void setColorG(Integer colorG) {
		this.colorG = colorG;
	}

	public void setColorR(Integer colorR) {
		this.colorR = colorR;
	}

	public void setColorUid(String colorUid) {
		this.colorUid = colorUid;
	}

	public void setColourPrimaryLabel(String colourPrimaryLabel) {
		this.colourPrimaryLabel = colourPrimaryLabel;
	}

	public void setColourRgb(String colourRgb) {
		this.colourRgb = colourRgb;
	}

	public void setColourSecondaryLabel(String colourSecondaryLabel) {
		this.colourSecondaryLabel = colourSecondaryLabel;
	}

	public void setCreatedAssetDate(String createdAssetDate) {
		this.createdAssetDate = createdAssetDate;
	}

	public void setCreatedSpaceDate(String createdSpaceDate) {
		this.createdSpaceDate = createdSpaceDate;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setModifiedAssetDate(String modifiedAssetDate) {
		this.modifiedAssetDate = modifiedAssetDate;
	}

	public void setModifiedSpaceDate(String modifiedSpaceDate) {
		this.modifiedSpaceDate = modifiedSpaceDate;
	}

	public void setPackShotFilepath(String packShotFilepath) {
		this.packShotFilepath = packShotFilepath;
	}

	public void setProductCategoryId(int productCategoryId) {
		this.productCategoryId = productCategoryId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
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

	/**
	 * Writes the 24 fields in the fixed order the Parcel constructor reads, and does not consult
	 * flags. Strings go through writeString, which accepts null, so only the three boxed colour
	 * channels need an explicit presence byte.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(this.id);
		parcel.writeString(this.productId);
		parcel.writeInt(this.productCategoryId);
		parcel.writeString(this.productName);
		parcel.writeString(this.packShotFilepath);
		parcel.writeString(this.colorUid);
		parcel.writeString(this.collectionId);
		parcel.writeString(this.colourRgb);
		// Writes presence byte 0 and no int for null, or byte 1 followed by the int otherwise.
		// Unboxing without this check would throw NullPointerException for a missing channel.
		if (this.colorR == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeInt(this.colorR.intValue());
		}
		if (this.colorG == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeInt(this.colorG.intValue());
		}
		if (this.colorB == null) {
			parcel.writeByte((byte) 0);
		} else {
			parcel.writeByte((byte) 1);
			parcel.writeInt(this.colorB.intValue());
		}
		parcel.writeString(this.colourPrimaryLabel);
		parcel.writeString(this.colourSecondaryLabel);
		parcel.writeLong(this.timeStamp);
		parcel.writeString(this.spaceId);
		parcel.writeString(this.assetId);
		parcel.writeString(this.association_id);
		parcel.writeString(this.createdSpaceDate);
		parcel.writeString(this.modifiedSpaceDate);
		parcel.writeString(this.association_ref);
		parcel.writeString(this.association_type);
		parcel.writeString(this.ref_pid);
		parcel.writeString(this.createdAssetDate);
		parcel.writeString(this.modifiedAssetDate);
	}

	/**
	 * Returns 0 because no file descriptors are written into the parcel.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
}
