/*
 * Extends BaseDao for Video with an Observable list query and deleteAll.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.videos.Video;

import io.reactivex.Observable;

import java.util.List;

public interface VideoDao extends BaseDao<Video> {

    Observable<List<Video>> getAllVideoList();

    void deleteAll();

}
