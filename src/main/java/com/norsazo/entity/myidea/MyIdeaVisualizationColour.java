/*
 * Mutable holder linking one colour, identified by colourUid and collectionId, to a visualization
 * id, with its own id and time stamp. It has only getters and setters.
 */
package com.norsazo.entity.myidea;

public class MyIdeaVisualizationColour {
    private String collectionId;
    private String colourUid;
    /**
     * The getter and setter use this capitalised field name as it stands. It defaults to 0, while
     * the boxed myIdeaVisualizationId below defaults to null.
     */
    private int MyIdeaVisualizationColoursId;
    private Long myIdeaVisualizationId;
    private long timeStamp;

    public String getCollectionId() {
        return this.collectionId;
    }

    public String getColourUid() {
        return this.colourUid;
    }

    public int getMyIdeaVisualizationColoursId() {
        return this.MyIdeaVisualizationColoursId;
    }

    public Long getMyIdeaVisualizationId() {
        return this.myIdeaVisualizationId;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public void setColourUid(String colourUid) {
        this.colourUid = colourUid;
    }

    public void setMyIdeaVisualizationColoursId(int myIdeaVisualizationColoursId) {
        this.MyIdeaVisualizationColoursId = myIdeaVisualizationColoursId;
    }

    public void setMyIdeaVisualizationId(Long myIdeaVisualizationId) {
        this.myIdeaVisualizationId = myIdeaVisualizationId;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
