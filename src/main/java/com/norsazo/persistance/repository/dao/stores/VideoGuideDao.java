/*
 * Declares the video_guide_table queries on top of BaseDao's writes: all guides, guides looked up
 * by a string, and removal of every row.
 */
package com.norsazo.persistance.repository.dao.stores;

import com.norsazo.entity.videoguide.VideoGuide;
import com.norsazo.persistance.repository.dao.BaseDao;

import io.reactivex.Observable;

import java.util.List;

// Room DAO for the help-center video guides (video_guide_table).
public interface VideoGuideDao extends BaseDao<VideoGuide> {

    Observable<List<VideoGuide>> getAllVideoGuideList();

    Observable<List<VideoGuide>> getVideoGuideById(String id);

    void deleteAll();
}
