/*
 * Holds one visualization image record: the image path, the owning visualization id, this image's
 * own id, a timestamp and a user id, all set and read through plain accessors.
 */
package com.norsazo.entity.myidea;

/**
 * POJO Class representing Visualization Image data
 */

public class MyIdeaVisualizationImage {
    private String imagePath;
    /**
     * Boxed Long, so it stays null until set, whereas the int image id below defaults to 0.
     */
    private Long myIdeaVisualizationId;
    private int myIdeaVisualizationImageId;
    private long timeStamp;
    private String userId;

    public String getImagePath() {
        return imagePath;
    }

    public Long getMyIdeaVisualizationId() {
        return myIdeaVisualizationId;
    }

    public int getMyIdeaVisualizationImageId() {
        return myIdeaVisualizationImageId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getUserId() {
        return userId;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setMyIdeaVisualizationId(Long myIdeaVisualizationId) {
        this.myIdeaVisualizationId = myIdeaVisualizationId;
    }

    public void setMyIdeaVisualizationImageId(int myIdeaVisualizationImageId) {
        this.myIdeaVisualizationImageId = myIdeaVisualizationImageId;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
