/*
 * Bundles one MyIdeaName with lists of an idea's colours, notes, photos, product details,
 * visualization details and wall types. It presents the whole idea as an IdeaItem of IDEA_TYPE,
 * dated from its MyIdeaName.
 */
package com.norsazo.entity.myidea;

import app.consent.support.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.norsazo.IdeaType;
import com.norsazo.model.IdeaItem;
import com.norsazo.utils.AppUtils;

import java.util.List;

public class MyIdeaCustomClass implements Parcelable, IdeaItem {
    public MyIdeaCustomClass(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Returns 0 because no file descriptors are involved.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public MyIdeaCustomClass() {
    }

    /**
     * Android reads this static CREATOR field to rebuild instances from a Parcel and to allocate
     * typed arrays.
     */
    public static final Creator<MyIdeaCustomClass> CREATOR = new Creator<MyIdeaCustomClass>() {
        @Override
        public MyIdeaCustomClass createFromParcel(Parcel in) {
            return new MyIdeaCustomClass(in);
        }

        @Override
        public MyIdeaCustomClass[] newArray(int size) {
            return new MyIdeaCustomClass[size];
        }
    };

    /**
     * Must be set before getIdeaDate is called, because that method dereferences it without a null
     * check.
     */
    private MyIdeaName myIdeaName;
    /**
     * Each list is null until its setter runs. Setters store the given list as is and getters
     * return it, so the caller and this object share one list.
     */
    private List<MyIdeaColourDetails> myIdeaColourDetailsList;
    private List<MyIdeaNote> myIdeaNoteList;
    private List<MyIdeaPhoto> myIdeaPhotosList;
    private List<MyIdeaProductDetails> myIdeaProductDetailsList;
    private List<MyIdeaVisualizationDetails> myIdeaVisualizationDetailsList;
    private List<MyIdeaWallType> myIdeaWallTypeList;

    public List<MyIdeaColourDetails> getMyIdeaColourDetailsList() {
        return myIdeaColourDetailsList;
    }

    public MyIdeaName getMyIdeaName() {
        return myIdeaName;
    }

    public List<MyIdeaNote> getMyIdeaNoteList() {
        return myIdeaNoteList;
    }

    public List<MyIdeaPhoto> getMyIdeaPhotosList() {
        return myIdeaPhotosList;
    }

    public List<MyIdeaProductDetails> getMyIdeaProductDetailsList() {
        return myIdeaProductDetailsList;
    }

    public List<MyIdeaVisualizationDetails> getMyIdeaVisualizationDetailsList() {
        return myIdeaVisualizationDetailsList;
    }

    public List<MyIdeaWallType> getMyIdeaWallTypeList() {
        return myIdeaWallTypeList;
    }

    public void setMyIdeaColourDetailsList(List<MyIdeaColourDetails> myIdeaColourDetailsList) {
        this.myIdeaColourDetailsList = myIdeaColourDetailsList;
    }

    public void setMyIdeaName(MyIdeaName myIdeaName) {
        this.myIdeaName = myIdeaName;
    }

    public void setMyIdeaNoteList(List<MyIdeaNote> myIdeaNoteList) {
        this.myIdeaNoteList = myIdeaNoteList;
    }

    public void setMyIdeaPhotosList(List<MyIdeaPhoto> myIdeaPhotosList) {
        this.myIdeaPhotosList = myIdeaPhotosList;
    }

    public void setMyIdeaProductDetailsList(List<MyIdeaProductDetails> myIdeaProductDetailsList) {
        this.myIdeaProductDetailsList = myIdeaProductDetailsList;
    }

    public void setMyIdeaVisualizationDetailsList(List<MyIdeaVisualizationDetails> myIdeaVisualizationDetailsList) {
        this.myIdeaVisualizationDetailsList = myIdeaVisualizationDetailsList;
    }

    public void setMyIdeaWallTypeList(List<MyIdeaWallType> myIdeaWallTypeList) {
        this.myIdeaWallTypeList = myIdeaWallTypeList;
    }

    // Falls back to the stored timestamp when no creation date is set.
    @Override
    public long getIdeaDate() {
        // Throws NullPointerException here if setMyIdeaName was never called.
        String createdSpaceDate = getMyIdeaName().getCreatedSpaceDate();
        // Example: when AppUtils.isNullOrEmpty accepts createdSpaceDate, the result is
        // myIdeaName's timeStamp. Otherwise the string goes to TimeUtils.toTimestamp, so how
        // unparsable text is handled is decided there, not here.
        return AppUtils.isNullOrEmpty(createdSpaceDate)
                ? getMyIdeaName().getTimeStamp()
                : TimeUtils.toTimestamp(createdSpaceDate);
    }

    /**
     * Fixed tag that distinguishes a whole idea from its colour, note and photo entries in a mixed
     * IdeaItem list.
     */
    @Override
    public IdeaType getType() {
        return IdeaType.IDEA_TYPE;
    }
}
