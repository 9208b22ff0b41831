/*
 * Keeps one shared repository for video guides, built from the DAO of the database that
 * BrandsDatabase.getInstance returns. It passes each query straight to that DAO and returns its
 * RxJava Observable.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.videoguide.VideoGuide;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.stores.VideoGuideDao;

import io.reactivex.Observable;

import java.util.List;

// Repository for the help-center video guides.
public class VideoGuideRepository {
    private static VideoGuideRepository videoGuideRepository;
    private BrandsDatabase database;
    private VideoGuideDao videoGuideDao;

    private VideoGuideRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        videoGuideDao = database.getVideoGuideDao();
    }

    public static VideoGuideRepository getInstance(Context context) {
        // The Context from the first call builds the instance; every later call gets that same
        // object back.
        if (videoGuideRepository == null) {
            videoGuideRepository = new VideoGuideRepository(context);
        }
        return videoGuideRepository;
    }

    public Observable<List<VideoGuide>> getAllVideoGuideList() {
        return videoGuideDao.getAllVideoGuideList();
    }

    /**
     * A lookup by one id still yields an Observable of a list, as the DAO declares it; the id is
     * passed on unchanged.
     */
    public Observable<List<VideoGuide>> getVideoGuideById(String videoGuideId) {
        return videoGuideDao.getVideoGuideById(videoGuideId);
    }
}
