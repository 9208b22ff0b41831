/*
 * Plain data holder for a user: a numeric primary id, a user id text and a long time stamp, each
 * read and written through its own getter and setter.
 */
package com.norsazo.entity.myidea;

public class User {

    private long timeStamp;

    private String userId;

    private int primaryId;

    public int getPrimaryId() {
        return primaryId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getUserId() {
        return userId;
    }

    public void setPrimaryId(int primaryId) {
        this.primaryId = primaryId;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
