/*
 * Loads a video guide by id as a stream subscribed on io and observed on the Android main thread.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.persistance.repository.VideoGuideRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class VideoGuideViewModel extends AndroidViewModel {

    public VideoGuideViewModel(Application application) {
        super(application);
    }

    /**
     * The repository instance is fetched on every call instead of being kept in a field; the io
     * work set by subscribeOn starts only when the returned Observable is subscribed.
     */
    public final io.reactivex.Observable loadVideoGuide(String videoGuideId) {
        // Get a reference to the repository
        VideoGuideRepository videoGuideRepository = VideoGuideRepository.getInstance(getApplication());
        return videoGuideRepository.getVideoGuideById(videoGuideId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
