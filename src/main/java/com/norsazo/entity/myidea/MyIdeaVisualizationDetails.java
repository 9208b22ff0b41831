/*
 * Bundles every part of a saved visualization idea into one object that can travel through an
 * Android Parcel: its name, main data, image details, version, original image and wall type, plus
 * three lists of colour details, seed points and masking tape points. Callers either fill it
 * through the setters after the no-argument constructor, or rebuild it from a Parcel through
 * CREATOR, which calls the Parcel constructor. getType always reports VISUALIZATION_TYPE, and
 * getIdeaDate takes its value from the visualization data, so code handling mixed IdeaItem objects
 * can tell them apart and order them by date.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;

import com.norsazo.IdeaType;
import com.norsazo.model.IdeaItem;

import java.util.List;

/**
 * POJO Class to hold all the details for Visualization
 */
public class MyIdeaVisualizationDetails implements IdeaItem {
    private MyIdeaName myIdeaName;
    private MyIdeaVisualizationData myIdeaVisualizationData;
    private MyIdeaVisualizationImageDetails myIdeaVisualizationImageDetails;
    /**
     * The setters store the list reference as given, without copying it. A null list is parcelled
     * as a null list and comes back null.
     */
    private List<MyIdeaVisualizationColorDetails> myIdeaVisualizationColorDetailsList;
    private MyIdeaVisualizationVersion myIdeaVisualizationVersionDetails;
    private MyIdeaVisualizationOriginalImage myIdeaVisualizationOriginalImageDetails;
    private List<MyIdeaVisualizationSeedPoint> myIdeaVisualizationSeedPointsList;
    private List<MyIdeaVisualizationMaskingTapeEndPoint> myIdeaVisualizationMaskingTapePointsList;
    private MyIdeaVisualizationWallType myIdeaVisualizationWallType;

    /**
     * Leaves every field null. getIdeaDate throws a NullPointerException until
     * setMyIdeaVisualizationData has been called.
     */
    public MyIdeaVisualizationDetails() {
    }

    /**
     * @return time stamp (MyIdea Date) of an Idea.
     */
    @Override
    public long getIdeaDate() {
        // Depends on myIdeaVisualizationData being set. The date is the timestamp stored in that
        // object, not a field of this class.
        return getMyIdeaVisualizationData().getTimeStamp();
    }

    public MyIdeaName getMyIdeaName() {
        return myIdeaName;
    }

    public List<MyIdeaVisualizationColorDetails> getMyIdeaVisualizationColorDetailsList() {
        return myIdeaVisualizationColorDetailsList;
    }

    public MyIdeaVisualizationData getMyIdeaVisualizationData() {
        return myIdeaVisualizationData;
    }

    public MyIdeaVisualizationImageDetails getMyIdeaVisualizationImageDetails() {
        return myIdeaVisualizationImageDetails;
    }

    public List<MyIdeaVisualizationMaskingTapeEndPoint> getMyIdeaVisualizationMaskingTapePointsList() {
        return myIdeaVisualizationMaskingTapePointsList;
    }

    public MyIdeaVisualizationOriginalImage getMyIdeaVisualizationOriginalImageDetails() {
        return myIdeaVisualizationOriginalImageDetails;
    }

    public List<MyIdeaVisualizationSeedPoint> getMyIdeaVisualizationSeedPointsList() {
        return myIdeaVisualizationSeedPointsList;
    }

    public MyIdeaVisualizationVersion getMyIdeaVisualizationVersionDetails() {
        return myIdeaVisualizationVersionDetails;
    }

    public MyIdeaVisualizationWallType getMyIdeaVisualizationWallType() {
        return myIdeaVisualizationWallType;
    }

    @Override
    public IdeaType getType() {
        // Constant, so every instance of this class reports the same type whatever its contents.
        return IdeaType.VISUALIZATION_TYPE;
    }

    public void setMyIdeaName(MyIdeaName myIdeaName) {
        this.myIdeaName = myIdeaName;
    }

    public void setMyIdeaVisualizationColorDetailsList(List<MyIdeaVisualizationColorDetails> myIdeaVisualizationColorDetailsList) {
        this.myIdeaVisualizationColorDetailsList = myIdeaVisualizationColorDetailsList;
    }

    public void setMyIdeaVisualizationData(MyIdeaVisualizationData myIdeaVisualizationData) {
        this.myIdeaVisualizationData = myIdeaVisualizationData;
    }

    public void setMyIdeaVisualizationImageDetails(MyIdeaVisualizationImageDetails myIdeaVisualizationImageDetails) {
        this.myIdeaVisualizationImageDetails = myIdeaVisualizationImageDetails;
    }

    public void setMyIdeaVisualizationMaskingTapePointsList(List<MyIdeaVisualizationMaskingTapeEndPoint> myIdeaVisualizationMaskingTapePointsList) {
        this.myIdeaVisualizationMaskingTapePointsList = myIdeaVisualizationMaskingTapePointsList;
    }

    public void setMyIdeaVisualizationOriginalImageDetails(MyIdeaVisualizationOriginalImage myIdeaVisualizationOriginalImageDetails) {
        this.myIdeaVisualizationOriginalImageDetails = myIdeaVisualizationOriginalImageDetails;
    }

    public void setMyIdeaVisualizationSeedPointsList(List<MyIdeaVisualizationSeedPoint> myIdeaVisualizationSeedPointsList) {
        this.myIdeaVisualizationSeedPointsList = myIdeaVisualizationSeedPointsList;
    }

    public void setMyIdeaVisualizationVersionDetails(MyIdeaVisualizationVersion myIdeaVisualizationVersionDetails) {
        this.myIdeaVisualizationVersionDetails = myIdeaVisualizationVersionDetails;
    }

    public void setMyIdeaVisualizationWallType(MyIdeaVisualizationWallType myIdeaVisualizationWallType) {
        this.myIdeaVisualizationWallType = myIdeaVisualizationWallType;
    }

    @Override
    public int describeContents() {
        // 0 means no special-content flag, such as the file-descriptor bit, is set for this
        // object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format. The Parcel constructor reads the nine values back in
        // exactly this order, so adding, removing or moving a field here needs the same change
        // there, or later values are read from the wrong place. Single objects go through
        // writeParcelable, which records the class name and so accepts null. Lists go through
        // writeTypedList, which writes a length, or -1 for null, followed by each element's own
        // writeToParcel output.
        dest.writeParcelable(this.myIdeaName, flags);
        dest.writeParcelable(this.myIdeaVisualizationData, flags);
        dest.writeParcelable(this.myIdeaVisualizationImageDetails, flags);
        dest.writeTypedList(this.myIdeaVisualizationColorDetailsList);
        dest.writeParcelable(this.myIdeaVisualizationVersionDetails, flags);
        dest.writeParcelable(this.myIdeaVisualizationOriginalImageDetails, flags);
        dest.writeTypedList(this.myIdeaVisualizationSeedPointsList);
        dest.writeTypedList(this.myIdeaVisualizationMaskingTapePointsList);
        dest.writeParcelable(this.myIdeaVisualizationWallType, flags);
    }

    public MyIdeaVisualizationDetails(Parcel in) {
        // readParcelable needs a class loader that can find the stored class, so the loader of
        // each expected type is passed.
        this.myIdeaName = in.readParcelable(MyIdeaName.class.getClassLoader());
        this.myIdeaVisualizationData = in.readParcelable(MyIdeaVisualizationData.class.getClassLoader());
        this.myIdeaVisualizationImageDetails = in.readParcelable(MyIdeaVisualizationImageDetails.class.getClassLoader());
        // createTypedArrayList reads the length written by writeTypedList and builds each element
        // through the given CREATOR. It returns null when -1 was written.
        this.myIdeaVisualizationColorDetailsList = in.createTypedArrayList(MyIdeaVisualizationColorDetails.CREATOR);
        this.myIdeaVisualizationVersionDetails = in.readParcelable(MyIdeaVisualizationVersion.class.getClassLoader());
        this.myIdeaVisualizationOriginalImageDetails = in.readParcelable(MyIdeaVisualizationOriginalImage.class.getClassLoader());
        this.myIdeaVisualizationSeedPointsList = in.createTypedArrayList(MyIdeaVisualizationSeedPoint.CREATOR);
        this.myIdeaVisualizationMaskingTapePointsList = in.createTypedArrayList(MyIdeaVisualizationMaskingTapeEndPoint.CREATOR);
        this.myIdeaVisualizationWallType = in.readParcelable(MyIdeaVisualizationWallType.class.getClassLoader());
    }

    /**
     * Android looks this field up by name when unparcelling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<MyIdeaVisualizationDetails> CREATOR = new Creator<MyIdeaVisualizationDetails>() {
        @Override
        public MyIdeaVisualizationDetails createFromParcel(Parcel source) {
            return new MyIdeaVisualizationDetails(source);
        }

        @Override
        public MyIdeaVisualizationDetails[] newArray(int size) {
            // Supplies an empty array of the requested size for Parcel methods that read arrays of
            // this type.
            return new MyIdeaVisualizationDetails[size];
        }
    };
}
