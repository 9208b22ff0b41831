/*
 * Mutable holder for a saved visualization: its image path, owner, time stamp, the idea it belongs
 * to and a list of uids, with no behaviour beyond getters and setters.
 */
package com.norsazo.entity.myidea;

import java.util.List;

public class MyIdeaVisualization {
	private Integer myIdeaNameId;
	private int myIdeaVisualizationId;
	private String imagePath;
	private long timeStamp;
	private String userId;
	/**
	 * setUids stores the caller's list reference and getUids hands that same reference back, so
	 * changes made on either side show on the other. The field is null until set.
	 */
	private List<String> uids;

	public String getImagePath() {
		return this.imagePath;
	}

	public Integer getMyIdeaNameId() {
		return this.myIdeaNameId;
	}

	public int getMyIdeaVisualizationId() {
		return this.myIdeaVisualizationId;
	}

	public long getTimeStamp() {
		return this.timeStamp;
	}

	public List<String> getUids() {
		return this.uids;
	}

	public String getUserId() {
		return this.userId;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public void setMyIdeaNameId(Integer myIdeaNameId) {
		this.myIdeaNameId = myIdeaNameId;
	}

	public void setMyIdeaVisualizationId(int myIdeaVisualizationId) {
		this.myIdeaVisualizationId = myIdeaVisualizationId;
	}

	public void setTimeStamp(long timeStamp) {
		this.timeStamp = timeStamp;
	}

	public void setUids(List<String> uids) {
		this.uids = uids;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
