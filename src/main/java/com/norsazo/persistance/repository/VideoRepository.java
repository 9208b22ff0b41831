/*
 * Keeps one shared repository for videos, built from the DAO of the database that
 * BrandsDatabase.getInstance returns, and exposes that DAO's full list as an RxJava Observable.
 * Only the first getInstance call's Context is used.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.videos.Video;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.VideoDao;

import io.reactivex.Observable;

import java.util.List;

// Repository for the inspiration videos.
public class VideoRepository {
    private static VideoRepository videoRepository;
    private BrandsDatabase database;
    private VideoDao videoDao;

    private VideoRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        videoDao = database.getVideoDao();
    }

    public static VideoRepository getInstance(Context context) {
        if (videoRepository == null) {
            videoRepository = new VideoRepository(context);
        }
        return videoRepository;
    }

    public Observable<List<Video>> getAllVideoList() {
        return videoDao.getAllVideoList();
    }
}
