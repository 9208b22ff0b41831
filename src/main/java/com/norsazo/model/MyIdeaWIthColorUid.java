/*
 * Mutable pair of a uid string and an idea name. Both stay null until their setters are called,
 * since no constructor sets them.
 */
package com.norsazo.model;

public class MyIdeaWIthColorUid {
    private String uid;
    private String ideaName;

    public String getIdeaName() {
        return ideaName;
    }

    public String getUid() {
        return uid;
    }

    public void setIdeaName(String ideaName) {
        this.ideaName = ideaName;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
